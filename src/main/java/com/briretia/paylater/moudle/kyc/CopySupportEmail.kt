/*
 * Puts the country's support e-mail on the clipboard and shows a success toast.
 */
package com.briretia.paylater.moudle.kyc

import android.content.ClipData
import android.content.ClipboardManager
import com.briretia.commonbiz.R
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType

// Copies the support e-mail address to the clipboard
internal fun ProcessKycResultHandle.copySupportEmail() {
    // The safe cast leaves manager null when the service isn't a ClipboardManager; nothing is
    // copied then, yet the toast still shows.
    val manager = activity.getSystemService("clipboard") as? ClipboardManager
    val data = ClipData.newPlainText("Label", AppBridge.instance.countryConfig.getSupportEmail())
    manager?.setPrimaryClip(data)
    ToastHelper.showToast(ResourceUtils.getString(R.string.email_has_been_copied), ToastType.SUC)
}
