/*
 * Maps each loading, success or failed state of the confirm-payment resource onto the activity's
 * views and popups. The activity collects the flow with this object, so emit runs once per
 * emission and hands the value to handleResourceStatus. The collector keeps no state of its own:
 * it reads and writes state held by the activity and its view model. RUNNING shows only the
 * skeleton. SUCCESS reveals the content and refreshes it from the data. FAILED hides the skeleton
 * and shows a blocking popup whose buttons route to the activity's retry and finish actions.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.util.TypedValue
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.ConfirmPaymentData
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.core.view.CommonPopup
import androidx.core.widget.TextViewCompat
import kotlinx.coroutines.flow.FlowCollector

/**
 * Renders the loading, success and failure states of the confirm payment data.
 */
internal class ConfirmPaymentActivityInitDataCollector(
    private val activity: ConfirmPaymentActivity,
) : FlowCollector<Resource<ConfirmPaymentData>> {
    override suspend fun emit(value: Resource<ConfirmPaymentData>) = handleResourceStatus(value)

    fun handleResourceStatus(resource: Resource<ConfirmPaymentData>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // The extra payload is read only when it is a map, and any other extra type is
                // ignored; a "toast" entry is shown as a failure toast even though the load
                // succeeded.
                val extra = resource.extra as? Map<*, *>
                extra?.get("toast")?.let {
                    ToastHelper.showToast(it.toString(), ToastType.FAIL)
                }
                // All three alternative layouts are hidden before the content is shown, so a
                // success that follows a failure or an empty state leaves only the content
                // visible.
                with(activity.dataBinding) {
                    confirmSkeleton.root.hide()
                    emptyLayout.root.hide()
                    errorLayout.root.hide()
                    contentContainer.show()
                    activity.updatePaymentMethodUI()
                    activity.updateUI(resource)
                    activity.updateCashbackPromo(resource.data?.orderPlan)
                    // Auto-size between 10dp and 15dp in 1px steps
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        tvPaymentMethodNumber,
                        dpToPx(10),
                        dpToPx(15),
                        1,
                        TypedValue.COMPLEX_UNIT_PX
                    )
                }

                // Once the debit card dialog flag is true, later successes skip the handler. A
                // missing handler or a null result stores false, so the handler is asked again on
                // the next success.
                if (!activity.viewModel.isShowDebitCardDialog()) {
                    activity.viewModel.setShowDebitCardDialog(
                        AppBridge.instance.countryConfig.getDebitCardHandler()
                            ?.handle(resource.data?.paymentMethodsResp) ?: false)
                }
            }
            Status.FAILED -> {
                with(activity.dataBinding) {
                    confirmSkeleton.root.hide()
                    // With no previously loaded order plan there is nothing to show, so the empty
                    // layout replaces the content; otherwise the earlier content stays visible
                    // behind the popup.
                    if (activity.orderPlan == null) {
                        emptyLayout.root.show()
                        contentContainer.hide()
                    } else {
                        contentContainer.show()
                        emptyLayout.root.hide()
                    }

                    // Clears the view model's conditions and resets the flag, so only the first
                    // failure after a promotion request clears them.
                    if (activity.viewModel.isPromotionRequested()) {
                        activity.viewModel.clearConditions()
                        activity.viewModel.setPromotionRequested(false)
                    }

                    // INVALID_MAX_SPEND offers no retry: the popup has only an OK button that
                    // finishes the activity, and it cannot be dismissed by touch, back press or
                    // close.
                    if (resource.code == "INVALID_MAX_SPEND") {
                        activity.showEmptyView()
                        activity.updateCashbackPromo(null)
                        CommonPopup.Builder(activity)
                            .setTitle(resource.message ?: "")
                            .setConfirmText(activity.resources.getString(R.string.ok))
                            .setTouchOutsideDismiss(false)
                            .setBackPressDismiss(false)
                            .setCloseVisible(false)
                            .setConfirmListener(ConfirmPaymentActivityFinishAction(activity))
                            .show(activity)
                    } else {
                        // Any other failure code offers a choice between retrying, which calls
                        // onRetry, and going back, which finishes the activity; the popup cannot
                        // be dismissed any other way.
                        CommonPopup.Builder(activity)
                            .setTitle(resource.message ?: "")
                            .setConfirmText(activity.resources.getString(R.string.try_again))
                            .setCancelText(activity.resources.getString(R.string.cash_go_back))
                            .setCloseVisible(false)
                            .setTouchOutsideDismiss(false)
                            .setBackPressDismiss(false)
                            .setConfirmListener(ConfirmPaymentActivityRetryAction(activity))
                            .setCancelListener(ConfirmPaymentActivityCloseAction(activity))
                            .show(activity)
                        activity.updateCashbackPromo(null)
                    }
                }
            }
            // While loading, only the skeleton is visible.
            Status.RUNNING -> {
                with(activity.dataBinding) {
                    confirmSkeleton.root.show()
                    contentContainer.hide()
                    emptyLayout.root.hide()
                    errorLayout.root.hide()
                }
            }
            else -> {
                // Nothing to do
            }
        }
    }
}
