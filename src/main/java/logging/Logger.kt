package logging

/**
 * The app's log calls, handed to [Timber]: messages as debug lines, throwables as errors.
 * AppLogger, AppLog and ErrorLogger are the same object under the names their callers use.
 */
object Logger {
    @JvmStatic
    fun log(message: String?) = Timber.a(message)

    @JvmStatic
    fun log(throwable: Throwable?) = Timber.c(throwable)

    fun d(message: String?) = Timber.a(message)

    fun debug(message: String?) = Timber.a(message)

    fun i(message: String?) = Timber.a(message)

    fun info(message: String?) = Timber.a(message)

    fun v(message: String?) = Timber.a(message)

    fun w(message: String?) = Timber.a(message)

    fun b(msg: String?) = Timber.a(msg)

    fun logMessage(message: String?) = Timber.a(message)

    fun e(message: String?) = Timber.b(message)

    fun e(throwable: Throwable?) = Timber.c(throwable)

    /** A tracking record such as trackPoint/method/exception, written as one error line. */
    fun e(params: Map<String, Any?>) = Timber.b(params.toString())

    fun error(throwable: Throwable?) = Timber.c(throwable)

    fun error(message: String?, throwable: Throwable?) {
        Timber.b(message)
        Timber.c(throwable)
    }

    fun logError(throwable: Throwable?) = Timber.c(throwable)

    fun logThrowable(throwable: Throwable?) = Timber.c(throwable)

    fun tag(tag: String): Timber.Tree = Timber.tag(tag)
}

typealias AppLogger = Logger
typealias AppLog = Logger
typealias ErrorLogger = Logger
