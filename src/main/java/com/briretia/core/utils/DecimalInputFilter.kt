/*
 * Accepts an edit only if the whole resulting text would be a plain decimal: either a single 0 or
 * an integer not starting with 0, optionally followed by a dot and at most two digits.
 */
package com.briretia.core.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalInputFilter : InputFilter {

    private val pattern = Pattern.compile("^(([1-9]{1}\\d*)|(0{1}))(\\.\\d{0,2})?$")

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val sourceText = StringBuilder(dest!!)
        // Splices the replacement into the current text to test the full proposed value. For
        // example, typing 5 after "1.2" tests "1.25" and passes, typing 3 after that tests "1.253"
        // and fails, and "01" fails. An edit leaving the field empty does not match either.
        sourceText.replace(dstart, dend, source!!.subSequence(start, end).toString())
        val matcher = pattern.matcher(sourceText.toString())

        // null accepts the edit unchanged and "" discards all of it.
        return if (matcher.find()) {
            null
        } else {
            ""
        }
    }
}
