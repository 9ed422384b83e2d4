/*
 * Shows a vertical list of payment plans as tappable rows, each with a check mark, a tenor
 * description and a processing fee text, with exactly one row meant to be checked. setData copies
 * the plans and calls select, which inflates the rows through rebuildItems whenever the child
 * count differs from the plan count, then fills their texts in bindItemViews. The plans list,
 * selectedIndex, productId and branchB are shared by these steps, and getChildAt in binding relies
 * on one row per plan in list order. Selection changes come from tapping a check mark or from the
 * result of the TenorListDialog opened by tapping a row. Each change is reported through
 * onTenorSelectedListener. setData must run before any row tap, since it supplies the
 * FragmentManager the dialog needs.
 */
package com.briretia.paylater.moudle.payment.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.PaymentPlan
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.gone
import com.briretia.core.utils.show
import com.briretia.paylater.moudle.payment.confirm.TenorListDialog
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.utils.setTextOrHide
import com.blankj.utilcode.util.ConvertUtils
import logging.Timber
import proto.ActionOuterClass

class TenorSelectorView(context: Context) : LinearLayout(context) {

    private var plans = mutableListOf<PaymentPlan>()

    private var fragmentManager: FragmentManager? = null

    /**
     * When non-null, rebuildItems uses this to find the selected row, overriding the index passed
     * in.
     */
    private var productId: String? = null
    private var paymentMethod: String? = null
    /**
     * Drops row dividers, adds 12dp vertical margins to each row and is forwarded to the dialog.
     */
    private var branchB: Boolean = false

    private var selectedIndex = 0

    /**
     * Called after a rebuild, after a check-mark tap and after a dialog result, with the plan and
     * its index.
     */
    var onTenorSelectedListener: ((PaymentPlan, Int) -> Unit)? = null

    /**
     * The plans are copied into this view's own list. Rows are inflated again on every call.
     */
    fun setData(plans: List<PaymentPlan>,
                selectedIndex: Int,
                productId: String?,
                paymentMethod: String?,
                fm: FragmentManager,
                isBranchB: Boolean = false) {
        branchB = isBranchB
        this.plans.clear()
        this.plans.addAll(plans)
        orientation = VERTICAL
        fragmentManager = fm
        this.selectedIndex = selectedIndex
        // Clearing the rows first makes childCount 0, so select always rebuilds unless the plan
        // list is empty.
        removeAllViews()
        select(selectedIndex, productId, paymentMethod)
    }

    private fun rebuildItems() {
        // For example, with plan productIds [a, b, c] and productId "b", selectedIndex becomes 1
        // whatever index was passed. With no match it becomes 0.
        productId?.let { id ->
            val newIndex = plans.filter { it.productId == id}.let {
                if (it.isEmpty()) 0 else plans.indexOf(it[0])
            }
            selectedIndex = newIndex
        }
        val count = plans.size
        // Catches indexes left over from setData when productId is null, e.g. index 5 with 3 plans
        // falls back to 0.
        if (selectedIndex !in 0 until count) {
            selectedIndex = 0
        }
        removeAllViews()
        plans.forEachIndexed { listIndex, plan ->
            val child = LayoutInflater.from(context).inflate(R.layout.layout_tenor_item, this, false)
            addView(child)

            val clRoot = child.findViewById<View>(R.id.cl_root)
            val ckTenor = child.findViewById<ImageView>(R.id.ck_tenor)
            val vDivider = child.findViewById<View>(R.id.v_divider)

            if (branchB) {
                vDivider.gone()
                val llTenor = child.findViewById<LinearLayout>(R.id.ll_tenor)
                val topMargin = ConvertUtils.dp2px(12.0f)
                val bottomMargin = ConvertUtils.dp2px(12.0f)
                setItemMargins(llTenor, topMargin, bottomMargin)
            }

            ckTenor.isSelected = listIndex == selectedIndex
            ckTenor.setOnClickListener {
                // A tap on an already checked mark does nothing. Otherwise select updates every
                // row's check state without rebuilding, because the row count already matches.
                if (!it.isSelected) {
                    it.isSelected = true
                    select(listIndex, productId, paymentMethod)
                    onTenorSelectedListener?.invoke(plan, selectedIndex)
                }
            }
            clRoot.setOnClickListener {
                showTenorDialog(plan, listIndex)
                trackInstallmentDetailsClick(plan.productId)
            }
            // The last row never shows a divider.
            if (listIndex == plans.size - 1) {
                vDivider.gone()
            }
        }
        // Reports the resolved selection once rows exist; getOrNull skips this when the list is
        // empty.
        plans.getOrNull(selectedIndex)?.let { onTenorSelectedListener?.invoke(it, selectedIndex) }

    }

    private fun trackInstallmentDetailsClick(productId: String?) {
        val map = mapOf("productId" to productId)
        EventReporter.track(ActionOuterClass.Action.InstallmentDetailsClick, map = map)
    }

