/*
 * Returns null for null or blank input; otherwise removes every whitespace character and hyphen,
 * e.g. 012-345 678 to 012345678.
 */
package com.briretia.paylater.utils

object StringSanitizer {
    @JvmStatic
    fun removeWhitespace(str: String?): String? {
        val sanitized = str
            ?.takeIf { it.isNotBlank() }
            ?.replace(Regex("\\s|-"), "")

        return sanitized
    }
}
