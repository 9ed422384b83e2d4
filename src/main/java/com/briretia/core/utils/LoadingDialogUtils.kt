/*
 * Shows and hides XPopup loading popups on a given Activity, or on utilcode's top activity when
 * none is given. Each popup is registered with PopupHelper before it is shown, and dismissing asks
 * PopupHelper to dismiss that activity's popups, so showing and hiding meet only through
 * PopupHelper. showLoading and dismissLoadingDialog post their work to the UI thread, while
 * showEmptyLoadingDialog runs on the caller's thread. When no activity can be found, each entry
 * point does nothing.
 */
package com.briretia.core.utils

import android.app.Activity
import android.content.Context
import com.briretia.core.helper.PopupHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

// 关闭弹窗
fun dismissLoadingDialog(activity: Activity? = null) {
    // When neither a passed activity nor a top activity exists, the call is skipped silently.
    val targetActivity = activity ?: ActivityUtils.getTopActivity()
    if (targetActivity != null) {
        targetActivity.runOnUiThread {
            detachLoadingDialog(targetActivity)
        }
    }
}

private fun buildEmptyLoadingDialog(activity: Activity?): BasePopupView? {
    val targetActivity = activity ?: ActivityUtils.getTopActivity()
    if (targetActivity != null) {
        // Outside taps never dismiss this popup, and neither does the back key. It is shifted
        // vertically by 50 dp and drawn without a shadow background.
        val builder = createDialogBuilder(targetActivity, outsideTouchable = false)
            .isDestroyOnDismiss(true)
            .offsetY(ConvertUtils.dp2px(50.0f))
            .hasShadowBg(false)
            .asCustom(EmptyLoading(targetActivity))
        // Registered before show() so that a later dismissLoadingDialog on the same activity can
        // reach it.
        PopupHelper.addPopup(targetActivity, builder)
        return builder
    }
    return null
}

private fun buildLoadingDialog(
    activity: Activity?,
    msg: String?,
    canceledOnTouchOutside: Boolean
): BasePopupView? {
    val targetActivity = activity ?: ActivityUtils.getTopActivity()
    if (targetActivity != null) {
        val builder = createDialogBuilder(targetActivity, canceledOnTouchOutside)
            .isDestroyOnDismiss(true)
            .offsetY(ConvertUtils.dp2px(50.0f))
            .hasShadowBg(false)
            .asCustom(Loading(targetActivity, msg))
        PopupHelper.addPopup(targetActivity, builder)
        return builder
    }
    return null
}

private fun createDialogBuilder(
    context: Context,
    outsideTouchable: Boolean
): XPopup.Builder {
    // Shared settings: the soft keyboard is not opened automatically, a back press never
    // dismisses, and outside taps dismiss only when outsideTouchable is true.
    return XPopup.Builder(context)
        .autoOpenSoftInput(false)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(outsideTouchable)
}

// 空白底色弹窗
fun showEmptyLoadingDialog(activity: Activity? = null) {
    // Unlike showLoading, this is not posted to the UI thread and runs on the caller's thread.
    buildEmptyLoadingDialog(activity)?.show()
}

// 常用跑马灯弹窗
fun showLoading(
    activity: Activity? = null,
    msg: String? = null,
    canceledOnTouchOutside: Boolean = false
) {
    // targetActivity only chooses the thread. showLoadingDialog still receives the original,
    // possibly null, activity and resolves the top activity again inside the posted block, so the
    // result can differ if the top activity changed in between.
    val targetActivity = activity ?: ActivityUtils.getTopActivity()
    if (targetActivity != null) {
        targetActivity.runOnUiThread {
            showLoadingDialog(activity, msg, canceledOnTouchOutside)
        }
    }
}

private fun detachLoadingDialog(activity: Activity) {
    PopupHelper.dismissPopups(activity)
}

private fun showLoadingDialog(
    activity: Activity?,
    msg: String?,
    canceledOnTouchOutside: Boolean
) {
    buildLoadingDialog(activity, msg, canceledOnTouchOutside)?.show()
}

/** The loading dialog helpers above as `LoadingDialogUtils.showLoading(...)` and so on. */
object LoadingDialogUtils {
    fun showLoading(activity: Activity? = null, msg: String? = null, canceledOnTouchOutside: Boolean = false) =
        com.briretia.core.utils.showLoading(activity, msg, canceledOnTouchOutside)

    /**
     * Despite the name, this goes through showLoading, so it is posted to the UI thread in the
     * same way.
     */
    fun showLoadingDialog(activity: Activity? = null, msg: String? = null, canceledOnTouchOutside: Boolean = false) =
        com.briretia.core.utils.showLoading(activity, msg, canceledOnTouchOutside)

    fun showEmptyLoadingDialog(activity: Activity? = null) = com.briretia.core.utils.showEmptyLoadingDialog(activity)

    fun dismissLoadingDialog(activity: Activity? = null) = com.briretia.core.utils.dismissLoadingDialog(activity)

    /**
     * This alias and the two below all end in dismissLoadingDialog.
     */
    fun dismissLoading(activity: Activity? = null) = dismissLoadingDialog(activity)

    fun hideLoading(activity: Activity? = null) = dismissLoadingDialog(activity)

    fun hideLoadingDialog(activity: Activity? = null) = dismissLoadingDialog(activity)
}
