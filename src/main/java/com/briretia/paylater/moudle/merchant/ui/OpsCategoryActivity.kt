/*
 * Shows the merchant brands of one operations category as a paged list. ARouter fills categoryId
 * and title, which feed analytics, the toolbar and the view model's cursor. The view model's
 * itemsData and viewState LiveData drive the adapter and the loading, content and error screens. A
 * scroll listener asks for more pages near the end of the list and shows or hides the
 * scroll-to-top button. Taps on brands and categories become navigation or deep links, and each
 * tap is tracked.
 */
package com.briretia.paylater.moudle.merchant.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.Category
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.main.ui.adapter.home.RecommendedStoreProvider
import com.briretia.paylater.moudle.merchant.MerchantPageObserveEventHelper
import com.briretia.paylater.moudle.merchant.ui.adapter.CategoryRecommendAdapter
import com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModel
import com.dylanc.loadinghelper.ViewType
import listener.CategoryClickListener
import app.databinding.OpsCategoryBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/merchant/category")
class OpsCategoryActivity : GeneratedOpsCategoryActivity<OpsCategoryBinding>() {

    @Autowired(name = "categoryId")
    @JvmField
    var categoryId: String? = null

    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * One instance serves as the list's layout manager and is also read by the scroll listener to
     * find the last visible position.
     */
    private val layoutManager by lazy { LinearLayoutManager(this) }

    /**
     * The cached config is read once, when the adapter is built.
     */
    private val globalConfig by lazy { globalConfigUtil.loadCachedConfig() }

    val viewModel: OpsCategoryViewModel by viewModels()

    /**
     * Evaluated on the first scroll event and fixed after that: with a list 800 px high, the
     * button appears once the summed scroll reaches 1600 px.
     */
    private val scrollLimitDis by lazy { dataBinding.merchantBrands.height * 2 }
    /**
     * Running sum of vertical scroll deltas, so it is positive while scrolled down from the top.
     */
    private var scrollOffset: Int = 0

    /**
     * Lets content draw under a transparent status bar, with dark status icons on API 23 and
     * later; the bundle itself is not read.
     */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        var options = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            options = options or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            options = options or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        val decorView = window.decorView
        decorView?.systemUiVisibility = options
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initView() {
        viewModel.initData()
    }

