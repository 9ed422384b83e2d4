package com.briretia.commonbiz.user

import id.c_2
import java.io.Serializable

/**
 * Every property is nullable with a null default except emailStatus, so an instance can be built
 * with no arguments. Because it is Serializable, Java serialization of an instance fails if any
 * non-null nested value (IcPhoto, PHCardAddress, WorkInformationInfo, AdditionalContactInfo) is
 * not itself Serializable.
 */
data class PersonalInfo(
    @c_2("id")
    var id:String?=null,
    @c_2("mobileNumber")
    var mobileNumber: String?=null,
    @c_2("dateOfBirth")
    var dateOfBirth: String?=null,
    @c_2("email")
    var email: String?=null,
    @c_2("firstName")
    var firstName: String?=null,
    @c_2("icNumber")
    var icNumber: String?=null,
    @c_2("lastName")
    var lastName: String?=null,
    @c_2("fullName")
    var fullName: String?=null,
    @c_2("userStatus")
    var userStatus:String?=null,
    @c_2("idNumber")
    var idNumber:String?=null,
    @c_2("idFrontPhoto")
    var idFrontPhoto: String?=null,
    @c_2("idFrontPhotoUrl")
    var idFrontPhotoUrl: String?=null,
    @c_2("idHoldingPhoto")
    var idHoldingPhoto: String?=null,
    @c_2("idHoldingPhotoUrl")
    var idHoldingPhotoUrl: String?=null,

    @c_2("icFrontPhoto")
    var icFrontPhoto: IcPhoto?=null,
    @c_2("icBackPhoto")
    var icBackPhoto: IcPhoto?=null,
    @c_2("icHoldingPhoto")
    var icHoldingPhoto: IcPhoto?=null,

    @c_2("gender")
    var gender: String?=null,
    @c_2("nationality")
    var nationality: String?=null,

    @c_2("residentialProvince")
    var residentialProvince: String?=null,
    @c_2("residentialCity")
    var residentialCity: String?=null,
    @c_2("residentialDistrict")
    var residentialDistrict: String?=null,
    @c_2("residentialVillage")
    var residentialVillage: String?=null,
    @c_2("residentialAddress")
    var residentialAddress: String?=null,
    @c_2("residentialZipCode")
    var residentialZipCode: String?=null,
    @c_2("maritalStatus")
    var maritalStatus: String?=null,
    @c_2("idType")
    var idType: String?=null,
    @c_2("countryOfBirth")
    var countryOfBirth: String?=null,
    @c_2("education")
    var education: String?=null,
    @c_2("contactPersonRelation")
    var contactPersonRelation: String?=null,
    @c_2("additionalContactName")
    var additionalContactName: String?=null,
    @c_2("additionalMobileNumber")
    var additionalMobileNumber: String?=null,
    @c_2("motherMaidenName")
    var motherMaidenName: String?=null,

    @c_2("residentialHomePhone")
    var residentialHomePhone: String?=null,
    @c_2("jobIndustry")
    var jobIndustry: String?=null,
    @c_2("employerName")
    var employerName: String?=null,
    @c_2("employerAddress")
    var employerAddress: String?=null,
    @c_2("monthlySalary")
    var monthlySalary: String?=null,
    @c_2("dateOfExpiry")
    var dateOfExpiry: String?=null,
    @c_2("dateOfIssue")
    var dateOfIssue: String?=null,

    @c_2("currentAddress")
    var currentAddress: String?=null,
    @c_2("occupation")
    var occupation: String?=null,
    @c_2("position")
    var position: String?=null,
    @c_2("annualIncome")
    var annualIncome: String?=null,
    @c_2("monthlyIncome")
    var monthlyIncome: String?=null,
    @c_2("emailStatus")
    var emailStatus: String="UNVERIFIED",
    @c_2("selfiePhoto")
    var selfiePhoto: IcPhoto?=null,
    @c_2("referenceId")
    var referenceId: String?=null,
    @c_2("status")
    var status: String?=null,
    @c_2("timeLeftInMilliseconds")
    var timeLeftInMilliseconds:Long?=null,
    @c_2("title")
    var title: String?=null,
    @c_2("nameOnCard")
    var nameOnCard: String?=null,
    @c_2("sourceOfFunds")
    var sourceOfFunds: String?=null,
    @c_2("motherMaidenFirstName")
    var motherMaidenFirstName: String?=null,
    @c_2("motherMaidenLastName")
    var motherMaidenLastName: String?=null,
    @c_2("middleName")
    var middleName: String?=null,
    @c_2("permanentAddressObj")
    var permanentAddressObj: PHCardAddress?=null,
    @c_2("currentAddressObj")
    var currentAddressObj: PHCardAddress?=null,
    @c_2("mailingAddressObj")
    var mailingAddressObj: PHCardAddress?=null,
    @c_2("residentialStatus")
    var residentialStatus: String?=null,
    @c_2("aliasName")
    var aliasName: String?=null,
    @c_2("workInfo")
    var workInfo: WorkInformationInfo?=null,
    @c_2("additionalContactInfo")
    var additionalContactInfo: AdditionalContactInfo?=null,
    @c_2("provinceOfBirth")
    var provinceOfBirth: String?=null,
    @c_2("cityOfBirth")
    var cityOfBirth: String?=null,
    @c_2("displayOccupation")
    var displayOccupation: String?=null
) : Serializable {
    // Builds a map whose keys match the @c_2 names above. Each put adds its key even when the
    // value is null, so every listed key is always present. Properties not listed here, such as
    // icHoldingPhoto, employerAddress, selfiePhoto, referenceId, status, timeLeftInMilliseconds,
    // workInfo, additionalContactInfo, provinceOfBirth and cityOfBirth, never appear, so a new
    // property has to be added here by hand to be included.
    fun convertToMap(): Map<String, Any?> {
        // mutableMapOf keeps insertion order, so iterating the result yields keys in the order of
        // these puts.
        return mutableMapOf<String, Any?>().apply {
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
            put("idFrontPhoto", idFrontPhoto)
            put("idFrontPhotoUrl", idFrontPhotoUrl)
            put("idHoldingPhoto", idHoldingPhoto)
            put("idHoldingPhotoUrl", idHoldingPhotoUrl)
            // Photos are flattened into nested maps through IcPhoto.convertToMap, and a null photo
            // becomes a null value under the key rather than a missing key.
            put("icFrontPhoto", icFrontPhoto?.convertToMap())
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
            put("monthlySalary", monthlySalary)
            put("dateOfExpiry", dateOfExpiry)
            put("dateOfIssue", dateOfIssue)
            put("currentAddress", currentAddress)
            put("occupation", occupation)
            put("position", position)
            put("annualIncome", annualIncome)
            put("monthlyIncome", monthlyIncome)
            // emailStatus is non-null, so this value is never null. It holds "UNVERIFIED" unless
            // it was set otherwise.
            put("emailStatus", emailStatus)
            put("title", title)
            put("nameOnCard", nameOnCard)
            put("sourceOfFunds", sourceOfFunds)
            put("motherMaidenFirstName", motherMaidenFirstName)
            put("motherMaidenLastName", motherMaidenLastName)
            // The address objects go in as PHCardAddress instances, not as nested maps, unlike the
            // photos above.
            put("permanentAddressObj", permanentAddressObj)
            put("currentAddressObj", currentAddressObj)
            put("mailingAddressObj", mailingAddressObj)
            put("middleName", middleName)
            put("residentialStatus", residentialStatus)
            put("aliasName", aliasName)
            put("displayOccupation",displayOccupation)
        }
    }
}
