package com.briretia.core.utils

import android.view.Gravity
import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils
import com.hjq.toast.ToastUtils
import app.toast.ToastViewStyle

/**
 * Null or blank messages show nothing.
 */
fun showToast(message: String?, type: ToastType = ToastType.NORMAL) {
    if (message.isNullOrBlank()) {
        return
    }
    // Style and position are global to ToastUtils, so they are set again on every call.
    ToastUtils.setStyle(ToastViewStyle(type))
    ToastUtils.setGravity(Gravity.TOP, 0, DimenUtils.dpToPx(50))
    ToastUtils.show(message)
}

fun showToastResource(@StringRes strId: Int, type: ToastType = ToastType.NORMAL) {
    showToast(Utils.getApp().getString(strId), type)
}

/** The toast helpers above as `ToastHelper.showToast(...)`; showLog toasts a plain message. */
object ToastHelper {
    fun showToast(message: String?, type: ToastType = ToastType.NORMAL) =
        com.briretia.core.utils.showToast(message, type)

    fun show(message: String?, type: ToastType = ToastType.NORMAL) = showToast(message, type)

    fun showLog(message: String?) = showToast(message)

    fun showToastResource(@StringRes strId: Int, type: ToastType = ToastType.NORMAL) =
        com.briretia.core.utils.showToastResource(strId, type)

    fun showToastRes(@StringRes strId: Int, type: ToastType = ToastType.NORMAL) = showToastResource(strId, type)
}
