/*
 * Renders the tenor picker for a payment and the payable total under it. bind stores the order,
 * plans, currency and fragment manager, then picks one of four child layouts by plan count and by
 * whether any plan has tenor 1, replacing whatever the container held. Child selections flow back
 * through setAmount, which refreshes the payable and struck-through totals, and then out through
 * onTenorSelectedListener. orderPlan is lateinit, so bind must run before any amount update; bind
 * ends by reporting whether the first plan carries a processing-fee message.
 */
package com.briretia.paylater.moudle.payment.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.OrderPlan
import com.briretia.commonbiz.network.PaymentPlan
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.paylater.utils.getCurrencySymbol
import proto.ActionOuterClass

class TenorLayout(context: Context, val attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    /**
     * Must stay above the findViewById property initializers: Kotlin runs initializers and init
     * blocks in declaration order, so moving it down would look up views before the layout is
     * inflated.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_tenor, this, true)
    }

    private val container: LinearLayout = findViewById(R.id.fl_container)

    private val totalPayableLayout: FrameLayout = findViewById(R.id.fl_total_payable)

    private var currency = ""

    private var tenor = 0

    /**
     * The single-tenor and post-pay-confirm paths copy this reference when bind runs, so it should
     * be set before bind; the multi-tenor paths read it only when a selection happens.
     */
    var onTenorSelectedListener: ((PaymentPlan, Int) -> Unit)? = null
    var onServiceFeeTipClickListener: ((String) -> Unit)? = null

    private val plans = ArrayList<PaymentPlan>()

    private val payableAmountView: TextView = findViewById(R.id.tenorPayableAmount)

    private val totalAmountView: TextView = findViewById(R.id.tenorTotalAmount)

    private lateinit var orderPlan: OrderPlan

    private var fragmentManager: FragmentManager? = null

    /**
     * Reports "true" only when at least one plan exists and the first has a non-null
     * processingFeeMsg; an empty list reports "false" without indexing.
     */
    private fun trackProcessingFeeShown() {
        EventReporter.track(
            action = ActionOuterClass.Action.ProcessingFeeRequestResult,
            map = mapOf(
                "isShow" to (this.plans.isNotEmpty() && this.plans[0].processingFeeMsg != null).toString()
            )
        )
    }

    @SuppressLint("InflateParams")
    private fun showMultiTenors(tenor: Int, productId: String?, paymentMethod: String?) {
        this.tenor = tenor
        val tenorSelector = TenorSelectorView(context).also {
            it.setBackgroundResource(R.drawable.rect_radius_10dp_white)
        }
        container.removeAllViews()
        container.addView(tenorSelector)

        // The selector gets its data and callback only when a fragment manager is present; bind
        // always sets one before reaching here.
        fragmentManager?.let {
            tenorSelector.onTenorSelectedListener = { plan: PaymentPlan, tenor: Int ->
                setAmount(plan)
                onTenorSelectedListener?.invoke(plan, tenor)
            }
            tenorSelector.setData(this.plans, this.tenor, productId, paymentMethod, it)
        }
    }

    /**
     * Used when several plans include a tenor-1 plan. The totals start from the first plan before
     * any selection, and here the outer listener fires before the totals refresh, the reverse of
     * showMultiTenors.
     */
    private fun showPostPayMultiTenors(tenor: Int, productId: String?, paymentMethod: String?) {
        this.tenor = tenor
        val postAndMultiTenors = PostAndMultiTenorPayLayout(context)
        container.removeAllViews()
        container.addView(postAndMultiTenors)
        postAndMultiTenors.onTenorSelectedListener = { paymentPlan: PaymentPlan, tenor: Int ->
            onTenorSelectedListener?.invoke(paymentPlan, tenor)
            setAmount(paymentPlan)
        }
        setAmount(plans[0])
        fragmentManager?.let {
            postAndMultiTenors.showPlans(this.plans, this.tenor, productId, it, paymentMethod)
        }
    }

    private fun showPostPayConfirm() {
        // The confirm layout always receives selectedTenor 0, whatever tenor was passed to bind.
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
        container.removeAllViews()
        val singleTenorLayout = SingleTenorLayout(context)
        container.addView(singleTenorLayout)
        val plan = plans[0]
        singleTenorLayout.onTenorSelectedListener = onTenorSelectedListener
        singleTenorLayout.onServiceFeeTipClickListener = onServiceFeeTipClickListener
        singleTenorLayout.bind(currency, plan, orderPlan)
        // This path hides the totals row again after bind showed it, and does not call setAmount.
        hide(totalPayableLayout)
    }

    private fun setAmount(paymentPlan: PaymentPlan) {
        val totalAmount = paymentPlan.payableAmount

        payableAmountView.text = "${getCurrencySymbol(currency)}$totalAmount"
        // Example: orderAmount 100 and payableAmount 90 show the symbol with 90 and a
        // struck-through 100; equal amounts hide the second view.
        if (orderPlan.orderAmount != totalAmount) {
            totalAmountView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            show(totalAmountView)
            totalAmountView.text =
                "${getCurrencySymbol(currency)}${orderPlan.orderAmount}"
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

        // Shown first for every path; showSingleTenor hides it again.
        show(totalPayableLayout)
        // One plan: tenor 1 goes to the post-pay confirm, anything else to the single-tenor view.
        // Several plans: the post-pay variant if any has tenor 1, else the plain selector. An
        // empty list lands in showMultiTenors, the only branch that does not read plans[0].
        if (this.plans.size == 1) {
            if (this.plans[0].tenor == 1) {
                showPostPayConfirm()
            } else {
                showSingleTenor()
            }
        } else {
            val postPayPlan = this.plans.firstOrNull {
                it.tenor == 1
            }
            if (postPayPlan == null) {
                showMultiTenors(tenor, productId, paymentMethod)
            } else {
                showPostPayMultiTenors(tenor, productId, paymentMethod)
            }
        }
        trackProcessingFeeShown()
    }
}
