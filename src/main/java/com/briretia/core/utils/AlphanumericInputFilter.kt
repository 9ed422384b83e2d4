/*
 * Strips every character that is not a letter or digit, as judged by Char.isLetterOrDigit, from
 * text being inserted into an editable field.
 */
package com.briretia.core.utils

import android.text.InputFilter
import android.text.Spanned

class AlphanumericInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val builder = StringBuilder()

        for (i in start until end) {
            val c = source?.get(i)
            if (c?.isLetterOrDigit() == true) {
                builder.append(c)
            }
        }
        // Returning null keeps the inserted text as it is, while a shorter string replaces it. For
        // example, "a-b" becomes "ab".
        if (builder.length != end - start) {
            return builder.toString()
        }
        return null
    }
}
