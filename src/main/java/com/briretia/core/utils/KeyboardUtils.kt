/*
 * Soft keyboard helpers. Two top-level functions call InputMethodManager directly, and a
 * KeyboardUtils object forwards to them and to utilcode's KeyboardUtils so callers need only one
 * name.
 */
package com.briretia.core.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun hideKeyboardForViews(context: Context, views: List<View>?) {
    // A null list returns before the service is looked up. An empty list looks the service up and
    // hides nothing.
    if (views == null) return

    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Each view's own window token is passed. HIDE_NOT_ALWAYS hides the keyboard unless it was
    // shown with SHOW_FORCED.
    views.forEach { view ->
        imm.hideSoftInputFromWindow(
            view.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}

fun showKeyboard(context: Context, editText: EditText) {
    // The !! throws if the service lookup yields null.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm!!.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

/** The keyboard helpers above, and the soft-input calls of utilcode's KeyboardUtils, under one name. */
object KeyboardUtils {
    fun hideKeyboardForViews(context: Context, views: List<View>?) =
        com.briretia.core.utils.hideKeyboardForViews(context, views)

    fun showKeyboard(context: Context, editText: EditText) = com.briretia.core.utils.showKeyboard(context, editText)

    /**
     * Fully qualified names are needed because this object has the same simple name as utilcode's
     * KeyboardUtils.
     */
    fun hideSoftInput(view: View) = com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view)

    fun hideSoftInput(activity: android.app.Activity) = com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)

    fun showSoftInput(view: View) = com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view)

    fun isSoftInputVisible(activity: android.app.Activity): Boolean =
        com.blankj.utilcode.util.KeyboardUtils.isSoftInputVisible(activity)

    fun registerSoftInputChangedListener(
        activity: android.app.Activity,
        listener: com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener
    ) = com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(activity, listener)

    /**
     * Unregistering takes a Window, while registering took an Activity, so callers pass
     * activity.window here.
     */
    fun unregisterSoftInputChangedListener(window: android.view.Window) =
        com.blankj.utilcode.util.KeyboardUtils.unregisterSoftInputChangedListener(window)
}
