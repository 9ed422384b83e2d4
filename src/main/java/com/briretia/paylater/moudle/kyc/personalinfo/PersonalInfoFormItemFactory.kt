/*
 * Supplies the views for the personal-info work and contact fields. Each builder fills the given
 * ModuleField with a localized title and hint, a validator from AppBridge's form rules, picker
 * options from the country config and the stored PersonalInfo value, then wraps it in a matching
 * view type. Picker fields show the validator's getValue result for the stored value and keep the
 * raw stored value as uploadValue. Payday lists secondPayday as a related field, and
 * secondPayday's validator carries "payday" as its parent key.
 */
package com.briretia.paylater.moudle.kyc.personalinfo

import android.content.Context
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.FormItemData
import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.network.RelatedModuleField
import com.briretia.commonbiz.user.PersonalInfo
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.BaseFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.ClickableFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.DateFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.OptionsPickerFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.PrefixFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.RelatedFieldFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.TextFormItemView
import com.briretia.paylater.utils.getCurrencySymbol

/**
 * Every builder writes into the ModuleField it receives rather than into a copy, so the caller's
 * field list holds the titles, rules and values afterwards; with no PersonalInfo, each null-safe
 * lookup gives the field a null value.
 */
class PersonalInfoFormItemFactory(context: Context, info: PersonalInfo?) : PersonalInfoFormFactory(context, info) {
    override fun buildJobIndustryView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_job_industry_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_select_job_industry_hint)
        field.pickerList = AppBridge.instance.countryConfig.jobIndustryOptions()
        field.checkRule = AppBridge.instance.formFieldRules.getEmploymentValidator()
        // The shown text is whatever the validator's getValue returns for the stored job industry,
        // while the next line keeps the raw stored value for upload.
        setFieldValueWithFeedback(field, field.checkRule?.getValue(personalInfo?.workInfo?.jobIndustry))
        field.uploadValue = personalInfo?.workInfo?.jobIndustry
        return OptionsPickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    override fun buildMonthlyIncomeView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.kyc_personal_info_monthly_income)
        field.placeHolder = ResourceUtils.getString(R.string.kyc_personal_info_annual_income_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getIncomeValidator()
        // Income is shown as stored, with no getValue mapping and no uploadValue set here.
        setFieldValueWithFeedback(field, personalInfo?.workInfo?.monthlyIncome)
        // A null globalConfigUtil or a missing cached config passes null to getCurrencySymbol.
        val currency = globalConfigUtil?.loadCachedConfig()?.currency
        field.prefix = getCurrencySymbol(currency)
        return PrefixFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    override fun buildOccupationView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.kyc_personal_info_occupation)
        field.placeHolder = ResourceUtils.getString(R.string.kyc_personal_info_occupation_place_holder)
        field.checkRule = AppBridge.instance.formFieldRules.getOccupationValidator()
        field.pickerList = AppBridge.instance.countryConfig.occupationOptions()
        setFieldValueWithFeedback(field, field.checkRule?.getValue(personalInfo?.workInfo?.occupation))
        field.uploadValue = personalInfo?.workInfo?.occupation
        return OptionsPickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    override fun buildPaydayView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_payday_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_payday_hint)
        field.titleRight = ResourceUtils.getString(R.string.personal_info_add_second_payday)
        field.checkRule = AppBridge.instance.formFieldRules.getPaydayValidator()
        // Replaces any existing related fields with a single secondPayday entry; when
        // findModuleField finds it, its relatedFieldName is set to this field's name, and when it
        // returns null the entry holds a null field.
        field.relatedFieldsFields = listOf(
            RelatedModuleField(
                field = findModuleField("secondPayday").apply { this?.relatedFieldName = field.name },
                opFlag = true
            )
        )
        setFieldValueWithFeedback(field, personalInfo?.workInfo?.payday)
        // Payday's view gets "DYNAMIC_CREATE" while secondPayday's view gets "DYNAMIC_DELETE";
        // both strings go unchanged to the view constructors.
        return RelatedFieldFormItemView(context, "DYNAMIC_CREATE").apply {
            data = FormItemData(field, personalInfo)
        }
    }

    override fun buildPositionView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_job_position_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_job_position_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getPositionValidator()
        field.pickerList = AppBridge.instance.countryConfig.positionOptions()
        setFieldValueWithFeedback(field, field.checkRule?.getValue(personalInfo?.workInfo?.position))
        field.uploadValue = personalInfo?.workInfo?.position
        return OptionsPickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    override fun buildAdditionalContactNameView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_additional_contact_name_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_enter_additional_contact_name_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getEmergencyContactValidator()
        // Contact name reads the top-level additionalContactName, not additionalContactInfo, and
        // uses the emergency contact validator.
        setFieldValueWithFeedback(field, personalInfo?.additionalContactName)
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    override fun buildSecondPaydayView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_second_payday_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_enter_seconday_payday_hint)
        field.titleRight = ResourceUtils.getString(R.string.personal_info_remove_second_payday)
        field.checkRule = AppBridge.instance.formFieldRules.getPaydayValidator()
        // Set after checkRule is assigned, so it lands on the rule this field holds.
        field.checkRule?.parentValidatorKey = "payday"
        setFieldValueWithFeedback(field, personalInfo?.workInfo?.secondPayday)
        return ClickableFormItemView(context, "DYNAMIC_DELETE").apply {
            data = FormItemData(field, personalInfo)
        }
    }

    override fun buildAdditionalMobileNumberView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_additional_contact_number_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_contact_mobile_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getMobileValidator()
        // Every "+" is stripped from the stored number, so "+123456" is shown as "123456".
        setFieldValueWithFeedback(
            field,
            personalInfo?.additionalContactInfo?.additionalMobileNumber?.replace("+", "")
        )
        // The user's own mobile number is handed to the validator as externalValue.
        field.checkRule?.externalValue = personalInfo?.mobileNumber
        return TextFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    override fun buildContactPersonRelationView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.personal_info_addition_contact_relation_ship_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_addition_contact_relation_ship_hint)
        field.pickerList = AppBridge.instance.countryConfig.relationOptions()
        field.checkRule = AppBridge.instance.formFieldRules.getRelationshipValidator()
        setFieldValueWithFeedback(field, field.checkRule?.getValue(personalInfo?.additionalContactInfo?.contactPersonRelation))
        field.uploadValue = personalInfo?.additionalContactInfo?.contactPersonRelation
        return OptionsPickerFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }

    override fun buildWorkSinceView(field: ModuleField): BaseFormItemView {
        field.title = ResourceUtils.getString(R.string.perisonal_info_work_since_title)
        field.placeHolder = ResourceUtils.getString(R.string.personal_info_work_since_hint)
        field.checkRule = AppBridge.instance.formFieldRules.getYearsValidator()
        // The stored work-since value is both shown and uploaded without any getValue mapping, in
        // a date picker view.
        val workSince = personalInfo?.workInfo?.workSince
        setFieldValueWithFeedback(field, workSince)
        field.uploadValue = workSince
        return DateFormItemView(context).apply {
            data = FormItemData(field, personalInfo)
        }
    }
}
