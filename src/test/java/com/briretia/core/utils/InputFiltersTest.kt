/*
 * Drives three InputFilter classes through an edit helper that applies a filter the way a text
 * field does, then checks the resulting text. DecimalInputFilter refuses a digit after a leading
 * zero, a third decimal and a leading point. DigitLimitInputFilter cuts over-long input to nine
 * characters, or ten once the text starts with a zero, and does not split a surrogate pair.
 * AlphanumericInputFilter keeps only the letters and digits of the typed range.
 */
package com.briretia.core.utils

import android.app.Application
import android.text.InputFilter
import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputFiltersTest {

    /** The text after [source] replaces dest[dstart, dend) the way an EditText applies a filter. */
    private fun InputFilter.edit(
        dest: String,
        source: CharSequence,
        dstart: Int = dest.length,
        dend: Int = dstart,
        start: Int = 0,
        end: Int = source.length
    ): String {
        // Under the InputFilter contract, null means the typed range is accepted unchanged, so the
        // helper falls back to that range; any other return replaces it.
        val kept = filter(source, start, end, SpannedString(dest), dstart, dend) ?: source.subSequence(start, end)
        // Splices the kept text into dest over [dstart, dend), giving the field's text after the
        // edit.
        return StringBuilder(dest).replace(dstart, dend, kept.toString()).toString()
    }

    @Test
    fun decimalAmountsTakeNoLeadingZeroAndAtMostTwoDecimals() {
        val filter = DecimalInputFilter()
        assertEquals("0", filter.edit("", "0"))
        assertEquals("5.", filter.edit("5", "."))
        assertEquals("12.34", filter.edit("12.3", "4"))
        // A digit after a lone leading zero is refused, so "0" stays.
        assertEquals("0", filter.edit("0", "1"))
        // Two decimals already present, so a third is refused.
        assertEquals("1.23", filter.edit("1.23", "4"))
        assertEquals("", filter.edit("", "."))
        // An insertion at the front is checked against the whole resulting text.
        assertEquals("12", filter.edit("12", "0", dstart = 0))
    }

    @Test
    fun decimalFilterNeverBlocksADeletion() {
        // Removing the 0 from 0.5 leaves .5, a text the filter refuses when typed, yet the
        // deletion still goes through.
        assertEquals(".5", DecimalInputFilter().edit("0.5", "", dstart = 0, dend = 1))
    }

    @Test
    fun anOverlongAmountIsCutToNineDigitsOrTenWithALeadingZero() {
        val filter = DigitLimitInputFilter()
        // Eight digits leave room for one more: of the typed 5 and 6 only 5 is kept, giving nine.
        assertEquals("123456785", filter.edit("12345678", "56"))
        assertEquals("123456789", filter.edit("123456789", "1"))
        // With a leading zero the limit is ten, so nine digits leave room for one: 9 is kept and 1
        // dropped.
        assertEquals("0123456789", filter.edit("012345678", "91"))
        // A lone "0" is not yet a leading zero, so the limit stays at nine.
        assertEquals("012345678", filter.edit("0", "123456789"))
    }

    @Test
    fun anAmountThatFitsIsKeptWhole() {
        val filter = DigitLimitInputFilter()
        assertEquals("12345", filter.edit("1234", "5"))
        // The replaced range frees its room.
        assertEquals("523456789", filter.edit("123456789", "5", dstart = 0, dend = 1))
    }

    @Test
    fun truncationDoesNotSplitASurrogatePair() {
        val filter = DigitLimitInputFilter()
        // Seven digits leave room for two: "a" takes one, and the emoji's two chars do not fit in
        // the last one, so the pair is dropped whole rather than cut after its high half.
        assertEquals("1234567a", filter.edit("1234567", "a\uD83D\uDE00"))
        // One place left, which a two-char pair cannot fill, so nothing is added.
        assertEquals("12345678", filter.edit("12345678", "\uD83D\uDE00"))
    }

    @Test
    fun alphanumericFilterDropsEverythingElseInTheTypedRange() {
        val filter = AlphanumericInputFilter()
        assertEquals("A1b", filter.edit("", "A-1 b!"))
        // Only source[1, 3), that is "a-", is typed; its dash is dropped and the chars outside the
        // range play no part.
        assertEquals("a", filter.edit("", "-a-b", start = 1, end = 3))
        // When every typed char already passes, the filter returns null to keep the input as
        // typed.
        assertEquals(null, filter.filter("x9", 0, 2, SpannedString(""), 0, 0))
    }
}
