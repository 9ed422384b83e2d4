/*
 * Passes each top-and-bottom offset of the app bar behavior through an optional OffsetModifier,
 * and applies the offset unchanged when none is set.
 */
package com.briretia.paylater.moudle.merchant.ui

import com.google.android.material.appbar.AppBarLayout

class TabBehavior : AppBarLayout.Behavior() {
    interface OffsetModifier {
        fun modifyOffset(offset: Int): Int
    }

    private var offsetModifier: OffsetModifier? = null

    override fun setTopAndBottomOffset(offset: Int): Boolean {
        return super.setTopAndBottomOffset(offsetModifier?.modifyOffset(offset) ?: offset)
    }
}
