package com.briretia.core.bridge

import android.text.Editable
import android.text.InputFilter
import android.widget.EditText
import com.briretia.core.bridge.bean.IDType
import contract.ContractGroup
import java.util.LinkedHashSet
import app.model.Page
import web.WebConfig

/**
 * Members with bodies supply defaults of null, false, empty string or an empty set.
 * Implementations override them only where a country differs.
 */
interface BridgeConfig {
    fun getVisible(): Boolean
    fun getPreloadPaths(): List<String>
    fun getOtpLength(): Int
    fun getAutoLogin(): Boolean
    fun getAccountLinked(): Boolean
    fun getIdTypes(countryCode: String? = null): List<IDType>
    fun getCountryCode(): String
    fun getLocaleTag(): String
    fun getCountryDialCode(): String
    fun getZendesk(): String
    fun getH5ResourceAppId(): String
    fun getDebitCardHandler(): PaymentMethodChecker
    /**
     * locale is optional and passed through as null when omitted; getPrivacyUrl works the same
     * way.
     */
    fun getTermsOfService(locale: String? = null): String
    fun getOfflinePaths(): List<String>
    fun getAuUrl(): String
    /**
     * Null by default, meaning no lengths are configured.
     */
    fun getInputLengths(): IntArray? = null
    fun getPaymentContracts(): Map<String, Page>? = null
    fun isNdidSupported(): Boolean = false
    fun getGatewayHost(): String
    fun getGatewayBaseUrl(): String
    fun workingPeriod(strWorkingPeriod: String?): String
    fun getGatewayHostName(): String
    fun getWebOfflineConfig(): WebConfig
    fun getAutoConfirm(): Boolean
    fun getKnownPaths(): List<String>
    fun getNdidPages(): MutableMap<String, Page>? = null
    fun getPaymentChannels(): List<PaymentChannel>
    fun getPaymentLimits(): Pair<Int, Int>
    fun supportsScbTc(): Boolean = false
    fun getWebSocketUrl(): String
    fun getH5FontAssetsMap(language: String): Map<String?, String>
    /**
     * LinkedHashSet keeps insertion order. The default returns a new empty set on each call.
     */
    fun supportedPages(): LinkedHashSet<proto.Page.PageName> = LinkedHashSet()
    fun getBridgeUrl(): String
    fun getAdminFeeUrl(): String
    fun getWithdrawRefundUrl(): String
    fun isSelfServiceEnabled(): Boolean
    fun getGatewayHosts(): Array<String>
    fun getVoucherHowToUrl(): String
    fun getPaymentMethodType(): PaymentMethodTypes
    fun getOnelinkUrl(): String
    fun getReferralUrl(): String
    /**
     * No padding or validation: ("yyyy", "mm", "dd") gives "dd/mm/yyyy".
     */
    fun formatDate(year: String, month: String, day: String): String = "$day/$month/$year"
    fun getQrCodeUrl(): String
    fun getDefaultList(): List<String>
    fun getDefaultPaymentChannel(): PaymentChannel
    fun displayMerchantName(): Boolean
    fun getInputFilter(): InputFilter
    fun getInputFilters(): Array<InputFilter>
    fun getDefaultValue(): Pair<Int, String>?
    fun getNodeConfigs(): MutableMap<String, Page>
    fun getIsLoggingEnabled(): Boolean
    fun getThreeDSUrl(): String
    fun getTopConfig(): String
    fun getCookieHosts(): List<String>? = null
    fun getCaptureType(): Int
    fun getSupportEmail(): String
    fun getHiddenFields(): List<String>? = null
    fun getPrivacyUrl(locale: String? = null): String
    fun getBannerTimeTap(): String
    /**
     * All five arguments are optional and default to null; abTest is the funder preference branch.
     */
    fun getLinks(
        productId: String? = null, loanAgreementParam: String? = null, loanAgreementUrl: String? = null, customizedContractUrl: String? = null, abTest: String? = null
    ): Map<String, String>

