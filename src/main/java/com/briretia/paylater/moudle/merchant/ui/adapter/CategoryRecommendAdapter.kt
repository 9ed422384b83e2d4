/*
 * Builds a two-type RecyclerView adapter that mixes category entries with recommended stores. The
 * constructor registers a category provider and a store provider, and getItemType chooses between
 * them by each item's runtime class.
 */
package com.briretia.paylater.moudle.merchant.ui.adapter

import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.commonbiz.network.Recommendation
import com.briretia.core.utils.dp
import com.briretia.paylater.moudle.main.ui.adapter.home.CategoryProviderConfig
import com.briretia.paylater.moudle.main.ui.adapter.home.NewCategoryProvider
import com.briretia.paylater.moudle.main.ui.adapter.home.RecommendedStoreProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import listener.CategoryClickListener
import homeitem.CategoriesItem

class CategoryRecommendAdapter(
    config: GlobalConfig?,
    onActionListener: RecommendedStoreProvider.OnStoreActionListener,
    onCategoryClickListener: CategoryClickListener
) : BaseProviderMultiAdapter<Any>() {
    companion object {}

    init {
        addItemProvider(
            NewCategoryProvider(
                0,
                CategoryProviderConfig(1, 0, 20.dp),
                onCategoryClickListener
            )
        )
        addItemProvider(
            RecommendedStoreProvider(
                1,
                onActionListener,
                config
            )
        )
    }

    /**
     * Returns 0 for CategoriesItem and 1 for Recommendation, the same numbers passed first to the
     * two providers, and -1 for any other item. data[position] is read directly, so position must
     * lie inside data.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return when(val item = data[position]) {
            is CategoriesItem->0
            is Recommendation -> 1
            else -> -1
        }
    }
}
