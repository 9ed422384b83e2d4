/*
 * Holds a DebugActivity and finishes that activity each time it is invoked.
 */
package com.briretia.paylater.moudle.debug

class FinishDebugActivity(private val activity: DebugActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
