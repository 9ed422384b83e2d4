/*
 * Sets horizontal gaps for photo rows: 16 dp at the outer edges and 8 dp on each side between
 * neighbours, so adjacent photos end up 16 dp apart.
 */
package com.briretia.paylater.moudle.kyc.ocr.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class PhotoItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        // Falls back to 1 when there is no layout manager, so a lone item gets 16 dp on both
        // sides.
        val allItem = parent.layoutManager?.itemCount ?: 1
        // Position 0 is matched first, so a single item takes the first branch even though it is
        // also the last.
        when (position) {
            0 -> {
                // 第一个item
                outRect.left = SizeUtils.dp2px(16f)
                outRect.right = if (allItem > 1) SizeUtils.dp2px(8f) else SizeUtils.dp2px(16f)
            }
            allItem - 1 -> {
                // 最后一个item
                outRect.left = SizeUtils.dp2px(8f)
                outRect.right = SizeUtils.dp2px(16f)
            }
            else -> {
                // 中间
                outRect.left = SizeUtils.dp2px(8f)
                outRect.right = SizeUtils.dp2px(8f)
            }
        }
    }
}
