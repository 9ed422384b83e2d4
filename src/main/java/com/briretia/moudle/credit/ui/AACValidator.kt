/*
 * Applies a BaseValidator's focus-loss rule, text-change rule and initial text to an AACField.
 * When the field's context is a LifecycleOwner and the validator has a non-blank parent key, each
 * singleVerify emission re-applies the verify state, input type and filters.
 */
package com.briretia.moudle.credit.ui

import androidx.lifecycle.LifecycleOwner
import com.briretia.core.validator.BaseValidator

fun AACField.bindValidator(validator: BaseValidator?) {
    validator?.loseFocusValidRule?.let {
        setValidRuleOnFocusChanged(it)
    }
    validator?.textChangedValidRule?.let {
        setValidRule(it)
    }
    validator?.text?.let {
        setText(it)
    }
    if (context is LifecycleOwner) {
        val parentKey = validator?.parentValidatorKey
        if (!parentKey.isNullOrBlank() && validator != null) {
            validator.singleVerify?.observe(context as LifecycleOwner) { value ->
                setSingleVerify(value)
                validator.inputType?.let {
                    setInputType(it)
                }
                // Assigning replaces any filters already on the edit text, on every emission.
                getEditTextView().filters = validator.inputFilters
            }
        }
    }
}
