/*
 * Shows a ShoppingPassItem as a four-column grid of merchant brands in the home list row with view
 * type 13. The layout manager and adapter are created once per row view and kept across recycling.
 * Each bind only pushes item.brands into the existing adapter, and brand clicks go to
 * brandClickListener.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import homeitem.ShoppingPassItem
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.SelectedMerchantBrand
import com.briretia.core.utils.dpToPx
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShoppingPassProvider(
    private val brandClickListener: (SelectedMerchantBrand?) -> Unit
) : BaseItemProvider<Any>() {
    override val itemViewType: Int get() = 13
    override val layoutId: Int get() = R.layout.item_home_shopping_pass

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Other item types are ignored, and the row keeps whatever it showed before.
        if (item !is ShoppingPassItem) return

        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        // Created only when missing, so rebinding a recycled row does not replace the grid of four
        // columns.
        if (recyclerView.layoutManager == null) {
            val layoutManager = GridLayoutManager(recyclerView.context, 4)
            recyclerView.layoutManager = layoutManager
        }
        if (recyclerView.adapter == null) {
            // With ScreenUtils.getScreenWidth() at 1080 and 50dp at 150 px, each cell is (1080 - 150) / 4 = 232 px.
            val itemWidth = (ScreenUtils.getScreenWidth() - 50.dpToPx()) / 4
            recyclerView.adapter = ShoppingPassBrandAdapter(itemWidth).apply {
                // The brand is looked up with getItemOrNull(position) at click time, so it matches the current
                // list.
                setOnItemClickListener { _, _, position ->
                    brandClickListener.invoke(this.getItemOrNull(position))
                }
            }
        }
        (recyclerView.adapter as? ShoppingPassBrandAdapter)?.setList(item.brands)
    }
}
