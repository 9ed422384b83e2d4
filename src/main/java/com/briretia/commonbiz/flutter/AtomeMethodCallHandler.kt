/*
 * Routes Flutter method-channel calls to native work. onMethodCall handles the calls that need no
 * screen, such as the text map, search, proxied HTTP, user info and callback events. It hands
 * every other call, along with the top FragmentActivity, to onScreenCall. Screen calls open
 * dialogs or repayment flows and either answer at once with null or answer later from a listener
 * or coroutine. Dialog selections and repayment outcomes go back through MethodEvent rather than
 * the call's Result, while pendingResult keeps the "openSearch" Result alive across navigation.
 */
package com.briretia.commonbiz.flutter

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.flutter.event.MethodEvent
import com.briretia.commonbiz.network.CardRepaymentReq
import com.briretia.commonbiz.network.DatePickerData
import com.briretia.commonbiz.network.PaymentIntentReq
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodPC
import com.briretia.commonbiz.network.PaymentMethodSupportedSchemes
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.commonbiz.user.UserRepo
import com.briretia.commonbiz.widget.RequestLocationPermissionDialog
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.data.SecurityVerification
import com.briretia.core.service.IMobileService
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.PaymentIntentImpl
import com.briretia.paylater.moudle.finance.DatePickerDialog
import com.briretia.paylater.moudle.payment.PaymentSource
import com.briretia.paylater.moudle.payment.card.BaseFlutterRepaymentActivity
import com.briretia.paylater.moudle.otc.ConvenienceStoreItemListDialogFragment
import com.briretia.paylater.utils.openAppInMarket
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import com.google.gson.reflect.TypeToken
import hotfix.HotfixResourceManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Answers the calls Flutter pages make on the app's channel (added to BoostManager.config at start).
 * A call that needs a screen acts on the activity on top; without one it is answered with an error.
 */
class AtomeMethodCallHandler @Inject constructor() : MethodChannel.MethodCallHandler {
    /**
     * Each dependency is lateinit and field-injected, so reading one before the injector has
     * filled it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiFactory: ApiFactory

    @Inject
    lateinit var appsFlyer: AppsFlyerTracker

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    @Inject
    lateinit var iMobileService: IMobileService

    @Inject
    lateinit var paymentIntent: PaymentIntentImpl

    @Inject
    lateinit var userRepo: UserRepo

    /** The answer to "openSearch", given by SearchActivity when the search ends. */
    var pendingResult: MethodChannel.Result? = null
        /**
         * Only this class can store a Result here; other code can read it and can drop it only
         * through clearPendingResult.
         */
        private set

