/*
 * Supplies the Taiwan country settings to the shared bridge layer through a singleton that
 * implements BridgeConfig: country and dial codes, KYC step routes, ID types, payment channels,
 * input filters, legal links and web and gateway addresses. Addresses that differ between staging
 * and production are chosen by ApiHosts.isDebugConfig(). For the private fields at the bottom this
 * happens once, when the object initialises; the gateway and several page getters decide again on
 * each call. Most methods return constants. A few build their result from other singletons at call
 * time: the top activity, the web resource cache, the locale config and string resources.
 */
package com.briretia

import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.widget.EditText
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.deeplink.PaymentRequestMiddlePageActivity
import com.briretia.commonbiz.network.Icon
import com.briretia.commonbiz.network.TopConfig
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.BridgeConfig
import com.briretia.core.bridge.PaymentMethodChecker
import com.briretia.core.bridge.LanguageUtil
import com.briretia.core.bridge.PaymentChannel
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.bridge.bean.IDType
import com.briretia.core.bridge.bean.NodeType
import com.briretia.core.utils.ApiHosts
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.DecimalInputFilter
import com.briretia.moudle.card.DebitCardHandler
import com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivity
import com.briretia.paylater.moudle.kyc.personalinfo.ui.PersonalInfoActivity
import com.briretia.paylater.moudle.login.ui.LoginActivity
import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivity
import com.briretia.paylater.moudle.payment.create.CreatePaymentActivity
import com.briretia.paylater.moudle.scan.QRCaptureActivity
import com.briretia.payment.bind.ui.BindDebitCardActivity
import com.briretia.payment.v1.bind.ui.BindBankAccountActivity
import com.briretia.payment.v1.bind.ui.BindBankCardActivity
import com.blankj.utilcode.util.ActivityUtils
import contract.ContractGroup
import contract.ContractItem
import image.ImageLoader
import app.model.Page
import offline.LoaderParameter
import offline.OfflineWebResources
import tw.atome.paylater.R
import web.WebConfig

object CountryConfig : BridgeConfig {
    /**
     * Fixed to false, so logging stays off for this configuration.
     */
    override fun getIsLoggingEnabled(): Boolean {
        return false
    }

    /**
     * Maps the top activity to a route string. Two pairs of activities share simple names: the
     * imported v1 classes give "/paymentV1/..." and the fully qualified com.briretia.payment.bind.ui
     * classes give "/payment/...". Any unlisted activity, or null when nothing is on top, gives
     * "/path/main".
     */
    override fun getCurrentNativePage(): String {
        val activity = ActivityUtils.getTopActivity()
        return when (activity) {
            is LoginActivity -> "/path/login"
            is PersonalInfoActivity -> "/path/PersonalInfoActivity"
            is VerifyIdentityActivity -> "/path/verifyIdentity"
            is PaymentRequestMiddlePageActivity -> "/path/PaymentRequestMiddlePageActivity"
            is BindBankCardActivity -> "/paymentV1/card"
            is BindBankAccountActivity -> "/paymentV1/bank_account"
            is com.briretia.payment.bind.ui.BindBankCardActivity -> "/payment/card"
            is BindDebitCardActivity -> "/payment/debit_card"
            is com.briretia.payment.bind.ui.BindBankAccountActivity -> "/payment/bank_account"
            is QRCaptureActivity -> "/path/scan"
            is CreatePaymentActivity -> "/path/payment/create"
            is ConfirmPaymentActivity -> "/path/payment/confirm"
            else -> "/path/main"
        }
    }

    /**
     * Returns the backing list itself, not a copy. It starts empty and nothing in this object adds
     * to it; the same holds for the known-path, default-list and allowed-host getters below.
     */
    override fun getPreloadPaths(): List<String> {
        return preloadPaths
    }

    override fun getOfflinePaths(): List<String> {
        return offlinePaths
    }

    /**
     * Builds one IDType on each call from the front/back key constants and two localized labels.
     * The labels are read from resources at call time, so a language change shows up on the next
     * call.
     */
    fun getIdTypes(): List<IDType> {
        return listOf(
            IDType(
                "ID_CARD", "ID_CARD", FRONT_OF_NRIC_FIN to BACK_OF_NRIC_FIN,
                ResourceUtils.getString(R.string.manual_jinjian_str_4) to ResourceUtils.getString(R.string.manual_jinjian_str_7),
                true
            )
        )
    }

