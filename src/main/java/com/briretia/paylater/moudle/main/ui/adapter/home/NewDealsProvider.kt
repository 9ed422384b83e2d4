/*
 * Shows a DealsItem as a horizontal strip of deals inside a DealsDragLayout on the home list. Each
 * bind builds a fresh layout manager and DealsAdapter, reattaches the shared scroll and click
 * listeners, and sets a drag-release action that navigates to the deals screen through ARouter. A
 * DealsObserveTabHelper built from that RecyclerView, adapter, lifecycleScope and analytics holds
 * the state that getEventMap and pauseEvents read later, so those calls reach only the helper from
 * the most recent bind.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Deals
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.view.DealsDragLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import homeitem.DealsItem
import logging.Logger
import deals.observe.DealsObserveTabHelper
import proto.ActionOuterClass

class NewDealsProvider(
    private val dealsClickListener: (Deals) -> Unit,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val analytics: ETLocation?,
) : BaseItemProvider<Any>() {
    override val itemViewType: Int get() = 4
    override val layoutId: Int get() = R.layout.new_home_fragment_deals_provider

    /**
     * Null until the first convert call, so getEventMap returns null and pauseEvents does nothing
     * before that.
     */
    private var observeHelper: DealsObserveTabHelper? = null
    /**
     * Looks the deal up by position at click time; a non-Deals item at that position is ignored.
     */
    private val itemClickListener = OnItemClickListener { adapter, _, position ->
        (adapter.getItem(position) as? Deals)?.let {
            dealsClickListener.invoke(it)
        }
    }

    /*滑动事件*/
    private val scrollListener = ScrollListener()

    /**
     * Reports DealsSlide only when the user starts dragging, not when the list settles or goes
     * idle.
     */
    class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                EventReporter.track(
                    action = ActionOuterClass.Action.DealsSlide,
                )
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_test)
        val dragLayout = helper.getView<DealsDragLayout>(R.id.dragLayout)
        // The cast assumes this provider is registered only for DealsItem; any other item type
        // throws ClassCastException.
        val dealsItem = item as DealsItem
        dragLayout.mCanDrag = dealsItem.canDrag
        // Unlike the category and shopping-pass providers, this replaces the layout manager and
        // adapter on every bind.
        recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = DealsAdapter(dealsItem.canDrag).apply {
            setNewInstance(dealsItem.deals)
        }
        recyclerView.adapter = adapter
        // One listener instance is shared by every bind, so removing it first keeps it from being
        // registered twice on a recycled RecyclerView.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
        adapter.setOnItemClickListener(itemClickListener)
        dragLayout.onReleaseListener = {
            val path = "/path/DealsActivity"
            Logger.debug("navigator $path")
            val postcard = ARouter.getInstance().build(path)
            postcard.navigation(context)
        }
        // The helper is rebuilt on every bind, so it stays tied to the RecyclerView and
        // adapter from the latest bind.
        observeHelper?.release()
        observeHelper =
            DealsObserveTabHelper(recyclerView, adapter, lifecycleScope, analytics)
    }

    fun getEventMap(): Map<Int, String>? {
        return observeHelper?.getProportions()
    }
    fun pauseEvents(){
        observeHelper?.release()
    }
}
