/*
 * Copies one PHCardAddress onto a form field, choosing which part of the address to use from the
 * field's name, so that one address can fill the current, permanent and mailing address groups
 * alike.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.phcard

import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.user.PHCardAddress

/**
 * 按字段名把 PHCardAddress 中对应的值写入字段的 uploadValue；未识别的字段不做处理。
 */
fun applyAddressToField(field: ModuleField, address: PHCardAddress?) {
    // A null address still matches its branch and writes null into uploadValue, which clears any
    // earlier value. For example, "mailingCity", "currentCity" and "permanentCity" all receive
    // cityCode, and every zip or postal name receives zipCode.
    when (field.name) {
        "currentAddressDetail1" -> field.uploadValue = address?.addressDetail1
        "currentAddressDetail2" -> field.uploadValue = address?.addressDetail2
        "permanentZipCode" -> field.uploadValue = address?.zipCode
        "currentPostalCode" -> field.uploadValue = address?.zipCode
        "mailingVillage" -> field.uploadValue = address?.villageAddress
        "currentVillage" -> field.uploadValue = address?.villageAddress
        "mailingAddressDetail1" -> field.uploadValue = address?.addressDetail1
        "mailingAddressDetail2" -> field.uploadValue = address?.addressDetail2
        "permanentVillage" -> field.uploadValue = address?.villageAddress
        "permanentProvince" -> field.uploadValue = address?.provinceCode
        "permanentAddressDetail1" -> field.uploadValue = address?.addressDetail1
        "permanentAddressDetail2" -> field.uploadValue = address?.addressDetail2
        "mailingPostalCode" -> field.uploadValue = address?.zipCode
        "mailingCity" -> field.uploadValue = address?.cityCode
        "currentCity" -> field.uploadValue = address?.cityCode
        "permanentCity" -> field.uploadValue = address?.cityCode
        "currentProvince" -> field.uploadValue = address?.provinceCode
        "mailingProvince" -> field.uploadValue = address?.provinceCode
        else -> {

        }
    }
}
