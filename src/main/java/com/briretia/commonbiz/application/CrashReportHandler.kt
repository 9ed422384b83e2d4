package com.briretia.commonbiz.application

class CrashReportHandler(deafult: Thread.UncaughtExceptionHandler) :
    Thread.UncaughtExceptionHandler {

    private val defaultHandler = deafult

    /**
     * The exception is logged first, then passed to the previous handler so normal crash handling
     * still happens.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        timber.log.Timber.e(e)
        defaultHandler.uncaughtException(t, e)
    }
}
