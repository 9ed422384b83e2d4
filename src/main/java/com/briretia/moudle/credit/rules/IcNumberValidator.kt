/*
 * Validates an identity number field: input is forced to uppercase alphanumerics of at most 10
 * characters, and both focus loss and each text change run the same check.
 */
package com.briretia.moudle.credit.rules

import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import com.briretia.core.utils.AlphanumericInputFilter
import com.briretia.core.utils.NationalIdValidator
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.validator.BaseValidator
import tw.atome.paylater.R
import java.util.regex.Pattern

class IcNumberValidator : BaseValidator() {

    override fun getInputType(): Int = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

    override fun loseFocusValid(text: String?): Boolean = isValid(text)

    override fun textChangedValid(text: String?): Boolean = isValid(text)

    override fun getInputFilters(): Array<InputFilter> {
        return arrayOf(InputFilter.AllCaps(), AlphanumericInputFilter(), InputFilter.LengthFilter(10))
    }

    private fun isValid(text: String?): Boolean {
        // Both the local pattern and NationalIdValidator must pass; the error message is set only
        // when the check fails.
        val isValid = validIdNumber(text) && NationalIdValidator.isValidNationalId(text)
        if (!isValid) {
            setErrorMsg(ResourceUtils.getString(R.string.identity_number_error))
        }
        return isValid
    }

    private fun validIdNumber(text: String?): Boolean {
        // One uppercase letter followed by exactly nine digits: "A123456789" matches, while
        // "A12345678" and "1234567890" do not. AllCaps turns a typed lowercase letter into
        // uppercase before this runs, and null returns false.
        val pattern = "^[A-Z]\\d{9}$"
        text?.let { idText ->
            val matches = Pattern.compile(pattern).matcher(idText).matches()
            return if (matches) {
                true
            } else {
                false
            }
        } ?: return false
    }
}