    /**
     * Updates the selection, rebuilds the items when the plan count changed and rebinds them
     */
    private fun select(index: Int, productId: String?, paymentMethod: String?) {
        this.selectedIndex = index
        this.productId = productId
        this.paymentMethod = paymentMethod

        // Row count differs only after setData clears the views or the plan list changed size, so
        // ordinary taps just rebind.
        if (childCount != plans.size) {
            rebuildItems()
        }

        bindItemViews()
    }

    /**
     * Throws ClassCastException if the row's layout params lack margins. Reassigning the params
     * makes the view lay out again with the new margins.
     */
    fun setItemMargins(llTenor: LinearLayout, topMargin: Int, bottomMargin: Int) {

        val layoutParams = llTenor.layoutParams as ViewGroup.MarginLayoutParams

        layoutParams.topMargin = topMargin
        layoutParams.bottomMargin = bottomMargin

        llTenor.layoutParams = layoutParams
    }

    private fun bindItemViews() {
        plans.forEachIndexed { index, plan->
            val child = getChildAt(index)

            val ckTenor = child.findViewById<ImageView>(R.id.ck_tenor)
            val tvTenorDesc = child.findViewById<TextView>(R.id.tv_tenor_desc)
            val tvProcessingFee = child.findViewById<TextView>(R.id.tv_processing_fee)
            val tvTenorDueDate = child.findViewById<TextView>(R.id.tv_tenor_due_date)

            ckTenor.isSelected = index == selectedIndex

            // With no bills, the description and due date keep whatever text the layout already
            // had.
            plan.bills.let {
                println("confirmation: tenor = " + plan.tenor)

                if (it.isNotEmpty()) {
                    val total = getCurrencySymbol(it[0].currency) + it[0].amountString

                    // A one-payment plan shows the post-pay label with the first bill's due date
                    // in parentheses. Longer plans hide the date and format the tenor count with
                    // the first bill's amount, e.g. tenor 3 with currency symbol and amount "100".
                    if (plan.tenor == 1) {
                        tvTenorDesc.text = ResourceUtils.getString(R.string.bill_post_pay)
                        tvTenorDueDate.show()
                        tvTenorDueDate.text = "(${it[0].dueDatetimeString})"
                    } else {
                        tvTenorDueDate.gone()
                        tvTenorDesc.text = ResourceUtils.getString(
                            R.string.tenor_payments,
                            "${plan.tenor}",
                            total
                        )
                    }
                }
            }

            tvProcessingFee.setTextOrHide(plan.processingFeeMsg)

        }

    }

    /**
     * Clears the check mark of the currently selected tenor option
     */
    fun clearSelection() {
        // Only the row at selectedIndex is unchecked, and selectedIndex itself stays unchanged, so
        // the next bind checks that row again. If the index is past the last row, nothing changes.
        for (i in 0 until childCount) {
            val tenorLayout = getChildAt(i)
            val ivTick = tenorLayout.findViewById<ImageView>(R.id.ck_tenor)
            if (i == selectedIndex) {
                ivTick.isSelected = false
                break
            }
        }
    }

    private fun showTenorDialog(plan: PaymentPlan, index: Int) {
        val dialog = TenorListDialog()
        // 在这里添加数据
        val args = Bundle()
        args.putSerializable("payment_plan", plan.convertToPaymentTenorData())
        args.putInt("payment_plan_index", index)
        args.putBoolean("show_service_fee_desc", plan.hasValidProcessingFee())
        args.putBoolean("IsBranchB", branchB)

        // Picks the first supported method in the order card, bank account, PC, or an empty string
        // if none match.
        val paymentMethodType =
            if (plan.isSupportPaymentMethod("USER_CARD")) "USER_CARD"
            else if (plan.isSupportPaymentMethod("USER_BANK_ACCOUNT")) "USER_BANK_ACCOUNT"
            else if (plan.isSupportPaymentMethod("PC")) "PC"
            else ""

        args.putString("PaymentMethodType", paymentMethodType)

        dialog.arguments = args

        // Without a FragmentManager (setData not yet called) no dialog opens.
        fragmentManager?.let { fm ->
            try {
                dialog.show(fm, "TenorListDialog")

                if (context is AppCompatActivity) {
                    // The listener is tied to the hosting activity's lifecycle. When the dialog
                    // posts under this key, the returned index is selected, with the dialog's
                    // payment method type stored as the payment method. The listener then receives
                    // the plan of the row that opened the dialog.
                    fm.setFragmentResultListener(
                        "payment_plan_request_key",
                        context as AppCompatActivity
                    ) { _, result ->
                        selectedIndex = result.getInt("payment_plan_index_callback")
                        select(selectedIndex, productId, paymentMethodType)
                        onTenorSelectedListener?.invoke(plan, selectedIndex)
                    }
                }

            } catch (e: Exception) {
                Timber.c(e)
            }
        }
    }

}
