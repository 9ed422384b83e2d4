/*
 * Shows a merchant's SKUs in a two-column staggered grid with three sort tabs (latest, popularity,
 * price) and a price-order toggle, all driven through NewSkuViewModel's LiveData. Tab clicks write
 * the sort type and price order into the view model. The observers then highlight the tab, swap
 * the order icon and request a fetch. Returned lists replace the adapter contents on page 0 and
 * are appended otherwise, while a view-state LiveData switches between list, empty, error and
 * shimmer layouts. bind() must run before initView(), because initView hands the adapter created
 * in bind() to SkuObserveEventHelper.
 */
package com.briretia.paylater.moudle.merchant.ui

import com.briretia.commonbiz.mvvm.base.BaseBindingFragment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.SkuListBinding
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Sku
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.hide
import com.briretia.core.utils.setTextStyle
import com.briretia.core.utils.show
import com.briretia.core.view.GridSpacingItemDecoration
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.merchant.SkuObserveEventHelper
import com.briretia.paylater.moudle.merchant.ui.adapter.SkuListAdapter
import com.briretia.paylater.moudle.merchant.ui.viewModel.NewSkuViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.dylanc.loadinghelper.ViewType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SkuListFragment : GeneratedSkuListFragment<SkuListBinding>(), View.OnClickListener, MerchantTabListener {
    companion object {
        /**
         * The brand id is stored under KEY_MERCHANT_ID, which initView reads back; a missing
         * argument becomes an empty string there.
         */
        fun newInstance(merchantBrandId: String) = SkuListFragment().apply {
            arguments = bundleOf("KEY_MERCHANT_ID" to merchantBrandId)
        }
    }

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    private val viewModel by viewModels<NewSkuViewModel>()
    /**
     * Read on first use (the first scroll event) and cached, so later layout changes to the list's
     * height are not seen.
     */
    private val recyclerViewHeight: Int by lazy {
        dataBinding.recyclerView.height
    }
    /**
     * onClick and onSortKeyChanged map these three views to LATEST, POPULARITY and PRICE
     * respectively.
     */
    private val selectableViews: List<View> by lazy {
        listOf(
            dataBinding.titleText,
            dataBinding.tvMessageSubTitle,
            dataBinding.actionContainer
        )
    }

    /**
     * Top padding in pixels for the root view, set by onPageSelected and applied by
     * applyTopPadding.
     */
    private var topInset: Int = 0
    /**
     * Running sum of vertical scroll deltas since the list was last reset to page 0, used as the
     * distance from the top.
     */
    private var scrollOffset: Int = 0

    private lateinit var skuAdapter: SkuListAdapter
    private lateinit var skuObserveEventHelper: SkuObserveEventHelper
    private var labelDismissChecker: UpdatedLabelDismissChecker? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_merchant_sku_list
    }

    override fun initView() {
        viewModel.setMerchantBrandId(arguments?.getString("KEY_MERCHANT_ID") ?: "")
        // Reads skuAdapter, a lateinit assigned in bind(); if initView ran before bind() this
        // access would throw UninitializedPropertyAccessException.
        skuObserveEventHelper = SkuObserveEventHelper(
            recyclerView = dataBinding.recyclerView,
            adapter = skuAdapter,
            lifecycleCoroutineScope = lifecycleScope,
            analytics = getPageInfoOrActivity(),
            merchantBrandId = viewModel.getMerchantBrandId()
        )

        viewModel.getViewState().observe(this) { onViewStateChanged(it) }
        viewModel.getPriceOrder().observe(this) { onOrderChanged(it) }
        viewModel.getSortType().observe(this) { onSortKeyChanged(it) }
        viewModel.getSkuList().observe(this) { onListChanged(it) }
    }

    override fun bind(binding: SkuListBinding) {
        // Retry from the error layout fetches again with the same sort type.
        binding.layoutLoadError.root.findViewById<View>(R.id.scrollContainer).setOnClickListener {
            viewModel.fetchSkuList(true, isSameSortType = true)
        }
        // The lambda requests another page with the same sort type; when it is invoked is decided
        // inside SkuListAdapter.
        skuAdapter = SkuListAdapter {
            viewModel.fetchSkuList(false, isSameSortType = true)
        }
        skuAdapter.setOnItemClickListener { _, _, position ->
            val sku = skuAdapter.getItem(position) as? Sku ?: return@setOnItemClickListener
            viewModel.trackSkuClick(sku, position)

            sku.actionUrl?.run {
                // The deep link runs on the IO dispatcher inside lifecycleScope, so it is
                // cancelled when that lifecycle ends.
                lifecycleScope.launch(Dispatchers.IO) {
                    deepLinkHandler.handleUrlString(this@run)
                }
            }
        }
        binding.recyclerView.apply {
            adapter = skuAdapter
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // GAP_HANDLING_NONE keeps items in the columns where they were laid out instead of
            // rebalancing the columns during scrolling.
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            setLayoutManager(layoutManager)
            addItemDecoration(
                GridSpacingItemDecoration(
                    ConvertUtils.dp2px(16f),
                    ConvertUtils.dp2px(32f),
                    topEdgeSpacing = ConvertUtils.dp2px(8f)
                )
            )
        }
        selectableViews.forEach { it.setOnClickListener(this) }
        labelDismissChecker = UpdatedLabelDismissChecker(
            recyclerView = binding.recyclerView,
            adapter = skuAdapter,
            lifecycleCoroutineScope = lifecycleScope
        )
        applyTopPadding()

        // The homepage result carries a visible bottom edge; the default of -1 marks it as absent,
        // so only values of 0 or more move the dismiss boundary.
        setFragmentResultListener("REQUEST_KEY_MERCHANT_HOMEPAGE") { _, bundle ->
            val visibleBottom = bundle.getInt("KEY_VISIBLE_BOTTOM", -1)
            if (visibleBottom > -1) {
                labelDismissChecker?.setDismissBoundary(visibleBottom)
            }
        }
        binding.ivScrollToTop.setOnClickListener {
            binding.recyclerView.apply {
                stopScroll()
                // Starting a non-touch nested scroll lets a nested-scrolling parent take part in
                // the programmatic scroll below.
                startNestedScroll(View.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH)
                // Scrolls back by the tracked offset plus the toolbar height, e.g. an offset of
                // 2400 and a toolbar of 160 give dy = -2560.
                smoothScrollBy(0, -scrollOffset - getToolbarHeight())
            }
        }

        // Show the scroll-to-top button once the list has scrolled past its own height
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrollOffset += dy
                    // With a list height of 1800, the button appears once 1800 px have been
                    // scrolled in total and hides again below that; the visibility checks avoid
                    // repeated show/hide calls.
                    if (scrollOffset >= recyclerViewHeight) {
                        if (binding.ivScrollToTop.visibility == View.GONE) binding.ivScrollToTop.show()
                    } else {
                        if (binding.ivScrollToTop.visibility == View.VISIBLE) binding.ivScrollToTop.hide()
                    }
                }
            }
        )
    }

    override fun onFirstShow() {
        // Only sets LATEST when no sort is set yet; the sort-type observer then performs the first
        // fetch.
        ensureDefaultSort()
    }

    override fun onPageSelected(position: Int) {
        // The page position is stored as the top padding and applied now only if a binding exists;
        // otherwise bind() applies it later.
        topInset = position
        if (isBound()) applyTopPadding()
    }

    override fun onFragmentAttached(position: Int, fragment: Fragment) {
        // Attaching any other fragment makes the checker remove its latest divider.
        if (this != fragment) labelDismissChecker?.removeLatestDivider()
    }

    /**
     * The shimmer is started after the loading layout is shown and stopped before it is hidden.
     */
    private fun showLoading(visible: Boolean) {
        if (visible) {
            dataBinding.layoutLoading.root.show()
            dataBinding.layoutLoading.shimmerLayout.startShimmer()
        } else {
            dataBinding.layoutLoading.shimmerLayout.stopShimmer()
            dataBinding.layoutLoading.root.hide()
        }
    }

    /**
     * LATEST and POPULARITY fetch immediately with isSameSortType false; PRICE only highlights its
     * tab, because its fetch comes from onOrderChanged once onClick sets the order.
     */
    private fun onSortKeyChanged(sortKey: String?) {
        sortKey ?: return
        when (sortKey) {
            "LATEST" -> {
                updateSelectedTab(dataBinding.titleText)
                viewModel.fetchSkuList(filterParamChanged = true, isSameSortType = false)
            }
            "POPULARITY" -> {
                updateSelectedTab(dataBinding.tvMessageSubTitle)
                viewModel.fetchSkuList(filterParamChanged = true, isSameSortType = false)
            }
            "PRICE" -> updateSelectedTab(dataBinding.actionContainer)
        }
    }

    private fun onListChanged(list: List<Any>?) {
        list ?: return
        // Page 0 is a fresh result: the list is replaced, scrolled to the top, and scrollOffset is
        // reset so the scroll-to-top button logic starts over. Any other page is appended.
        if (viewModel.getPage() == 0) {
            skuAdapter.setList(list)
            (dataBinding.recyclerView.layoutManager as StaggeredGridLayoutManager).scrollToPositionWithOffset(0, 0)
            scrollOffset = 0
            if (dataBinding.ivScrollToTop.visibility == View.VISIBLE) dataBinding.ivScrollToTop.hide()
            viewModel.trackRankClick()
            skuObserveEventHelper.trackInitialObserve(true)
        } else {
            skuAdapter.addData(list)
        }
    }

    private fun onViewStateChanged(viewState: ViewType?) {
        viewState ?: return
        // Each listed state shows exactly one of the list, empty, error and loading layouts; other
        // ViewType values leave the views unchanged.
        when (viewState) {
            ViewType.CONTENT -> {
                dataBinding.recyclerView.show()
                dataBinding.layoutLoadEmpty.root.hide()
                dataBinding.layoutLoadError.root.hide()
                showLoading(false)
            }
            ViewType.EMPTY -> {
                dataBinding.recyclerView.hide()
                dataBinding.layoutLoadEmpty.root.show()
                dataBinding.layoutLoadError.root.hide()
                showLoading(false)
            }
            ViewType.LOADING -> {
                dataBinding.recyclerView.hide()
                dataBinding.layoutLoadEmpty.root.hide()
                dataBinding.layoutLoadError.root.hide()
                showLoading(true)
            }
            ViewType.ERROR -> {
                dataBinding.recyclerView.hide()
                dataBinding.layoutLoadEmpty.root.hide()
                dataBinding.layoutLoadError.root.show()
                showLoading(false)
            }
            else -> {}
        }
    }

    private fun onOrderChanged(order: String?) {
        order ?: return
        // Any value other than ASC or DESC, including UNSET, shows the default icon.
        val idRes = when (order) {
            "ASC" -> R.drawable.ic_order_asc
            "DESC" -> R.drawable.ic_order_desc
            else -> R.drawable.ic_order_default
        }
        dataBinding.ivClose.setImageDrawable(ResourceUtils.getDrawable(idRes))
        // UNSET is written by onClick for the non-price tabs, where onSortKeyChanged already
        // fetches, so skipping it avoids a second request.
        if (order != "UNSET") viewModel.fetchSkuList(filterParamChanged = true, isSameSortType = true)
    }

    override fun onClick(v: View?) {
        val sortType = when (v) {
            dataBinding.titleText -> "LATEST"
            dataBinding.tvMessageSubTitle -> "POPULARITY"
            dataBinding.actionContainer -> "PRICE"
            else -> null
        } ?: return

        // The sort type is written only when it changes, so clicking the current LATEST or
        // POPULARITY tab again starts no new fetch from the sort observer.
        if (viewModel.getSortType().value != sortType) viewModel.getSortType().value = sortType
        when (sortType) {
            "PRICE" -> {
                // ASC becomes DESC and every other value (null, UNSET, DESC) becomes ASC, so
                // successive price clicks give ASC, DESC, ASC.
                viewModel.getPriceOrder().value = if (viewModel.getPriceOrder().value == "ASC") "DESC" else "ASC"
            }
            else -> viewModel.getPriceOrder().value = "UNSET"
        }

        // Tab names reported to SkuObserveEventHelper; anything other than POPULARITY or PRICE
        // counts as newest.
        val tab = when (sortType) {
            "POPULARITY" -> "popular"
            "PRICE" -> "price"
            else -> "newest"
        }
        skuObserveEventHelper.setTabAndSortType(
            tab,
            viewModel.getPriceOrder().value?.lowercase(Locale.ROOT)
        )
    }

    private fun ensureDefaultSort() {
        if (viewModel.getSortType().value == null) {
            viewModel.getSortType().value = "LATEST"
        }
    }

    private fun applyTopPadding() {
        if (isBound()) {
            dataBinding.root.setPadding(0, topInset, 0, 0)
        }
    }

    private fun getToolbarHeight(): Int {
        // Returns 0 when the fragment has no activity or the activity lacks that view.
        return activity?.findViewById<View>(R.id.abl_main)?.height ?: 0
    }

    private fun findTextView(view: View): TextView? {
        // A TextView is used directly; a ViewGroup contributes its first child only if that child
        // is a TextView, otherwise the result is null and the style is left alone.
        return view.takeIf { it is TextView } as? TextView
            ?: (view as? ViewGroup)?.getChildAt(0) as? TextView
    }

    private fun updateSelectedTab(selectedView: View) {
        selectableViews.forEach {
            val selected = it == selectedView
            // Only views whose selection actually changes are updated and restyled.
            if (it.isSelected != selected) {
                it.isSelected = selected
                findTextView(it)?.setTextStyle(if (selected) "bold" else "regular")
            }
        }
    }

    override fun onRefresh() {
        // A refresh asks the checker to re-examine the labels currently visible.
        labelDismissChecker?.checkVisibleLabel()
    }
}
