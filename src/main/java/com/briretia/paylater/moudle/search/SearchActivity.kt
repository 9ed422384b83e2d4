/*
 * Runs the merchant search screen: text typed in the search box flows through a debounced
 * coroutine pipeline into SearchModel, which answers through LiveData that the activity observes.
 * The state value from stateLiveData decides which panel is shown: empty view, history and hot
 * words, results, suggestions or a loading skeleton. Hot words, suggestions and history entries
 * all fill the box and start a search the same way. The results list reports item exposure through
 * an inner tracker and can show the result title as a header. Once the view model emits analytics
 * parameters, they are sent to the pending Flutter result and the screen finishes.
 */
package com.briretia.paylater.moudle.search

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.flutter.AtomeMethodCallHandler
import com.briretia.commonbiz.network.FavoriteMerchantBrandResult
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.network.SearchSuggestion
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.Resource
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dp
import com.briretia.core.utils.expandTouchArea
import com.briretia.core.utils.goneIf
import com.briretia.core.utils.hide
import com.briretia.core.utils.visibleOrGone
import com.briretia.core.utils.show
import com.briretia.core.utils.textChanges
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.favorites.MerchantBrandRecordAdapter
import com.briretia.paylater.moudle.merchant.MerchantPageObserveEventHelper
import com.briretia.paylater.moudle.merchant.data.MerchantFollowEvents
import com.briretia.paylater.moudle.payment.widget.FlexboxLayout
import com.briretia.paylater.moudle.payment.widget.TenorCallback
import com.briretia.paylater.utils.OnceRunner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.SearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import proto.ActionOuterClass
import proto.Page
import kotlin.math.max
import kotlin.math.min

/**
 * Registered with ARouter under this path, so the screen can be opened by path rather than by
 * class.
 */
@Route(path = "/path/search")
class SearchActivity : SearchBaseActivity<SearchBinding>() {

    /**
     * One activity-scoped view model backs every list, observer and click handler below.
     */
    private val viewModel: SearchModel by viewModels()
    /**
     * Assigned only in initSearchResultList; the follow listener, the exposure tracker and
     * notifyAdapterChanged all read it, and reading a lateinit before assignment throws.
     */
    private lateinit var searchAdapter: MerchantBrandRecordAdapter
    private lateinit var suggestionsAdapter: SearchSuggestionAdapter
    /**
     * Used only by onFlutterResult, which sends the Flutter reply and finishes the activity inside
     * runOnce.
     */
    private val dispatcher = OnceRunner()

    /**
     * An inner class, so it can reach searchAdapter; it keeps the base helper's behaviour and adds
     * adapter reporting.
     */
    private inner class SearchResultExposureTracker(
        observableView: RecyclerView,
        data: MerchantBrandRecordAdapter,
        lifecycleScope: LifecycleCoroutineScope,
        analytics: ETLocation?
    ) : MerchantPageObserveEventHelper(observableView, data, lifecycleScope, analytics) {

        override fun onItemProportionChanged(item: Any, position: Int, observeProportion: String) {
            super.onItemProportionChanged(item, position, observeProportion)
            // Only MerchantBrand items are reported to the adapter; any other item gets the base
            // class handling only.
            if (item is MerchantBrand) {
                searchAdapter.reportExposure(item, position, observeProportion)
            }
        }

        override fun onItemExposed(item: Any, position: Int, duration: Long, observeProportion: String) {
            super.onItemExposed(item, position, duration, observeProportion)
            if (item is MerchantBrand) {
                // The duration-bearing report follows the same MerchantBrand-only rule as the
                // proportion report above.
                searchAdapter.reportExposureWithDuration(item, position, duration, observeProportion)
            }
        }
    }

    /**
     * Used in initSearchResultList to open a SKU's action URL on Dispatchers.IO.
     */
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Must be called after searchAdapter is assigned, because the tracker captures the adapter and
     * the result RecyclerView.
     */
    private fun createSearchResultHandler() = SearchResultExposureTracker(
        dataBinding.rvSearchResult,
        searchAdapter,
        lifecycleScope,
        buildPageAnalytics()
    )

    private fun setSkeletonVisible(visible: Boolean) {
        if (visible) {
            dataBinding.layoutSkeleton.root.show()
            // The shimmer starts only after the skeleton root is shown, and it is stopped before
            // the root is hidden.
            dataBinding.layoutSkeleton.shimmerLayout.startShimmer()
        } else {
            dataBinding.layoutSkeleton.shimmerLayout.stopShimmer()
            dataBinding.layoutSkeleton.root.hide()
        }
    }

