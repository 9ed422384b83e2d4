/*
 * Tells the view holders on screen when a RecyclerView starts and stops scrolling. A move from
 * idle to dragging or settling calls activate on each holder that is a BaseFragment, and a return
 * to idle calls deactivate. scrollState remembers the last side, so each change is reported once.
 */
package com.briretia.paylater.widget

import androidx.recyclerview.widget.RecyclerView

class VisibilityScrollListener : RecyclerView.OnScrollListener() {
    private var scrollState: Int = IDLE_STATE

    /**
     * Dragging and settling both count as active, so going from one to the other sends nothing.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (scrollState == IDLE_STATE) {
                return
            }
            scrollState = IDLE_STATE
            setChildrenActive(recyclerView, false)
        } else {
            if (scrollState == ACTIVE_STATE) {
                return
            }
            scrollState = ACTIVE_STATE
            setChildrenActive(recyclerView, true)
        }
    }

    private fun setChildrenActive(recyclerView: RecyclerView, active: Boolean) {
        // The range includes childCount; getChildAt returns null there, and the null check skips
        // it. Holders whose item is pending an update, invalid, removed or changed are left alone.
        for (i in 0..recyclerView.childCount) {

            val view = recyclerView.getChildAt(i)
            if (view != null) {
                val viewHolder = recyclerView.getChildViewHolder(view)

                val layoutParams = view.layoutParams
                if (layoutParams is RecyclerView.LayoutParams) {
                    if (layoutParams.viewNeedsUpdate() || layoutParams.isViewInvalid() || layoutParams.isItemRemoved() || layoutParams.isItemChanged()) {
                        continue
                    }
                }
                if (viewHolder is BaseFragment) {
                    setHolderActive(viewHolder, active)
                }
            }
        }
    }

    private fun setHolderActive(holder: BaseFragment, active: Boolean) {
        if (active) {
            holder.activate()
        } else {
            holder.deactivate()
        }
    }

    companion object {
        private const val IDLE_STATE = 0
        private const val ACTIVE_STATE = 1
    }
}