    /**
     * Dropping the reference stops a Result that has already been answered from being found and
     * answered again later.
     */
    fun clearPendingResult() {
        pendingResult = null
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // This is null when the top activity is missing or is not a FragmentActivity. Only the
        // else branch needs it, so screenless calls still work without one.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        when (call.method) {
            "fetchDynamicText" -> GlobalScope.launch(Dispatchers.IO) { fetchDynamicText(result) }
            "openSearch" -> {
                // The Result is stored before navigating. A second "openSearch" made before the
                // first is answered replaces the earlier Result, which then gets no reply from
                // this class.
                pendingResult = result
                ARouter.getInstance().build("/path/search").navigation()
            }
            "proxyRequest" -> GlobalScope.launch(Dispatchers.Main) { proxyRequest(call, result) }
            "saveUserInfo" -> GlobalScope.launch(Dispatchers.Main) {
                // runCatching turns any failure of fetchUserSync into null, so Flutter receives
                // success(null) and never an error.
                val response = runCatching { userRepo.fetchUserSync() }.getOrNull()
                response?.let { saveUserInfo(it) }
                // The reply is null both when the fetch failed and when the response has no data,
                // so Flutter cannot tell these two cases apart.
                result.success(response?.data?.let { JsonUtils.toJson(it) })
            }
            "callbackEvent" -> {
                // Because generics are erased, the cast only checks that the argument is a Map. A
                // non-map argument becomes null, nothing is sent, and the call is still answered
                // with null.
                @Suppress("UNCHECKED_CAST")
                CallbackEventAction(call.arguments as? Map<String, String>).invoke()
                result.success(null)
            }
            else -> if (activity == null) {
                // A screen call made while no FragmentActivity is on top is rejected here and
                // never reaches onScreenCall.
                result.error("NO_ACTIVITY", "No screen to act on", null)
            } else {
                onScreenCall(call, result, activity)
            }
        }
    }

    /**
     * Most branches show UI and reply null straight away. showDatePicker,
     * requestLocationPermission and paymentPreJudge reply later, from a listener or a coroutine.
     */
    private fun onScreenCall(call: MethodCall, result: MethodChannel.Result, activity: FragmentActivity) {
        when (call.method) {
            "requestLocationPermission" -> activity.lifecycleScope.launch { handleRequestPermission(result, activity) }
            "showPaymentMethodList" -> {
                // A missing "type" falls back to 0. The chosen method is reported through
                // FlutterPaymentMethodListener and MethodEvent, not through result.
                PaymentMethodListDialogFragment.show(
                    activity.supportFragmentManager,
                    call.argument<Int>("type") ?: 0,
                    null,
                    paymentId = call.argument("paymentId"),
                    selectedPaymentMethodId = call.argument("selectedPaymentMethodId"),
                    listener = FlutterPaymentMethodListener()
                )
                result.success(null)
            }
            "showConvenienceStores" -> {
                // When parsing yields null, an empty list is used, so the dialog still opens with
                // no schemes.
                val schemes: ArrayList<PaymentMethodSupportedSchemes> =
                    JsonUtils.fromJsonType<ArrayList<PaymentMethodSupportedSchemes>>(call.argument<String>("schemes").orEmpty(), SupportedSchemesListTypeToken().type)
                        ?: ArrayList()
                // The selected scheme is reported by PcSchemeSelectionListener through
                // MethodEvent, and the call itself is answered with null.
                ConvenienceStoreItemListDialogFragment.newInstance(schemes, null, call.argument("selected")).apply {
                    setSelectionCallback(activity.supportFragmentManager, activity, PcSchemeSelectionListener())
                }.show(activity.supportFragmentManager, "ConvenienceStoreItemListDialogFragment")
                result.success(null)
            }
            "showDatePicker" -> {
                // No reply is sent here. DatePickerResultListener answers once the user picks, so
                // if the dialog closes without a pick, this call gets no answer from this class.
                val data = JsonUtils.fromJson(call.argument<String>("data").orEmpty(), DatePickerData::class.java)
                DatePickerDialog.newInstance(data).apply {
                    setOnPickSelectCallback(DatePickerResultListener(result))
                }.show(activity.supportFragmentManager, "DatePickerDialog")
            }
            "cardRepayment" -> repaymentActivity(activity, result)?.let {
                it.toCardRepayment(
                    JsonUtils.fromJson(call.argument<String>("data").orEmpty(), CardRepaymentReq::class.java),
                    CardRepaymentResultAction()
                )
                result.success(null)
            }
            "bnplRepayment" -> repaymentActivity(activity, result)?.let {
                it.toBNPLRepayment(
                    JsonUtils.fromJson(call.argument<String>("data").orEmpty(), PaymentIntentReq::class.java),
                    BnplRepaymentResultCallback
                )
                result.success(null)
            }
            "openAppInMarket" -> {
                OpenMarketAction(activity).invoke()
                result.success(null)
            }
            "contactEmail" -> {
                val email = call.argument<String>("email").orEmpty()
                CommonPopup.Builder(activity)
                    .setTitle(ResourceUtils.getString(R.string.contact_us))
                    .setContent(email)
                    .setConfirmText(ResourceUtils.getString(R.string.contact_us))
                    .setCancelText(ResourceUtils.getString(R.string.copy_email_adress))
                    .setConfirmListener(ContactPopupAction(email, activity))
                    .setCancelListener(CopyEmailAction(activity, email))
                    .show(activity)
                result.success(null)
            }
            "gotoPermissionSetting" -> {
                // The "reason" argument is handed to GotoPermissionAction as the key that
                // showGotoPermission also passes.
                GotoPermissionAction(call.argument<String>("reason").orEmpty(), activity).invoke()
                result.success(null)
            }
            "paymentPreJudge" -> activity.lifecycleScope.launch {
                val judged = paymentIntent.preJudge(
                    call.argument<String>("paymentId").orEmpty(),
                    call.argument<String>("entryPoint").orEmpty(),
                    call.argument<String>("destination").orEmpty(),
                    PaymentSource.OTHERS,
                    call.argument<String>("scenario").orEmpty(),
                    null,
                    null,
                    PreJudgeLoadingCallback
                )
                showPreJudgeResult(judged, this@AtomeMethodCallHandler)
                // Only the first element of the pair returned by preJudge goes back to Flutter;
                // the whole pair goes to showPreJudgeResult.
                result.success(judged.first)
            }
            else -> result.notImplemented()
        }
    }

    /**
     * also returns the cast value unchanged and posts the error only when the cast fails, so
     * callers chain ?.let to run on success alone.
     */
    private fun repaymentActivity(activity: FragmentActivity, result: MethodChannel.Result): BaseFlutterRepaymentActivity? =
        (activity as? BaseFlutterRepaymentActivity).also {
            if (it == null) result.error("NO_REPAYMENT_PAGE", "Repayments start from a repayment page", null)
        }

    /** The HTTP call a Flutter page makes through the app's client: method, url and params. */
    private suspend fun proxyRequest(call: MethodCall, result: MethodChannel.Result) {
        val api = apiFactory.createApi(FlutterApiService::class.java)
        val url = call.argument<String>("url").orEmpty()
        val params: Map<String, Any?> = call.argument("params") ?: emptyMap()
        // GET and DELETE need string values, so each value is turned into text. For example,
        // {"page": 2, "q": null} becomes {"page": "2", "q": "null"}. POST and PUT send params
        // unconverted.
        val query = params.mapValues { it.value.toString() }
        // Any exception from the request, or a method the call does not know, is handled here. A
        // method that is missing or unknown falls to GET, and a thrown exception leaves response
        // null for replyWithResponse.
        val response = runCatching {
            when (call.argument<String>("method")?.uppercase()) {
                "POST" -> api.post(url, params)
                "PUT" -> api.put(url, params)
                "DELETE" -> api.delete(url, query)
                else -> api.get(url, query)
            }
        }.getOrNull()
        replyWithResponse(response, result)
    }

    /**
     * Sends the dynamic text map to Flutter as JSON on the main thread.
     */
    private suspend fun fetchDynamicText(result: MethodChannel.Result) {
        // The map is read and serialized on the IO dispatcher. Only the reply moves to the main
        // thread, because Flutter's Result must be called there.
        HotfixResourceManager.requireInstance().getResourceMap().let {
            val resultString = JsonUtils.toJson(it)
            withContext(Dispatchers.Main) {
                result.success(resultString)
            }
        }
    }

    /**
     * The check runs under a 3000 ms withTimeout. Every case that reaches the block replies
     * itself, possibly much later; when the block never runs, the success map is sent at the end.
     */
    private suspend fun handleRequestPermission(result: MethodChannel.Result, topActivity: FragmentActivity) {
        val timeoutLength = 3000L
        // Set inside the block so the final reply is skipped whenever a case there has taken
        // charge of answering.
        var isBlock = false
        withTimeout(timeoutLength) {
            LocationCompat.checkWithRequestLocation(topActivity, block = {
                isBlock = true
                when (it) {
                    // Both error keys show the settings popup and reply with the string "false",
                    // while success replies with a map, so Flutter must accept both types.
                    LocationCompat.serviceErrorKey -> {
                        showGotoPermission(topActivity, it)
                        result.success("false")
                    }
                    LocationCompat.permissionErrorKey -> {
                        showGotoPermission(topActivity, it)
                        result.success("false")
                    }
                    // Shows the consent dialog and waits for its fragment result. The listener
                    // clears itself first so it fires only once; a missing or non-Boolean flag in
                    // the bundle leaves the call unanswered.
                    LocationCompat.requestKey -> {
                        RequestLocationPermissionDialog.show2(topActivity.supportFragmentManager)
                        topActivity.supportFragmentManager.setFragmentResultListener(
                            "KEY_REQUIRE_RESULT",
                            topActivity
                        ) { key, bundle ->
                            topActivity.supportFragmentManager.clearFragmentResultListener(key)
                            (bundle.get("isAllowRequestLocationPermission") as? Boolean)
                                ?.let { isAllowRequestLocationPermission ->
                                    if (isAllowRequestLocationPermission) {
                                        // The permission launcher is registered only after the
                                        // user has agreed in the dialog, just before the system
                                        // request.
                                        val permissionLauncher = LocationCompat.registerPermissionLauncher(topActivity)
                                        LocationCompat.launchPermissionRequest(
                                            permissionLauncher,
                                            onGranted = { requestPermission(result) },
                                            onDenied = {
                                                showGotoPermission(topActivity, LocationCompat.permissionErrorKey)
                                                result.success("false")
                                            }
                                        )
                                    } else result.success("false")
                                }
                        }
                    }
                }
            })
        }
        // For example, when location is already usable the block never runs, isBlock stays false,
        // and Flutter gets {"result": "success"}.
        if (!isBlock) {
            result.success(
                mutableMapOf(
                    "result" to "success"
                )
            )
        }
    }

    /**
     * Sends the same success map as the no-block path in handleRequestPermission, so a granted
     * request looks identical to Flutter.
     */
    private fun requestPermission(result: MethodChannel.Result) {
        result.success(mutableMapOf("result" to "success"))
    }

    /**
     * Confirming runs GotoPermissionAction with the key that caused the popup, either a service
     * error or a permission error.
     */
    private fun showGotoPermission(activity: Activity, requestKey: String) {
        CommonPopup.Builder(activity)
            .setTitle(ResourceUtils.getString(R.string.nearby_location_services_disabled))
            .setContent(ResourceUtils.getString(R.string.nearby_enable_location_in_settings))
            .setConfirmText(ResourceUtils.getString(R.string.goto_settings))
            .setCancelText(ResourceUtils.getString(R.string.paylater_cancel))
            .setConfirmListener(GotoPermissionAction(requestKey, activity))
            .show(activity)
    }

    internal class SecurityVerificationTypeToken : TypeToken<SecurityVerification>()

    /**
     * Each callback forwards the instrument id and type to MethodEvent and ignores
     * isRefreshOnDismiss. A PC method has no instrument id, so null is sent for it.
     */
    internal class FlutterPaymentMethodListener : PaymentMethodListDialogFragment.PaymentMethodSelectionListener {
        override fun onBankCardSelected(
            paymentMethodBankCard: PaymentMethodBankCard,
            isRefreshOnDismiss: Boolean
        ) {
            MethodEvent.sendPaymentMethodSelected(paymentMethodBankCard.aaclubPaymentInstrumentId, paymentMethodBankCard.paymentMethodType)
        }

        override fun onBankAccountSelected(
            paymentMethodBankAccount: PaymentMethodBankAccount,
            isRefreshOnDismiss: Boolean
        ) {
            MethodEvent.sendPaymentMethodSelected(paymentMethodBankAccount.aaclubPaymentInstrumentId, paymentMethodBankAccount.paymentMethodType)
        }

        override fun onPaymentCardSelected(paymentMethodPC: PaymentMethodPC) {
            MethodEvent.sendPaymentMethodSelected(null, paymentMethodPC.paymentMethodType)
        }
    }

    internal class PcSchemeSelectionListener : ConvenienceStoreItemListDialogFragment.SelectionCallback {
        override fun onSelected(pcScheme: PaymentMethodSupportedSchemes) {
            // The whole scheme is sent as one JSON string, so Flutter decodes it on its side.
            MethodEvent.sendOtcSelectedResult(JsonUtils.toJson(pcScheme))
        }
    }

    internal class DatePickerResultListener(
        private val result: MethodChannel.Result
    ) : DatePickerDialog.OnPickSelectCallback {
        override fun onPicked(year: Int, month: Int) {
            // Year and month are sent exactly as the dialog delivers them, with no conversion of
            // the month.
            result.success(mapOf("currentYear" to year, "currentMonth" to month))
        }
    }

    /**
     * Forwards every repayment response, whatever its outcome, unchanged to MethodEvent.
     */
    internal class CardRepaymentResultAction : Function1<ApiResponse<Any>, Unit> {
        constructor()

        override fun invoke(response: ApiResponse<Any>) {
            MethodEvent.sendCardRepaymentResult(response)
        }
    }

    internal class CallbackEventAction(private val callbackInfo: Map<String, String>?) : Function0<Unit> {

        override fun invoke() {
            // Nothing is sent when the map is null or has no "method" entry. Otherwise the full
            // map, including "method", goes as the payload.
            callbackInfo?.get("method")?.let {
                MethodEvent.sendEvent(it, callbackInfo)
            }
        }
    }

    internal class OpenMarketAction(private val activity: Activity) : Function0<Unit> {
        override fun invoke() {
            openAppInMarket(activity)
        }
    }

    /**
     * Subclassing keeps the full generic type ArrayList<PaymentMethodSupportedSchemes> at runtime,
     * so Gson builds scheme objects rather than plain maps when it parses the "schemes" argument.
     */
    internal class SupportedSchemesListTypeToken : TypeToken<ArrayList<PaymentMethodSupportedSchemes>>()
}