    override fun getPageAnalytics(): ETLocation? {
        return ETLocation(Page.PageName.Search, null)
    }

    lateinit var flutterMethodCallHandler: AtomeMethodCallHandler

    override fun onDestroy() {
        super.onDestroy()
        flutterMethodCallHandler.clearPendingResult()
    }

    override fun onResume() {
        super.onResume()
        // A brand clicked before leaving the screen is added to history when the user returns. It
        // is then cleared so later resumes don't add it again.
        viewModel.lastClickedBrand?.let { brand ->
            viewModel.addToHistory(brand)
            viewModel.lastClickedBrand = null
        }
    }

    override fun getLayoutId() = R.layout.activity_search

    override fun initView() {
        MerchantFollowEvents.MERCHANT_FOLLOW_ACTION.observe(this) { map -> onMerchantFollowChanged(map) }
    }

    private fun onMerchantFollowChanged(map: Map<String, Any>) {
        // Events without a String MERCHANT_ID are ignored. A matching row only changes when
        // MERCHANT_FOLLOW_ACTION is a Boolean.
        val merchantId = map["MERCHANT_ID"] as? String ?: return
        searchAdapter.data.forEach { data ->
            data as MerchantBrand
            if (data.id == merchantId) {
                (map["MERCHANT_FOLLOW_ACTION"] as? Boolean)?.let { action ->
                    data.isFavorite = action
                    // The whole list is refreshed once for each matching row, not once per event.
                    searchAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initHotSearchList() {
        // Skipped entirely when the launch arguments turn hot words off, so
        // recommendKeywordsLiveData stays unobserved.
        if (!viewModel.searchArgs.showHotWords) {
            return
        }

        val flexboxLayoutManager = FlexboxLayoutManager(this)
        val adapter = HotSearchAdapter { text, position ->
            EventReporter.track(
                action = ActionOuterClass.Action.SearchRecommendKeyWordsClick,
                map = mapOf(
                    "query" to text,
                    "index" to position.toString(),
                    "modelVersion" to viewModel.searchVersion,
                    "modelExtras" to viewModel.searchExtra,
                ),
                isCompatibility = true
            )
            // inputText is set before setText, so the echo from textChanges equals inputText and
            // is dropped by the filter in bind. Without this order the tap would start a second
            // search.
            viewModel.inputText = text
            viewModel.doSearch(text)
            KeyboardUtils.hideKeyboardForViews(this, listOf(dataBinding.search))
            dataBinding.search.setText(text)
            // Puts the cursor after the inserted text.
            dataBinding.search.setSelection(dataBinding.search.length())
        }
        dataBinding.recyclerView.layoutManager = flexboxLayoutManager
        dataBinding.recyclerView.adapter = adapter
        viewModel.recommendKeywordsLiveData.observe(this) { words -> adapter.setList(words) }
        viewModel.fetchHotSearch()
    }

    private fun initHistoryList() {
        if (!viewModel.searchArgs.enableHistory) {
            return
        }

        viewModel.historyLiveData.observe(this) { brandList -> updateHistoryList(brandList) }
        dataBinding.flexboxLayout.setOnFlexboxClickListener(object : TenorCallback {
            override fun onCancel() {
                // Collapsing resets the stored flag, so the next setItems in updateHistoryList
                // also lays out collapsed.
                viewModel.historyExpanded = false
                dataBinding.flexboxLayout.layoutBoxes(false)
                viewModel.onHistoryMoreClick(dataBinding.flexboxLayout.lastFoldedBoxIndex)
            }

            override fun onIndexSelected(index: Int) {
                // Filters out null displayName entries so indices line up with updateHistoryList,
                // which only passes non-null names to the flexbox. For example, history [A, null,
                // B] shows A and B, and index 1 selects B.
                viewModel.historyLiveData.value?.filter { it.displayName != null }?.get(index)
                    ?.let { brand -> viewModel.onItemClick(brand, index) }
            }
        })
        // Loading runs after the observer and listener are attached, so the first result is
        // rendered.
        viewModel.loadHistory()
    }

    private fun refreshFoldedBox(flexboxLayout1: FlexboxLayout) {
        // Tracks how many history boxes are visible, using the layout's last folded index.
        viewModel.trackHistoryShow(flexboxLayout1.lastFoldedBoxIndex)
    }

    private fun updateHistoryList(brandList: List<MerchantBrand>?) {
        val items = arrayListOf<String>()
        // Brands without a displayName are left out of the chips; onIndexSelected relies on this
        // same filtering.
        brandList?.forEach { brand -> brand.displayName?.let { items.add(it) } }
        if (items.isNotEmpty()) {
            dataBinding.flexboxLayout.setItems(items, viewModel.historyExpanded)
            val flexboxLayout = dataBinding.flexboxLayout
            // The folded index is read 300 ms after setItems rather than straight away.
            flexboxLayout.postDelayed(
                { refreshFoldedBox(flexboxLayout) },
                300
            )
        } else {
            // An empty or null list clears all chips.
            dataBinding.flexboxLayout.clear()
        }
    }

    private fun initSearchResultList() {
        dataBinding.title.visibleOrGone(viewModel.searchArgs.showTitle)
        searchAdapter = MerchantBrandRecordAdapter(
            viewModel.searchArgs.showFollow,
            { brand, position ->
                viewModel.onItemClick(brand, position)
            },
            { brand, controller, favorite ->
                viewModel.onFavoriteClick(brand, controller, favorite)
                // Model metadata is read on every follow click, so the event carries the current
                // values; either field may be null.
                val modelExtras = viewModel.modelExtras
                EventReporter.track(
                    action = ActionOuterClass.Action.FollowClick,
                    map = mapOf(
                        "modelVersion" to modelExtras?.version,
                        "modelExtras" to modelExtras?.extra,
                        "merchantBrandId" to brand.id
                    ),
                )
            },
            { brand, sku, position ->
                sku.actionUrl?.let {
                    // The deep link is handled off the main thread. onSkuClick below runs straight
                    // away, without waiting for it.
                    lifecycleScope.launch(Dispatchers.IO) {
                        deepLinkHandler.handleUrlString(sku.actionUrl)
                    }
                }
                viewModel.onSkuClick(brand, sku, position)
            }
        )
        viewModel.resultsLiveData.observe(this) { result -> onSearchResourceChanged(result) }
        dataBinding.rvSearchResult.run {
            adapter = searchAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    // Without a header, every row gets a 16dp top gap.
                    if (searchAdapter.headerLayoutCount == 0) {
                        outRect.top = 16.dp
                    } else {
                        val position = parent.getChildAdapterPosition(view)
                        // With a header, the header and the first result get no gap. For example,
                        // with 1 header: position 0 gives -1, so 0; position 1 gives 0, so 0;
                        // position 2 gives 1, so 16dp.
                        val offset = if (position - searchAdapter.headerLayoutCount <= 0) {
                            0
                        } else {
                            16.dp
                        }
                        outRect.top = offset
                    }
                }
            })
        }
        // Posted so focus is requested after the view is attached and laid out.
        dataBinding.search.post { requestSearchFocus() }
        // The emitted index is not used; every emission triggers a full posted refresh.
        viewModel.favoriteIndexLiveData.observe(this) { index -> onResultCountChanged(index) }

        // move the title into the list header
        if (viewModel.searchArgs.showTitle) {
            // The title must leave its current parent before it can become the adapter header,
            // because a view can have only one parent.
            val titleView = dataBinding.title
            (titleView.parent as ViewGroup)
                .removeView(titleView)
            searchAdapter.addHeaderView(titleView)
        }
        val exposureTracker = createSearchResultHandler()
        // A second observer on resultsLiveData: the first replaces the list, and this one rebuilds
        // the title and restarts exposure tracking for each emission.
        viewModel.resultsLiveData.observe(this) { results ->
            updateResultTitle(exposureTracker, results)
        }
    }

    private fun updateResultTitle(
        exposureTracker: MerchantPageObserveEventHelper,
        results: List<*>?,
    ) {
        // Initial exposure tracking is restarted for every new result set.
        exposureTracker.trackInitialObserve(true)
        val inputText = dataBinding.search.text.toString()
        var title = ResourceUtils.getString(R.string.search_result_title, inputText)
        val titleView = dataBinding.title
        val paint = titleView.paint
        val textWidth = paint.measureText(title)
        val rvSearchResult = dataBinding.rvSearchResult
        // The available line width is the screen width minus the list's horizontal padding,
        // clamped to 0.
        val maxWidth =
            max(0, resources.displayMetrics.widthPixels - rvSearchResult.paddingLeft - rvSearchResult.paddingRight)
        // keep the title within two lines by shortening the keyword in the middle
        if (textWidth > maxWidth * 2 - paint.textSize * 2) {
            val ellipseInput = TextUtils.ellipsize(
                inputText,
                paint,
                (maxWidth * 2 - paint.textSize * 2) -
                        paint.measureText(ResourceUtils.getString(R.string.search_result_title, "…")),
                TextUtils.TruncateAt.MIDDLE
            )
            title = ResourceUtils.getString(R.string.search_result_title, ellipseInput)
        }
        // breakText needs this out array; the measured width it receives is not used later.
        val measuredWidth = floatArrayOf(0f)
        val charCount =
            paint.breakText(title, 0, title.length, true, (maxWidth - paint.textSize * 2), measuredWidth)
        // A newline goes where the first line ends. For example, a 50-character title where 30 fit
        // gives charIndex 30; if all 50 fit, charIndex equals the length and no newline is added.
        val charIndex = min(title.length, charCount - 1 + 1)
        val builder = StringBuilder(title)
        if (charIndex < title.length) {
            builder.insert(charIndex, "\n")
        }

        titleView.text = builder
    }

    private fun initSuggestionList() {
        suggestionsAdapter = SearchSuggestionAdapter(this)
        suggestionsAdapter.setOnItemClickListener { adapter, _, position -> onSuggestionClick(adapter, position) }
        dataBinding.rvSuggestions.run {
            addItemDecoration(DividerItemDecoration(this@SearchActivity, RecyclerView.VERTICAL).apply {
                ContextCompat.getDrawable(this@SearchActivity, R.drawable.divider_grey_line)?.let { setDrawable(it) }
            })
            adapter = suggestionsAdapter
        }
        viewModel.suggestionsLiveData.observe(this) { suggestions -> suggestionsAdapter.setList(suggestions) }
    }

    private fun onSuggestionClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        (adapter.getItem(position) as? SearchSuggestion)
            ?.text
            ?.let { text ->
                viewModel.inputText = text
                // Same order as the hot-word click: inputText is set first so the text-change
                // pipeline ignores this setText.
                dataBinding.search.setText(text)
                dataBinding.search.setSelection(dataBinding.search.length())
                viewModel.doSearch(text)
                KeyboardUtils.hideKeyboardForViews(this, listOf(dataBinding.search))
                EventReporter.track(
                    action = ActionOuterClass.Action.SearchAutocompleterClick,
                    map = mapOf(
                        "text" to text,
                        "modelVersion" to viewModel.searchVersion,
                        "modelExtras" to viewModel.dsRecommenderExtra
                    ),
                    isCompatibility = true
                )
            }
    }

