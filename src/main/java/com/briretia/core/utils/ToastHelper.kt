package com.briretia.core.utils

import android.view.Gravity
import androidx.annotation.StringRes
import com.blankj.utilcode.util.a0_2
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
    showToast(a0_2.a().getString(strId), type)
}
