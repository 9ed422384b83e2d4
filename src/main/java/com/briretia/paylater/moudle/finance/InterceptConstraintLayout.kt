package com.briretia.paylater.moudle.finance

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class InterceptConstraintLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(
    context,
    attrs
) {
    // Stops the parent from taking over touch events handled inside this layout
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Asked on every intercepted event, so a parent such as a scroll container cannot take
        // over a gesture that starts here.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }
}
