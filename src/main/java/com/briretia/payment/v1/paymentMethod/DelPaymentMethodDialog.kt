/*
 * A centered popup asks the user to confirm deleting a payment method and shows the given title.
 * It reports show, confirm and cancel events to analytics under the ManageCard page, with the
 * title as the message. The confirmed flag links the delete button to onDismiss. The button sets
 * it before dismissing, so onDismiss skips the cancel event; keep, close or any other dismissal
 * leaves it false and logs a cancel.
 */
package com.briretia.payment.v1.paymentMethod

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.payment.v1.R
import com.lxj.xpopup.core.CenterPopupView

import proto.ActionOuterClass
import proto.Page

class DelPaymentMethodDialog(
    context: Context,
    private val title: String,
    private val onConfirmClick: () -> Unit
) :
    CenterPopupView(context) {

    /**
     * Only the delete button and setConfirmClick change this flag. A dialog shown again after a
     * confirm logs no cancel unless setConfirmClick(false) is called first.
     */
    private var confirmed: Boolean = false

    private fun trackAction(action: ActionOuterClass.Action) {
        EventReporter.track(
            action = action,
            location = ETLocation(Page.PageName.ManageCard),
            map = mapOf("message" to title)
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        // A dismissal that did not come from the delete button counts as a cancel
        if (!confirmed) {
            trackAction(ActionOuterClass.Action.DeletePaymentMethodDialogCancel)
        }
    }

    /**
     * Lets a caller mark the dialog as confirmed or not from outside, which decides whether
     * onDismiss logs a cancel.
     */
    fun setConfirmClick(confirmClick: Boolean) {
        this.confirmed = confirmClick
    }

    override fun onShow() {
        super.onShow()

        trackAction(ActionOuterClass.Action.DeletePaymentMethodDialogShow)
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_title).text = title

        findViewById<Button>(R.id.bt_del).setOnClickListener {
            // Set before dismiss() so the check in onDismiss sees it and logs no cancel event.
            confirmed = true
            // The caller's callback runs before the confirm event is tracked and the dialog is
            // dismissed.
            onConfirmClick.invoke()
            trackAction(ActionOuterClass.Action.DeletePaymentMethodDialogConfirm)
            dismiss()
        }
        findViewById<Button>(R.id.bt_keep).setOnClickListener {
            dismiss()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.layout_del_bank_card_popup
}
