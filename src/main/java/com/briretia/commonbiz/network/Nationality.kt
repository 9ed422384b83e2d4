/*
 * Serializable nationality record compared by its code alone.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class Nationality(val enName: String, val code: String, val nativeName: String) :
    Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Nationality

        // Names are ignored, so entries sharing a code are equal.
        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only the code, consistent with equals.
        return code.hashCode()
    }
}
