package com.briretia.core.utils

import android.view.View
import android.view.ViewGroup

/**
 * Sets the row's margins, all zero by default; a view whose layout params carry no margins is
 * left as it is.
 */
fun View.setMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

/** The bill rows' default look: no margins around the row. */
fun View.applyDefaultStyle() = setMargins()
