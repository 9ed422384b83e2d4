/*
 * Runs IcNumberValidator and NameValidator under Robolectric, calling Utils.init on the test
 * application before any validator is used, and compares the returned errors with the app's string
 * resources. An ID passes only when both its format and its checksum hold, on text change and on
 * focus loss alike; null gets the same error. A name of only spaces gets the blank-name tip, and a
 * non-blank name gets null.
 */
package com.briretia.moudle.credit.rules

import android.app.Application
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tw.atome.paylater.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IcNumberValidatorTest {

    @Test
    fun anIdNeedsBothTheFormatAndTheChecksum() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val error = app.getString(R.string.identity_number_error)
        val validator = IcNumberValidator()

        assertNull(validator.textChangedValidRule("A123456789"))
        // One off in the check digit only: the format holds, so the checksum alone causes the
        // error.
        assertEquals(error, validator.textChangedValidRule("A123456788"))
        // Passes the checksum table but not the format: digits only after the letter.
        assertEquals(error, validator.loseFocusValidRule("A12345678 "))
        // A missing value is refused with the same message rather than passed over.
        assertEquals(error, validator.loseFocusValidRule(null))
    }

    @Test
    fun aNameMustNotBeBlank() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val validator = NameValidator()
        assertEquals(app.getString(R.string.personal_info_name_null_tip), validator.loseFocusValidRule("  "))
        assertNull(validator.loseFocusValidRule("Lin"))
    }
}
