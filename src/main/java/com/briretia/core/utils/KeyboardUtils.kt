package com.briretia.core.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * A null list does nothing. HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED
 * open.
 */
fun hideKeyboardForViews(context: Context, views: List<View>?) {
    if (views == null) return

    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    views.forEach { view ->
        imm.hideSoftInputFromWindow(
            view.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}

/**
 * SHOW_IMPLICIT is only a request, and the system may decline it.
 */
fun showKeyboard(context: Context, editText: EditText) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm!!.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}
