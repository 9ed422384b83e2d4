/*
 * Maps each personal-info getter of InfoValidators to the one rule built by required(). Every
 * getter shown returns that same kind of rule. The class keeps no state, so its getters can be
 * called in any order and any number of times. Each call returns a new validator.
 */
package channels

import com.briretia.core.R
import com.briretia.core.bridge.InfoValidators
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.validator.BaseValidator
import com.briretia.core.validator.EmptyTextValidator

/**
 * The form rules of the default bridge: every field it must supply is required, so each rule fails
 * on blank text with the shared "not empty" error; the optional rules keep their defaults.
 */
class BridgeChannelsImpl : InfoValidators {
    /**
     * Builds a new EmptyTextValidator on every call, so no two fields share an instance. The error
     * text is read through ResourceUtils when the getter runs, not when the class is created.
     */
    private fun required(): BaseValidator =
        EmptyTextValidator(ResourceUtils.getString(R.string.personal_info_not_empty_error))

    /**
     * Every getter below returns required(), so changing one field's rule means replacing only
     * that getter's body.
     */
    override fun getEmailValidator(): BaseValidator = required()
    // The KYC form's e-mail item asks for its rule under this name.
    override fun getPassportValidator(): BaseValidator = required()
    override fun getGenderValidator(): BaseValidator = required()
    override fun getIdNumberValidator(): BaseValidator = required()
    override fun getMaritalStatusValidator(): BaseValidator = required()
    override fun getMobileValidator(): BaseValidator = required()
    override fun getNationalityValidator(): BaseValidator = required()
    override fun getOccupationValidator(): BaseValidator = required()
    /**
     * The passed company name plays no part in the result. The rule is the same required one that
     * getters without a parameter return.
     */
    override fun getCompanyNameValidator(companyName: String?): BaseValidator = required()
    override fun getFirstNameValidator(firstName: String?): BaseValidator = required()
    override fun getPhoneValidator(): BaseValidator = required()
    override fun getEducationValidator(): BaseValidator = required()
    override fun getIncomeValidator(): BaseValidator = required()
    override fun getEmploymentValidator(): BaseValidator = required()
    override fun getResidentialAddressValidator(residentialAddress: String?): BaseValidator = required()
    override fun getPostcodeValidator(): BaseValidator = required()
    override fun getCountryValidator(): BaseValidator = required()
    override fun getIdTypeValidator(): BaseValidator = required()
    override fun getLoanPurposeValidator(): BaseValidator = required()
    override fun getMaritalValidator(): BaseValidator = required()
    override fun getReferenceValidator(): BaseValidator = required()
    override fun getRelationshipValidator(): BaseValidator = required()
    override fun getTaxIdValidator(): BaseValidator = required()
    override fun getFullNameValidator(fullName: String?): BaseValidator = required()
    override fun getLastNameValidator(lastName: String?): BaseValidator = required()
}
