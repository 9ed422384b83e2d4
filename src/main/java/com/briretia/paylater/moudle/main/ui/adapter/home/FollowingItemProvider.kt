/*
 * Binds a horizontal row of followed merchant brands inside the home list. Each bind gives the row
 * a new linear layout manager, a shared spacing decoration and a fresh FollowingMerchantAdapter,
 * then replaces the BrandObserveHelper that watches it. The provider registers itself as the inner
 * adapter's click listener. A tap first clears the brand's updated flag and redraws that cell, and
 * only then does the outer listener get the click. getExposedMap and release both reach the helper
 * from the latest bind.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.analytics.ETLocation
import com.briretia.core.utils.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import listener.CategoryClickListener
import homeitem.MerchantBrandsItem
import app.merchant.BrandObserveHelper

class FollowingItemProvider (
    private val itemClickListener: CategoryClickListener,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val analytics: ETLocation?
) : BaseItemProvider<Any>(), CategoryClickListener {

    /**
     * Only the helper for the latest bind is kept, and earlier ones are released in convert.
     */
    private var eventHelper: BrandObserveHelper? = null
    /**
     * One instance serves the whole provider, so removing it before adding keeps the row from
     * collecting duplicate offsets across rebinds.
     */
    private val itemDecoration = SpacingItemDecoration(20.dp)

    override val layoutId: Int
        get() = R.layout.new_home_fragment_following_item

    override val itemViewType: Int = 8

    /**
     * Example: a brand at position 2 with updated == true is set to false and cell 2 is redrawn,
     * so its red point disappears. The outer listener then gets the same adapter, view and
     * position. Items that are not MerchantBrand go straight to forwarding.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.getItemOrNull(position)?.takeIf { it is MerchantBrand }?.let {
            if ((it as MerchantBrand).updated == true) {
                // 更新状态为 false
                it.updated = false
                adapter.notifyItemChanged(position)
            }
        }
        itemClickListener.onItemClick(adapter, view, position)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (item) {
            is MerchantBrandsItem -> {
                (holder.itemView as? RecyclerView)?.let { relyView ->
                    relyView.layoutManager = LinearLayoutManager(relyView.context, LinearLayoutManager.HORIZONTAL, false)
                    relyView.removeItemDecoration(itemDecoration)
                    relyView.addItemDecoration(itemDecoration)
                    val followingMerchantAdapter = FollowingMerchantAdapter().apply {
                        setNewInstance(item.brands.toMutableList())
                        setOnItemClickListener(this@FollowingItemProvider)
                    }
                    relyView.adapter = followingMerchantAdapter
                    // Each bind sets a fresh adapter, so the helper is rebuilt to watch it.
                    eventHelper?.release()
                    eventHelper = BrandObserveHelper(relyView, followingMerchantAdapter, lifecycleScope, analytics)
                }
            }
        }

    }

    /**
     * Returns null until the first bind has created a helper.
     */
    fun getExposedMap(): Map<Int, String>? {
        return eventHelper?.getProportions()
    }

    fun release() {
        eventHelper?.release()
    }


}