    /**
     * Ignores countryCode and returns the single-entry list from the no-argument overload.
     */
    override fun getIdTypes(countryCode: String?): List<IDType> {
        return getIdTypes()
    }

    /**
     * Returns an empty string for any input, null included.
     */
    override fun workingPeriod(strWorkingPeriod: String?): String {
        return ""
    }

    override val emptyText: String get() = ""

    override fun getEmptyValue(): String {
        return ""
    }

    /**
     * Returns null, while getEmptyValue and emptyText return an empty string.
     */
    override fun getNoneValue(): String? {
        return null
    }

    override fun parseAmount(amount: String?): Double {
        return try {
            amount?.toDouble() ?: 0.0
        } catch (e: Throwable) {
            e.printStackTrace()
            0.0
        }
    }

    override fun getKnownPaths(): List<String> {
        return ignoredPaths
    }

    /**
     * Does nothing, so this configuration does not reformat typed amounts.
     */
    override fun onAmountChanged(editText: EditText, editable: Editable?) {

    }

    /**
     * Creates a new DebitCardHandler on each call, so no checker state carries over between
     * callers.
     */
    override fun getDebitCardHandler(): PaymentMethodChecker {
        return DebitCardHandler()
    }

    /**
     * Returns a fresh mutable list holding only EDDA, the same channel getDefaultPaymentChannel
     * returns.
     */
    override fun getPaymentChannels(): List<PaymentChannel> {
        val channels: MutableList<PaymentChannel> = mutableListOf()
        channels.add(PaymentChannel.EDDA)
        return channels
    }

    override fun getDefaultPaymentChannel(): PaymentChannel {
        return PaymentChannel.EDDA
    }

    override fun getPaymentMethodType(): PaymentMethodTypes {
        return PaymentMethodTypes.MULTI
    }

    /**
     * Builds a new map on every call. All nodes are StepNode, and only LANDING_PAGE sets shouldCountInProgress
     * = false. IC_NUMBER, IVS_DOB and IVS_IC_DOB share one route.
     */
    override fun getNodeConfigs(): MutableMap<String, Page> {
        val map = mutableMapOf<String, Page>()
        val currentNodeType = NodeType.StepNode
        Page(
            name = "LANDING_PAGE",
            nodeType = currentNodeType,
            path = "/path/KycLandingPageActivity",
            shouldCountInProgress = false
        ).register(map)
        Page(
            name = "PERSONAL_INFO",
            nodeType = currentNodeType,
            path = "/path/PersonalInfoActivity"
        ).register(map)
        Page(
            name = "OCR",
            nodeType = currentNodeType,
            path = "/path/verifyIdentity"
        ).register(map)
        Page(
            name = "OTP",
            nodeType = currentNodeType,
            path = "/path/ChallengeOTPActivity"
        ).register(map)
        Page(
            name = "IC_NUMBER",
            nodeType = currentNodeType,
            path = "/path/ChallengeIdentityActivity"
        ).register(map)
        Page(
            name = "IVS_DOB",
            nodeType = currentNodeType,
            path = "/path/ChallengeIdentityActivity"
        ).register(map)
        Page(
            name = "IVS_IC_DOB",
            nodeType = currentNodeType,
            path = "/path/ChallengeIdentityActivity"
        ).register(map)
        Page(
            name = "PAYMENT_PASSWORD",
            nodeType = currentNodeType,
            path = "/path/ChallengePasscodeActivity"
        ).register(map)
        Page(
            name = "IVS_EMAIL_OTP",
            nodeType = currentNodeType,
            path = "/path/ivs/ChallengeEmailOTPActivity"
        ).register(map)
        // The face-recognition step is the only route here under /liveness rather than /path.
        Page(
            name = "IVS_FACE_RECOGNITION",
            nodeType = currentNodeType,
            path = "/liveness/ChallengeLivenessActivity"
        ).register(map)
        return map
    }

