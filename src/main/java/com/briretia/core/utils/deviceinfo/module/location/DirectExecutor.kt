/*
 * Runs each submitted task at once on the calling thread.
 */
package com.briretia.core.utils.deviceinfo.module.location

import java.util.concurrent.Executor

internal object DirectExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}
