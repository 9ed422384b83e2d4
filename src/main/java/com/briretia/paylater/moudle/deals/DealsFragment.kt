/*
 * Shows a two-column, paged grid of deals for one tab type and switches between the skeleton,
 * list, error and empty views as the view model reports a new view type. The tab type goes into
 * the "deal_type" argument in newInstance, is read in initView and is stored on the view model,
 * which then tags click events with it. initView passes the adapter to the observe helper, so
 * initViewBinding, which creates that adapter through initRecyclerView, must run first. The first
 * page is fetched on first show, and more pages are fetched on retry or when the list is scrolled
 * near its end.
 */
package com.briretia.paylater.moudle.deals

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.Deals
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.core.view.GridSpacingItemDecoration
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.loadinghelper.ViewType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DealsBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import deals.observe.DealsObserveTabHelper
import proto.ActionOuterClass
import ui.deals.DealsAdapter

@AndroidEntryPoint
class DealsFragment : HiltDealsFragment<DealsBinding>() {

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    override fun getLayoutId(): Int {
        return com.briretia.commonbiz.R.layout.fragment_deals_list
    }

    private val viewModel: DealsViewModel by viewModels()

    private lateinit var eventHelper: DealsObserveTabHelper

    private lateinit var adapter: DealsAdapter

    private lateinit var layoutManager: GridLayoutManager

    /**
     * Stays true until the first CONTENT state, so the initial observe tracking runs from there
     * only once; later shows go through onPageShown.
     */
    private var firstLoad = true

    private fun initRecyclerView() {
        layoutManager = GridLayoutManager(context, 2)
        dataBinding.rvDeals.layoutManager = layoutManager
        dataBinding.rvDeals.addItemDecoration(
            GridSpacingItemDecoration(
                ConvertUtils.dp2px(20.0f),
                ConvertUtils.dp2px(20.0f),
                0,
                false,
                ConvertUtils.dp2px(20.0f)
            )
        )
        adapter = DealsAdapter()
        // RecyclerView throws if stable ids are changed after the adapter has observers, so this
        // is set before the adapter is attached.
        adapter.setHasStableIds(true)
        dataBinding.rvDeals.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onDealClick(baseQuickAdapter, view, position)
        }
        dataBinding.rvDeals.addOnScrollListener(scrollListener)
    }

    private fun onDealClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) = adapter.run {
        // The cast assumes that every adapter item is a Deals and that the clicked position is
        // still within data.
        val item = data[position] as Deals
        // The deep link is handled on the IO dispatcher, so the click event below is reported
        // without waiting for it.
        lifecycleScope.launch(Dispatchers.IO) {
            deepLinkHandler.handleUrlString(item.actionUrl)
        }
        EventReporter.track(
            ActionOuterClass.Action.DealsClick,
            map = mapOf(
                "dealsId" to item.id,
                "dealsName" to item.name,
                "dealsIndex" to item.dataIndex.toString(),
                "tab" to viewModel.type
            )
        )
    }

    private fun onViewTypeChanged(viewType: ViewType?) {
        when (viewType) {
            ViewType.LOADING -> {
                dataBinding.container.setBackgroundColor(ResourceUtils.getColor(com.briretia.commonbiz.R.color.white))
                dataBinding.rvDeals.hide()
                dataBinding.errorView.root.hide()
                dataBinding.emptyView.root.hide()
                dataBinding.skeletonView.root.show()
            }

            ViewType.CONTENT -> {
                dataBinding.container.setBackgroundColor(ResourceUtils.getColor(com.briretia.commonbiz.R.color.tab_bg))
                dataBinding.rvDeals.show()
                dataBinding.skeletonView.root.hide()
                dataBinding.errorView.root.hide()
                dataBinding.emptyView.root.hide()

                // This return leaves the whole method, so only the first CONTENT state reaches the
                // tracking call; for example, a later CONTENT after a retry only updates
                // visibility.
                if (!firstLoad) {
                    return
                }
                firstLoad = false
                eventHelper.trackInitialObserve()
            }

            ViewType.ERROR -> {
                dataBinding.container.setBackgroundColor(ResourceUtils.getColor(com.briretia.commonbiz.R.color.white))
                dataBinding.rvDeals.hide()
                dataBinding.skeletonView.root.hide()
                dataBinding.emptyView.root.hide()
                dataBinding.errorView.root.show()
            }

            ViewType.EMPTY -> {
                dataBinding.container.setBackgroundColor(ResourceUtils.getColor(com.briretia.commonbiz.R.color.white))
                dataBinding.rvDeals.hide()
                dataBinding.errorView.root.hide()
                dataBinding.skeletonView.root.hide()
                dataBinding.emptyView.root.show()
            }
            else -> {
            }
        }
    }

    override fun initViewBinding(binding: DealsBinding) {
        binding.viewModel = viewModel
        dataBinding.errorView.retry.setOnClickListener(::onRetryClick)

        // The observer is registered before the adapter exists, so onViewTypeChanged relies on the
        // helper and views being ready by the time states arrive.
        viewModel.viewTypeLiveData.observe(this, ::onViewTypeChanged)
        initRecyclerView()
        // The accumulated pages go to the list; the binding carries no expression for them.
        viewModel.dealsLiveData.observe(this) { deals -> adapter.setList(deals) }
    }

    override fun initView() {
        // Without the argument the type is an empty string, which is still stored and reported.
        val type = arguments?.getString("deal_type") ?: ""
        viewModel.type = type
        eventHelper = DealsObserveTabHelper(
            dataBinding.rvDeals,
            adapter,
            lifecycleScope,
            getPageInfoOrActivity(),
            type
        )
    }

    override fun onFirstShow() {
        super.onFirstShow()
        viewModel.fetchDeals()
    }

    override fun onPageShown() {
        super.onPageShown()
        // Tracking on a later show is skipped while the list has no items.
        if (adapter.data.isNotEmpty()) {
            eventHelper.trackInitialObserve()
        }
    }

    // Loads the next page once the list is scrolled to within 10 items of its end.
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // Counts the items after the last visible one. For example, with 50 items and
                // position 39 visible, 50 - 1 - 39 = 10 and a fetch starts, while at 38 the count
                // is 11 and nothing happens. This runs on every scroll callback, so fetchDeals can
                // be called many times while the list stays in range.
                if (layoutManager.itemCount - 1 - lastVisiblePosition <= 10) {
                    viewModel.fetchDeals()
                }
            }
        }

    private fun onRetryClick(view: View) {
        viewModel.fetchDeals()
    }

    companion object {
        fun newInstance(type: String): DealsFragment {
            val fragment = DealsFragment()
            val bundle = Bundle()

            // Uses the same key that initView reads back.
            bundle.putString("deal_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
