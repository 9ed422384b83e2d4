/*
 * Handles the outcome of a KYC credit application submit. handleSuccess and handleError each
 * dismiss the loading dialog and report a SubmitResult event through trackSubmitResult, then route
 * the user with a toast, the auditing screen, a caller callback or an error popup. isFinalSubmit
 * compares the view model's first two inProgress entries. That result sets the tracked finalSubmit
 * flag and decides whether a success publishes the KYC_RESULT event. Both handlers are open, so a
 * subclass can replace either flow.
 */
package com.briretia.paylater.moudle.kyc

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import router.ARouterProvider
import com.briretia.boost.BoostManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.PaymentIntentImpl
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BasePopupView
import logging.Timber
import proto.ActionOuterClass
import proto.EventOuterClass

open class ProcessKycResultHandle(
    internal val activity: Activity,
    private val paymentIntentImpl: PaymentIntentImpl,
    private val appsFlyer: AppsFlyerTracker,
) {

    /** The error popup last shown by handleError. */
    internal lateinit var errorDialog: BasePopupView

    /**
     * A non-null onCustomHandle replaces the status routing entirely. Without it, APPROVED shows a
     * toast and calls onComplete, MANUAL_CHECKING opens the auditing screen and finishes the
     * activity without calling onComplete, and any other status only calls onComplete. Tracking,
     * the final-submit publish and the AppsFlyer event run in every branch.
     */
    open fun handleSuccess(
        processViewModel: BaseKycViewModel,
        result: CreditApplicationResult,
        onCustomHandle: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
    ) {
        LoadingDialogUtils.dismissLoadingDialog(activity)
        // Passing "SUCCESS" as the state code makes trackSubmitResult report Status.Success; the
        // ids come from result.
        trackSubmitResult(processViewModel, result, "SUCCESS", "SUCCESS")

        // The bury-point info is updated before it goes into the bundle and into the navigation
        // extras, so both carry the result's userInfo and increaseCreditOrderId; a null
        // buryPointUserInfo skips the update and is stored as null.
        processViewModel.buryPointUserInfo?.apply {
            userInfo = result.userInfo
            increaseCreditOrderId = result.increaseCreditOrderId
        }
        processViewModel.bundle?.putSerializable(
            "user_info_for_bury_point",
            processViewModel.buryPointUserInfo
        )
        if (onCustomHandle == null) {
            when (result.creditOrderStatus) {
                "APPROVED" -> {
                    ToastHelper.showToast(
                        ResourceUtils.getString(R.string.completet_info),
                        ToastType.SUC
                    )
                    onComplete?.invoke()
                }

                "MANUAL_CHECKING" -> {
                    Timber.d("navigator /aud/AuditingActivity")
                    ARouterProvider.getInstance().build("/aud/AuditingActivity")
                        .withString(
                            "credit_application_id",
                            result.increaseCreditOrderId
                        )
                        .withString("kyc_destination", processViewModel.applicationNo)
                        .withSerializable(
                            "user_info_for_bury_point",
                            processViewModel.buryPointUserInfo
                        ).navigation()

                    // The KYC activity is finished after navigation starts, so it is not left
                    // beneath the auditing screen.
                    activity.finish()
                }

                else -> {
                    onComplete?.invoke()
                }
            }
        } else {
            onCustomHandle()
        }
        // Runs after routing, including after activity.finish() and after onCustomHandle.
        if (isFinalSubmit(processViewModel)) {
            BoostManager.getInstance().launcherConfig.publish(eventName, mapOf())
        }
        appsFlyer.logEvent2(Utils.getApp(), "Application_Success")
    }

    /**
     * Only AtomeHttpException is inspected, by meta.code; any other error, including null, calls
     * callback(true) when proceed is set and otherwise shows a generic failure toast. The
     * used-email and OCR/IC-number codes call callback(false) and leave the handling to the
     * caller; with no callback, nothing visible happens for them.
     */
    open fun handleError(
        processViewModel: BaseKycViewModel,
        error: Throwable?,
        stateCode: String?,
        message: String?,
        proceed: Boolean = false,
        callback: ((proceed: Boolean) -> Unit)? = null,
    ) {
        LoadingDialogUtils.dismissLoadingDialog()
        // No result exists on this path, so the three tracked ids are null; the status is Success
        // only if stateCode is "SUCCESS".
        trackSubmitResult(processViewModel, null, stateCode, message)

        when (error) {
            is AtomeHttpException -> {
                when (error.meta.code) {
                    "CREDIT_USED_EMAIL" -> {
                        callback?.invoke(false)
                    }

                    "OCR_SCAN_FAILED",
                    "IC_NUMBER_ERROR_BY_OCR",
                    "IC_NUMBER_DO_NOT_MATCH_BY_ID_TYPE" -> {
                        callback?.invoke(false)
                    }

                    "PARAMETER_ERROR" -> {
                        // With a null message, PARAMETER_ERROR shows nothing.
                        message?.let {
                            ToastHelper.showToast(it, ToastType.FAIL)
                        }
                    }

                    "AML_HIT" -> {
                        // The content falls back to a support-email text when message is null.
                        // Cancel resets the payment intent and opens the main route; confirm
                        // copies the support email and keeps the user here. The shown popup is
                        // kept in errorDialog.
                        errorDialog = CommonPopup.Builder(activity)
                            .setTitle(ResourceUtils.getString(R.string.popup_account_aml_blocked))
                            .setContent(
                                message
                                    ?: ResourceUtils.getString(
                                        R.string.contact_customer_service_via_x,
                                        AppBridge.instance.countryConfig.getSupportEmail()
                                    )
                            )
                            .setConfirmText(ResourceUtils.getString(R.string.copy_email_adress))
                            .setCancelText(ResourceUtils.getString(R.string.atome_close))
                            .setEventName("CustomerSupport")
                            .setCloseVisible(false)
                            .setCancelListener {
                                paymentIntentImpl.reset()
                                Timber.d("navigationTo /path/main")
                                ARouterProvider.getInstance()
                                    .build("/path/main")
                                    .navigation()
                            }
                            .setConfirmListener {
                                // The as? cast gives null if the service is not a
                                // ClipboardManager; then the copy is skipped, but the success
                                // toast below still shows.
                                val clipboardManager =
                                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                                val clipData = ClipData.newPlainText(
                                    "Label",
                                    AppBridge.instance.countryConfig.getSupportEmail()
                                )
                                clipboardManager?.setPrimaryClip(clipData)
                                ToastHelper.showToast(
                                    ResourceUtils.getString(R.string.email_has_been_copied),
                                    ToastType.SUC
                                )
                            }
                            .show(activity)
                    }

                    else -> {
                        // For any other code the message becomes the title, or a generic text when
                        // it is null; OK resets the payment intent and returns to the main route.
                        errorDialog = CommonPopup.Builder(activity)
                            .setTitle(
                                message ?: ResourceUtils.getString(R.string.unable_to_process)
                            )
                            .setConfirmText(ResourceUtils.getString(R.string.ok))
                            .setEventName("ApplicationError")
                            .setCloseVisible(false)
                            .setConfirmListener {
                                paymentIntentImpl.reset()
                                Timber.d("navigationTo /path/main")
                                ARouterProvider.getInstance()
                                    .build("/path/main")
                                    .navigation()
                            }
                            .show(activity)
                    }
                }
            }

            else -> {
                if (proceed) {
                    callback?.invoke(true)
                } else {
                    ToastHelper.showToast(
                        ResourceUtils.getString(R.string.payment_request_middle_page_tv_status_fail),
                        ToastType.FAIL
                    )
                }
            }
        }
    }

    /**
     * Called on both paths, so each map value may be null; only finalSubmit is always set, as
     * "true" or "false".
     */
    fun trackSubmitResult(
        processViewModel: BaseKycViewModel,
        result: CreditApplicationResult?,
        stateCode: String?,
        message: String?
    ) {
        val params = mapOf(
            "creditApplicationId" to result?.creditApplicationId,
            "creditOrderStatus" to result?.creditOrderStatus,
            "increaseCreditOrderId" to result?.increaseCreditOrderId,
            "finalSubmit" to isFinalSubmit(processViewModel).toString(),
        )
        EventReporter.track(
            ActionOuterClass.Action.SubmitResult,
            statusMessage = ETStatusMessage(
                if (stateCode == "SUCCESS") EventOuterClass.StatusMessage.Status.Success
                else EventOuterClass.StatusMessage.Status.Failure,
                message,
                stateCode
            ),
            map = params,
            isCompatibility = true
        )
    }

    // The submit is final when the first two progress entries are equal.
    fun isFinalSubmit(processViewModel: BaseKycViewModel): Boolean {
        // For example, inProgress starting 3, 3 gives true and 2, 3 gives false; fewer than two
        // entries makes the indexing throw.
        return processViewModel.inProgress[0] == processViewModel.inProgress[1]
    }

    companion object{
        /**
         * Published through BoostManager's launcherConfig with an empty map when a successful
         * submit is final.
         */
        private const val eventName = "KYC_RESULT"
    }
}
