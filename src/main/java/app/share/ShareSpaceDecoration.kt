/*
 * Adds vertical spacing between rows of a grid with spanCount columns.
 */
package app.share

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ShareSpaceDecoration(
    private val spanCount: Int,
    private val spacing: Int

) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // Integer division gives the row: with spanCount 4, adapter positions 0–3 are row 0 and
        // 4–7 row 1.
        val layoutPosition = parent.getChildAdapterPosition(view) / spanCount

        // The first row gets no top gap; later rows get half the spacing above and below, so
        // adjacent halves add up to one full gap.
        if (layoutPosition == 0) {
         outRect.top = 0
         // Odd spacing rounds down, e.g. 5 gives 2 per side and a 4-pixel gap.
         outRect.bottom = spacing / 2
        } else {
            outRect.top = spacing / 2
            outRect.bottom = spacing / 2
        }
    }
}
