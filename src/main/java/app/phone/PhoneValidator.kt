/*
 * Checks mobile numbers against length and prefix rules and limits entry to digits through an
 * input filter.
 */
package app.phone

import android.text.InputFilter
import com.briretia.core.bridge.InputRules
import com.briretia.core.utils.DigitLimitInputFilter
import com.blankj.utilcode.util.Utils
import tw.atome.paylater.R

class PhoneValidator : InputRules {
    override fun isValidInput(phoneNum: String): Boolean {
        // Eight or fewer characters fail; with a "09" head only ten characters pass, such as
        // "0912345678", otherwise any nine-character string passes.
        return if (phoneNum.length > 8) {
            val head = phoneNum.substring(0, 2)
            val valid = if (head == "09") {
                phoneNum.length == 10
            } else {
                phoneNum.length == 9
            }
            valid
        } else {
            false
        }
    }

    override fun isAllowedInput(phoneNum: String): Boolean {
        // Any input of nine or more characters starting with "09" is allowed, even past ten
        // characters.
        if (phoneNum.length >= 9) {
            val head = phoneNum.substring(0, 2)
            if (head == "09") {
                return true
            }
        }
        // Otherwise only exactly nine characters beginning with 9 pass, e.g. "912345678".
        return phoneNum.length == 9 && phoneNum.startsWith("9", false)
    }

    override fun sanitizeInput(phoneNum: String): String {
        return Utils.getApp().getString(R.string.invalid_mobile_number)
    }

    override fun getInputFilters(): Array<InputFilter> {
        return arrayOf(DigitLimitInputFilter())
    }
}
