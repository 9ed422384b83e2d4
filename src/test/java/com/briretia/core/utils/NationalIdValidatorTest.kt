package com.briretia.core.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NationalIdValidatorTest {

    @Test
    fun theCheckDigitMustCompleteTheWeightedSum() {
        // A maps to 10: 1*1 + 0*9 + 1*8 + 2*7 + ... + 8*1 + 9 = 130.
        assertTrue(isValidNationalId("A123456789"))
        assertFalse(isValidNationalId("A123456788"))
    }

    @Test
    fun lettersMapThroughTheTableNotTheAlphabet() {
        // I maps to 34, not 18 as its place in the alphabet would give; only 34 makes 1 the check digit.
        assertTrue(NationalIdValidator.isValidNationalId("I123456781"))
        assertFalse(NationalIdValidator.isValidNationalId("I123456787"))
    }

    @Test
    fun anythingButTenCharactersAfterACapitalIsRefused() {
        assertFalse(isValidNationalId(null))
        assertFalse(isValidNationalId("A12345678"))
        assertFalse(isValidNationalId("A1234567890"))
        assertFalse(isValidNationalId("a123456789"))
    }
}
