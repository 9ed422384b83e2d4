/*
 * Checks CardInputRule.isValidLength at both edges of its range: null, 13 and 20 digits are
 * refused, while 14 and 19 digits pass, so both bounds are inclusive.
 */
package com.briretia.moudle.card

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CardInputRuleTest {

    @Test
    fun cardNumbersHoldFourteenToNineteenDigits() {
        val rule = CardInputRule()
        assertFalse(rule.isValidLength(null))
        assertFalse(rule.isValidLength("4".repeat(13)))
        assertTrue(rule.isValidLength("4".repeat(14)))
        assertTrue(rule.isValidLength("4".repeat(19)))
        assertFalse(rule.isValidLength("4".repeat(20)))
    }
}
