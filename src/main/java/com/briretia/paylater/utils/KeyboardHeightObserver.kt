/*
 * Keeps a root view's height equal to the bottom of the window's visible frame, so the view
 * shrinks when the soft keyboard covers part of the window. attach keeps no reference. The
 * instance lives on through the global layout listener it registers, which re-measures on every
 * layout pass.
 */
package com.briretia.paylater.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 *  用于键盘弹出时，键盘上方布局的裁切时机优化
 */
class KeyboardHeightObserver private constructor(
    private val rootView: View?
) {

    private var lastHeight = 0
    private var layoutParams: ViewGroup.LayoutParams? = null

    companion object {
        fun attach(activity: View?) {
            KeyboardHeightObserver(activity)
        }
    }

    init {
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener {
            adjustHeight()
        }
        // Captured once; if the view has no layout params at this point, no height is ever
        // written.
        layoutParams = rootView?.layoutParams
    }

    private val visibleHeight: Int
        get() {
            val rect = Rect()
            rootView?.getWindowVisibleDisplayFrame(rect)
            return rect.bottom
        }

    private fun adjustHeight() {
        val currentHeight = visibleHeight
        // lastHeight starts at 0, so the first layout pass always applies a height; later passes
        // act only when the frame bottom has moved.
        if (currentHeight != lastHeight) {
            layoutParams?.height = currentHeight
            rootView?.requestLayout()
            lastHeight = currentHeight
        }
    }
}
