/*
 * Turns each order-plan Resource from the flow into screen state. It shows the skeleton, empty or
 * content layout according to the status, and updates the activity's payment-method, plan and
 * cashback views. It also reads and writes view-model flags for the debit-card dialog and for
 * promotion requests. A failure opens a popup that cannot be dismissed and offers only retry or
 * finishing the activity.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.util.TypedValue
import androidx.core.widget.TextViewCompat
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.ConfirmPaymentData
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dp
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.core.view.CommonPopup
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmPaymentResourceCollector(
    private val activity: ConfirmPaymentNewActivity,
) : FlowCollector<Resource<ConfirmPaymentData>> {

    /**
     * Hands each emission straight to handleResource, which runs without suspending.
     */
    override suspend fun emit(orderPlanResponse: Resource<ConfirmPaymentData>) {
        handleResource(orderPlanResponse)
    }

    private fun handleResource(orderPlanResponse: Resource<ConfirmPaymentData>) {
        when (orderPlanResponse.status) {
            Status.SUCCESS -> {
                (orderPlanResponse.extra as? Map<*, *>)?.get("toast")?.let {
                    ToastHelper.showToast(it.toString(), ToastType.FAIL)
                }
                // Every non-content layout is hidden before content is shown, so no loading or
                // error state from before stays visible.
                activity.dataBinding.skeletonLayout.root.hide()
                activity.dataBinding.emptyLayout.root.hide()
                activity.dataBinding.errorLayout.root.hide()
                activity.dataBinding.contentContainer.show()
                activity.updatePaymentMethodUIWith()
                activity.updateOrderPlanUIWith(orderPlanResponse)
                activity.updateCashbackPromoWith(orderPlanResponse.data?.orderPlan)
                // Uniform auto-size between 10dp and 16dp, step 1, sizes in px
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    activity.dataBinding.tvPaymentMethodNumber,
                    10.dp,
                    16.dp,
                    1,
                    TypedValue.COMPLEX_UNIT_PX,
                )
                // The flag is computed only while it is false. Once the handler returns true,
                // later successes never call it again. A null result from the handler is stored as
                // false.
                if (!activity.viewModel.isShowDebitCardDialog()) {
                    activity.viewModel.setShowDebitCardDialog(AppBridge.instance.countryConfig.getDebitCardHandler().handle(
                        orderPlanResponse.data?.paymentMethodsResp,
                    )
                        ?: false)
                }
            }

            Status.RUNNING -> {
                // Loading shows only the skeleton and hides content left from an earlier success.
                activity.dataBinding.skeletonLayout.root.show()
                activity.dataBinding.contentContainer.hide()
                activity.dataBinding.emptyLayout.root.hide()
                activity.dataBinding.errorLayout.root.hide()
            }

            Status.FAILED -> {
                activity.dataBinding.skeletonLayout.root.hide()
                // With no order plan there is nothing to display, so the empty layout replaces the
                // content. Otherwise the previous content stays visible.
                if (activity.orderPlan == null) {
                    activity.dataBinding.emptyLayout.root.show()
                    activity.dataBinding.contentContainer.hide()
                } else {
                    activity.dataBinding.contentContainer.show()
                    activity.dataBinding.emptyLayout.root.hide()
                }
                // After a failure, pending promotion conditions are cleared and the request flag
                // is reset.
                if (activity.viewModel.isPromotionRequested()) {
                    activity.viewModel.clearConditions()
                    activity.viewModel.setPromotionRequested(false)
                }
                // Only the exact code INVALID_MAX_SPEND takes the finishing branch. A null code or
                // any other code gets the retry popup.
                val isMatchMaxSpend = orderPlanResponse.code == "INVALID_MAX_SPEND"
                if (isMatchMaxSpend) {
                    activity.showEmptyView()
                    activity.updateCashbackPromoWith(null)
                    // Touch outside, back and close are all disabled, so the single OK button,
                    // which finishes the activity, is the only way out.
                    CommonPopup.Builder(activity)
                        .setTitle(orderPlanResponse.message ?: "")
                        .setConfirmText(activity.resources.getString(R.string.ok))
                        .setTouchOutsideDismiss(false)
                        .setBackPressDismiss(false)
                        .setCloseVisible(false)
                        .setConfirmListener { activity.finish() }
                        .show(activity)
                } else {
                    // Try again calls onRetry and go back finishes the activity. No other
                    // dismissal is allowed.
                    CommonPopup.Builder(activity)
                        .setTitle(orderPlanResponse.message ?: "")
                        .setConfirmText(activity.resources.getString(R.string.try_again))
                        .setCancelText(activity.resources.getString(R.string.cash_go_back))
                        .setCloseVisible(false)
                        .setTouchOutsideDismiss(false)
                        .setBackPressDismiss(false)
                        .setConfirmListener {
                            activity.onRetry()
                        }
                        .setCancelListener { activity.finish() }
                        .show(activity)
                    activity.updateCashbackPromoWith(null)
                }
            }

            else -> {}
        }
    }
}
