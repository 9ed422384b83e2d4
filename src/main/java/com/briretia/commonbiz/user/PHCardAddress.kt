/*
 * Holds a structured address of codes, names and parent ids, and turns it into maps or display
 * strings; both string builders start from convertToMap, so its key order sets the order of the
 * parts.
 */
package com.briretia.commonbiz.user

import java.io.Serializable

data class PHCardAddress(
    val addressDetail1: String?,
    val addressDetail2: String?,
    val countryCode: String?,
    val countryAddress: String?,
    val provinceCode: String?,
    val provinceAddress: String?,
    val villageAddress: String?,
    val cityCode: String?,
    val cityAddress: String?,
    val zipCode: String?,
    val cityParentId: Int?,
    val villageParentId: Int?,
) :Serializable{
    /**
     * Keeps only non-null, non-empty values; for example, province A, city B, null village and
     * detail C give A/B/C.
     */
    fun assembleToString(divider: String = "/") = convertToMap()
        .values
        .filter {
            it.isNullOrEmpty().not()
        }.joinToString(divider)

    /**
     * mapOf keeps insertion order, running from province down to zipCode.
     */
    fun convertToMap(): Map<String, String?> = mapOf(
        "provinceAddress" to provinceAddress,
        "cityAddress" to cityAddress,
        "villageAddress" to villageAddress,
        "addressDetail1" to addressDetail1,
        "addressDetail2" to addressDetail2,
        "zipCode" to zipCode
    )

    /**
     * Also carries country, province and city codes, but leaves out both parent ids.
     */
    fun convertToMap2(): Map<String, String?> = mapOf(
        "addressDetail1" to addressDetail1,
        "addressDetail2" to addressDetail2,
        "countryCode" to countryCode,
        "countryAddress" to countryAddress,
        "provinceCode" to provinceCode,
        "provinceAddress" to provinceAddress,
        "cityCode" to cityCode,
        "cityAddress" to cityAddress,
        "villageAddress" to villageAddress,
        "addressDetail1" to addressDetail1,
        "addressDetail2" to addressDetail2,
        "zipCode" to zipCode
    )

    fun mailingAddressConfirmDisplay(): String {
        val displayInfo = this.convertToMap().toMutableMap()
        // An empty zipCode is dropped by the filter below, so the dotted display never shows it.
        displayInfo["zipCode"] = ""
        return displayInfo.values
            .filter {
                it.isNullOrEmpty().not()
            }.joinToString(".")
    }
}
