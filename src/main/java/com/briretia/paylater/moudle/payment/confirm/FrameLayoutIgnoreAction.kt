/*
 * A FrameLayout callback that accepts the layout and leaves it untouched.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.widget.FrameLayout

object FrameLayoutIgnoreAction : (FrameLayout) -> Unit {
    override fun invoke(input: FrameLayout) {
        // Intentionally does nothing
    }
}
