/*
 * Adds two EmptyTextValidator fields to a ValidationHolder whose all-valid listener appends each
 * verdict to a list, so the tests can follow what the form hears after every field check. A check
 * returns the validator's error text only when the text is blank, and records the checked text.
 * After each check the listener is told whether every field still in the holder passes.
 */
package com.briretia.core.validator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidationHolderTest {

    private val name = EmptyTextValidator("name missing")
    private val city = EmptyTextValidator("city missing")
    private val heard = mutableListOf<Boolean>()
    private val holder = ValidationHolder().apply {
        addValidators(mapOf("name" to name, "city" to city))
        setAllValidListener { heard += it }
    }

    @Test
    fun aCheckReturnsTheErrorOnlyWhenTheTextFails() {
        assertEquals("name missing", name.textChangedValidRule(" "))
        assertNull(name.loseFocusValidRule("Ann"))
        assertEquals("Ann", name.text)
    }

    @Test
    fun theFormHearsAfterEachCheckWhetherEveryFieldPasses() {
        name.textChangedValidRule("Ann")
        city.textChangedValidRule("Taipei")
        city.textChangedValidRule("")
        // One verdict per check. The first is false because city has not been checked yet, so a
        // field never checked does not count as passing.
        assertEquals(listOf(false, true, false), heard)
    }

    @Test
    fun aRemovedFieldNoLongerCountsNorReports() {
        name.textChangedValidRule("Ann")
        holder.removeValidator("city")
        city.textChangedValidRule("")
        // The second verdict is true because only name is left; the check on the removed city
        // field reaches no listener.
        assertEquals(listOf(false, true), heard)
    }

    @Test
    fun validateAllRechecksTheRecordedText() {
        name.textChangedValidRule("Ann")
        city.textChangedValidRule("Taipei")
        assertTrue(holder.validateAll())
        // validateAll rechecks the stored text, so a null set directly now fails, and the listener
        // hears that false.
        name.text = null
        assertFalse(holder.validateAll())
        assertEquals(false, heard.last())
    }
}
