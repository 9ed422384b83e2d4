package com.briretia.core.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter that removes all digits from input
 * Usage: editText.filters = arrayOf(DigitInputFilter())
 */
class DigitInputFilter : InputFilter {
    /**
     * Input made only of digits becomes an empty string, so that keystroke is rejected entirely.
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // If source contains digits, remove them
        if (source != null && source.contains("[0-9]".toRegex())) {
            // Returns a plain String, so spans on the source are dropped; "a1b2" becomes "ab".
            return source.replace("[0-9]".toRegex(), "")
        }
        // Otherwise accept the input unchanged
        return null
    }
}
