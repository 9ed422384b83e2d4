/*
 * Pins two Int count formatters. countFormat groups digits with commas up to at least 5,000, then
 * shows K or M with one decimal. likeFormat keeps plain digits up to 9999, drops a zero decimal,
 * reaches B and gives empty text for -1.
 */
package com.briretia.paylater.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** The counts shown on inspiration posts (likes, saves, shares) and on an author's profile. */
class CountFormatTest {

    @Test
    fun postCountsGroupThousandsThenCutToOneDecimalOfKOrM() {
        assertEquals("999", 999.countFormat)
        assertEquals("5,000", 5000.countFormat)
        assertEquals("12.0K", 12000.countFormat)
        // 999,999 gives 999.9K, not 1000.0K: the decimal is cut, not rounded.
        assertEquals("999.9K", 999999.countFormat)
        assertEquals("2.5M", 2500000.countFormat)
    }

    @Test
    fun profileCountsDropAZeroDecimal() {
        assertEquals("9999", 9999.likeFormat)
        assertEquals("12.3K", 12345.likeFormat)
        assertEquals("120K", 120000.likeFormat)
        // 1,999,999 is cut to 1.9M in the same way.
        assertEquals("1.9M", 1999999.likeFormat)
        assertEquals("2B", 2000000000.likeFormat)
        assertEquals("", (-1).likeFormat)
    }
}
