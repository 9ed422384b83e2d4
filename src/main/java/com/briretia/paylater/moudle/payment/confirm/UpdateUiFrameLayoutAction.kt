package com.briretia.paylater.moudle.payment.confirm

import android.widget.FrameLayout

/**
 * A stateless callback whose invoke leaves the given FrameLayout unchanged.
 */
private object UpdateUiFrameLayoutAction : (FrameLayout) -> Unit {
    override fun invoke(it: FrameLayout) {
    }
}
