/*
 * Binds a spacer row on every bind, using the four constructor margins whatever the item is.
 */
package app.home.provider

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.briretia.commonbiz.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MerchantMarginProvider(
    private val leftMargin: Int,
    private val topMargin: Int,
    private val rightMargin: Int,
    private val bottomMargin: Int
) : BaseItemProvider<Any>() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_merchant_update_divider

    override fun convert(
        helper: BaseViewHolder,
        data: Any
    ) {
        val layoutParams = helper.itemView.layoutParams
        // In a staggered grid the row is made full-span, so it stretches across every column
        // instead of taking one cell.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
        // Layout params that are not MarginLayoutParams leave the margins untouched.
        val marginLayoutParams = helper.itemView.layoutParams as? ViewGroup.MarginLayoutParams
        marginLayoutParams?.leftMargin = leftMargin
        marginLayoutParams?.topMargin = topMargin
        marginLayoutParams?.rightMargin = rightMargin
        marginLayoutParams?.bottomMargin = bottomMargin
    }

    companion object
}
