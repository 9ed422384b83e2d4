/*
 * Decides whether any part of a view lies inside a target group by mapping its bounds up through
 * each ancestor. Each step uses offsetRectToGroup, which builds a Matrix via
 * transformMatrixToAncestor from scroll offsets, layout positions and view transform matrices;
 * Matrix and RectF are reused per thread.
 */
package com.briretia.paylater.utils

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

private val matrixCache = ThreadLocal<Matrix>()

private val rectFCache = ThreadLocal<RectF>()

fun offsetRectToGroup(group: ViewGroup, child: View, rect: Rect) {
    // Reset because each call accumulates transforms on the cached matrix.
    val m = matrixCache.get()?.apply {
        reset()
    } ?: Matrix().also {
        matrixCache.set(it)
    }

    m.preTranslate(-group.scrollX.toFloat(), -group.scrollY.toFloat())
    transformMatrixToAncestor(group, child, m)

    val rectF = rectFCache.get() ?: RectF().also {
        rectFCache.set(it)
    }
    rectF.set(rect)

    m.mapRect(rectF)
    // Each edge adds 0.5 then truncates, so 10.6 becomes 11 and 10.4 becomes 10.
    rect.set(
        (rectF.left + 0.5f).toInt(),
        (rectF.top + 0.5f).toInt(),
        (rectF.right + 0.5f).toInt(),
        (rectF.bottom + 0.5f).toInt()
    )
}

fun transformMatrixToAncestor(target: ViewParent, view: View, m: Matrix) {
    // Recursing first prepends the ancestors' translations, so a point passes through the view's
    // own matrix, its left/top, then the parent's scroll, and so on upward.
    when (val parent = view.parent) {
        target -> Unit
        is View -> {
            transformMatrixToAncestor(target, parent, m)
            m.preTranslate(-parent.scrollX.toFloat(), -parent.scrollY.toFloat())
        }
        else -> Unit
    }

    m.preTranslate(view.left.toFloat(), view.top.toFloat())

    if (!view.matrix.isIdentity) {
        m.preConcat(view.matrix)
    }
}

fun isRectVisibleInParent(target: ViewGroup, descendant: View, out: Rect): Boolean {
    val w: Int = descendant.width
    val h: Int = descendant.height

    out.set(0, 0, w, h)

    var r: View = descendant
    var p: ViewParent? = r.parent
    while (p is ViewGroup && p != target) {
        val group = p
        offsetRectToGroup(group, r, out)

        // A rect wholly outside the group, e.g. left 120 in a group 100 wide, means no part is
        // visible; a partly outside one is clipped below, so left -20 becomes 0.
        if (out.left >= group.width ||
            out.right <= 0 ||
            out.top >= group.height ||
            out.bottom <= 0
        ) {
            return false
        }

        // Clip rect to parent.
        if (out.left < 0) {
            out.left = 0
        }
        if (out.right > group.width) {
            out.right = group.width
        }
        if (out.top < 0) {
            out.top = 0
        }
        if (out.bottom > group.height) {
            out.bottom = group.height
        }

        r = p
        p = r.parent
    }

    // Check against target's bounds.
    if (out.left >= target.width) return false
    if (out.right <= 0) return false
    if (out.top >= target.height) return false
    if (out.bottom <= 0) return false

    return true
}

private val tempRect = Rect()

fun View.isViewVisible(): Boolean {
    return when (val activityRootView = rootView) {
        is ViewGroup -> {
            isRectVisibleInParent(activityRootView, this, tempRect)
        }
        else -> false
    }
}
