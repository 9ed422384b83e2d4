/*
 * Same as EmptyValidateRule: every input yields an empty string.
 */
package com.briretia.core.bridge

object ValidateRule : (String) -> String {
    override fun invoke(input: String): String {
        return ""
    }
}
