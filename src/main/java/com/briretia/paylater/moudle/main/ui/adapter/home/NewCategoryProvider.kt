/*
 * Shows a CategoriesItem as a nested, horizontally scrolling grid inside one home list row. Each
 * bind reuses the inner RecyclerView's layout manager and adapter if they are already set, adds a
 * spacing decoration built from config, and pushes item.categories into the CategoryAdapter. The
 * cell width is computed once from the screen width and passed to the adapter when it is created.
 * Clicks go to the listener supplied by the caller. viewType comes from the constructor, so one
 * class can serve more than one row type.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.R
import com.briretia.core.utils.dpToPx
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import homeitem.CategoriesItem

class NewCategoryProvider(
    private val viewType: Int,
    private val config: CategoryProviderConfig,
    private val listener: OnItemClickListener,
) : BaseItemProvider<Any>() {
    /**
     * Lazy, so it is computed on first use and then fixed. For example, if ScreenUtils.getScreenWidth() is 1000,
     * itemWidth is 256 and height is 256 * 54 / 96 = 144.
     */
    private val itemWidth by lazy { (ScreenUtils.getScreenWidth() * 0.256).toInt() }
    private val height by lazy { itemWidth * 54 / 96 }
    override val itemViewType: Int get() = viewType
    override val layoutId: Int get() = R.layout.new_home_fragment_category_provider

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Any item that is not a CategoriesItem is ignored, and the row keeps its previous
        // content.
        if (item !is CategoriesItem) return

        val categoriesList = helper.getView<RecyclerView>(R.id.rl_categories)
        // The layout manager is created only when none is set, so a recycled row keeps its
        // existing one. With HORIZONTAL orientation, spanCount is the number of rows.
        if (categoriesList.layoutManager == null) {
            categoriesList.layoutManager =
                GridLayoutManager(context, config.spanCount, GridLayoutManager.HORIZONTAL, false)
        }

        for (i in 0 until categoriesList.itemDecorationCount) {
            categoriesList.removeItemDecorationAt(i)
        }
        // Column gaps of 10dp and 20dp edges are fixed here; only the row spacing comes from
        // config.
        categoriesList.addItemDecoration(
            GridSpacingDecoration(
                spanCount = config.spanCount,
                verticalSpacing = config.rowSpace,
                horizontalSpacing = 10.dpToPx(),
                leftEdge = 20.dpToPx(),
                rightEdge = 20.dpToPx()
            )
        )
        // The adapter and its click listener are attached once; later binds only push new
        // categories through setList.
        if (categoriesList.adapter == null) {
            categoriesList.adapter = CategoryAdapter(itemWidth).apply {
                setOnItemClickListener(listener)
            }
        }
        (categoriesList.adapter as? CategoryAdapter)?.setList(item.categories)
    }
}