    fun useNewPaymentMethodLayout(): Boolean = false
    fun getRouteMapping(): Map<String, List<String>>
    fun getAllowedHosts(): List<String>
    /**
     * Returns a LinkedHashSet, so group order follows insertion order.
     */
    fun getCheckBoxData(
        links: Map<String, String>,
        checkedMap: Map<Int, Boolean>,
        isDefaultSelected: Boolean,
        country: String?
    ): LinkedHashSet<ContractGroup>

    fun getAtomePlusUrl(): String
    fun getTags(): List<String>? = null
    fun getExcludedFields(): List<String>? = null
    fun getDebitOnlyMessage(): String
    fun getCurrentNativePage(): String
    fun isSuccessGoodId(value: String?): Boolean
    fun getEmptyValue(): String
    val emptyText: String
    fun onAmountChanged(editText: EditText, editable: Editable?)
    fun parseAmount(amount: String?): Double
    fun getBannerUrl(): String = ""
    fun getPlaceholders(): List<String>? = null
    fun amountHint(): String = ""
    fun getNoneValue(): String?
    fun showInterestTip(): Boolean = false

    /** The web app's host name, taken from getAuUrl(). */
    fun getWebHost(): String = android.net.Uri.parse(getAuUrl()).host ?: ""

    /** The web app's pages for tracked parcels: the order list, and the form to add an order by hand. */
    val orderListUrl: String get() = getAuUrl() + "orders"
    val manualAddOrderUrl: String get() = getAuUrl() + "orders/add"

    /** The page that runs a card's 3-D Secure check for the reference its binding returned. */
    fun threeDsUrl(thirdPartyRef: String?): String =
        android.net.Uri.parse(getThreeDSUrl()).buildUpon().appendQueryParameter("thirdPartyRef", thirdPartyRef.orEmpty()).build().toString()
    fun isCardEnabled(): Boolean = false
    fun isPaymentSwitchEnabled(): Boolean = false
    fun isPrepaymentEnabled(): Boolean = false
    fun isInstalmentHintEnabled(): Boolean = false
    fun useCurrencyFormatter(): Boolean = false
    fun useGlobalCurrency(): Boolean = false
    fun isOverdueCheckEnabled(): Boolean = false
    fun showDeferredPayment(): Boolean = false
    fun agreementUrls(): Map<String, String> = emptyMap()
    fun isNativeLanguageEnabled(): Boolean = false
    fun isContractSheetEnabled(countryCode: String?): Boolean = false
    fun redirectUrl(): String? = null
    fun gbPayApiKey(): String = ""
    fun gbPayBaseUrl(): String = ""
    fun forwardUrl(): String = ""
    fun merchantTransId(): String = ""
    fun isAddressLevelEnabled(): Boolean = false
    fun isZipRequired(): Boolean = false
    fun getZipCodeMaxLength(): Int = 0
    fun zipMinLength(): Int = 0
    fun addressMaxLevel(): Int = 0
    fun addressLevelLastIndex(): Int = addressMaxLevel() - 1
    /** The title text a KYC module's webPage number stands for; null when none is configured (the form then uses its own). */
    fun resolveText(webPage: Int?): String? = null
    /** The KYC form's picker options; no list is held anywhere in the tree, so none is configured by default. */
    fun maritalStatusOptions(): List<Any>? = null
    fun residentialStatusOptions(): List<Any>? = null
    fun titleOptions(): List<Any>? = null
    fun occupationOptions(): List<Any>? = null
    fun educationOptions(): List<Any>? = null
    fun monthlySalaryOptions(): List<Any>? = null
    fun positionOptions(): List<Any>? = null
    fun jobIndustryOptions(): List<Any>? = null
    fun relationOptions(): List<Any>? = null
    /** How many parts (province/city/district/village) a full residential address has; 0 when not configured. */
    fun residentialAddressPartCount(): Int = 0
}