    /**
     * The country code is upper-case, while getLocaleTag returns the lower-case form.
     */
    override fun getCountryCode(): String {
        return "TW"
    }

    override fun getLocaleTag(): String {
        return "tw"
    }

    override fun getCountryDialCode(): String {
        return "+886"
    }

    override fun getOtpLength(): Int {
        return 6
    }

    /**
     * The lower bound is 20. The upper bound is Int.MAX_VALUE, so there is no finite cap.
     */
    override fun getPaymentLimits(): Pair<Int, Int> {
        return 20 to Int.MAX_VALUE
    }

    override fun getVisible(): Boolean {
        return true
    }

    override fun getAutoLogin(): Boolean {
        return true
    }

    override fun getAutoConfirm(): Boolean = false

    override fun getAccountLinked(): Boolean {
        return true
    }

    /**
     * A single LengthFilter that rejects input beyond 10 characters. getInputFilters returns a
     * separate array holding only DecimalInputFilter.
     */
    override fun getInputFilter(): InputFilter {
        return InputFilter.LengthFilter(10)
    }

    override fun getDefaultList(): List<String> {
        return defaultList
    }

    override fun getAllowedHosts(): List<String> {
        return allowedHosts
    }

    /**
     * Returns a new empty LinkedHashMap on each call, so no route remapping is configured.
     */
    override fun getRouteMapping(): Map<String, List<String>> {
        return LinkedHashMap()
    }

    override fun getDefaultValue(): Pair<Int, String>? {
        return null
    }

    override fun getInputFilters(): Array<InputFilter> {
        return arrayOf<InputFilter>(DecimalInputFilter())
    }

    override fun getZendesk(): String {
        return "https://companyapp.zendesk.com"
    }

    override fun getSupportEmail(): String = "support@company.example"

    override fun getH5ResourceAppId(): String {
        return offlineAppId
    }

    /**
     * Builds a new loader on each call. The cache's web resource path is joined directly to
     * "assets/" and "index.html", so it must already end with a separator. For example, /data/web/
     * gives /data/web/assets/ for the /assets/ prefix and /data/web/index.html for the page.
     */
    override fun getWebOfflineConfig(): WebConfig {
        return OfflineWebResources(
            offlineAppId, listOf(
                LoaderParameter(
                    CommonCache.getInstance().getWebResourcePath() + "assets/",
                    "/assets/",
                    CommonCache.getInstance().getWebResourcePath() + "index.html",
                    false
                )
            )
        ).createWebViewLoader()
    }

    /**
     * Ignores language and returns the same map to every caller. The null key maps to the regular
     * font, so a lookup with a null weight gets that file.
     */
    override fun getH5FontAssetsMap(language: String): Map<String?, String> {
        return fontAssets
    }

    override fun getAuUrl(): String {
        return appUrl
    }

    override fun getGatewayHost(): String {
        // Picks staging or production on each call, unlike the private URL fields below, which are
        // fixed when the object initialises.
        return if (ApiHosts.isDebugConfig()) "https://tw-gateway-staging.example/edda" else "https://tw-gateway-prod.example/edda"
    }

    override fun getGatewayBaseUrl(): String {
        return if (ApiHosts.isDebugConfig()) "https://tw-gateway-staging.example" else "https://tw-gateway-prod.example"
    }

    override fun getGatewayHostName(): String {
        return if (ApiHosts.isDebugConfig()) "tw-gateway-staging.example" else "tw-gateway-prod.example"
    }

    /**
     * Holds exactly one entry: the base URL, without the /edda path that getGatewayHost adds.
     */
    override fun getGatewayHosts(): Array<String> {
        return arrayOf(getGatewayBaseUrl())
    }

    /**
     * Keeps only the host part of ApiHosts.getHostName(), dropping scheme, port and path, and puts
     * the secure WebSocket scheme in front of it.
     */
    override fun getWebSocketUrl(): String {
        return "wss://" + Uri.parse(ApiHosts.getHostName()).host
    }

    /**
     * basePath already ends in a slash, so the redirect path joins without a doubled or missing
     * separator.
     */
    override fun getBridgeUrl(): String {
        return basePath + "redirect?type=help"
    }

