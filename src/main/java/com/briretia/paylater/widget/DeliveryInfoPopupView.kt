/*
 * Shows a bottom popup with a delivery contact's name, phone, email and address taken from a
 * string map, hiding each row whose text is empty. Confirm runs the caller's action and then
 * closes the popup, while cancel only closes it. Each dismissal is reported through
 * onDismissListener.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.core.utils.setVisible
import com.lxj.xpopup.core.BottomPopupView

class DeliveryInfoPopupView(
    context: Context,
    private val hideButtons: Boolean,
    private val addressInfo: Map<String, String?>,
    private val onConfirmClick: () -> Unit,
    private val onDismissListener: () -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_delivery_popup
    }

    override fun onCreate() {
        super.onCreate()
        val name = findViewById<TextView>(R.id.tvName)
        val phoneNumber = findViewById<TextView>(R.id.tvPhoneNumber)
        val email = findViewById<TextView>(R.id.tvEmail)
        val tvAddress = findViewById<TextView>(R.id.tvAddress)

        // A blank fullName falls back to the given and family names joined by a space. Given "Ana"
        // with no family name, this gives "Ana ". With neither name it gives a single space, which
        // the blank check below hides.
        name.text = addressInfo["fullName"].takeIf {
            !it.isNullOrBlank()
        } ?: ((addressInfo["givenName"] ?: "") + " " + (addressInfo["familyName"] ?: ""))

        phoneNumber.text = addressInfo["tel"] ?: ""

        email.text = addressInfo["email"] ?: ""

        val addressLine = addressInfo["addressLine1"] ?: ""
        val postalCode = addressInfo["postalCode"] ?: ""
        // With only a postal code "P" the text becomes ",P". With neither part, the view keeps its
        // layout text, and its visibility depends on that.
        if (addressLine.isNotEmpty() || postalCode.isNotEmpty()) {
            tvAddress.text = "${addressLine},$postalCode"
        }

        name.setVisible(!name.text.isNullOrBlank())
        phoneNumber.setVisible(!phoneNumber.text.isNullOrEmpty())
        email.setVisible(!email.text.isNullOrEmpty())
        tvAddress.setVisible(!tvAddress.text.isNullOrEmpty())

        findViewById<Button>(R.id.btnCancel)
            .apply {
                // hideButtons hides both buttons, but their click listeners are still attached.
                if (hideButtons) visibility = View.GONE
            }
            .setOnClickListener {
                onCancelClicked(it)
            }

        findViewById<Button>(R.id.btnConfirm)
            .apply {
                if (hideButtons) visibility = View.GONE
            }
            .setOnClickListener {
                onConfirmClicked(it)
            }
    }

    private fun onConfirmClicked(v: View) {
        // The confirm callback runs before dismiss(), so it completes first.
        onConfirmClick.invoke()
        dismiss()
    }

    private fun onCancelClicked(v: View) {
        dismiss()
    }

    override fun onDismiss() {
        onDismissListener.invoke()
    }
}
