/*
 * Hosts a Flutter KYC page in a native activity driven by a RouteNavigator named "KcpProcess". The
 * navigator's extras supply the credit-application modules and a serialized bury-point info
 * object, which getInitialRoute packs as JSON into the flutter_kyc_parameter query parameter of
 * the first route. While the page is resumed, a handler registered with BoostManager listens for
 * "nextKycStep" calls from Flutter. A FORWARD action merges the Flutter submit result back into
 * the bury-point info in the extras, then calls goToNextStep. Subclasses decide what onKycFinished
 * does and may override how the step advances.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ndid

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.briretia.boost.BoostManager
import com.briretia.commonbiz.mvvm.base.RouteNavigator
import com.briretia.commonbiz.network.CreditApplicationModule
import com.briretia.commonbiz.network.NDIDCreditApplicationResult
import com.briretia.commonbiz.network.NativeToFlutterKycData
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import logging.Timber

abstract class BaseFlutterKycActivity : HiltBaseFlutterKycActivity() {
    /**
     * onKycFinished is handed to the navigator as its callback, so each subclass's override
     * decides what finishing means.
     */
    protected val kcpProcess = RouteNavigator("KcpProcess", ::onKycFinished)

    abstract fun onKycFinished()

    /**
     * Kept in a field so that the same instance that is added in onResume can later be removed.
     */
    private val methodCallHandler2 = MethodChannel.MethodCallHandler { call, result ->
        Timber.a("methodCallHandler call.method --> ${call.method}")
        handleMethodCall(call, result)
    }

    override fun getInitialRoute(): String {
        // If the extra is missing or is not a List, modules is null, which gives a null current
        // module and a progress value of 1.
        val modules = kcpProcess.getExtraBundle()?.getSerializable("credit_application_module") as? List<CreditApplicationModule>
        return with(Uri.parse(super.getInitialRoute()).buildUpon()) {
            appendQueryParameter(
                "flutter_kyc_parameter",
                JsonUtils.toJson(
                    NativeToFlutterKycData(
                        extraBuryPointInfo?.creditApplicationId,
                        getCurrentModule(modules),
                        extraBuryPointInfo?.submitResult,
                        getProgressBarValue(modules)
                    )
                )
            )
            build().toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The navigator state is restored from the launching intent before super.onCreate, so its
        // extras are already in place while the base activity sets up.
        kcpProcess.restoreState(intent)
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        kcpProcess.handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        // The handler is added on each resume and removed on stop, so only the page in front
        // answers nextKycStep calls.
        BoostManager.getInstance().config.addMethodCallHandler(methodCallHandler2)
    }

    override fun onStop() {
        super.onStop()
        BoostManager.getInstance().config.removeMethodCallHandler(methodCallHandler2)
    }

    override fun onDestroy() {
        super.onDestroy()
        BoostManager.getInstance().config.removeMethodCallHandler(methodCallHandler2)
    }

    private fun getCurrentModule(list: List<CreditApplicationModule>?): CreditApplicationModule? {
        return list?.let {
            val inProgress = kcpProcess.getInProgress()
            // For example, inProgress [2, 3] gives index 2, the third module. An index outside the
            // list, or fewer than two entries, yields null.
            if (inProgress.size <= 1) return null
            // the second progress entry is a 1-based index into the module list
            val currentIdx = inProgress[1] - 1
            if (currentIdx in it.indices) it[currentIdx] else null
        }
    }

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Any other method, and any action other than FORWARD, is ignored.
        if (call.method != "nextKycStep") return
        if (call.argument<String>("action") == "FORWARD") {
            saveNdidResult(call)
            goToNextStep()
        }
    }

    private fun saveNdidResult(call: MethodCall) {
        val data = call.argument<Map<*, *>>("value")
        val type = object : TypeToken<ApiResponse<NDIDCreditApplicationResult>>() {}.type
        // The raw map is re-serialized and parsed into a typed response. A missing value leaves
        // submitResult null.
        val submitResult = data?.let { JsonUtils.toJson(it) }?.let { JsonUtils.fromJsonType<ApiResponse<NDIDCreditApplicationResult>>(it, type) }

        // The info read from the extras is edited and then written back under the same key.
        // userInfo changes only when idpResult is present, but dopaResult and submitResult are
        // overwritten even with null. If no info is stored, null is written.
        val buryPointInfo = extraBuryPointInfo?.apply {
            submitResult?.data?.idpResult?.let { userInfo = submitResult.data?.idpResult }
            dopaResult = submitResult?.data?.dopaResult
            this.submitResult = submitResult
        }
        kcpProcess.getExtraBundle()?.putSerializable("user_info_for_bury_point", buryPointInfo)
    }

    open fun goToNextStep() {
        kcpProcess.navigateBack()
    }

    private fun getProgressBarValue(list: List<CreditApplicationModule>?): Int {
        // Only the first module is read. The value is 1 when the list is null or empty, or when
        // the first module has no value.
        return list?.firstOrNull()?.appProgressBar ?: 1
    }

    private val extraBuryPointInfo: UserInfoForBuryPoint?
        get() = kcpProcess.getExtraBundle()?.getSerializable("user_info_for_bury_point") as? UserInfoForBuryPoint

    companion object
}
