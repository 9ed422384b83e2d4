/*
 * Shows a simple alert through CommonPopup.Builder in one call; the message becomes the content,
 * and the confirm text defaults to the ok string resource.
 */
package com.briretia.core.view

import android.content.Context
import com.briretia.core.R
import com.blankj.utilcode.util.StringUtils

fun showAlertDialog(
    context: Context,
    message: String,
    title: String? = "",
    confirmString: String = StringUtils.getString(R.string.ok),
    cancelString: String? = "",
    eventName: String = "",
    touchOutsideDismiss: Boolean = true,
    backPressDismiss: Boolean = true,
    onConfirm: () -> Unit = {}
) {
    // A null title or cancel text becomes empty, so no cancel button is enabled.
    CommonPopup.Builder(context)
        .setTitle(title ?: "")
        .setContent(message)
        .setConfirmText(confirmString)
        .setCancelText(cancelString ?: "")
        .setEventName(eventName)
        .setConfirmListener(onConfirm)
        .setTouchOutsideDismiss(touchOutsideDismiss)
        .setBackPressDismiss(backPressDismiss)
        .show(context)
}
