package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * A credit application sent to the server. The KYC screens build it by a JSON round trip of their form values, so
 * it carries a field for each form value the personal info of a user holds (same names as PersonalInfo); a
 * value under another name is not sent.
 */
data class ApplicationInfo(
    val creditApplicationId: String? = null,
    val modules: List<SubmitCreditApplicationModule>? = null,
    val fullName: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val icNumber: String? = null,
    val idType: String? = null,
    val idNumber: String? = null,
    val icPhoto: String? = null,
    val livenessPhoto: String? = null,
    val dateOfBirth: String? = null,
    val email: String? = null,
    val mobileNumber: String? = null,
    val gender: String? = null,
    val nationality: String? = null,
    val title: String? = null,
    val aliasName: String? = null,
    val residentialProvince: String? = null,
    val residentialCity: String? = null,
    val residentialDistrict: String? = null,
    val residentialVillage: String? = null,
    val residentialAddress: String? = null,
    val residentialZipCode: String? = null,
    val postCode: String? = null,
    val residentialStatus: String? = null,
    val residentialHomePhone: String? = null,
    val currentAddress: String? = null,
    val maritalStatus: String? = null,
    val countryOfBirth: String? = null,
    val provinceOfBirth: String? = null,
    val cityOfBirth: String? = null,
    val education: String? = null,
    val motherMaidenName: String? = null,
    val motherMaidenFirstName: String? = null,
    val motherMaidenLastName: String? = null,
    val contactPersonRelation: String? = null,
    val additionalContactName: String? = null,
    val additionalMobileNumber: String? = null,
    val jobIndustry: String? = null,
    val occupation: String? = null,
    val position: String? = null,
    val employerName: String? = null,
    val employerAddress: String? = null,
    val monthlySalary: String? = null,
    val monthlyIncome: String? = null,
    val annualIncome: String? = null,
    val sourceOfFunds: String? = null,
    val nameOnCard: String? = null,
    val dateOfIssue: String? = null,
    val dateOfExpiry: String? = null
) : Serializable
