package com.briretia.commonbiz.flutter

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.briretia.commonbiz.flutter.event.FlutterEventDispatcher
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodPC
import com.briretia.commonbiz.network.PaymentMethodSupportedSchemes
import com.briretia.commonbiz.widget.RequestLocationPermissionDialog
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.data.SecurityVerification
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import com.briretia.paylater.moudle.finance.DatePickerDialog
import com.briretia.paylater.moudle.otc.ConvenienceStoreItemListDialogFragment
import com.briretia.paylater.utils.openAppInMarket
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import com.google.gson.reflect.TypeToken
import hotfix.HotfixResourceManager
import io.flutter.plugin.common.MethodChannel
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class AtomeMethodCallHandler {

    /**
     * Sends the dynamic text map to Flutter as JSON on the main thread.
     */
    private suspend fun fetchDynamicText(result: MethodChannel.Result) {
        HotfixResourceManager.getInstance().resourceMap.let {
            val resultString = JsonUtils.toJson(it)
            // Serialization stays on the caller's dispatcher; only the reply moves to Main, where
            // Flutter expects Result calls.
            withContext(Dispatchers.Main) {
                result.success(resultString)
            }
        }
    }

    private suspend fun handleRequestPermission(result: MethodChannel.Result, topActivity: FragmentActivity) {
        val timeoutLength = 3000L
        // Set by the doAction callback; only a callback that runs before withTimeout returns stops
        // the default success reply, leaving the prompt paths to answer.
        var isBlock = false
        // If the check takes longer than 3000 ms, withTimeout throws TimeoutCancellationException,
        // so the success reply below is never reached.
        withTimeout(timeoutLength) {
            LocationCompat.checkWithRequestLocation(topActivity, doAction = {
                isBlock = true
                when (it) {
                    // The service error and the permission error both lead to the same settings
                    // prompt.
                    LocationCompat.getServiceErrorKey() -> {
                        showGotoPermission(topActivity, it)
                    }
                    LocationCompat.getPermissionErrorKey() -> {
                        showGotoPermission(topActivity, it)
                    }
                    LocationCompat.getRequestKey() -> {
                        RequestLocationPermissionDialog.show2(topActivity.supportFragmentManager)
                        topActivity.supportFragmentManager.setFragmentResultListener(
                            "KEY_REQUIRE_RESULT",
                            topActivity
                        ) { key, bundle ->
                            topActivity.supportFragmentManager.clearFragmentResultListener(key)
                            (bundle.get("isAllowRequestLocationPermission") as? Boolean)
                                ?.let { isAllowRequestLocationPermission ->
                                    if (isAllowRequestLocationPermission) {
                                        val permissionLauncher = LocationCompat.registerPermissionLauncher(topActivity)
                                        LocationCompat.launchPermissionRequest(
                                            permissionLauncher,
                                            onGranted = { requestPermission(result) },
                                            onDenied = {
                                                showGotoPermission(topActivity, LocationCompat.getPermissionErrorKey())
                                            }
                                        )
                                    } else result.success("false")
                                }
                        }
                    }
                }
            })
        }
        if (!isBlock) {
            result.success(
                mutableMapOf(
                    "result" to "success"
                )
            )
        }
    }

    private fun requestPermission(result: MethodChannel.Result) {
    }

    private fun showGotoPermission(activity: Activity, requestKey: String) {
    }

    /**
     * Subclassing keeps the generic type at runtime for Gson, which erasure would otherwise lose.
     */
    internal class SecurityVerificationTypeToken : TypeToken<SecurityVerification>()

    internal class FlutterPaymentMethodListener : PaymentMethodListDialogFragment.PaymentMethodSelectionListener {
        /**
         * isRefreshOnDismiss is not forwarded to Flutter.
         */
        override fun onBankCardSelected(
            paymentMethodBankCard: PaymentMethodBankCard,
            isRefreshOnDismiss: Boolean
        ) {
            FlutterEventDispatcher.sendPaymentMethodSelected(paymentMethodBankCard.aaclubPaymentInstrumentId, paymentMethodBankCard.paymentMethodType)
        }

        override fun onBankAccountSelected(
            paymentMethodBankAccount: PaymentMethodBankAccount,
            isRefreshOnDismiss: Boolean
        ) {
            FlutterEventDispatcher.sendPaymentMethodSelected(paymentMethodBankAccount.aaclubPaymentInstrumentId, paymentMethodBankAccount.paymentMethodType)
        }

        override fun onPaymentCardSelected(paymentMethodPC: PaymentMethodPC) {
            // A payment card has no instrument id, so null is sent in its place.
            FlutterEventDispatcher.sendPaymentMethodSelected(null, paymentMethodPC.paymentMethodType)
        }
    }

    internal class PcSchemeSelectionListener : ConvenienceStoreItemListDialogFragment.SelectionCallback {
        override fun onSchemeSelected(pcScheme: PaymentMethodSupportedSchemes) {
            FlutterEventDispatcher.sendToSelect(JsonUtils.toJson(pcScheme))
        }
    }

    /**
     * A MethodChannel.Result takes a single reply, so one listener serves one pick.
     */
    internal class DatePickerResultListener(
        private val result: MethodChannel.Result
    ) : DatePickerDialog.OnPickSelectCallback {
        override fun onPicked(year: Int, month: Int) {
            result.success(mapOf("currentYear" to year, "currentMonth" to month))
        }
    }

    internal class CardRepaymentResultAction : Function1<ApiResponse<Any>, Unit> {
        constructor()

        override fun invoke(response: ApiResponse<Any>) {
            FlutterEventDispatcher.sendCardRepaymentResult(response)
        }
    }

    internal class CallbackEventAction(private val callbackInfo: Map<String, String>?) : Function0<Unit> {

        /**
         * Nothing is sent when the map is null or has no "method"; the whole map, including
         * "method", goes out as the payload.
         */
        override fun invoke() {
            callbackInfo?.get("method")?.let {
                FlutterEventDispatcher.sendEvent(it, callbackInfo)
            }
        }
    }

    internal class OpenMarketAction(private val activity: Activity) : Function0<Unit> {
        override fun invoke() {
            activity.openAppInMarket()
        }
    }

    /**
     * Lets Gson read the list element type, which plain ArrayList::class cannot carry.
     */
    internal class SupportedSchemesListTypeToken : TypeToken<ArrayList<PaymentMethodSupportedSchemes>>()
}
