package com.briretia.paylater.widget

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Passcode entry: a hidden-digit field that takes at most [length] digits; its watchers treat the
 * entry as complete when the text reaches [length].
 */
class PasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    val length: Int
        @JvmName("length") get() = 6

    private val normalColors = textColors

    /** The digit count a complete entry has; the same as [length]. */
    fun getLength(): Int = length

    /** 2 shows the entry as wrong (red digits); any other state shows it plainly. */
    fun setState(state: Int) {
        if (state == 2) setTextColor(Color.RED) else setTextColor(normalColors)
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(length))
    }
}
