/*
 * Reports content height for ContentHeightProvider callers as the vertical scroll range, capped at
 * the view's own height, and reports 0 while the adapter or layout manager is missing.
 */
package com.briretia.paylater.widget.behavior

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import scroll.ContentHeightProvider

class CoordinatorRecyclerView(context: Context, attributeSet: AttributeSet) :
    RecyclerView(context, attributeSet), ContentHeightProvider {
    override fun getContentHeight(): Int {
        if (adapter == null) return 0
        if (layoutManager == null) return 0
        val scrollRange = computeVerticalScrollRange()
        return if (scrollRange > height) height else scrollRange
    }
}
