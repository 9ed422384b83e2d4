/*
 * Binds the view type 20 row that holds a more button. A click passes the item's type to the
 * optional callback, then walks the adapter's data for title items of the same type that have
 * pending updates. Each such title has its count reset to zero and its row redrawn at its adapter
 * position.
 */
package app.home.provider

import android.view.View
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.MHItemMoreButton
import com.briretia.commonbiz.network.MHItemTypeTitle
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MoreButtonProvider(private val onMoreClick: ((type: Int?) -> Unit)?) : BaseItemProvider<Any>() {
    companion object;

    override val itemViewType: Int
        get() = 20
    override val layoutId: Int
        get() = R.layout.item_more_button

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Only MHItemMoreButton items get a click listener; any other item returns and leaves the
        // view untouched.
        if (item !is MHItemMoreButton) return
        helper.getViewOrNull<View>(R.id.tv_more)?.setOnClickListener { v ->
            onMoreClick?.invoke(item.type)
            val recyclerAdapter = getAdapter()
            recyclerAdapter?.data?.forEachIndexed { index, dataItem ->
                val titleItem = (dataItem as? MHItemTypeTitle) ?: return@forEachIndexed
                val needUpdate = (titleItem.type == item.type && titleItem.updatedCnt > 0)
                if (needUpdate) {
                    // The count is reset before notifying, so the redrawn title binds with zero
                    // updates.
                    titleItem.updatedCnt = 0
                    // Data index plus the header count; for example 1 header and index 3 give 4, notified only
                    // while below itemCount.
                    val position = recyclerAdapter.headerLayoutCount + index
                    if (position < recyclerAdapter.itemCount) {
                        recyclerAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

}
