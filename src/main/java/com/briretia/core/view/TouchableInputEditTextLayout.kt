package com.briretia.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.textfield.TextInputLayout

class TouchableInputEditTextLayout(context: Context, set: AttributeSet?) :
    TextInputLayout(context, set) {
    // while true, touch events are kept from the children
    var intercept = true
    /**
     * Returning true sends every gesture to this layout, so the inner field gets none.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = intercept
}
