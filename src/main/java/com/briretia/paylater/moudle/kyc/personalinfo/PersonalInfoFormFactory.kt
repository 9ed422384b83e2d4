/*
 * Turns server-supplied ModuleField descriptions into Android form item views for the
 * personal-info KYC screens, prefilled from the applicant's existing PersonalInfo.
 * createFormItemView or createSubFormItemView picks a builder by the field's name. The builder
 * writes title, hint, validator, display text, upload value and picker options onto that same
 * ModuleField, then wraps it with personalInfo in FormItemData for one view type. Each view built
 * is kept in formItemViews under its field name for later lookup or removal. setModuleFields
 * should run before any view is built, because several builders find sibling fields through
 * findModuleField to link them.
 */
package com.briretia.paylater.moudle.kyc.personalinfo

import android.content.Context
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.FormItemData
import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.network.RelatedModuleField
import com.briretia.commonbiz.user.PersonalInfo
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.validator.BaseValidator
import com.briretia.paylater.moudle.kyc.datahandler.SecondPersonalDataHandler
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.AddressFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.BaseFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.DatePickerFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.NationalityFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.OptionsPickerFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.PickerInputFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.PrefixFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.RelatedFieldFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.StaticValueFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.TextFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.UploadFormItemView
import com.briretia.paylater.utils.getCurrencySymbol
import logging.Logger

/**
 * Open so subclasses can replace the open builders or the dispatch in createFormItemView. Private
 * builders cannot be replaced and always run as written. personalInfo may be null, and then every
 * prefill step leaves text and upload values null.
 */
