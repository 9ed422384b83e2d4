package com.briretia.core.utils

private val letterCodes: IntArray = intArrayOf(
    10, 11, 12, 13, 14, 15, 16, 17, 34, 18, 19,
    20, 21, 22, 35, 23, 24, 25, 26, 27, 28, 29,
    32, 30, 31, 33
)

/**
 * Checks a 10-character ID: the leading letter is mapped to a two-digit code,
 * then the weighted digit sum including the check digit must be a multiple of 10.
 */
fun isValidNationalId(id: String?): Boolean {
    // Every rule below assumes exactly ten characters, so a null or any other length is rejected
    // before indexing.
    if (id == null || id.length != 10) return false

    val first: Char = id[0]
    if (first !in 'A'..'Z') return false

    // The range check keeps the index within 0..25, and every table entry has two digits, so
    // digits always holds 11 characters.
    val code: Int = letterCodes[first.code - 'A'.code]
    val rest: String = id.substring(1)
    val digits: CharArray = "$code$rest".toCharArray()

    var sum: Int = digits[digits.size - 1].code - '0'.code
    var weight: Int = digits.size - 1
    var index: Int = 0

    while (weight >= 1 && index < 11) {
        val digitValue: Int = digits[index].code - '0'.code
        // The first code digit is weighted 1 instead of 10, the rest 9 down to 1, and the check
        // digit was already added once.
        val multiplier: Int = if (weight == 10) 1 else weight
        sum += digitValue * multiplier
        index++
        weight--
    }

    return sum % 10 == 0
}

object NationalIdValidator {
    fun isValidNationalId(id: String?): Boolean = com.briretia.core.utils.isValidNationalId(id)
}