    private fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the IME search action with non-blank text is consumed. Returning false otherwise
        // leaves the default editor handling in place.
        return if (actionId == EditorInfo.IME_ACTION_SEARCH && view.text.toString().isNotBlank()) {
            viewModel.search(view.text.toString())
            KeyboardUtils.hideKeyboardForViews(this, listOf(dataBinding.search))
            return true
        } else {
            false
        }
    }

    private fun onClearClick(view: View) {
        // Clearing the text goes through textChanges to onInputChanged, but blank text is filtered
        // out, so no search starts.
        dataBinding.search.setText("")
        EventReporter.track(
            action = ActionOuterClass.Action.SearchBoxClean,
            buildPageAnalytics()
        )
    }

    private fun onCancelClick(view: View) {
        EventReporter.track(
            action = ActionOuterClass.Action.SearchCancel,
            buildPageAnalytics()
        )
        // Tracking is sent before finish so the event uses this page's analytics location.
        finish()
    }

    private fun onHistoryCleanClick(view: View) {
        EventReporter.track(action = ActionOuterClass.Action.SearchHistoryCleanClick)
        viewModel.historyExpanded = false
        viewModel.clearHistory()
        // postValue(1) switches the screen to the history and hot-word panel.
        viewModel.stateLiveData.postValue(1)
    }

    private fun onStateChanged(state: Int?) {
        // 0 shows the empty view, 1 history and hot words, 2 results, 4 suggestions and 5 the
        // loading skeleton. Any other value, null included, hides every panel. Each branch sets
        // all four panels, so no earlier state leaks through.
        when (state) {
            0 -> {
                dataBinding.rvEmpty.goneIf(false)
                dataBinding.rlResult.goneIf(true)
                dataBinding.nsvHistoryHot.goneIf(true)
                dataBinding.rvSuggestions.goneIf(true)
                setSkeletonVisible(false)
            }
            1 -> {
                dataBinding.rvEmpty.goneIf(true)
                dataBinding.rlResult.goneIf(true)
                dataBinding.nsvHistoryHot.goneIf(false)
                dataBinding.rvSuggestions.goneIf(true)
                // Inside the history panel, a section is hidden when its LiveData is empty or has
                // no value yet.
                dataBinding.clHistory.goneIf((viewModel.historyLiveData.value?.size ?: 0) <= 0)
                dataBinding.llHot.goneIf((viewModel.recommendKeywordsLiveData.value?.size ?: 0) <= 0)
                setSkeletonVisible(false)
                // Returning to history also brings the keyboard back for a new query.
                KeyboardUtils.showKeyboard(this, dataBinding.search)
            }
            2 -> {
                dataBinding.rvEmpty.goneIf(true)
                dataBinding.rlResult.goneIf(false)
                dataBinding.nsvHistoryHot.goneIf(true)
                dataBinding.rvSuggestions.goneIf(true)
                setSkeletonVisible(false)
            }
            4 -> {
                dataBinding.rvEmpty.hide()
                dataBinding.rlResult.hide()
                dataBinding.nsvHistoryHot.hide()
                dataBinding.rvSuggestions.show()
                setSkeletonVisible(false)
            }
            5 -> {
                dataBinding.rvEmpty.hide()
                dataBinding.rlResult.hide()
                dataBinding.nsvHistoryHot.hide()
                dataBinding.rvSuggestions.hide()
                setSkeletonVisible(true)
            }
            else -> {
                dataBinding.rvEmpty.goneIf(true)
                dataBinding.rlResult.goneIf(true)
                dataBinding.nsvHistoryHot.goneIf(true)
                dataBinding.rvSuggestions.goneIf(true)
                setSkeletonVisible(false)
            }
        }
    }

    private fun onSearchResourceChanged(result: List<MerchantBrand>?) {
        // A null result is passed through to setList unchanged.
        searchAdapter.setList(result)
    }

    override fun consumeArguments(bundle: Bundle?): Boolean {
        ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).let {
            window.decorView?.systemUiVisibility = it
            window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        }
        // Returns false after only styling the window; the arguments are parsed later in bind.
        return false
    }

    override fun bind(binding: SearchBinding) {
        binding.setViewModel(viewModel)
        // searchArgs must be parsed before the init* calls below, because they read its flags.
        viewModel.searchArgs = SearchArgs.parseIntent(intent)
        println("source == ${viewModel.searchArgs}")
        // onInputChanged sees every keystroke. Searching waits for 200 ms of quiet and skips blank
        // text or text equal to inputText. For example, typing "s", "sh", "shoe" quickly searches
        // "shoe" once.
        binding.search.textChanges()
            .onEach { text -> viewModel.onInputChanged(text) }
            .debounce(200)
            .map { text -> text.toString() }
            .filter { text -> text.isNotBlank() && text != viewModel.inputText?.toString() }
            .onEach { text ->
                viewModel.inputText = text
                viewModel.search(text)
            }
            .launchIn(lifecycleScope)
        binding.search.setOnEditorActionListener(this::onSearchEditorAction)
        binding.clearImage.setOnClickListener(this::onClearClick)
        binding.subtitle.setOnClickListener(this::onCancelClick)
        binding.imageView.setOnClickListener(this::onHistoryCleanClick)
        binding.imageView.expandTouchArea(26)
        // State changes drive which panel onStateChanged shows.
        viewModel.stateLiveData.observe(this) { state -> onStateChanged(state) }
        viewModel.analyticsParamsLiveData.observe(this) { eventParams ->
            onFlutterResult(eventParams)
        }
        // The init order matters: initSearchResultList assigns searchAdapter, which the follow
        // listener and exposure tracker depend on.
        initHistoryList()
        initHotSearchList()
        initSearchResultList()
        initSuggestionList()
    }

    private fun onFlutterResult(eventParams: Map<String, String>) {
        // Any pending Flutter call gets the analytics params, and the activity finishes, inside
        // runOnce on the dispatcher.
        dispatcher.runOnce {
            flutterMethodCallHandler.pendingResult?.success(eventParams)
            finish()
        }
    }

    /**
     * EventBus delivers favorite results on the main thread, so the view model can update
     * LiveData-backed state directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteMerchant(favoriteResult: FavoriteMerchantBrandResult) {
        viewModel.onFavoriteChanged(favoriteResult)
    }

    private fun requestSearchFocus() {
        dataBinding.search.requestFocus()
    }

    private fun onResultCountChanged(index: Int?) {
        // Posted to the list's queue, so the refresh runs after any layout pass already in
        // progress.
        dataBinding.rvSearchResult.post { this.notifyAdapterChanged() }
    }

    private fun notifyAdapterChanged() {
        searchAdapter.notifyDataSetChanged()
    }
}
