/*
 * A Serializable postal and contact address whose fields may all be null, flattened into a map for
 * callers.
 */
package com.briretia.commonbiz.user

import java.io.Serializable

data class Address(
    val addressLevel1: String?,
    val addressLevel2: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val country: String?,
    val email: String?,
    val familyName: String?,
    val givenName: String?,
    val postalCode: String?,
    val tel: String?,
) : Serializable {
    /**
     * linkedMapOf keeps the keys in declaration order and keeps null entries, so callers always
     * see all ten keys.
     */
    fun convertToMap(): Map<String, String?> {
        return linkedMapOf(
            "addressLevel1" to this.addressLevel1,
            "addressLevel2" to this.addressLevel2,
            "addressLine1" to this.addressLine1,
            "addressLine2" to this.addressLine2,
            "country" to this.country,
            "email" to this.email,
            "familyName" to this.familyName,
            "givenName" to this.givenName,
            "postalCode" to this.postalCode,
            "tel" to this.tel,
        )
    }

}
