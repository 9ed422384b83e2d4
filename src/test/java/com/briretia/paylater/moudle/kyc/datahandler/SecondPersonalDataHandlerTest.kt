/*
 * Runs the handler on a parent field whose check rule holds a summary text, and checks three
 * things: how it joins the sub-fields' feedback texts into that summary, how it copies typed text
 * into upload values, and that it clears the summary when nothing is filled.
 */
package com.briretia.paylater.moudle.kyc.datahandler

import com.briretia.commonbiz.network.ModuleField
import com.briretia.core.validator.EmptyTextValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SecondPersonalDataHandlerTest {

    private fun field(name: String, feedback: String?, type: String, upload: String? = null) =
        ModuleField(name, true, null, null, feedbackText = feedback, fieldType = type, uploadValue = upload)

    @Test
    fun theSummaryJoinsTheFilledSubFieldsAndTypedOnesUploadTheirText() {
        val payday = field("payday", "25", "INPUT")
        val occupation = field("occupation", "Engineer", "PICKER", upload = "ENGINEER")
        val parent = ModuleField(
            "ASSEMBLE_CARD_WORK_INFO", true,
            listOf(payday, field("secondPayday", " ", "INPUT"), occupation), null,
            checkRule = EmptyTextValidator("missing")
        )

        SecondPersonalDataHandler().handleData(parent)

        // Worked: "25" and "Engineer" are kept, the one-space entry is dropped, and the two are
        // joined by a comma and a space.
        assertEquals("25, Engineer", parent.checkRule?.text)
        assertEquals("25", payday.uploadValue)
        // A picker keeps its code for uploading; only its label is shown.
        assertEquals("ENGINEER", occupation.uploadValue)
    }

    @Test
    fun noFilledSubFieldClearsTheSummary() {
        val parent = ModuleField(
            "ASSEMBLE_CARD_ADDITIONAL_INFO", true, listOf(field("additionalContactName", "", "INPUT")), null,
            checkRule = EmptyTextValidator("missing").apply { text = "old" }
        )
        SecondPersonalDataHandler().handleData(parent)
        // The only sub-field is empty, so the earlier "old" text becomes null rather than staying.
        assertNull(parent.checkRule?.text)
    }
}
