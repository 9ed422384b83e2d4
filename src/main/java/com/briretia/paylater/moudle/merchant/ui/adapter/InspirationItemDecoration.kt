/*
 * Sets vertical gaps for rows of a vertical list backed by an InspirationAdapter. Posts with media
 * get a bottom gap that depends on whether they list related SKUs, posts without media get none,
 * and every other item gets the plain spacing. The top gap goes only to position 0 and can be
 * replaced through setTopSpacing.
 */
package com.briretia.paylater.moudle.merchant.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.paylater.moudle.merchant.ui.viewModel.hasMedia

class InspirationItemDecoration(
    private val spacing: Int,
    private var topSpacing: Int,
    private val alternateSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A layout manager that is not linear leaves all offsets at zero, and so does a horizontal
        // orientation.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val index = parent.getChildAdapterPosition(view)
        when (layoutManager.orientation) {
            LinearLayoutManager.VERTICAL -> {
                val item = (parent.adapter as? InspirationAdapter)?.getItemOrNull(index)
                if (item is InspirationContent) {
                    if (!item.hasMedia) {
                        return
                    }
                    if (index == 0) {
                        outRect.top = topSpacing
                    }
                    // With spacing 8 and alternateSpacing 4, a post whose relatedSkus is null or
                    // empty gets 8 below it, and one with SKUs gets 4.
                    outRect.bottom = if (item.relatedSkus.isNullOrEmpty()) {
                        spacing
                    } else {
                        alternateSpacing
                    }
                } else {
                    if (index == 0) {
                        outRect.top = topSpacing
                    }
                    outRect.bottom = spacing
                }
            }
        }
    }

    fun setTopSpacing(topSpacing: Int) {
        this.topSpacing = topSpacing
    }
}