    override fun getAdminFeeUrl(): String {
        return if (ApiHosts.isDebugConfig()) "https://tw-app-staging.example/adminfee" else "https://tw-app-prod.example/adminfee"
    }

    /**
     * The locale argument is ignored. The language comes from AppBridge's locale config and is
     * turned into a tag by LanguageUtil on each call; getPrivacyUrl works the same way.
     */
    override fun getTermsOfService(locale: String?): String {
        val language = AppBridge.instance.localeConfig.getLanguage()
        return "https://www.company.example/${LanguageUtil.toLanguageTag(language)}/terms-of-service"
    }

    override fun getPrivacyUrl(locale: String?): String {
        val language = AppBridge.instance.localeConfig.getLanguage()
        return "https://www.company.example/${LanguageUtil.toLanguageTag(language)}/privacy-policy"
    }

    override fun getWithdrawRefundUrl(): String {
        return if (ApiHosts.isDebugConfig()) "https://tw-app-staging.example/withdraw-refund?from=native" else "https://tw-app-prod.example/withdraw-refund?from=native"
    }

    /**
     * Appends to ApiHosts.getBaseUrl() as read at call time, without the trailing-slash handling
     * that basePath applies.
     */
    override fun getVoucherHowToUrl(): String {
        return ApiHosts.getBaseUrl() + "redirect?type=how-to-use-voucher"
    }

    override fun getOnelinkUrl(): String {
        return "https://example-app.onelink.me/ONELINK_TEMPLATE_ID/ONELINK_LINK_ID"
    }

    override fun getReferralUrl(): String {
        return basePath + "referral"
    }

    override fun isSelfServiceEnabled(): Boolean {
        return false
    }

    override fun getQrCodeUrl(): String {
        return qrCodeUrl
    }

    override fun getThreeDSUrl(): String {
        return if (ApiHosts.isDebugConfig()) "https://tw-gateway-staging.example/entry/checkout/threeDS-check" else "https://tw-gateway-prod.example/entry/checkout/threeDS-check"
    }

    /**
     * Rebuilds four home shortcut icons on each call and returns them serialised as JSON. Three
     * targets share the appUrl prefix; the voucher target picks its own staging or production host
     * here. Labels come from string resources at call time, and each q value is passed through
     * unchanged.
     */
    override fun getTopConfig(): String {
        val allStore = "${appUrl}entry?q=eyJ0eXBlIjoiQUxMX1NUT1JFU19QQUdFIiwic3RhdHVzIjoiRU5BQkxFRCIsInF1ZXJ5Ijp7fSwiY291bnRyeUNvZGUiOiJTRyJ9"
        val favorite = "${appUrl}entry?q=eyJ0eXBlIjoiRkFWT1JJVEVfTUVSQ0hBTlQiLCJzdGF0dXMiOiJFTkFCTEVEIiwicXVlcnkiOnt9LCJjb3VudHJ5Q29kZSI6IlNHIn0="
        val voucher = (if (ApiHosts.isDebugConfig()) "https://m-staging.example" else "https://m-prod.example") + "/entry?q=eyJ0eXBlIjoiTVlfVk9VQ0hFUlMiLCJzdGF0dXMiOiJFTkFCTEVEIn0="
        val payNew = "${appUrl}entry?q=eyJ0eXBlIjoiU0NBTiIsInN0YXR1cyI6IkVOQUJMRUQiLCJxdWVyeSI6e30sImNvdW50cnlDb2RlIjoiU0cifQ=="
        val icons = arrayOf(
            Icon("ALLSTORES_3_0_1", ResourceUtils.getString(R.string.home_allstores), ImageLoader.getDrawableUri(R.drawable.ic_home_all_store), allStore, false),
            Icon("FOLLOWING_3_0_1", ResourceUtils.getString(R.string.general_following), ImageLoader.getDrawableUri(R.drawable.ic_home_follow), favorite, false),
            Icon("VOUCHERS_3_0_1", ResourceUtils.getString(R.string.home_top_vouchers), ImageLoader.getDrawableUri(R.drawable.ic_home_vouchers), voucher, false),
            Icon("PAY_3_0_1", ResourceUtils.getString(R.string.home_top_pay), ImageLoader.getDrawableUri(R.drawable.ic_home_pay), payNew, false),
        )
        return JsonUtils.toJson(TopConfig("", icons.toList(), "DARK"))
    }

