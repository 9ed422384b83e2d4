/*
 * Tests PhoneValidator's full-number check, its check on partly typed input, and the error text it
 * gives, under Robolectric so app resources can be read.
 */
package app.phone

import android.app.Application
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tw.atome.paylater.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneValidatorTest {

    private val validator = PhoneValidator()

    @Test
    fun mobileNumbersNeedTheirPrefixAndLength() {
        // A ten-digit number starting 09 and a nine-digit one starting 9 pass. A nine-digit 09
        // number and an eight-digit number fail.
        assertTrue(validator.isValidInput("0912345678"))
        assertTrue(validator.isValidInput("912345678"))
        assertFalse(validator.isValidInput("091234567"))
        assertFalse(validator.isValidInput("12345678"))
    }

    @Test
    fun typingAllowsA09NumberOfAnyLengthFromNine() {
        // While typing, 09 input longer than ten digits is still allowed, but input that starts
        // with 8 is not.
        assertTrue(validator.isAllowedInput("0912345678901"))
        assertTrue(validator.isAllowedInput("912345678"))
        assertFalse(validator.isAllowedInput("812345678"))
    }

    @Test
    fun theErrorTextComesFromTheAppResources() {
        val app = RuntimeEnvironment.getApplication()
        // Utils is given the application before sanitizeInput runs, and the text it returns is
        // compared with the app's own string.
        Utils.init(app)
        assertEquals(app.getString(R.string.invalid_mobile_number), validator.sanitizeInput("1"))
        assertTrue(validator.sanitizeInput("1").isNotEmpty())
    }
}
