/*
 * Runs a task at most once per instance.
 */
package com.briretia.paylater.utils

class OnceRunner {

    private var invoked = false

    fun runOnce(task: () -> Unit) {
        if (!invoked) {
            task.invoke()
            // Set only after the task returns, so a task that throws runs again on the next call.
            invoked = true
        }
    }
}
