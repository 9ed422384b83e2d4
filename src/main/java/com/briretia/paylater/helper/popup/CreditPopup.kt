/*
 * Decides from a CreditInfoNewFlow whether to show a blocked-account popup, and reports through a
 * callback whether the user confirmed. handleCreditPopup checks the account state on
 * Dispatchers.Default. The two private helpers switch to Dispatchers.Main to build a CommonPopup
 * on the top activity. When no popup is shown, the listener is called directly with false;
 * otherwise it is called from the popup's dismiss listener.
 */
package com.briretia.paylater.helper.popup

import android.content.Context
import com.briretia.commonbiz.R
import com.briretia.commonbiz.user.CreditInfoNewFlow
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.view.CommonPopup
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import com.alibaba.android.arouter.launcher.ARouter

// Blocked accounts get a popup (forced for overdue ones); otherwise the listener is told nothing was confirmed
suspend fun handleCreditPopup(creditInfoNewFlow: CreditInfoNewFlow?, onDismissListener: (isConfirmClick: Boolean) -> Unit) =
    withContext(Dispatchers.Default) {
        // A null input is handled like a non-blocked account: no popup is shown and the listener
        // gets false.
        if (creditInfoNewFlow == null) {
            onDismissListener(false)
            return@withContext
        }
        val context = ActivityUtils.getTopActivity()

        if (creditInfoNewFlow.status == "BLOCKED") {
            // isOverdue is nullable, so only an explicit true picks the forced alert; null or
            // false falls through to the plain alert.
            if (creditInfoNewFlow.isOverdue == true) {
                // Both the button text and the confirm action depend on isOverdueCheckEnabled.
                // When it is enabled, the button reads "check and pay" and routes to the overdue
                // payment page; when it is disabled, the button reads "ok" and confirming does
                // nothing beyond the popup's own handling.
                showForceCreditAlert(context, eventName = "OverdueCheck",
                    title = ResourceUtils.getString(R.string.popup_account_blocked_title),
                    content = ResourceUtils.getString(R.string.popup_account_blocked_content),
                    btnText = ResourceUtils.getString(if (AppBridge.instance.countryConfig.isOverdueCheckEnabled()) R.string.chek_and_pay else R.string.ok),
                    onConfirmClick = {
                        if (AppBridge.instance.countryConfig.isOverdueCheckEnabled()) {
                            AppLogger.debug("navigationTo " + "/path/payment/overdue")
                            ARouter.getInstance().build("/path/payment/overdue").navigation(null)
                        }
                    }, onDismissListener
                )
            } else {
                // Non-overdue blocked accounts get a plain alert whose title is formatted with the
                // country's support email.
                showNormalCreditAlert(
                    context,
                    ResourceUtils.getString(R.string.blocked_info_title_toast, AppBridge.instance.countryConfig.getSupportEmail()),
                    onDismissListener
                )
            }
        } else {
            onDismissListener(false)
        }
    }

private suspend fun showForceCreditAlert(
    context: Context,
    eventName: String,
    title: String,
    content: String,
    btnText: String,
    onConfirmClick: () -> Unit,
    onDismissListener: (isConfirmClick: Boolean) -> Unit
) = withContext(Dispatchers.Main) {
    // The confirm and dismiss lambdas both capture this flag, so the dismiss listener reports true
    // only if confirm ran before the popup closed.
    var isConfirmClick = false
    // The close button is visible, but touching outside and pressing back do not dismiss, so the
    // user must use close or confirm.
    CommonPopup.Builder(context)
        .setTitle(title)
        .setContent(content)
        .setConfirmText(btnText)
        .setEventName(eventName)
        .setCloseVisible(true)
        .setTouchOutsideDismiss(false)
        .setBackPressDismiss(false)
        .setConfirmListener {
            isConfirmClick = true
            onConfirmClick()
        }
        .setDismissListener { onDismissListener(isConfirmClick) }
        .show(context)
}


/**
 * Dismiss always reports false, since this popup has no confirm listener to record a click.
 */
private suspend fun showNormalCreditAlert(context: Context, title: String, onDismissListener: (Boolean) -> Unit) = withContext(Dispatchers.Main) {
    CommonPopup.Builder(context)
        .setTitle(title)
        .setEventName("Error")
        .setConfirmText(ResourceUtils.getString(R.string.ok))
        .setDismissListener { onDismissListener(false) }
        .show(context)
}
