/*
 * Base for LinearLayout views that render a PaymentTenorData plan. Subclasses implement
 * setPaymentPlan, which defaults to non-collapsible with no type, and call trackMoreScheduleClick
 * to report MoreScheduleClick through EventReporter.
 */
package com.briretia.paylater.moudle.payment.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.briretia.commonbiz.network.PaymentTenorData
import com.briretia.core.analytics.EventReporter
import proto.ActionOuterClass

abstract class TenorListView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    abstract fun setPaymentPlan(
        paymentPlan: PaymentTenorData,
        count: Int,
        collapsible: Boolean = false,
        type: String? = null
    )

    protected fun trackMoreScheduleClick() {
        EventReporter.track(ActionOuterClass.Action.MoreScheduleClick)
    }
}
