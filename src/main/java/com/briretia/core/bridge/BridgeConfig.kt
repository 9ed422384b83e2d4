package com.briretia.core.bridge

import android.text.Editable
import android.text.InputFilter
import android.widget.EditText
import com.briretia.core.bridge.bean.IDType
import contract.ContractGroup
import java.util.LinkedHashSet
import app.model.Page2
import proto.Page
import web.WebConfig

/**
 * Members with bodies supply defaults of null, false, empty string or an empty set.
 * Implementations override them only where a country differs.
 */
interface BridgeConfig {
    fun isAddressRequired(): Boolean
    fun getAddressFields(): List<String>
    fun getMaxLength(): Int
    fun isPhoneRequired(): Boolean
    fun isEmailRequired(): Boolean
    fun idTypes(defaultValue: String? = null): List<IDType>
    fun getCountryCode(): String
    fun getCountryName(): String
    fun getCurrencyCode(): String
    fun getPhoneCode(): String
    fun getDialingPrefix(): String
    fun getFieldValidator(): PaymentMethodChecker
    /**
     * default is optional and passed through as null when omitted; privacyPolicyUrl works the same
     * way.
     */
    fun termsOfServiceUrl(default: String? = null): String
    fun getDocumentTypes(): List<String>
    fun getNationality(): String
    /**
     * Null by default, meaning no lengths are configured.
     */
    fun getInputLengths(): IntArray? = null
    fun getPaymentContracts(): Map<String, Page2>? = null
    fun isKycRequired(): Boolean = false
    fun getRawValue(): String
    fun getLanguageCode(): String
    fun getHelpUrl(prefix: String): String
    fun getCountryLabel(): String
    fun getSupportedProducts(): WebConfig
    fun isSignUpEnabled(): Boolean
    fun getSupportedBanks(): List<String>
    fun getBankContracts(): Map<String, Page2>? = null
    fun getPaymentChannels(): List<PaymentChannel>
    fun getAgeRange(): Pair<Int, Int>
    fun isOtpEnabled(): Boolean = false
    fun getAppName(): String
    fun getDisplayTexts(prefix: String): Map<String, String>
    /**
     * LinkedHashSet keeps insertion order. The default returns a new empty set on each call.
     */
    fun getPageNames(): LinkedHashSet<Page.PageName> = LinkedHashSet()
    fun getCountryFlag(): String
    fun getDateFormat(): String
    fun getTimeZone(): String
    fun isCountrySupported(): Boolean
    fun getSupportedLanguages(): Array<String>
    fun getCurrencySymbol(): String
    fun getPaymentMethodType(): PaymentMethodTypes
    fun getPhonePattern(): String
    fun getEmailPattern(): String
    /**
     * No padding or validation: ("yyyy", "mm", "dd") gives "dd/mm/yyyy".
     */
    fun formatDate(year: String, month: String, day: String): String = "$day/$month/$year"
    fun getIdLabel(): String
    fun getAllowedIdTypes(): List<String>
    fun getDefaultPaymentChannel(): PaymentChannel
    fun isLoginEnabled(): Boolean
    fun getInputFilter(): InputFilter
    fun getInputFilters(): Array<InputFilter>
    fun getStatusPair(): Pair<Int, String>
    fun getContractLinks(): Map<String, Page2>
    fun isRegistrationOpen(): Boolean
    fun getServiceName(): String
    fun getHostUrl(): String
    fun getSupportedRegions(): List<String>? = null
    fun getRetryCount(): Int
    fun getSupportEmail(): String
    fun getHiddenFields(): List<String>? = null
    fun privacyPolicyUrl(default: String? = null): String
    fun getDataPolicy(): String
    /**
     * All five arguments are optional and default to null.
     */
    fun getPaymentContractLinks(
        a: String? = null, b: String? = null, c: String? = null, d: String? = null, e: String? = null
    ): Map<String, String>

    fun isBiometricEnabled(): Boolean = false
    fun getRegionalOptions(): Map<String, List<String>>
    fun getRequiredFields(): List<String>
    /**
     * Returns a LinkedHashSet, so group order follows insertion order.
     */
    fun buildFormFields(
        values: Map<String, String>,
        overrides: Map<Int, Boolean>,
        allowEmptyOverride: Boolean,
        extra: String
    ): LinkedHashSet<ContractGroup>

    fun getUserAgent(): String
    fun getTags(): List<String>? = null
    fun getExcludedFields(): List<String>? = null
    fun getSupportPhone(): String
    fun getOnboardingUrl(): String
    fun isValidDocument(documentId: String): Boolean
    fun getLogoUrl(): String
    fun getIconName(): String
    fun applyTextFormat(view: EditText, text: Editable)
    fun getExchangeRate(fromCurrency: String): Double
    fun getBannerUrl(): String = ""
    fun getPlaceholders(): List<String>? = null
    fun getHint(): String = ""
    fun getLocaleName(): String
    fun isMaintenanceMode(): Boolean = false
}
