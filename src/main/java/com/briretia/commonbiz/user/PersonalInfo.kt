/*
 * Holds a user's identity, contact, address, employment and verification details as mutable,
 * nullable properties that Gson fills from JSON by the @SerializedName keys and that Java
 * serialization can also carry. Data comes in through Gson or the constructor and goes out through
 * convertToMap, which turns a chosen subset into a string-keyed map. Two IC photo fields are
 * reduced to maps through IcPhoto's own convertToMap, while the address objects are placed into
 * the map as they are. The properties and the map keys are kept in step by hand.
 */
package com.briretia.commonbiz.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can use it, which keeps emailStatus at "UNVERIFIED" when the key is missing from the JSON.
 * equals, hashCode, copy and toString cover all of these parameters. Java serialization of an
 * instance also writes any non-null IcPhoto, PHCardAddress, WorkInformationInfo and
 * AdditionalContactInfo values, so those types must be serializable when set.
 */
data class PersonalInfo(
    @SerializedName("id")
    var id:String?=null,
    @SerializedName("mobileNumber")
    var mobileNumber: String?=null,
    @SerializedName("dateOfBirth")
    var dateOfBirth: String?=null,
    @SerializedName("email")
    var email: String?=null,
    @SerializedName("firstName")
    var firstName: String?=null,
    @SerializedName("icNumber")
    var icNumber: String?=null,
    @SerializedName("lastName")
    var lastName: String?=null,
    @SerializedName("fullName")
    var fullName: String?=null,
    @SerializedName("userStatus")
    var userStatus:String?=null,
    @SerializedName("idNumber")
    var idNumber:String?=null,
    @SerializedName("idFrontPhoto")
    var idFrontPhoto: String?=null,
    @SerializedName("idFrontPhotoUrl")
    var idFrontPhotoUrl: String?=null,
    @SerializedName("idHoldingPhoto")
    var idHoldingPhoto: String?=null,
    @SerializedName("idHoldingPhotoUrl")
    var idHoldingPhotoUrl: String?=null,

    @SerializedName("icFrontPhoto")
    var icFrontPhoto: IcPhoto?=null,
    @SerializedName("icBackPhoto")
    var icBackPhoto: IcPhoto?=null,
    @SerializedName("icHoldingPhoto")
    var icHoldingPhoto: IcPhoto?=null,

    @SerializedName("gender")
    var gender: String?=null,
    @SerializedName("nationality")
    var nationality: String?=null,

    @SerializedName("residentialProvince")
    var residentialProvince: String?=null,
    @SerializedName("residentialCity")
    var residentialCity: String?=null,
    @SerializedName("residentialDistrict")
    var residentialDistrict: String?=null,
    @SerializedName("residentialVillage")
    var residentialVillage: String?=null,
    @SerializedName("residentialAddress")
    var residentialAddress: String?=null,
    @SerializedName("residentialZipCode")
    var residentialZipCode: String?=null,
    @SerializedName("maritalStatus")
    var maritalStatus: String?=null,
    @SerializedName("idType")
    var idType: String?=null,
    @SerializedName("countryOfBirth")
    var countryOfBirth: String?=null,
    @SerializedName("education")
    var education: String?=null,
    @SerializedName("contactPersonRelation")
    var contactPersonRelation: String?=null,
    @SerializedName("additionalContactName")
    var additionalContactName: String?=null,
    @SerializedName("additionalMobileNumber")
    var additionalMobileNumber: String?=null,
    @SerializedName("motherMaidenName")
    var motherMaidenName: String?=null,

    @SerializedName("residentialHomePhone")
    var residentialHomePhone: String?=null,
    @SerializedName("jobIndustry")
    var jobIndustry: String?=null,
    @SerializedName("employerName")
    var employerName: String?=null,
    @SerializedName("employerAddress")
    var employerAddress: String?=null,
    @SerializedName("monthlySalary")
    var monthlySalary: String?=null,
    @SerializedName("dateOfExpiry")
    var dateOfExpiry: String?=null,
    @SerializedName("dateOfIssue")
    var dateOfIssue: String?=null,

    @SerializedName("currentAddress")
    var currentAddress: String?=null,
    @SerializedName("occupation")
    var occupation: String?=null,
    @SerializedName("position")
    var position: String?=null,
    @SerializedName("annualIncome")
    var annualIncome: String?=null,
    @SerializedName("monthlyIncome")
    var monthlyIncome: String?=null,
    @SerializedName("emailStatus")
    var emailStatus: String="UNVERIFIED",
    @SerializedName("selfiePhoto")
    var selfiePhoto: IcPhoto?=null,
    @SerializedName("referenceId")
    var referenceId: String?=null,
    @SerializedName("status")
    var status: String?=null,
    @SerializedName("timeLeftInMilliseconds")
    var timeLeftInMilliseconds:Long?=null,
    @SerializedName("title")
    var title: String?=null,
    @SerializedName("nameOnCard")
    var nameOnCard: String?=null,
    @SerializedName("sourceOfFunds")
    var sourceOfFunds: String?=null,
    @SerializedName("motherMaidenFirstName")
    var motherMaidenFirstName: String?=null,
    @SerializedName("motherMaidenLastName")
    var motherMaidenLastName: String?=null,
    @SerializedName("middleName")
    var middleName: String?=null,
    @SerializedName("permanentAddressObj")
    var permanentAddressObj: PHCardAddress?=null,
    @SerializedName("currentAddressObj")
    var currentAddressObj: PHCardAddress?=null,
    @SerializedName("mailingAddressObj")
    var mailingAddressObj: PHCardAddress?=null,
    @SerializedName("residentialStatus")
    var residentialStatus: String?=null,
    @SerializedName("aliasName")
    var aliasName: String?=null,
    @SerializedName("workInfo")
    var workInfo: WorkInformationInfo?=null,
    @SerializedName("additionalContactInfo")
    var additionalContactInfo: AdditionalContactInfo?=null,
    @SerializedName("provinceOfBirth")
    var provinceOfBirth: String?=null,
    @SerializedName("cityOfBirth")
    var cityOfBirth: String?=null,
    @SerializedName("displayOccupation")
    var displayOccupation: String?=null
) : Serializable {
    // Builds a map whose keys match the @SerializedName names above. Each put adds its key even when the
    // value is null, so every listed key is always present. Properties not listed here, such as
    // icHoldingPhoto, employerAddress, selfiePhoto, referenceId, status, timeLeftInMilliseconds,
    // workInfo, additionalContactInfo, provinceOfBirth and cityOfBirth, never appear, so a new
    // property has to be added here by hand to be included.
    fun convertToMap(): Map<String, Any?> {
        // mutableMapOf returns an insertion-ordered map, so iterating the result yields the keys
        // in the order of the puts below. The declared return type is read-only, but the object
        // underneath stays mutable.
        return mutableMapOf<String, Any?>().apply {
            // These key strings are written a second time, apart from the @SerializedName
            // annotations. Renaming an annotation does not change the map key, so both places have
            // to be edited together.
            put("id", id)
            put("mobileNumber", mobileNumber)
            put("dateOfBirth", dateOfBirth)
            put("email", email)
            put("firstName", firstName)
            put("icNumber", icNumber)
            put("lastName", lastName)
            put("fullName", fullName)
            put("userStatus", userStatus)
            put("idNumber", idNumber)
            // The plain string photo fields and their Url fields are copied as they are, with no
            // check that either one is set.
            put("idFrontPhoto", idFrontPhoto)
            put("idFrontPhotoUrl", idFrontPhotoUrl)
            put("idHoldingPhoto", idHoldingPhoto)
            put("idHoldingPhotoUrl", idHoldingPhotoUrl)
            // The safe call leaves the key in place with a null value when there is no front
            // photo. Otherwise the value is whatever IcPhoto.convertToMap returns, so it is a
            // nested map rather than the IcPhoto object.
            put("icFrontPhoto", icFrontPhoto?.convertToMap())
            // The back photo follows the same rule as the front photo. icHoldingPhoto has no
            // matching put, so the holding photo never reaches the map.
            put("icBackPhoto", icBackPhoto?.convertToMap())
            put("gender", gender)
            put("nationality", nationality)
            put("residentialProvince", residentialProvince)
            put("residentialCity", residentialCity)
            put("residentialDistrict", residentialDistrict)
            put("residentialVillage", residentialVillage)
            put("residentialAddress", residentialAddress)
            put("residentialZipCode", residentialZipCode)
            put("maritalStatus", maritalStatus)
            put("idType", idType)
            put("countryOfBirth", countryOfBirth)
            put("education", education)
            put("contactPersonRelation", contactPersonRelation)
            put("additionalContactName", additionalContactName)
            put("additionalMobileNumber", additionalMobileNumber)
            put("motherMaidenName", motherMaidenName)
            put("residentialHomePhone", residentialHomePhone)
            put("jobIndustry", jobIndustry)
            put("employerName", employerName)
            // Salary and income values stay strings, exactly as Gson read them; nothing here
            // parses or formats them.
            put("monthlySalary", monthlySalary)
            put("dateOfExpiry", dateOfExpiry)
            put("dateOfIssue", dateOfIssue)
            put("currentAddress", currentAddress)
            put("occupation", occupation)
            put("position", position)
            put("annualIncome", annualIncome)
            put("monthlyIncome", monthlyIncome)
            // emailStatus is the only non-nullable property in the map, so this key never carries
            // null. It holds "UNVERIFIED" unless something else has set it.
            put("emailStatus", emailStatus)
            put("title", title)
            put("nameOnCard", nameOnCard)
            put("sourceOfFunds", sourceOfFunds)
            put("motherMaidenFirstName", motherMaidenFirstName)
            put("motherMaidenLastName", motherMaidenLastName)
            // Unlike the photo fields, the three address objects are not turned into maps. Anyone
            // reading this map gets PHCardAddress instances, or null, under these keys.
            put("permanentAddressObj", permanentAddressObj)
            put("currentAddressObj", currentAddressObj)
            put("mailingAddressObj", mailingAddressObj)
            // middleName is placed after the address keys rather than beside firstName and
            // lastName. Because the map keeps insertion order, it also comes after them in the
            // map's iteration order.
            put("middleName", middleName)
            put("residentialStatus", residentialStatus)
            put("aliasName", aliasName)
            // This is the last put, so displayOccupation is the final entry in iteration order.
            // Any property added to the constructor later needs its own put here before it can
            // show up in the map.
            put("displayOccupation",displayOccupation)
        }
    }
}
