/*
 * Runs the same check both when focus is lost and when the text changes. The text must not be
 * blank. If the inherited moduleField is a ModuleField, each sub field that is not a dynamic
 * option must already have non-blank feedback text.
 */
package com.briretia.paylater.validator

import com.briretia.commonbiz.network.ModuleField
import com.briretia.core.validator.BaseValidator
import logging.AppLogger

class AssembleFieldsValidator: BaseValidator() {
    override fun loseFocusValid(s: String?): Boolean {
        return assembleIsValidate(s)
    }

    override fun textChangedValid(s: String?): Boolean {
        return assembleIsValidate(s)
    }

    private fun assembleIsValidate(s: String?): Boolean {
        // Null, empty and whitespace-only input fails before any sub field is looked at.
        if (s.isNullOrBlank()) return false
        if (moduleField is ModuleField) {
            val moduleField = moduleField as ModuleField
            // A null subFields list passes. The return inside this inline forEach exits
            // assembleIsValidate itself, not just the loop.
            moduleField.subFields?.forEach {
                AppLogger.d("assembleIsValidate--4:${it.name}, feedback = ${it.feedbackText}")
                // Dynamic sub fields are not required to have feedback text
                if (it.dynamicOption != true) {
                    if (it.feedbackText.isNullOrBlank()) {
                        return false
                    }
                }

            }
        }
        return true
    }

}
