/*
 * Shows app update prompts as CommonPopups on the top activity, on the main thread. Both prompts
 * fall back to a default title when the message is null or empty, and both open the app's market
 * page on confirm. The forced prompt cannot be dismissed and ends the process after opening the
 * market. The normal prompt offers cancel and notifies the caller when it closes.
 */
package com.briretia.paylater.helper.popup

import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.utils.openAppInMarket
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.system.exitProcess

// 强更弹窗
suspend fun showForceUpdatePopup(message: String?) = withContext(Dispatchers.Main) {
    // With no top activity, nothing is shown and the function returns silently.
    val activity = ActivityUtils.getTopActivity() ?: return@withContext
    CommonPopup.Builder(activity).apply {
        // takeIf drops null or empty text, so a message of "" shows the default forced-update
        // string.
        setTitle(message.takeIf { !it.isNullOrEmpty() } ?: ResourceUtils.getString(R.string.force_new_version_alert))
            .setConfirmText(ResourceUtils.getString(R.string.update))
            .setCloseVisible(false)
            .setBackPressDismiss(false)
            .setTouchOutsideDismiss(false)
            .setConfirmListener {
                openAppInMarket(ActivityUtils.getTopActivity())
                // The process is killed right after the market is launched, so the app never
                // continues on the old version.
                exitProcess(0)
            }
    }.show(activity)
}

// 非强更弹窗
suspend fun showNormalUpdatePopup(message: String?, onDismissListener: Function0<Unit>) = withContext(Dispatchers.Main) {
    val context = ActivityUtils.getTopActivity()
    CommonPopup.Builder(context).apply {
        setTitle(message.takeIf { !it.isNullOrEmpty() } ?: ResourceUtils.getString(R.string.new_version_alert))
            .setConfirmText(ResourceUtils.getString(R.string.update))
            .setCancelText(ResourceUtils.getString(R.string.paylater_cancel))
            .setCloseVisible(false)
            .setConfirmListener {
                openAppInMarket(ActivityUtils.getTopActivity())
            }
            .setDismissListener {
                // The caller learns only that the popup closed, not which button was pressed.
                onDismissListener()
            }
    }.show(context)
}
