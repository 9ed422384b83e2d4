/*
 * Checks a payment methods response for a default card and, when one exists, shows a dialog on the
 * top activity and reports the methods as handled.
 */
package com.briretia.moudle.card

import android.view.Gravity
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.bridge.PaymentMethodChecker
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.view.CommonPopup
import com.blankj.utilcode.util.ActivityUtils
import tw.atome.paylater.R

class DebitCardHandler : PaymentMethodChecker {

    /**
     * The dialog hides its close button and ignores back press, and its confirm handler adds no
     * action of its own.
     */
    private fun showDialog() {
        CommonPopup.Builder(ActivityUtils.getTopActivity())
            .setTitle(ResourceUtils.getString(R.string.debit_card_no_longger_supported_title))
            .setContent(ResourceUtils.getString(R.string.debit_card_cannot_be_used))
            .setConfirmText( ResourceUtils.getString(R.string.got_it))
            .setGravity(Gravity.CENTER_HORIZONTAL)
            .setCloseVisible(false)
            .setBackPressDismiss(false)
            .setConfirmListener {
            }
            .show(ActivityUtils.getTopActivity())
    }

    override fun handle(methods: Any?): Boolean {
        if (hasDefaultCard(methods)) {
            showDialog()
            return true
        }
        return false
    }

    fun hasDefaultCard(methods: Any?): Boolean {
        // Input that is not a PaymentMethodsResp, that has null or empty cards, or that has no
        // card whose asDefault is exactly true gives false; an asDefault of null counts as not
        // default.
        return (methods as? PaymentMethodsResp)?.cards
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull { it.asDefault == true }
            ?.let { true } ?: false
    }
}
