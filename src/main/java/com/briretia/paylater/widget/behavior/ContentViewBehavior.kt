package com.briretia.paylater.widget.behavior

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat

/**
 * Places the child directly below the first dependency (the sibling with a HeaderViewBehavior) and
 * keeps it there while that header's offset changes.
 */
open class ContentViewBehavior(context: Context, attrs: AttributeSet?) :
    ViewOffsetBehavior<View>(context, attrs) {

    private val tempRect = Rect()
    private val outRect = Rect()

    open override fun layoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int
    ) {
        val dependencies = parent.getDependencies(child)
        if (dependencies.isNotEmpty()) {
            val dependency = dependencies.first()
            val lp = child.layoutParams as CoordinatorLayout.LayoutParams

            // Lay out the child directly below the dependency
            val availableSpace = tempRect
            // Top starts at the dependency's bottom, and the bottom is pushed down by the same
            // amount so the area keeps the parent's full height. Example: parent 1000 tall, header
            // bottom 300, no padding or margins: the area is 300..1300, past the parent's bottom.
            availableSpace.set(
                parent.paddingLeft + lp.leftMargin, dependency.bottom + lp.topMargin,
                parent.getWidth() - parent.paddingRight - lp.rightMargin,
                parent.getHeight() + dependency.bottom - parent.paddingBottom - lp.bottomMargin
            )

            val out = outRect
            GravityCompat.apply(
                resolveGravity(lp.gravity),
                child.measuredWidth, child.measuredHeight,
                availableSpace, out, layoutDirection
            )
            child.layout(out.left, out.top, out.right, out.bottom)
        } else {
            // If we don't have a dependency, let super handle it
            super.layoutChild(parent, child, layoutDirection)
        }
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int
    ): Boolean {
        val handleLayout = super.onLayoutChild(parent, child, layoutDirection)
        val dependencies = parent.getDependencies(child)

        if (dependencies.isNotEmpty()) {
            // Now offset us correctly to be in view
            val dependency = dependencies.first()
            // Re-applies the offset after super's layout so that the child tracks the header's
            // current bottom. Example: header bottom 200, getLayoutTop() 300: the offset is -100.
            setTopAndBottomOffset(dependency.bottom - getLayoutTop())
        }

        return handleLayout
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout, child: View,
        parentWidthMeasureSpec: Int, widthUsed: Int,
        parentHeightMeasureSpec: Int, heightUsed: Int
    ): Boolean {
        val childLpHeight = child.layoutParams.height
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
            || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT
        ) {
            // If the menu's height is set to match_parent/wrap_content then measure it
            // with the maximum visible height
            val availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)
            var height: Int
            // A size of 0 usually comes with an UNSPECIFIED spec, so the parent's last laid-out
            // height is used instead.
            height = if (availableHeight == 0) {
                // If the measure spec doesn't specify a size, use the current height
                parent.getHeight()
            } else {
                availableHeight
            }

            val heightMeasureSpec = if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                // If the menu's height is match_parent, we'll set the spec as exactly the height
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            } else {
                // Else, we'll set the spec as at most the height
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
            }

            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed)
            // Returning true tells CoordinatorLayout the child is already measured; false falls
            // back to its default measuring.
            return true
        }
        // Let the parent handle it as normal
        return false
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // Only a HeaderViewBehavior sibling counts, and the code above uses just the first of
        // these dependencies.
        val lp = dependency.layoutParams as CoordinatorLayout.LayoutParams
        return lp.behavior is HeaderViewBehavior
    }

    private fun resolveGravity(gravity: Int): Int {
        // NO_GRAVITY is mapped to start|top so that GravityCompat.apply places the child at the
        // top-start of the area.
        return if (gravity == Gravity.NO_GRAVITY) GravityCompat.START or Gravity.TOP else gravity
    }


    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        //update content view's top and bottom
        setTopAndBottomOffset(dependency.bottom - getLayoutTop())

        return false
    }
}