open class PersonalInfoFormFactory(
    val context: Context,
    val personalInfo: PersonalInfo?,
) {
    /**
     * Keyed by ModuleField.name. A later build for the same name replaces the earlier view, so at
     * most one view per name is held.
     */
    val formItemViews = mutableMapOf<String, BaseFormItemView>()
    /**
     * Full field list used by findModuleField. While it is null, every lookup returns null, and
     * builders that link sibling fields add null entries instead.
     */
    private var moduleFields: List<ModuleField>? = null
    /**
     * Read only by buildMonthlyIncomeView. When it is null, getCurrencySymbol receives a null
     * currency.
     */
    var globalConfigUtil: GlobalConfigUtil? = null

    companion object

    /**
     * The picker pattern used by most option fields: checkRule.text gets the validator's getValue
     * of the stored code, which is what the view shows, while uploadValue keeps the raw stored
     * value. The validator must be assigned before text, because text lives on it, and a null
     * validator silently drops the text.
     */
    private fun buildMaritalStatusView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_marital_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_marital_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getMaritalStatusValidator()
        field.checkRule?.text = field.checkRule?.getValue(personalInfo?.maritalStatus)
        field.uploadValue = personalInfo?.maritalStatus
        field.pickerList = AppBridge.instance.countryConfig.maritalStatusOptions()
        return OptionsPickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }


    /**
     * Same picker pattern as marital status, with the title string reused as the hint. The second
     * text assignment replaces the first, so the shown text is the validator's getValue result.
     */
    private fun buildResidentialStatusView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_residential_status_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_residential_status_title)
        field.checkRule = AppBridge.instance.formFieldRules.residentialStatusValidator
        field.checkRule?.text = personalInfo?.residentialStatus
        field.checkRule?.text = field.checkRule?.getValue(personalInfo?.residentialStatus)
        field.uploadValue = personalInfo?.residentialStatus
        field.pickerList = AppBridge.instance.countryConfig.residentialStatusOptions()
        return OptionsPickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Plain text pattern: the stored value goes straight into checkRule.text without mapping, and
     * no uploadValue is set here.
     */
    open fun buildFirstNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.first_name)
        field.placeHolder = ResourceUtils.getString(R.string.input_first_name)
        field.checkRule = AppBridge.instance.formFieldRules.getFirstNameValidator()
        field.checkRule?.text = personalInfo?.firstName
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Same as a plain text field, but marked optional. Monthly income does the same.
     */
    private fun buildAnnualIncomeView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.kyc_personal_info_annual_income)
        field.placeHolder = ResourceUtils.getString(R.string.kyc_personal_info_annual_income_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getIncomeValidator()
        field.checkRule?.text = personalInfo?.annualIncome
        // Set after the validator, so this flag is on the field whatever the validator holds.
        field.optional = true
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Open so subclasses can change how the middle name is titled or validated. The hint reuses
     * the title string.
     */
    open fun buildMiddleNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.kyc_personal_info_middle_name_title)
        field.placeHolder = ResourceUtils.getString(R.string.kyc_personal_info_middle_name_title)
        field.checkRule = AppBridge.instance.formFieldRules.getFullNameValidator()
        field.checkRule?.text = personalInfo?.middleName
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    open fun buildLastNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.last_name)
        field.placeHolder = ResourceUtils.getString(R.string.input_last_name)
        field.checkRule = AppBridge.instance.formFieldRules.getLastNameValidator()
        field.checkRule?.text = personalInfo?.lastName
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Picker options are assigned before the validator here. The order does not matter, because
     * getValue is computed only from personalInfo.title.
     */
    private fun buildTitleView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.kyc_personal_info_title_title)
        field.placeHolder = ResourceUtils.getString(R.string.kyc_personal_info_title_hint)
        field.pickerList = AppBridge.instance.countryConfig.titleOptions()
        field.checkRule = AppBridge.instance.formFieldRules.getTitleValidator()
        field.checkRule?.text = field.checkRule?.getValue(personalInfo?.title)
        field.uploadValue = personalInfo?.title
        return OptionsPickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Options come from countryConfig, so the list a user sees depends on the active country
     * configuration.
     */
    open fun buildOccupationView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.kyc_personal_info_occupation)
        field.placeHolder = ResourceUtils.getString(R.string.kyc_personal_info_occupation_place_holder)
        field.pickerList = AppBridge.instance.countryConfig.occupationOptions()
        field.checkRule = AppBridge.instance.formFieldRules.getOccupationValidator()
        field.checkRule?.text = field.checkRule?.getValue(personalInfo?.occupation)
        field.uploadValue = personalInfo?.occupation
        return OptionsPickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * The only text builder that never copies a value from personalInfo, so this view always
     * starts with whatever text the validator already holds.
     */
    private fun buildLaserCodeView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.kyc_personal_info_laser_code_title)
        field.placeHolder = ResourceUtils.getString(R.string.kyc_personal_info_laser_code_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getLaserCodeValidator()
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Paired with buildPaydayView. This view gets the tag "DYNAMIC_DELETE" and a right-hand title
     * from the remove-second-payday string. It prefills from workInfo.secondPayday, not from a
     * top-level field. In this factory it is built only through createSubFormItemView.
     */
    open fun buildSecondPaydayView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_second_payday_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_enter_seconday_payday_hint)
        field.titleRight = ResourceUtils.getString(R.string.personal_info_remove_second_payday)
        field.checkRule = AppBridge.instance.formFieldRules.getPaydayValidator()
        field.checkRule?.text = personalInfo?.workInfo?.secondPayday
        // The second constructor argument is a mode tag read by RelatedFieldFormItemView. It must
        // match what that view expects.
        return RelatedFieldFormItemView(
            context,
            "DYNAMIC_DELETE"
        ).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * The first payday builder. Its right-hand title comes from the add-second-payday string and
     * its view gets "DYNAMIC_CREATE", the counterpart of the "DYNAMIC_DELETE" view built for
     * secondPayday.
     */
    open fun buildPaydayView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_payday_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_payday_hint)
        field.titleRight = ResourceUtils.getString(R.string.personal_info_add_second_payday)
        field.checkRule = AppBridge.instance.formFieldRules.getPaydayValidator()
        field.checkRule?.text = personalInfo?.workInfo?.payday
        // Uses the same payday validator as the second payday. Only the tag and the title texts
        // differ.
        return RelatedFieldFormItemView(
            context,
            "DYNAMIC_CREATE"
        ).apply {
            data = FormItemData(field, personalInfo)
        }
    }


    /**
     * uploadValue and text are both set before the option list exists. That works because getValue
     * works from the raw gender value, not from pickerList.
     */
    private fun buildGenderView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.gender)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_gender_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getGenderValidator()
        field.uploadValue = personalInfo?.gender
        field.checkRule?.text = field.checkRule?.getValue(personalInfo?.gender)
        // The options are built locally in a fixed order, male then female, from string resources,
        // not from countryConfig.
        val list = mutableListOf<String>()
        list.add(ResourceUtils.getString(R.string.male))
        list.add(ResourceUtils.getString(R.string.female))
        field.pickerList = list
        return OptionsPickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Also sets errTip, a field-specific error message that the other name builders leave unset.
     */
    open fun buildFullNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_legal_full_name)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_name_hint)
        field.errTip = ResourceUtils.getString(R.string.kyc_personal_info_name_not_full)
        field.checkRule = AppBridge.instance.formFieldRules.getFullNameValidator()
        field.checkRule?.text = personalInfo?.fullName
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Expects dateOfBirth stored as three "/"-separated parts and passes them to formatDate in
     * reverse order. For "12/05/1990" the call is formatDate("1990", "05", "12"). Any other shape
     * leaves the display text null, while uploadValue still carries the raw string.
     */
    open fun buildBirthDateView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_birth_date_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_birth_date_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getBirthDateValidator()
        // A null dateOfBirth gives a null ss, so the size check below fails and date stays null.
        val ss = personalInfo?.dateOfBirth?.split("/")
        var date: String? = null
        if (ss?.size == 3) {
            date = AppBridge.instance.countryConfig.formatDate(ss[2], ss[1], ss[0])
        }
        // The raw stored string is uploaded, not the formatted one. The formatted value is only
        // for display.
        field.uploadValue = personalInfo?.dateOfBirth
        field.checkRule?.text = date
        return DatePickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Same split-and-reverse formatting as the birth date, applied to dateOfExpiry. "01/02/2030"
     * becomes formatDate("2030", "02", "01").
     */
    open fun buildExpiryDateView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.kyc_personal_info_expired_date)
        field.placeHolder = ResourceUtils.getString(R.string.kyc_personal_info_expired_date_place_holder)
        field.checkRule = AppBridge.instance.formFieldRules.getIdExpiryValidator()
        // split does not trim, so parts with spaces reach formatDate unchanged.
        val ss = personalInfo?.dateOfExpiry?.split("/")
        var date: String? = null
        if (ss?.size == 3) {
            date = AppBridge.instance.countryConfig.formatDate(ss[2], ss[1], ss[0])
        }
        field.uploadValue = personalInfo?.dateOfExpiry
        field.checkRule?.text = date
        return DatePickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Standard picker pattern: raw education code uploaded, getValue result shown, options from
     * countryConfig.
     */
    private fun buildEducationView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_education_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_education_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getEducationValidator()
        field.uploadValue = personalInfo?.education
        field.checkRule?.text = field.checkRule?.getValue(personalInfo?.education)
        field.pickerList = AppBridge.instance.countryConfig.educationOptions()
        return OptionsPickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Open text builder. The value comes straight from motherMaidenLastName, and the validator
     * comes from getZipValidator.
     */
    open fun buildMotherMaidenLastNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.kyc_personal_mother_maiden_last_name_title)
        field.placeHolder = ResourceUtils.getString(R.string.kyc_personal_mother_maiden_last_name_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getZipValidator()
        field.checkRule?.text = personalInfo?.motherMaidenLastName
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    open fun buildMotherMaidenFirstNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.kyc_personal_mother_maiden_first_name_title)
        field.placeHolder = ResourceUtils.getString(R.string.kyc_personal_mother_maiden_first_name_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getZipValidator()
        field.checkRule?.text = personalInfo?.motherMaidenFirstName
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Besides the entered name, hands the validator the applicant's fullName through
     * externalValue, so its checks can use both values.
     */
    private fun buildMotherMaidenNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_mother_maiden_name)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_mother_maiden_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getZipValidator()
        field.checkRule?.text = personalInfo?.motherMaidenName
        // If personalInfo is null, externalValue is set to null here as well.
        field.checkRule?.externalValue = personalInfo?.fullName
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Adds fieldTips, a helper text shown with the email field. The text is copied from
     * personalInfo.email unchanged.
     */
    open fun buildEmailView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_email_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_email_hint)
        field.fieldTips = ResourceUtils.getString(R.string.edit_personal_email_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getPassportValidator()
        field.checkRule?.text = personalInfo?.email
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Both text and externalValue are filled from mobileNumber, so the validator holds the same
     * stored number in both places.
     */
    private fun buildMobileNumberView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.phone_number)
        field.placeHolder = ResourceUtils.getString(R.string.phone_number)
        field.checkRule = AppBridge.instance.formFieldRules.getIdNumberValidator()
        field.checkRule?.text = personalInfo?.mobileNumber
        field.checkRule?.externalValue = personalInfo?.mobileNumber
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Monthly salary is a picker, not free text: options come from countryConfig, and getValue
     * maps the stored value to the shown label.
     */
    private fun buildMonthlySalaryView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_monthly_salary)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_monthly_salary_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getSalaryValidator()
        field.checkRule?.text = field.checkRule?.getValue(personalInfo?.monthlySalary)
        field.uploadValue = personalInfo?.monthlySalary
        field.pickerList = AppBridge.instance.countryConfig.monthlySalaryOptions()
        return OptionsPickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Besides the usual picker setup, links two other fields to this one through
     * relatedFieldsFields. Each link carries the sourceOfFunds() options as its trigger values,
     * and the linked field is found by name and gets relatedFieldName set to this field's name.
     */
    private fun buildSourceOfFundsView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.kyc_personal_info_source_funds_title)
        field.placeHolder = ResourceUtils.getString(R.string.kyc_personal_info_source_funds_hint)
        field.pickerList = sourceOfFunds()
        field.checkRule = AppBridge.instance.formFieldRules.getReferenceValidator()
        field.checkRule?.text = field.checkRule?.getValue(personalInfo?.sourceOfFunds)
        field.uploadValue = personalInfo?.sourceOfFunds
        // Each findModuleField call mutates the shared ModuleField in place. When the lookup
        // fails, the RelatedModuleField is built with a null field.
        field.relatedFieldsFields = listOf(
            RelatedModuleField(
                sourceOfFunds(),
                findModuleField("employerName")?.also { it.relatedFieldName = field.name }),
            RelatedModuleField(
                sourceOfFunds(),
                findModuleField("ASSEMBLE_CARD_WORK_INFO")?.also { it.relatedFieldName = field.name })
        )
        return OptionsPickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }


    /**
     * Uses NationalityFormItemView instead of a picker validator text. The stored nationality code
     * is given to selectByCode.
     */
    open fun buildNationalityView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.nationality)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_nationality_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getNationalityValidator()
        field.uploadValue = personalInfo?.nationality
        return NationalityFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
            // Runs inside apply after data is assigned, so the selection is made on a view that
            // already holds its FormItemData.
            selectByCode(personalInfo?.nationality)
        }
    }

    /**
     * Adds fieldTips and copies nameOnCard as stored. No uploadValue is set.
     */
    private fun buildNameOnCardView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.name_on_card)
        field.placeHolder = ResourceUtils.getString(R.string.kyc_personal_info_name_on_card_hint)
        field.fieldTips = ResourceUtils.getString(R.string.kyc_personal_info_name_on_card_tip)
        field.checkRule = AppBridge.instance.formFieldRules.getBankAccountValidator()
        field.checkRule?.text = personalInfo?.nameOnCard
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Optional text field with a tip. Prefilled from aliasName.
     */
    private fun buildAliasNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_other_name_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_other_name_hint)
        field.fieldTips = ResourceUtils.getString(R.string.personal_info_other_name_tip)
        field.checkRule = AppBridge.instance.formFieldRules.getAliasNameValidator()
        field.checkRule?.text = personalInfo?.aliasName
        field.optional = true
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Called from createFormItemView only when a stored zip code is non-blank, but from
     * createSubFormItemView always.
     */
    private fun buildResidentialZipCodeView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_zip_code)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_zip_code_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getPostcodeValidator()
        field.checkRule?.text = personalInfo?.residentialZipCode
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * The one text builder that trims the stored value before display, so leading or trailing
     * spaces in residentialHomePhone are never shown.
     */
    private fun buildResidentialHomePhoneView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_residential_home_phone)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_residential_home_phone_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getPhoneValidator()
        // trim runs only when the value is non-null. A null phone stays null.
        field.checkRule?.text = personalInfo?.residentialHomePhone?.trim()
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Open text builder for currentAddress. The hint string is long and wrapped onto the next
     * line.
     */
    open fun buildCurrentAddressView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.kyc_personal_info_current_address)
        field.placeHolder =
            ResourceUtils.getString(R.string.kyc_personal_info_current_address_place_holder)
        field.checkRule = AppBridge.instance.formFieldRules.getCurrentAddressValidator()
        field.checkRule?.text = personalInfo?.currentAddress
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }


    /**
     * Optional field with a currency prefix. It uses PrefixFormItemView so the symbol shows in
     * front of the input.
     */
    open fun buildMonthlyIncomeView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.kyc_personal_info_monthly_income)
        field.placeHolder = ResourceUtils.getString(R.string.kyc_personal_info_annual_income_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getIncomeValidator()
        field.checkRule?.text = personalInfo?.monthlyIncome
        field.optional = true
        // Reads the cached global config on each build. A missing util, config or currency yields
        // getCurrencySymbol(null).
        val currencySymbol =
            getCurrencySymbol(globalConfigUtil?.loadCachedConfig()?.currency)
        field.prefix = currencySymbol
        return PrefixFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }


    /**
     * Standard picker pattern. Subclasses may override it, for example to use other options than
     * countryConfig.positionOptions().
     */
    open fun buildPositionView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.kyc_personal_info_position)
        field.placeHolder = ResourceUtils.getString(R.string.kyc_personal_info_position_place_holder)
        field.checkRule = AppBridge.instance.formFieldRules.getPositionValidator()
        field.checkRule?.text = field.checkRule?.getValue(personalInfo?.position)
        field.uploadValue = personalInfo?.position
        field.pickerList = AppBridge.instance.countryConfig.positionOptions()
        return OptionsPickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Same split-and-reverse date handling as birth and expiry dates, applied to dateOfIssue, with
     * the validator from getUserIdValidator.
     */
    open fun buildDateOfIssueView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.kyc_personal_info_issue_date)
        field.placeHolder = ResourceUtils.getString(R.string.kyc_personal_info_issue_date_place_holder)
        field.checkRule = AppBridge.instance.formFieldRules.getUserIdValidator()
        // Only exactly three parts are accepted. "2020/01" gives two parts and leaves the display
        // empty.
        val ss = personalInfo?.dateOfIssue?.split("/")
        var date: String? = null
        if (ss?.size == 3) {
            date = AppBridge.instance.countryConfig.formatDate(ss[2], ss[1], ss[0])
        }
        field.uploadValue = personalInfo?.dateOfIssue
        field.checkRule?.text = date
        return DatePickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Plain text from employerAddress. No uploadValue is set.
     */
    open fun buildEmployerAddressView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.kyc_personal_info_company_address_title)
        field.placeHolder = ResourceUtils.getString(R.string.kyc_personal_info_company_address_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getCompanyAddressValidator()
        field.checkRule?.text = personalInfo?.employerAddress
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Built from createFormItemView and createSubFormItemView alike. buildSourceOfFundsView also
     * links the "employerName" field by name.
     */
    open fun buildEmployerNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_employer_name)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_employer_name_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getCompanyNameValidator()
        field.checkRule?.text = personalInfo?.employerName
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * The ID number side of a parent/child validator pair. Its parentValidatorKey "idType" names
     * the field whose validator is built in buildIdTypeView with childValidatorKey "icNumber".
     */
    open fun buildIdentityView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_identity_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_identity_hint)
        field.fieldTips = ResourceUtils.getString(R.string.cannot_be_changed_after_verification)
        field.checkRule = AppBridge.instance.formFieldRules.getMaritalValidator()
        // Set before text, after the validator is created. With a null validator the key is
        // dropped.
        field.checkRule?.parentValidatorKey = "idType"
        field.checkRule?.text = personalInfo?.icNumber
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Returns null here, so createFormItemView builds and registers no view for "workSince" unless
     * a subclass overrides this.
     */
    open fun buildWorkSinceView(field: ModuleField): BaseFormItemView? {
        return null
    }

    /**
     * The ID type picker. Its options are the displayName of each countryConfig ID type, and its
     * child key links it to the icNumber validator. When personalInfo has no idType, the first
     * option stands in so the picker still shows a value.
     */
    open fun buildIdTypeView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_idtype_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_idtype_hint)
        field.fieldTips = ResourceUtils.getString(R.string.cannot_be_changed_after_verification)
        field.checkRule = AppBridge.instance.formFieldRules.getVehicleValidator()
        field.pickerList =
            AppBridge.instance.countryConfig.getIdTypes().map { it.displayName }
        // fall back to the first ID type when the user has none yet
        val firstItem =
            if (!field.pickerList.isNullOrEmpty()) field.pickerList?.get(0).toString() else ""
        // Falls back only when idType is null. If the picker list is empty as well, getValue is
        // called with "".
        field.checkRule?.text =
            field.checkRule?.getValue(personalInfo?.idType ?: firstItem)
        // Must match the field name used by buildIdentityView's parentValidatorKey pairing,
        // "icNumber".
        field.checkRule?.childValidatorKey = "icNumber"
        return PickerInputFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Standard picker pattern. The shown text comes from the validator returned by
     * getRelationshipValidator.
     */
    open fun buildJobIndustryView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_job_industry)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_job_industry_hint)
        field.pickerList = AppBridge.instance.countryConfig.jobIndustryOptions()
        field.checkRule = AppBridge.instance.formFieldRules.getRelationshipValidator()
        field.checkRule?.text = field.checkRule?.getValue(personalInfo?.jobIndustry)
        field.uploadValue = personalInfo?.jobIndustry
        return OptionsPickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Adds fieldTips and copies residentialAddress unchanged. No uploadValue is set.
     */
    open fun buildResidentialAddressFullView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_residential_address)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_residential_address_hint)
        field.fieldTips = ResourceUtils.getString(R.string.personal_info_residential_address_tips)
        field.checkRule =
            AppBridge.instance.formFieldRules.getResidentialAddressValidator()
        field.checkRule?.text = personalInfo?.residentialAddress
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }




    /**
     * Keeps the applicant's own mobileNumber in externalValue next to the additional number, so
     * the validator sees both.
     */
    open fun buildAdditionalMobileNumberView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_contact_mobile_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_contact_mobile_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getMobileValidator()
        field.checkRule?.text = personalInfo?.additionalMobileNumber
        // Reads mobileNumber, not additionalMobileNumber, so this is the applicant's main number.
        field.checkRule?.externalValue = personalInfo?.mobileNumber
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Sends the applicant's fullName as externalValue next to the contact name.
     */
    open fun buildAdditionalContactNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_contact_name_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_contact_name_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getSourceOfFundValidator()
        field.checkRule?.text = personalInfo?.additionalContactName
        field.checkRule?.externalValue = personalInfo?.fullName
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Standard picker pattern with relation options from countryConfig. uploadValue is set before
     * the validator exists, which is fine because it is a plain field.
     */
    open fun buildContactPersonRelationView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_relation_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_relation_hint)
        field.pickerList = AppBridge.instance.countryConfig.relationOptions()
        field.uploadValue = personalInfo?.contactPersonRelation
        field.checkRule = AppBridge.instance.formFieldRules.getEmergencyContactValidator()
        field.checkRule?.text =
            field.checkRule?.getValue(personalInfo?.contactPersonRelation)
        return OptionsPickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Protected, unlike the other open builders. It reuses NationalityFormItemView and selects the
     * stored countryOfBirth code after data is assigned.
     */
    protected open fun buildCountryOfBirthView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_date_of_country_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_date_of_country_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getSalaryValidator()
        field.uploadValue = personalInfo?.countryOfBirth
        return NationalityFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
            selectByCode(personalInfo?.countryOfBirth)
        }
    }

    /**
     * Combines province and city of birth into one AddressFormItemView, built with 2 as its second
     * argument. The cityOfBirth ModuleField found by name is added to the view's fieldList with
     * its upload value preset.
     */
    open fun buildProvinceOfBirthView(field: ModuleField): BaseFormItemView {
        val view = AddressFormItemView(context, 2)
        field.title = ResourceUtils.getString(R.string.personal_info_birth_place_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_birth_place_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getIdTypeValidator()
        // If setModuleFields has not supplied a "cityOfBirth" field, null is added to fieldList.
        view.fieldList.add(findModuleField("cityOfBirth")?.also { it.uploadValue = personalInfo?.cityOfBirth })
        val list = mutableListOf<String>()
        personalInfo?.provinceOfBirth?.let { list.add(it) }
        personalInfo?.cityOfBirth?.let { list.add(it) }
        // Joins whichever parts exist. Province "A" and city "B" give "A/B", province only gives
        // "A", and neither gives "", which the check below skips.
        val result = list.joinToString("/")
        if (result.isNotEmpty()) {
            field.checkRule?.text = result
        }
        view.data = FormItemData(field, personalInfo)
        return view
    }

    /**
     * Builds the summary row for the additional contact group. Each known sub-field gets its
     * upload value and feedback text from additionalContactInfo. Their feedback texts are then
     * joined into this field's display text, and a click tag plus a fresh
     * SecondPersonalDataHandler are attached.
     */
    private fun buildAdditionalContactView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_additional_contact_information_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_additional_contact_information_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getUrlValidator()
        // 需要处理的子字段
        field.subFields?.forEach {
            // Sub-fields with other names are left untouched and add only whatever feedbackText
            // they already carry to the combined text.
            when (it.name) {
                "additionalContactName" -> {
                    setFieldValueWithFeedback(it, personalInfo?.additionalContactInfo?.additionalContactName)
                }
                "additionalMobileNumber" -> {
                    setFieldValueWithFeedback(it, personalInfo?.additionalContactInfo?.additionalMobileNumber)
                }
                "contactPersonRelation" -> {
                    // The relation is a coded value, so its feedback text goes through the
                    // emergency-contact validator's getValue instead of being copied raw.
                    setSecondPersonalFieldValue(it, personalInfo?.additionalContactInfo?.contactPersonRelation, AppBridge.instance.formFieldRules.getEmergencyContactValidator())
                }
                else -> {}
            }
        }
        // Must run after the loop above, since it reads the feedbackText values the loop just set.
        combineSubFieldFeedback(field)
        // handler
        field.secondPersonalDataHandler = SecondPersonalDataHandler()
        // Each call creates a new handler and view. Nothing is shared with earlier builds of the
        // same field.
        return StaticValueFormItemView(context, "SECOND_PERSONAL_INFO_CLICK")
            .apply {
            data = FormItemData(field, personalInfo)
        }
    }

    /**
     * Village is shown with UploadFormItemView and prefilled from residentialVillage. Here it is
     * reached only through createSubFormItemView.
     */
    private fun buildResidentialVillageView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_village)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_village_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getZoneValidator()
        field.checkRule?.text = personalInfo?.residentialVillage

        return UploadFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }


    /**
     * Combines province, city, district, village and zip into one AddressFormItemView. The
     * sub-fields are found by name and added to fieldList in that order, each with its stored
     * value preset. The province uploads as "" when missing. Zip and village are linked to this
     * field and react to the option value "Lainnya".
     */
    open fun buildResidentialProvinceView(field: ModuleField): BaseFormItemView {
        val view = AddressFormItemView(context)
        field.title = ResourceUtils.getString(R.string.personal_info_area)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_area_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getLoanPurposeValidator()

        // Each lookup may add null to fieldList when moduleFields lacks that name. The position in
        // the list does not shift.
        view.fieldList.add(findModuleField("residentialCity")?.also { it.uploadValue = personalInfo?.residentialCity })
        view.fieldList.add(findModuleField("residentialDistrict")?.also { it.uploadValue = personalInfo?.residentialDistrict })
        val residentialVillageField =
            findModuleField("residentialVillage")?.also { it.uploadValue = personalInfo?.residentialVillage }
        view.fieldList.add(residentialVillageField)
        val residentialZipCodeField =
            findModuleField("residentialZipCode")?.also { it.uploadValue = personalInfo?.residentialZipCode }
        view.fieldList.add(residentialZipCodeField)

        // Uses "" rather than null, unlike the other upload values in this factory.
        field.uploadValue = personalInfo?.residentialProvince ?: ""

        val list = mutableListOf<String>()
        personalInfo?.residentialProvince?.let { list.add(it) }
        personalInfo?.residentialCity?.let { list.add(it) }
        personalInfo?.residentialDistrict?.let { list.add(it) }
        personalInfo?.residentialVillage?.let { list.add(it) }

        // The display text is set only when the count of present parts equals the configured
        // count. With a count of 4 and all four values present, the text is "P/C/D/V". A missing
        // district gives 3 parts and no text, and the zip code is never among the parts.
        if (list.size == AppBridge.instance.countryConfig.residentialAddressPartCount()) {
            val result = list.joinToString("/")
            if (result.isNotEmpty()) {
                field.checkRule?.text = result
            }
        }

        // parentValue holds the village, not the province.
        field.parentValue = personalInfo?.residentialVillage
        //上级联动下级控件
        field.relatedFieldsFields = listOf(
            RelatedModuleField(
                listOf("Lainnya"),
                residentialZipCodeField?.also {
                    it.relatedFieldName = field.name
                }
            ),
            RelatedModuleField(
                listOf("Lainnya"),
                residentialVillageField?.also {
                    it.relatedFieldName = field.name
                }
            )
        )

        view.data = FormItemData(field, personalInfo)
        return view
    }

    /**
     * Summary row for the work information group. Payday, second payday, monthly income and
     * work-since copy their stored values through setFieldValueWithFeedback. Occupation, position
     * and industry are mapped through their validators first. The feedback texts are then joined
     * into this field's display text.
     */
    private fun buildWorkInformationView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_work_information_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_work_information_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getUrlValidator()
        // 需要处理的子字段
        field.subFields?.forEach {
            when (it.name) {
                "payday" -> {
                    setFieldValueWithFeedback(it, personalInfo?.workInfo?.payday)
                }
                "secondPayday" -> {
                    // Set before the value is applied, so this sub-field is marked dynamic even
                    // when secondPayday is null.
                    it.dynamicOption = true
                    setFieldValueWithFeedback(it, personalInfo?.workInfo?.secondPayday)
                }
                "monthlyIncome" -> {
                    setFieldValueWithFeedback(it, personalInfo?.workInfo?.monthlyIncome)
                }
                "workSince" -> {
                    setFieldValueWithFeedback(it, personalInfo?.workInfo?.workSince)
                }
                "occupation" -> {
                    setSecondPersonalFieldValue(it, personalInfo?.workInfo?.occupation, AppBridge.instance.formFieldRules.getOccupationValidator())
                }
                "position" -> {
                    setSecondPersonalFieldValue(it, personalInfo?.workInfo?.position, AppBridge.instance.formFieldRules.getPositionValidator())
                }
                "jobIndustry" -> {
                    setSecondPersonalFieldValue(it, personalInfo?.workInfo?.jobIndustry, AppBridge.instance.formFieldRules.getRelationshipValidator())
                }
                else -> {
                }
            }
        }
        // Example: payday feedback "15", secondPayday blank and occupation "Engineer" give the
        // display text "15,Engineer".
        combineSubFieldFeedback(field)
        // handler
        field.secondPersonalDataHandler = SecondPersonalDataHandler()
        return StaticValueFormItemView(context, "SECOND_PERSONAL_INFO_CLICK")
            .apply {
            data = FormItemData(field, personalInfo)
        }
    }

    // tools
    protected fun setFieldValueWithFeedback(field: ModuleField, value: String?) {
        // Always overwrites uploadValue with the stored value. Display text and feedbackText take
        // the stored value only while feedbackText is blank. A non-blank feedbackText already on
        // the field wins for display, so text shown from an earlier edit is not reset by a
        // rebuild.
        field.uploadValue = value
        field.run {
            // Blank covers null, "" and whitespace, so a feedbackText of "  " is replaced by
            // value.
            if (this.feedbackText.isNullOrBlank()) {
                this.checkRule?.text = value
                this.feedbackText = value
            } else {
                this.checkRule?.text = this.feedbackText
            }
        }
    }

    /**
     * Used for coded sub-fields. feedbackText gets the validator's display form of value and
     * uploadValue gets the raw value. The sub-field's own checkRule.text is not touched, and with
     * a null validator feedbackText becomes null.
     */
    private fun setSecondPersonalFieldValue(field: ModuleField, value: String?, properValidator: BaseValidator?){
        field.run {
            Logger.d("setSecondPersonalFieldValue: ${properValidator?.getValue(value)}, value = ${value}")
            // Unlike setFieldValueWithFeedback, this always replaces any earlier feedbackText.
            this.feedbackText = properValidator?.getValue(value)
            uploadValue = value
        }
    }

    /**
     * Joins the non-blank feedbackText of every sub-field, in list order, with ",". The parent's
     * display text changes only when the join is non-empty. With no sub-fields, or all blank, the
     * text the validator already holds stays. A null field does nothing apart from the logging
     * calls.
     */
    protected fun combineSubFieldFeedback(field: ModuleField?) {
        field?.subFields?.forEach {
            Logger.d("feedbackText == ${it.feedbackText}")
        }
        // The filter runs before the join, so blank entries leave no empty slots such as
        // "15,,Engineer".
        val combined = field?.subFields?.map {
            it.feedbackText
        }?.filter {
            !it.isNullOrBlank()
        }?.joinToString(",")
        if (!combined.isNullOrEmpty()) {
            field?.checkRule?.text = combined
        }
    }

    /**
     * Points each direct sub-field back at its parent by name. Nested sub-fields below that are
     * not visited.
     */
    private fun setParentFieldNames(field: ModuleField) {
        field.subFields?.forEach { subField ->
            subField.parentFieldName = field.name
        }
    }

    /**
     * Main dispatcher for top-level fields. It returns null for names it does not know, for
     * "workSince" unless overridden, and for "residentialZipCode" without a stored value. Only
     * non-null views are saved in formItemViews.
     */
    open fun createFormItemView(field: ModuleField): BaseFormItemView? {
        // Runs before the builder, so parent names are already set when a builder reads or links
        // sub-fields.
        setParentFieldNames(field)
        // Matching is exact and case-sensitive on field.name. Fields such as "secondPayday",
        // "residentialVillage" and "ASSEMBLE_CARD_WORK_INFO" are handled only by
        // createSubFormItemView.
        val view = when (field.name) {
            "ASSEMBLE_CARD_ADDITIONAL_INFO" -> buildAdditionalContactView(field)
            "employerName" -> buildEmployerNameView(field)
            "icNumber" -> buildIdentityView(field)
            "sourceOfFunds" -> buildSourceOfFundsView(field)
            "lastName" -> buildLastNameView(field)
            "gender" -> buildGenderView(field)
            "idType" -> buildIdTypeView(field)
            "payday" -> buildPaydayView(field)
            "motherMaidenFirstName" -> buildMotherMaidenFirstNameView(field)
            "contactPersonRelation" -> buildContactPersonRelationView(field)
            "nameOnCard" -> buildNameOnCardView(field)
            "middleName" -> buildMiddleNameView(field)
            "annualIncome" -> buildAnnualIncomeView(field)
            "residentialStatus" -> buildResidentialStatusView(field)
            "dateOfBirth" -> buildBirthDateView(field)
            "dateOfIssue" -> buildDateOfIssueView(field)
            "education" -> buildEducationView(field)
            "additionalMobileNumber" -> buildAdditionalMobileNumberView(field)
            "residentialHomePhone" -> buildResidentialHomePhoneView(field)
            "residentialAddress" -> buildResidentialAddressFullView(field)
            "nationality" -> buildNationalityView(field)
            "email" -> buildEmailView(field)
            "title" -> buildTitleView(field)
            "firstName" -> buildFirstNameView(field)
            "motherMaidenLastName" -> buildMotherMaidenLastNameView(field)
            "residentialProvince" -> buildResidentialProvinceView(field)
            "countryOfBirth" -> buildCountryOfBirthView(field)
            "employerAddress" -> buildEmployerAddressView(field)
            "monthlyIncome" -> buildMonthlyIncomeView(field)
            // the zip code only gets its own view when a value is already present
            "residentialZipCode" ->
                if (!personalInfo?.residentialZipCode.isNullOrBlank()) buildResidentialZipCodeView(field) else null
            "position" -> buildPositionView(field)
            "monthlySalary" -> buildMonthlySalaryView(field)
            "motherMaidenName" -> buildMotherMaidenNameView(field)
            "dateOfExpiry" -> buildExpiryDateView(field)
            "provinceOfBirth" -> buildProvinceOfBirthView(field)
            "workSince" -> buildWorkSinceView(field)
            "fullName" -> buildFullNameView(field)
            "additionalContactName" -> buildAdditionalContactNameView(field)
            "currentAddress" -> buildCurrentAddressView(field)
            "aliasName" -> buildAliasNameView(field)
            "laserCode" -> buildLaserCodeView(field)
            "jobIndustry" -> buildJobIndustryView(field)
            "occupation" -> buildOccupationView(field)
            "mobileNumber" -> buildMobileNumberView(field)
            "maritalStatus" -> buildMaritalStatusView(field)
            else -> null
        }
        // A null view does not remove an older entry under the same name.
        view?.let {
            formItemViews[field.name] = it
        }
        return view
    }

    /**
     * Dispatcher for fields shown inside or under another field. It covers a smaller set of names,
     * and here "residentialZipCode" is built without the non-blank check. Results share
     * formItemViews with top-level views, so a sub-field can replace a top-level view of the same
     * name.
     */
    open fun createSubFormItemView(field: ModuleField): BaseFormItemView? {
        setParentFieldNames(field)
        // "employerName" appears in both dispatchers and builds the same kind of view either way.
        val view = when (field.name) {
            "employerName" -> buildEmployerNameView(field)
            "secondPayday" -> buildSecondPaydayView(field)
            "ASSEMBLE_CARD_WORK_INFO" -> buildWorkInformationView(field)
            "residentialZipCode" -> buildResidentialZipCodeView(field)
            "residentialVillage" -> buildResidentialVillageView(field)
            else -> null
        }
        view?.let {
            formItemViews[field.name] = it
        }
        return view
    }

    /**
     * The parameter is a ModuleField name, the same key used when views were stored.
     */
    fun getFormItemView(fullName: String): BaseFormItemView? {
        return formItemViews[fullName]
    }

    /**
     * Only drops the cached reference. The view itself is not detached or changed here.
     */
    fun removeFormItemView(fieldName: String) {
        formItemViews.remove(fieldName)
    }

    /**
     * Returns the first field whose name matches, or null while moduleFields is unset. The
     * returned object is the shared instance, so callers that mutate it change the field list
     * itself.
     */
    fun findModuleField(field: String?): ModuleField? {
        return moduleFields?.firstOrNull { it.name == field }
    }

    /**
     * Replaces the list used by later lookups. Fields linked or mutated by earlier builds keep
     * those changes.
     */
    fun setModuleFields(moduleFields: List<ModuleField>?) {
        this.moduleFields = moduleFields
    }
}