    override fun getBannerTimeTap(): String {
        return "0"
    }

    override fun getLinks(
        orderId: String?,
        currency: String?,
        country: String?,
        transactionNoticeLink: String?,
        language: String?
    ): Map<String, String> {
        // Returns only the TN key. A null or empty transactionNoticeLink falls back to
        // transactionNoticeUrl, and the other arguments are ignored.
        return mapOf("TN" to if (transactionNoticeLink.isNullOrEmpty()) transactionNoticeUrl else transactionNoticeLink)
    }

    /**
     * Builds one group with id 0 holding a single TN item. Its checked state is checkedMap[0] when
     * present, otherwise isDefaultSelected. With an empty checkedMap and isDefaultSelected true it
     * starts checked, but checkedMap[0] = false overrides that. A missing TN link becomes an empty
     * string.
     */
    override fun getCheckBoxData(links: Map<String, String>, checkedMap: Map<Int, Boolean>, isDefaultSelected: Boolean, country: String?): LinkedHashSet<ContractGroup> {
        val contracts = linkedSetOf(
            ContractGroup(0, checkedMap[0] ?: isDefaultSelected, ResourceUtils.getString(R.string.term_purchase_format, ResourceUtils.getString(R.string.purchase_contract)), linkedSetOf(
                ContractItem("TN", links["TN"] ?: "", ResourceUtils.getString(R.string.purchase_contract))
            ))
        )
        return contracts
    }

    override fun getCaptureType(): Int {
        return 2
    }

    override fun getAtomePlusUrl(): String {
        return if (ApiHosts.isDebugConfig()) "https://tw-app-staging.example/atome-plus" else "https://tw-app-prod.example/atome-plus"
    }

    override fun displayMerchantName(): Boolean {
        return true
    }

    override fun getDebitOnlyMessage(): String {
        return ResourceUtils.getString(R.string.payment_method_only_accept_debit_cards)
    }

    /**
     * The four listed values give false; any other value, null included, gives true.
     */
    override fun isSuccessGoodId(value: String?): Boolean {
        return when (value) {
            "SETTING" -> false
            "CONFIRM_PAYMENT" -> false
            "LOGIN" -> false
            "ORDER_DETAIL" -> false
            else -> true
        }
    }

    /**
     * Key pair passed into the single IDType that getIdTypes builds.
     */
    private const val FRONT_OF_NRIC_FIN = "front_of_nric_fin"
    private const val BACK_OF_NRIC_FIN = "back_of_nric_fin"
    // Host name with a guaranteed trailing slash
    private val basePath = ApiHosts.getHostName() + if (ApiHosts.getHostName().endsWith("/")) "" else "/"
    /**
     * Like basePath, qrCodeUrl and transactionNoticeUrl, this is chosen once when the object first
     * initialises. A later change to ApiHosts' debug setting does not reach it.
     */
    private val appUrl = if (ApiHosts.isDebugConfig()) "https://app-staging.example/" else "https://app-prod.example/"
    private val transactionNoticeUrl = if (ApiHosts.isDebugConfig()) "https://tw-app-staging.example/transaction-notice?from=native" else "https://tw-app-prod.example/transaction-notice?from=native"
    private const val enabled = true
    private const val offlineAppId = "com.briretia.native_web_offline"
    private val qrCodeUrl = if (ApiHosts.isDebugConfig()) "https://qrcode-staging.example/" else "https://qrcode-prod.example/"
    private val fontAssets = mutableMapOf(
        null to "fonts/paylater_regular.otf",
        "regular" to "fonts/paylater_regular.otf",
        "bold" to "fonts/paylater_bold.otf",
        "black" to "fonts/paylater_black.otf",
        "medium" to "fonts/paylater_medium.otf",
    )
    private val allowedHosts = mutableListOf<String>()
    private val preloadPaths = mutableListOf<String>()
    private val offlinePaths = mutableListOf<String>()
    private val ignoredPaths = mutableListOf<String>()
    private val defaultList = mutableListOf<String>()
}
