/*
 * Renders the post-pay option with its first due date, an optional service-fee message and a check
 * mark, and reports its selection through onTenorSelectedListener. setDada binds a plan and wires
 * two inputs: tapping the mark selects it, and tapping elsewhere on the layout opens a
 * TenorListDialog for the plan. A choice made in that dialog returns as a fragment result, which
 * checks the mark and forwards the dialog's index. setTenorSelected changes only the mark and
 * fires nothing, so a parent can clear it without causing a callback loop.
 */
package com.briretia.paylater.moudle.payment.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.PaymentPlan
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ResourceUtils.setDebouncedClick
import com.briretia.core.utils.showOrHide
import com.briretia.paylater.moudle.payment.confirm.TenorListDialog
import logging.Timber
import proto.ActionOuterClass

class PostPayConfirmLayout : LinearLayout {
    private var dueDateView: TextView
    private var serviceFeeView: TextView
    private var tenorCheckView: ImageView
    /**
     * Called with index 0 when the mark is tapped or starts checked, and with the dialog's index
     * after a dialog choice.
     */
    var onTenorSelectedListener: ((PaymentPlan, Int) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_post_pay_confirm, this, true)
        dueDateView = findViewById(R.id.tv_tenor_due_date)
        serviceFeeView = findViewById(R.id.tv_service_fee)
        tenorCheckView = findViewById(R.id.ck_tenor)
    }

    fun setDada(
        paymentPlan: PaymentPlan,
        fragmentManager: FragmentManager,
        checkVisible: Boolean = false,
        selectedTenor: Int
    ) {
        // Only the first bill's due date is shown, wrapped in parentheses; with no bill the date
        // keeps its layout default.
        paymentPlan.bills.firstOrNull()?.let { dueDateView.text = "(${it.dueDatetimeString})" }
        serviceFeeView.text = paymentPlan.processingFeeMsg
        // The fee line is hidden when the message is null or blank.
        serviceFeeView.showOrHide(paymentPlan.processingFeeMsg.isNullOrBlank().not())

        tenorCheckView.showOrHide(checkVisible)
        // Checked only when selectedTenor is 0; for example, 0 checks the mark and 2 leaves it
        // unchecked.
        tenorCheckView.isSelected = selectedTenor == 0

        tenorCheckView.setOnClickListener {
            // Tapping a mark that is already checked does nothing, so it cannot be unchecked here
            // and the callback is not repeated.
            if (it.isSelected.not()) {
                it.isSelected = true
                onTenorSelectedListener?.invoke(paymentPlan, 0)
            }
        }

        // The whole layout is the click target for the details dialog, and each setDada call
        // replaces this listener.
        setDebouncedClick {
            showTenorDialog(paymentPlan, fragmentManager)
            trackInstallmentDetailsClick(paymentPlan.productId)
        }

        // Reports the initial checked state so the owner learns the default selection; this only
        // reaches the listener if it was set before setDada.
        if (tenorCheckView.isSelected) {
            onTenorSelectedListener?.invoke(paymentPlan, 0)
        }
    }

    fun setTenorSelected(selected: Boolean) {
        tenorCheckView.isSelected = selected
    }

    private fun trackInstallmentDetailsClick(productId: String) {
        EventReporter.track(
            ActionOuterClass.Action.InstallmentDetailsClick,
            map = mapOf("productId" to productId)
        )
    }

    private fun showTenorDialog(paymentPlan: PaymentPlan, fragmentManager: FragmentManager) {
        val dialog = TenorListDialog()
        dialog.arguments = Bundle().apply {
            putSerializable("payment_plan", paymentPlan.convertToPaymentTenorData())
            // The dialog opens on the first tenor of the converted plan and shows the fee
            // description only when the plan has a valid processing fee.
            putInt("payment_plan_index", 0)
            putBoolean("show_service_fee_desc", paymentPlan.hasValidProcessingFee())
        }

        try {
            // Without an AppCompatActivity context no result listener is registered, so a choice
            // made in the dialog is not reported.
            dialog.show(fragmentManager, "TenorListDialog")
            (context as? AppCompatActivity)?.let {
                // The dialog reports the chosen tenor index back through the fragment result
                fragmentManager.setFragmentResultListener(
                    "payment_plan_request_key",
                    it
                ) { _, bundle ->
                    tenorCheckView.isSelected = true
                    // The dialog's index is forwarded unchanged, whereas a tap on the mark always
                    // reports 0.
                    val index = bundle.getInt("payment_plan_index_callback")
                    onTenorSelectedListener?.invoke(paymentPlan, index)
                }
            }
        } catch (e: Exception) {
            // Any exception from showing the dialog or registering the listener is caught here, so
            // the click does not crash.
            Timber.c(e)
        }
    }
}
