/*
 * Contract for validating, checking, sanitizing and filtering text input, supplying Android
 * InputFilter arrays.
 */
package com.briretia.core.bridge

import android.text.InputFilter

interface InputRules {
    fun isValidInput(input: String): Boolean
    fun isAllowedInput(input: String): Boolean
    fun sanitizeInput(input: String): String
    fun getInputFilters(): Array<InputFilter>
}
