/*
 * Requires a name field to be non-blank on both focus loss and text change, with input passed
 * through DigitInputFilter.
 */
package com.briretia.moudle.credit.rules

import android.text.InputFilter
import com.briretia.core.utils.DigitInputFilter
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.validator.BaseValidator
import tw.atome.paylater.R

class NameValidator : BaseValidator() {
    override fun getInputFilters(): Array<InputFilter> {
        return arrayOf(DigitInputFilter())
    }

    /**
     * The error text is set once at construction because the checks never change it; null, empty
     * or whitespace-only text is invalid.
     */
    init {
        setErrorMsg(ResourceUtils.getString(R.string.personal_info_name_null_tip))
    }

    override fun loseFocusValid(text: String?): Boolean = !text.isNullOrBlank()

    override fun textChangedValid(text: String?): Boolean = !text.isNullOrBlank()
}
