package result

/**
 * The outcome of a guarded call: its value, or the error it threw. The companion lets callers
 * write `ResultHolder.runCatching { ... }`.
 */
class ResultHolder<T>(private val value: T?, val error: Throwable?) {
    /** The value, or null when the call failed. */
    fun result(): T? = value

    companion object
}
