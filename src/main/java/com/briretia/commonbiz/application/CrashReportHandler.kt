/*
 * Logs every uncaught throwable through Timber.c, then hands it to the wrapped handler, so that
 * handler's crash behavior is kept.
 */
package com.briretia.commonbiz.application

import logging.Timber

class CrashReportHandler(deafult: Thread.UncaughtExceptionHandler) :
    Thread.UncaughtExceptionHandler {

    private val defaultHandler = deafult

    override fun uncaughtException(t: Thread, e: Throwable) {
        Timber.c(e)
        defaultHandler.uncaughtException(t, e)
    }
}
