/*
 * Builds a personal-info form for two server fields under Robolectric, removes one, and checks
 * that its view, its upload value and its hold on validation all go with it. The wrapper renders
 * each field through the factory into the container and registers it with the shared holder;
 * deleteItem undoes all of that for one field.
 */
package com.briretia.paylater.moudle.kyc.personalinfo

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import com.blankj.utilcode.util.Utils
import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.user.PersonalInfo
import com.briretia.core.validator.ValidationHolder
import host.Parts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormItemsWrapperTest {

    @Test
    fun aRemovedFieldNoLongerHoldsBackTheSubmitNorUploadsItsValue() {
        // The utility and bridge set-up run before any activity or form view is built.
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        Parts.initBridge(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val alias = ModuleField("aliasName", true, null, null)
        val employer = ModuleField("employerName", true, null, null, uploadValue = "Acme")
        val holder = ValidationHolder()
        val container = LinearLayout(activity)
        // As the personal-info page joins them: the default factory, the server's fields, one holder.
        val factory = PersonalInfoFormFactory(activity, PersonalInfo())
        val wrapper = FormItemsWrapper(factory, listOf(alias, employer), holder)

        wrapper.renderItems(container)
        // The container gets one child view per field.
        assertEquals(2, container.childCount)
        // The alias is always optional; the employer is required and still empty, so the form cannot be sent.
        assertEquals(true, alias.optional)
        assertFalse(holder.validateAll())

        wrapper.deleteItem(employer, container, null)
        assertEquals(1, container.childCount)
        assertNull(factory.getFormItemView("employerName"))
        // The upload value was "Acme" before deletion; deleting clears it, so the removed field
        // sends nothing.
        assertNull(employer.uploadValue)
        assertEquals(false, employer.formVisible)
        // Only the optional alias is left in the holder, so validation now passes.
        assertTrue(holder.validateAll())
    }
}
