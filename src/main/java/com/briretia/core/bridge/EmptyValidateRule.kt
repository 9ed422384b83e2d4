/*
 * A string-to-string rule that returns an empty string for every input.
 */
package com.briretia.core.bridge

object EmptyValidateRule : (String) -> String {
    override fun invoke(input: String): String {
        return ""
    }
}
