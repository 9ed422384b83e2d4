/*
 * Declares the validator for each personal info field, returned as BaseValidator instances.
 * Abstract members must be supplied by every implementation. Members with a body are optional
 * overrides, and a null default means no validator is given for that field. Birth place is the
 * only field with a non-null default, which is an empty-text check. Some getters take the field's
 * current value as a parameter, which implementations may use when building the check.
 */
package com.briretia.core.bridge

import com.briretia.core.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.validator.BaseValidator
import com.briretia.core.validator.EmptyTextValidator

/**
 * Validators for the personal info fields; methods with a body are optional for implementations.
 */
interface InfoValidators {
    fun getBirthDateValidator(): BaseValidator? = null
    /**
     * Builds a new EmptyTextValidator on every call and resolves the error message from string
     * resources each time; override it to replace or drop the check.
     */
    fun getBirthPlaceValidator(): BaseValidator? =
        EmptyTextValidator(
            ResourceUtils.getString(
                R.string.personal_info_not_empty_error
            )
        )
    fun getEmailValidator(): BaseValidator
    fun getGenderValidator(): BaseValidator
    fun getIdNumberValidator(): BaseValidator
    fun getMaritalStatusValidator(): BaseValidator
    fun getMobileValidator(): BaseValidator
    fun getNationalityValidator(): BaseValidator
    fun getOccupationValidator(): BaseValidator
    /**
     * The current value is optional and defaults to null here, as it also does in the first name,
     * residential address, full name and last name getters.
     */
    fun getCompanyNameValidator(companyName: String? = null): BaseValidator
    fun getFirstNameValidator(firstName: String? = null): BaseValidator
    fun getPhoneValidator(): BaseValidator
    fun getEducationValidator(): BaseValidator
    fun getIncomeValidator(): BaseValidator
    fun getEmploymentValidator(): BaseValidator
    fun getResidentialAddressValidator(residentialAddress: String? = null): BaseValidator
    fun getPostcodeValidator(): BaseValidator
    fun getCountryValidator(): BaseValidator

    fun getEmergencyContactValidator(): BaseValidator? = null
    fun getIdExpiryValidator(): BaseValidator? = null
    fun getIdTypeValidator(): BaseValidator
    fun getLoanPurposeValidator(): BaseValidator
    fun getMaritalValidator(): BaseValidator
    fun getReferenceValidator(): BaseValidator
    fun getRelationshipValidator(): BaseValidator
    fun getSalaryValidator(): BaseValidator? = null
    fun getTaxIdValidator(): BaseValidator
    /**
     * Unlike the nullable parameters above, company address and current address take a non-null
     * String that defaults to empty.
     */
    fun getCompanyAddressValidator(companyAddress: String = ""): BaseValidator? = null
    fun getUserIdValidator(): BaseValidator? = null
    fun getUnitNumberValidator(): BaseValidator? = null
    fun getPassportValidator(): BaseValidator? = null
    fun getCurrentAddressValidator(currentAddress: String = ""): BaseValidator? = null
    fun getSourceOfFundValidator(): BaseValidator? = null
    fun getFullNameValidator(fullName: String? = null): BaseValidator
    fun getTitleValidator(): BaseValidator? = null
    fun getUrlValidator(): BaseValidator? = null
    fun getVehicleValidator(): BaseValidator? = null
    fun getWorkAddressValidator(): BaseValidator? = null
    fun getYearsValidator(): BaseValidator? = null
    fun getZipValidator(): BaseValidator? = null
    fun getZoneValidator(): BaseValidator? = null
    fun getAgeValidator(): BaseValidator? = null
    fun getLastNameValidator(lastName: String? = null): BaseValidator
    fun getBankAccountValidator(): BaseValidator? = null
    /**
     * Declared as a property with a getter rather than a function, so implementations override it
     * as a val; the default getter yields null.
     */
    val residentialStatusValidator: BaseValidator? get() = null
    fun getLaserCodeValidator(): BaseValidator? = null
    fun getPaydayValidator(): BaseValidator? = null
    fun getAliasNameValidator(): BaseValidator? = null
    fun getPositionValidator(): BaseValidator? = null
}