    override fun initViewBinding(binding: OpsCategoryBinding) {
        // Must run before the tracking call and the toolbar title below, because both read
        // categoryId and title.
        ARouter.getInstance().inject(this)

        EventReporter.track(
            ActionOuterClass.Action.EnterCategoryMerchantBrandList,
            map = mapOf(
                "opsCategoryId" to categoryId,
                "opsCategoryTitle" to title,
            )
        )

        val toolbar = binding.toolbar
        toolbar.setTitle(title ?: "")
        initLoadingHelper(binding.merchantBrands)
        binding.run {
            viewModel = this@OpsCategoryActivity.viewModel
            merchantBrands.layoutManager = layoutManager
            val adapter =
                CategoryRecommendAdapter(globalConfig, object :
                    RecommendedStoreProvider.OnStoreActionListener {
                    override fun onStoreAction(
                        merchantBrandInfo: MerchantBrand?,
                        vararg sharedElements: Pair<View, String?>,
                    ) {
                        // A null brand causes neither navigation nor tracking.
                        merchantBrandInfo ?: return
                        when (merchantBrandInfo.actionType) {
                            MerchantBrand.MerchantBrandActionType.WEBSITE -> {
                                // A WEBSITE brand with no actionUrl2 does nothing here, but the
                                // click is still tracked below.
                                merchantBrandInfo.actionUrl2?.let { url ->
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        deepLinkHandler.handleUrlString(url)
                                    }
                                }
                            }
                            else -> {
                                // Any other action type opens the merchant home page and passes
                                // the whole brand as a serializable extra.
                                val route = "/path/NewMerchantHomePageActivity"
                                Logger.log("navigationTo $route")
                                // The shared views passed in by the adapter drive the scene
                                // transition into the merchant home page.
                                // ARouter takes the support library's options type.
                                val options = android.support.v4.app.ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    this@OpsCategoryActivity,
                                    *sharedElements.map { android.support.v4.util.Pair(it.first, it.second) }.toTypedArray()
                                )
                                ARouter.getInstance().build(route).withOptionsCompat(options)
                                    .withSerializable("merchantBrandInfomations", merchantBrandInfo)
                                    .navigation(this@OpsCategoryActivity)
                            }
                        }
                        // Runs after either branch, so every non-null brand tap is reported.
                        EventReporter.track(
                            ActionOuterClass.Action.MerchantBrandClick,
                            map = mapOf(
                                "merchantBrandId" to merchantBrandInfo.id,
                                "merchantBrandIndex" to merchantBrandInfo.dataIndex.toString(),
                                "modelVersion" to merchantBrandInfo.modelExtras?.version,
                                "modelExtras" to merchantBrandInfo.modelExtras?.extra,
                                "promotionTag" to merchantBrandInfo.promoString,
                                "opsCategoryName" to merchantBrandInfo.opsCategories?.joinToString(
                                    ","
                                ),
                                "inStoreLabel" to merchantBrandInfo.hasOfflineMerchant.toString(),
                                "locationOpsCategoryId" to categoryId,
                                "toMerchantWebShow" to merchantBrandInfo.isToWebShow().toString()
                            ),
                            isCompatibility = true
                        )
                    }
                }, CategoryClickListener { adapter, view, position ->
                    val item = adapter.data[position] as? Category
                    item?.let {
                        lifecycleScope.launch(Dispatchers.IO) {
                            deepLinkHandler.handleUrlString(item.actionUrl)
                        }
                        EventReporter.track(
                            ActionOuterClass.Action.OpsCategoryClick,
                            map = mapOf(
                                "opsCategoryTitle" to it.categoryName,
                                "opsCategoryId" to it.id,
                                "opsCategoryIndex" to position.toString()
                            )
                        )
                    }
                })
            ivScrollToTop.setOnClickListener {
                dataBinding.merchantBrands.smoothScrollToPosition(0)
            }
            merchantBrands.addOnScrollListener(scrollListener)
            merchantBrands.adapter = adapter
            // The double-bang throws when the route carried no categoryId, so this route needs
            // that extra.
            this@OpsCategoryActivity.viewModel.cursor = categoryId!!
            val helper = MerchantPageObserveEventHelper(
                merchantBrands,
                adapter,
                lifecycleScope,
                buildPageAnalytics(),
                categoryId
            )
            // An empty adapter means the first page is arriving, so the exposure helper starts
            // over. Each emission replaces the whole list rather than appending to it.
            this@OpsCategoryActivity.viewModel.itemsData.observe(this@OpsCategoryActivity) {
                if (adapter.data.size == 0) {
                    helper.reset()
                }
                adapter.setList(it.toMutableList())
            }
            // Only these three states change the screen; any other ViewType is ignored.
            this@OpsCategoryActivity.viewModel.viewState.observe(this@OpsCategoryActivity) {
                when (it) {
                    ViewType.CONTENT -> showContent()
                    ViewType.LOADING -> showLoading()
                    ViewType.ERROR -> showError()
                    else -> {}
                }
            }
        }
    }

    override fun onRetry() {
        super.onRetry()
        // A retry reloads from the start through the same path as the first load.
        viewModel.initData()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollOffset += dy
            updateScrollToTopVisibility()
            // Load the next page once the last visible item is within ten items of the end
            if (!viewModel.loading && viewModel.hasMore.value == true) {
                val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                val itemCount = layoutManager.itemCount
                // For example, 50 items with item 42 last visible gives a diff of 8, so the next
                // page is requested.
                val diff = itemCount - lastItemPosition
                if (diff in 0..10) {
                    viewModel.loadMoreData()
                }
            }
        }
    }

    /**
     * The button is only switched on a change of state, so show and hide are not called again on
     * every scroll event.
     */
    private fun updateScrollToTopVisibility() {
        if (scrollOffset >= scrollLimitDis) {
            if (dataBinding.ivScrollToTop.visibility == View.GONE) {
                dataBinding.ivScrollToTop.show()
            }
        } else {
            if (dataBinding.ivScrollToTop.visibility == View.VISIBLE) {
                dataBinding.ivScrollToTop.hide()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_ops_category

    override fun getPageAnalytics(): ETLocation =
        ETLocation(Page.PageName.OpsCategoryMerchantBrandList)
}
