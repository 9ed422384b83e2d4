/*
 * Fetches the credit application flow for an apply id and opens the KYC pages it names. start
 * shows a loading dialog, runs the request on an IO coroutine, and switches to the main thread to
 * dismiss the dialog and show any toast. A response without data, or a thrown error, ends in a
 * failure toast using the server or exception message, or a default string. With data, it logs the
 * flow result, builds bury-point user info, and maps the returned modules to pages through the
 * country node config.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.phcard

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.CreditApplicationFlow
import com.briretia.commonbiz.network.CreditApplicationModule
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.commonbiz.mvvm.base.navigateToPages
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.bean.NodeType
import com.briretia.core.exception.AtomeException
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.getString
import logging.Logger
import androidx.core.os.bundleOf
import app.model.Page
import router.ARouterProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import proto.ActionOuterClass

class PHCardKycProcessJumpHandler(private val userRepo: UserRepo) {

    fun start(applyId: String) {

        LoadingDialogUtils.showLoading()

        // The scope is created per call and not kept, so nothing here cancels the request.
        CoroutineScope(Dispatchers.IO).launch {
            var msg = ""
            try {
                val response = requestFlow(applyId)

                val data = response.data

                executeOnMainThread {
                    LoadingDialogUtils.dismissLoadingDialog()
                }
                // Loading was dismissed before this check, so both outcomes leave no dialog
                // showing.
                if(data == null){
                    msg = response.message ?: getString(R.string.payment_request_middle_page_tv_status_fail)
                    showToast(msg, ToastType.FAIL)
                    return@launch
                }
                logFlowResult(data)

                val buryPoint = UserInfoForBuryPoint(
                    type = data.type ?: "CARD_INFO_KYC",
                    userInfo = data.userInfo,
                    kycProcessType = "NORMAL_PH_CARD_KYC"
                )

                // Passes an empty route, so when no module matches a page, navigateToModules
                // returns without navigating and the user sees neither a page nor a toast.
                navigateToModules(data, buryPoint, "")

            } catch (e: Throwable) {
                Logger.log(e.message)
                executeOnMainThread {
                    LoadingDialogUtils.dismissLoadingDialog()
                }

                msg = e.message ?: getString(R.string.payment_request_middle_page_tv_status_fail)
                showToast(msg, ToastType.FAIL)
            }
        }
    }

    private suspend fun showToast(msg: String, toastType: ToastType) {
        executeOnMainThread {
            ToastHelper.showToast(msg, toastType)
        }
    }

    private suspend fun requestFlow(applyId: String): ApiResponse<CreditApplicationFlow> {
        return userRepo.fetchCreditApplication(applyId)
    }

    /**
     * Runs block on the main dispatcher and suspends the IO coroutine until it finishes.
     */
    private suspend fun executeOnMainThread(block: () -> Unit) {
        withContext(Dispatchers.Main) {
            block()
        }
    }


    /**
     * Both return points give Pair(true, null), and start ignores the result.
     */
    private fun navigateToModules(data: CreditApplicationFlow, buryPoint: UserInfoForBuryPoint, route: String): Pair<Boolean, AtomeException?>{
        val list = ArrayList<Page>(0)
        val pageMap = AppBridge.instance.countryConfig.getNodeConfigs() ?: mutableMapOf()
        var modulesBundle: List<CreditApplicationModule>? = null
        val modules = data.modules
        // Only a modules list holding exactly one group is used; with zero or several groups, list
        // stays empty and the route fallback applies.
        if (modules != null && modules.size == 1) {
            modulesBundle = modules[0]
            if (!modulesBundle.isNullOrEmpty()) {
                for (creditApplicationModule in modulesBundle) {
                    // Each module is looked up as a step node first, then as a sub-step node;
                    // names matching neither are skipped, and the found pages keep module order.
                    var page: Page? = Page.find(
                        pageMap,
                        creditApplicationModule.module,
                        NodeType.StepNode
                    )
                    if (page == null) {
                        page = Page.find(
                            pageMap,
                            creditApplicationModule.module,
                            NodeType.SubStepNode
                        )
                        if (page != null) {
                            list.add(page)
                        }
                    } else {
                        list.add(page)
                    }
                }
            }
        }
        if (list.size == 0) {
            // A blank route names no page (as BaseProcessActivty reads destinationPath), so nothing
            // opens; ARouter would throw on it.
            if (route.isBlank()) return Pair(true, null)
            Logger.log("navigator $route")
            ARouterProvider.getInstance().build(route).withBundle(
                "passingOnExtraData",
                bundleOf("user_info_for_bury_point" to buryPoint)
            ).navigation()
        } else {
            // The application id is set only on this path, so the route fallback sends bury-point
            // info without it.
            buryPoint.creditApplicationId = data.creditApplicationId
            navigateToPages(
                pages = list,
                destinationPath = route,
                downstreamExtraData = bundleOf(
                    "user_info_for_bury_point" to buryPoint,
                    "credit_application_module" to modulesBundle
                )
            )
        }
        return Pair(true, null)
    }

    private fun logFlowResult(data: CreditApplicationFlow){
        // A missing user status falls back to an empty string, while the type and card status may
        // be sent as null.
        EventReporter.track(
            ActionOuterClass.Action.CreditApplicationFlowResult,
            map = mapOf(
                "creditFlowType" to data.type,
                "userStatus" to (data.creditInfoNewFlow?.status ?: ""),
                "cardInfo" to data.paymentMethodInfo?.cardInfo?.status
            ),
            isCompatibility = true,
        )
    }

}
