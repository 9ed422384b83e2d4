/*
 * Renders one payment plan as a tenor list with an optional service-fee row, and exposes two
 * callbacks the host assigns. setData decides the fee row from the plan and hands the tenor data
 * to TenorListLayout2 with index 0. It then notifies onTenorSelectedListener for that index and
 * sends an analytics event about the fee message.
 */
package com.briretia.paylater.moudle.payment.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.PaymentPlan
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.gone
import com.briretia.core.utils.visible
import proto.ActionOuterClass

class SingleTenor2Layout(context: Context) : FrameLayout(context) {

    /**
     * setData calls this synchronously with position 0, so it must be assigned before setData to
     * receive the initial selection.
     */
    var onTenorSelectedListener: ((tenor: PaymentPlan, position: Int) -> Unit)? = null
    var onServiceFeeTipClickListener: ((feeRate: String) -> Unit)? = null
    /**
     * isShow depends only on whether processingFeeMsg is non-null, not on which fee branch setData
     * took, and is sent as the string "true" or "false".
     */
    private fun reportProcessingFeeResult(item: PaymentPlan) {
        val isShow = item.processingFeeMsg != null
        EventReporter.track(
            action = ActionOuterClass.Action.ProcessingFeeRequestResult,
            map = mapOf(
                "isShow" to isShow.toString()
            )
        )
    }

    /**
     * This replaces this view's content with a fresh layout_single_tenor2 on every call, then fills
     * the fee section, preselects the first tenor and reports the fee result.
     */
    fun setData(
        paymentPlan: PaymentPlan
    ) {
        removeAllViews()
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_single_tenor2, this, true)
        val tenorListLayout2 = view.findViewById<TenorListLayout2>(R.id.tll_tenor_list)
        val llServiceFeeSection = view.findViewById<LinearLayout>(R.id.llServiceFeeSection)
        val tvProcessingFee = view.findViewById<TextView>(R.id.tv_processing_fee)
        val ivServiceFeeTip = view.findViewById<ImageView>(R.id.ivServiceFeeTip)
        if (paymentPlan.configuredProcessingFee()) {
            // 提供有效的服务费信息 或 无服务费
            llServiceFeeSection.visible()

            if (paymentPlan.hasValidProcessingFee()) {
                tvProcessingFee.text = ResourceUtils.getString(
                    R.string.x_service_fee_x_included,
                    paymentPlan.processingFeeRate,
                    paymentPlan.processingFee
                )
                ivServiceFeeTip.setOnClickListener {
                    // The rate is read from the plan bound in this call, and a null rate reaches
                    // the listener as an empty string.
                    onServiceFeeTipClickListener?.invoke(paymentPlan.processingFeeRate ?: "")
                }
            } else {
                tvProcessingFee.text = ResourceUtils.getString(R.string.merchant_home_free_processing_fee)
                // In the free-fee branch the section stays visible with the free text, and only
                // the info icon is hidden.
                ivServiceFeeTip.gone()
            }
        } else {
            // 没有费率设置
            llServiceFeeSection.gone()
        }
        // The third argument is true only when the plan has more than three bills: 4 bills give
        // true, 3 give false.
        tenorListLayout2.setPaymentPlan(paymentPlan.convertToPaymentTenorData(), 0, paymentPlan.bills.size > 3)
        onTenorSelectedListener?.invoke(paymentPlan, 0)
        // 上报是否展示服务费
        reportProcessingFeeResult(paymentPlan)
    }
}
