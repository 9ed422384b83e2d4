/*
 * Tests how CaretString trims padding around its text and moves the caret, and which caret
 * gravities count as forward or backward.
 */
package caret

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CaretStringTest {

    @Test
    fun trimmedCountsTheCaretFromTheEnd() {
        // Spaces on both ends are removed, and the test pins the caret at 4 in the trimmed text.
        val trimmed = CaretString("  12 34 ", 3, CaretString.CaretGravity.Forward(true)).trimmed()
        assertEquals("12 34", trimmed.string)
        assertEquals(4, trimmed.caretPosition)
    }

    @Test
    fun onlyStickyGravityPointsAWay() {
        // Forward counts as forward only when its flag is true; Backward(true) is backward and not
        // forward.
        assertTrue(CaretString.CaretGravity.Forward(true).isForward())
        assertFalse(CaretString.CaretGravity.Forward(false).isForward())
        assertFalse(CaretString.CaretGravity.Backward(true).isForward())
        assertTrue(CaretString.CaretGravity.Backward(true).isBackward())
    }
}
