/*
 * Variant of the tenor picker that auto-sizes the struck-through original amount. bind stores the
 * order, plans, currency and fragment manager, then chooses among three child layouts: post-pay
 * confirm for a lone tenor-1 plan, a single-tenor view for any other lone plan, and the selector
 * for every other list, including lists that contain a tenor-1 plan. Child selections go through
 * setAmount before reaching onTenorSelectedListener; orderPlan is lateinit, so bind must precede
 * any amount update.
 */
package com.briretia.paylater.moudle.payment.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.OrderPlan
import com.briretia.commonbiz.network.PaymentPlan
import com.briretia.core.utils.dp
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.paylater.utils.getCurrencySymbol
import com.blankj.utilcode.util.ConvertUtils

class TenorLayout2(context: Context, val attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    /**
     * Placed before the findViewById initializers, which run in declaration order and need the
     * inflated layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_tenor2, this, true)
    }

    private val container: LinearLayout = findViewById(R.id.fl_container)

    private var currency = ""

    private var tenor = 0

    private val payableAmountView: TextView = findViewById(R.id.tenorPayableAmount)
    private val totalAmountView: TextView = findViewById(R.id.tenorTotalAmount)

    var onTenorSelectedListener: ((PaymentPlan, Int) -> Unit)? = null
    var onServiceFeeTipClickListener: ((String) -> Unit)? = null

    private val plans = ArrayList<PaymentPlan>()

    private lateinit var orderPlan: OrderPlan

    private var fragmentManager: FragmentManager? = null

    @SuppressLint("InflateParams")
    private fun showMultiTenors(tenor: Int, productId: String?, paymentMethod: String?) {
        this.tenor = tenor
        val tenorSelector = TenorSelectorView(context).also {
           it.setBackgroundResource(R.drawable.rect_radius_10dp_white)
        }
        // Adds 4dp above the container only on the multi-plan path; the other paths never reset
        // it, so the margin stays after a later bind with one plan.
        val containerParams = container.layoutParams as ViewGroup.MarginLayoutParams
        containerParams.topMargin = ConvertUtils.dp2px(4.0f)
        container.removeAllViews()
        container.addView(tenorSelector)
        fragmentManager?.let {
            tenorSelector.onTenorSelectedListener = { plan: PaymentPlan, tenor: Int ->
                setAmount(plan)
                onTenorSelectedListener?.invoke(plan, tenor)
            }
            tenorSelector.setData(this.plans, this.tenor, productId, paymentMethod, it, true)
        }
    }

    private fun showPostPayConfirm() {
        this.tenor = 0
        val postPayConfirmLayout = PostPayConfirmLayout(context)
        container.removeAllViews()
        container.addView(postPayConfirmLayout)
        postPayConfirmLayout.onTenorSelectedListener = onTenorSelectedListener
        val paymentPlan = plans[0]
        setAmount(paymentPlan)
        fragmentManager?.let {
            postPayConfirmLayout.setDada(paymentPlan, it, selectedTenor = this.tenor)
        }
    }

    private fun showSingleTenor() {
        tenor = 0
        val singleTenorLayout = SingleTenor2Layout(context)
        singleTenorLayout.onTenorSelectedListener = onTenorSelectedListener
        singleTenorLayout.onServiceFeeTipClickListener = onServiceFeeTipClickListener
        container.removeAllViews()
        container.addView(singleTenorLayout)
        val plan = plans[0]
        singleTenorLayout.onTenorSelectedListener = onTenorSelectedListener
        singleTenorLayout.setData(plan)
        // Unlike TenorLayout, the single-plan path here keeps the totals visible and fills them
        // from that plan.
        setAmount(plan)
    }

    private fun setAmount(paymentPlan: PaymentPlan) {
        val totalAmount = paymentPlan.payableAmount

        payableAmountView.text = "${getCurrencySymbol(currency)}$totalAmount"
        // Example: orderAmount 100 with payableAmount 90 shows 90 and a struck-through 100; equal
        // amounts hide the struck view.
        if (orderPlan.orderAmount != totalAmount) {
            totalAmountView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            show(totalAmountView)
            totalAmountView.text =
                "${getCurrencySymbol(currency)}${orderPlan.orderAmount}"
            // Shrinks the struck-through amount in 1-pixel steps between 2dp and 12dp so long
            // amounts fit; the dp extension values are given as pixels, matching COMPLEX_UNIT_PX.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                totalAmountView, 2.dp, 12.dp, 1, TypedValue.COMPLEX_UNIT_PX
            )
        } else {
            hide(totalAmountView)
        }
    }

    fun bind(
        orderPlan: OrderPlan,
        plans: List<PaymentPlan>,
        currency: String,
        tenor: Int,
        productId: String?,
        paymentMethod: String?,
        fragmentManager: FragmentManager,
    ) {
        this.fragmentManager = fragmentManager
        this.currency = currency
        this.orderPlan = orderPlan
        this.plans.clear()
        this.plans.addAll(plans)
        // An empty list falls to showMultiTenors, which never indexes plans[0].
        if (this.plans.size == 1) {
            if (this.plans[0].tenor == 1) {
                showPostPayConfirm()
            } else {
                showSingleTenor()
            }
        } else {
            showMultiTenors(tenor, productId, paymentMethod)
        }
    }
}
