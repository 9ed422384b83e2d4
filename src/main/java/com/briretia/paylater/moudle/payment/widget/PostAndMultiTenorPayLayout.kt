/*
 * Shows a post-pay plan above a selector of multi-tenor plans and merges their two selections into
 * one callback. showPlans needs a non-empty list whose first element is the post-pay plan. It
 * stores the fragment manager first, because both child setups skip binding when it is null.
 * Selecting in one child clears the other. Indices reported outward put the post-pay plan at 0 and
 * shift the selector's indices up by one.
 */
package com.briretia.paylater.moudle.payment.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.PaymentPlan

class PostAndMultiTenorPayLayout(
    context: Context
) : LinearLayout(context) {
    private val multiTenorLayout: TenorSelectorView = TenorSelectorView(context)
    private val postPayLayout: PostPayConfirmLayout
    /**
     * Receives the chosen plan and its combined index; set it before showPlans to also receive the
     * initial post-pay selection that setDada reports.
     */
    var onTenorSelectedListener: ((PaymentPlan, Int) -> Unit)? = null
    private var fragmentManager: FragmentManager? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_post_pay_and_multi_tenor, this, true)
        postPayLayout = findViewById(R.id.postPayLayout)
    }

    fun showPlans(
        plans: List<PaymentPlan>,
        defaultTenor: Int,
        defaultChannelCode: String?,
        fragmentManager: FragmentManager,
        orderId: String?
    ) {
        this.fragmentManager = fragmentManager

        setMultiTenorsLayout(plans, defaultTenor, defaultChannelCode, orderId)
        setPostPayLayout(plans, defaultTenor)
    }

    private fun setMultiTenorsLayout(plans: List<PaymentPlan>, defaultTenor: Int, defaultChannelCode: String?, orderId: String?) {
        val container = findViewById<LinearLayout>(R.id.ll_container)
        container.run {
            // Clearing first keeps repeated showPlans calls from stacking a second selector in the
            // container.
            removeAllViews()
            addView(multiTenorLayout)
        }

        fragmentManager?.let { fm ->
            multiTenorLayout.apply {
                // Indices here are shifted by one: index 0 belongs to the post-pay plan
                onTenorSelectedListener = { paymentPlan, i ->
                    postPayLayout.setTenorSelected(selected = false)
                    this@PostAndMultiTenorPayLayout.onTenorSelectedListener?.invoke(paymentPlan, i + 1)
                }
                // Plans with tenor 1 are left out of the selector and the default is shifted down
                // by one; for example, defaultTenor 3 becomes selector index 2, and defaultTenor 0
                // becomes -1.
                setData(
                    plans.filter { it.tenor != 1 },
                    defaultTenor - 1,
                    defaultChannelCode,
                    orderId,
                    fm
                )
            }
        }
    }

    private fun setPostPayLayout(plans: List<PaymentPlan>, defaultTenor: Int) {
        postPayLayout.apply {
            onTenorSelectedListener = { paymentPlan, i ->
                multiTenorLayout.clearSelection()
                this@PostAndMultiTenorPayLayout.onTenorSelectedListener?.invoke(paymentPlan, i)
            }
            // The first plan is taken as the post-pay plan, and its mark starts checked only when
            // defaultTenor is 0.
            val post30DaysPlan = plans[0]
            fragmentManager?.let {
                postPayLayout.setDada(
                    post30DaysPlan,
                    it,
                    checkVisible = true,
                    selectedTenor = defaultTenor
                )
            }
        }
    }
}
