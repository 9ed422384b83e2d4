/*
 * Shows a server-configured broadcast as a popup on the top activity and tells the caller whether
 * to continue with the next check. The frequency decides which CommonCache record is written
 * before the popup appears. The first two buttons become confirm and cancel, and each runs its
 * action through handleButton. handleButton's result becomes the flag passed to fireCheckNext when
 * the popup closes.
 */
package com.briretia.paylater.helper.popup

import android.view.Gravity
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.network.Broadcast
import com.briretia.commonbiz.network.BroadcastButton
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.utils.openAppInMarket
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.system.exitProcess

/**
 * A null broadcast skips straight to the next check with true; without a top activity it returns
 * without calling fireCheckNext.
 */
suspend fun handleConfiguredPopup(
    broadcast: Broadcast?,
    fireCheckNext: (Boolean) -> Unit,
    onHandleUrl: (String) -> Unit
) {
    withContext(Dispatchers.Main) {
        if (broadcast == null) {
            fireCheckNext(true)
            return@withContext
        }
        val isOnly = broadcast.frequency == "ONLY_ONE_TIME"
        if (isOnly) {
            CommonCache.getInstance()
                .setBroadcastSent(broadcast.id, "HOME")
        } else if (broadcast.frequency == "EVERY_TIME") {
            // Broadcasts carrying a FORCE_UPGRADE button are not marked visited.
            if (broadcast.cta.buttons?.find { it?.type == "FORCE_UPGRADE" } == null) {
                CommonCache.getInstance()
                    .markVisited(broadcast.id, "HOME")
            }
        }
        val cta = broadcast.cta
        val activity = ActivityUtils.getTopActivity() ?: return@withContext
        // A missing allowDismiss lets back press and outside touch close the popup.
        val allow = cta.allowDismiss ?: true
        val firstButton = cta.buttons?.firstOrNull()
        val secondButton = cta.buttons?.getOrNull(1)
        // Dismissal without a button press reports true; a pressed button stores its handleButton
        // result here for the dismiss listener to pass on.
        var needFireCheckNext = true
        val commonPopup = CommonPopup.Builder(activity)
            .setContent(cta.content)
            .setGravity(Gravity.CENTER_HORIZONTAL)
            .setBackPressDismiss(allow)
            .setTouchOutsideDismiss(allow)
            .setDismissListener {
                fireCheckNext(needFireCheckNext)
            }
        cta.title?.let { commonPopup.setTitle(it) }
        if (firstButton != null) {
            commonPopup.setConfirmText(firstButton.title ?: ResourceUtils.getString(R.string.ok))
            commonPopup.setConfirmListener {
                val result = handleButton(firstButton, onHandleUrl)
                needFireCheckNext = result
            }
        }
        if (secondButton != null) {
            commonPopup.setCancelText(secondButton.title ?: ResourceUtils.getString(R.string.paylater_cancel))
            commonPopup.setCancelListener {
                val result = handleButton(secondButton, onHandleUrl)
                needFireCheckNext = result
            }
        }
        commonPopup.show(activity)
    }
}

/**
 * Returns true only for unknown button types. URL and UPGRADE return false, so the caller stops
 * the check chain, while FORCE_UPGRADE and CLOSE_APP end the process.
 */
fun handleButton(button: BroadcastButton, onHandleUrl: ((String) -> Unit)?): Boolean {
    when (button.type) {
        "URL" -> {
            onHandleUrl?.invoke(button.link.orEmpty())
        }

        "UPGRADE" -> {
            openAppInMarket(ActivityUtils.getTopActivity())
        }

        "FORCE_UPGRADE" -> {
            openAppInMarket(ActivityUtils.getTopActivity())
            // The market is opened first, then the process exits with status 0.
            exitProcess(0)
        }

        "CLOSE_APP" -> {
            exitProcess(0)
        }
        else -> return true
    }
    return false
}
