package com.briretia.core.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Caps the number of characters in an amount field; the cap is recomputed on every edit.
 */
class DigitLimitInputFilter : InputFilter{

    private var maxLength = 10

    private val leadingZeroPattern: Pattern = Pattern.compile("[0]")

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // With no destination there is nothing to measure against, so the input is rejected.
        dest ?: return ""
        return dest.run {

            // The leading-zero rule needs at least two characters, so a lone "0" still gets the
            // limit of 9.
            maxLength = if (dest.length > 1 && leadingZeroPattern.matcher(dest[0].toString()).find()) {
                // Maximum 10 digits when amount start with leading zero, like 0123456789
                10
            } else {
                // Maximum 9 integer digits when amount not start with leading zero, like 123456789
                9
            }

            // Room left after the replaced range is removed. For example, with dest "12345678",
            // limit 9 and "56" typed at the end: 9 - 8 = 1, so only "5" is kept.
            var keep = maxLength - (dest.length - (dend - dstart))

            if (keep <= 0) {
                ""
            } else if (keep >= end - start) {
                // Returning null tells the framework to accept the source unchanged.
                null// keep original
            } else {
                keep += start

                // make sure you don't truncate in the middle of a surrogate pair
                if (Character.isHighSurrogate(source!![keep - 1])) {
                    // Drop the whole pair; if nothing remains, reject the input.
                    --keep
                    if (keep == start) {
                        return ""
                    }
                }
                source.subSequence(start, keep)
            }
        }
    }
}
