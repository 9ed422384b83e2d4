/*
 * Base screen shown after a successful payment; subclasses supply the identifiers, description
 * text, view model and OK action, and this class builds a two-column promo grid, analytics and a
 * header-driven fade of the message. initViewBinding copies the subclass values into the view
 * model, observes promoItems and builds the grid and exposure helper; initData then calls
 * fetchPromos, and each non-empty list is pushed to the adapter followed by an exposure report.
 * The adapter's page callback writes bannerIndex, which the exposure helper reads to choose the
 * banner reported as shown. onDataChanged needs the adapter and eventHelper that initRecyclerView
 * assigns.
 */
package com.briretia.paylater.moudle.payment.result

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.commonbiz.network.RecommendedMerchantBrand
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.debounceClick
import com.briretia.core.utils.dp
import com.briretia.core.utils.setGoneIf
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.payment.result.ui.adapter.GridSpacingItemDecoration
import com.briretia.paylater.moudle.payment.result.ui.adapter.PaymentResultAdapter
import com.briretia.paylater.moudle.payment.result.ui.viewModel.BasePaymentResultViewModel
import com.briretia.paylater.widget.behavior.HeaderViewBehavior
import app.databinding.PaymentResultBinding
import exposure.MerchantExposureHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass.Action
import scroll.HeaderScrollListener

abstract class BasePaymentSuccessActivity : BaseBindingActivity<PaymentResultBinding>() {

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    private lateinit var eventHelper: MerchantExposureHelper
    /**
     * Last position passed to the adapter's second callback; starts at 0 and selects the banner
     * item reported by onBannerShow.
     */
    private var bannerIndex = 0

    /**
     * Lazy, so createViewModel runs once, on first use in initViewBinding.
     */
    private val viewModelIm: BasePaymentResultViewModel by lazy { createViewModel() }
    private lateinit var adapter: PaymentResultAdapter

    protected abstract fun getPageId(): String?

    protected abstract fun getPageName(): String

    protected abstract fun getSource(): String

    protected abstract fun getDescription(): String

    protected abstract fun createViewModel(): BasePaymentResultViewModel

    protected abstract fun setupExtraViews()

    protected abstract fun onOkClick()

    override fun getLayoutId(): Int =
        R.layout.activity_base_payment_success

    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            val spanCount = 2
            // The 16dp value is passed as both the top and bottom spacing; 20dp goes between the
            // two columns.
            val topAndBottomSpace = 16.dp
            val centerSpace = 20.dp

            val layoutManager = GridLayoutManager(this@BasePaymentSuccessActivity, spanCount)
            this.layoutManager = layoutManager
            val decorator = GridSpacingItemDecoration(topAndBottomSpace, topAndBottomSpace, centerSpace, spanCount)
            addItemDecoration(decorator)

            val adapter = PaymentResultAdapter(
                { url, name ->
                    EventReporter.track(
                        action = Action.BannerClick,
                        map = mapOf("bannerName" to name, "URL" to url),
                        isCompatibility = true
                    )
                    // Launched on the IO dispatcher in lifecycleScope, so the deep-link call is
                    // off the main thread and is cancelled with the activity.
                    lifecycleScope.launch(Dispatchers.IO) {
                        deepLinkHandler.handleUrlString(url)
                    }
                },
                { position->
                    bannerIndex = position
                },
                { merchantId, merchantFollow ->
                    EventReporter.track(Action.CurrentMerchantBrandClick)
                    // The brand click is tracked on every call; the follow event is added only
                    // when merchantFollow is true.
                    if(merchantFollow){
                        EventReporter.track(action = Action.CurrentMerchantBrandFollowClick, isCompatibility = true)
                    }
                    Logger.i("navigator /path/NewMerchantHomePageActivity")
                    ARouter.getInstance().build("/path/NewMerchantHomePageActivity")
                        .withString("merchantBrandId",merchantId)
                        .withBoolean("MerchantBrandFollow",merchantFollow).navigation()
                },
            )
            // getOrNull returns null for a position outside the data, and the is-check skips items
            // that are not RecommendedMerchantBrand, so both cases fall through without tracking
            // or navigating.
            adapter.setOnItemClickListener { thisAdapter, _, position ->
                val item = thisAdapter.data.getOrNull(position)
                if (item is RecommendedMerchantBrand) {
                    EventReporter.track(
                        action = Action.MerchantBrandClick,
                        map = eventHelper.buildMerchantBrandParams(item),
                        isCompatibility = true
                    )
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Brands flagged with an empty online outlet open actionUrl2; all others
                        // open actionUrl.
                        val link = if (item.hasEmptyOnlineOutlet) {
                            item.actionUrl2
                        } else {
                            item.actionUrl
                        }
                        deepLinkHandler.handleUrlString(link)
                    }
                }
            }

            dataBinding.titleView.text = getDescription()

            // Sets both the activity field, which onDataChanged and eventHelper use, and the
            // RecyclerView's own adapter.
            this@BasePaymentSuccessActivity.adapter = adapter
            this.adapter = adapter

            // Built after the adapter is attached; onBannerShow tracks nothing when bannerIndex is
            // outside the list it receives.
            eventHelper = MerchantExposureHelper(
                recyclerView = this@apply,
                adapter = this@BasePaymentSuccessActivity.adapter,
                lifecycleCoroutineScope = lifecycleScope ,
                onBannerShow = {
                    val item = it.getOrNull(bannerIndex)
                   item?.let { banner->
                       EventReporter.track(
                           action = Action.BannerShow,
                           map = mapOf("bannerName" to banner.title, "URL" to banner.actionUrl)
                       )
                   }

                },
                analyticsTracker = buildPageAnalytics()
            )
        }
    }

    /**
     * An empty list keeps the previous adapter contents and only hides buttonLayout; a non-empty
     * list replaces the data and then reports exposures.
     */
    private fun onDataChanged(list: List<Any>) {
        if (list.isNotEmpty()) {
            adapter.setList(list)
            eventHelper.reportExposures()
        }
        with(dataBinding.buttonLayout) {
            setGoneIf(list.isEmpty())
        }
    }

    override fun initViewBinding(binding: PaymentResultBinding) {
        with(binding) {
            viewModel = viewModelIm
            viewModelIm.apply {
                // A null page id is stored as an empty string.
                merchantId = getPageId() ?: ""
                countryCode = getSource()
                orderId = getPageName()

                promoItems.observe(this@BasePaymentSuccessActivity) {
                    onDataChanged(it)
                }
            }

            initRecyclerView()

            messageView.text = getDescription()

            // OKClick is tracked before the subclass action runs.
            retryButton.debounceClick {
                EventReporter.track(Action.OKClick)
                onOkClick()
            }
            setupExtraViews()
            // Fade the message in once the header has scrolled past the title
            val layoutParams = detailLayout.layoutParams
            // Both casts are safe casts, so if detailLayout has no HeaderViewBehavior, no listener
            // is set and messageView keeps its current alpha.
            val behavior = (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? HeaderViewBehavior
            behavior?.listener = (
                object : HeaderScrollListener {
                    override fun onOffsetChanged(offset: Int) {
                        if (collapseOffset == -1) {
                            // Computed once, on the first offset event, after layout. Example:
                            // titleView.top 200, messageView.top 40, height 60, lineHeight 20
                            // gives 200 - 40 - (60 - 20) / 2 = 140.
                            collapseOffset = titleView.top - messageView.top - (messageView.height - messageView.lineHeight) / 2
                        }
                        // The offset turns negative as the header scrolls up, so the message stays
                        // fully transparent until the scroll passes collapseOffset, then appears
                        // at full opacity with no gradual fade.
                        messageView.alpha = if (-offset < collapseOffset) 0f else 1f
                    }

                    override fun onDragStart() {
                    }

                    // Rows revealed by a fling are reported once the fling has stopped.
                    override fun onFlingEnd() {
                        eventHelper.reportExposures()
                    }
                }
            )
        }
    }

    /**
     * The result is delivered through the promoItems observer set up in initViewBinding.
     */
    override fun initData() {
        viewModelIm.fetchPromos()
    }

    /**
     * -1 means not yet measured; onOffsetChanged replaces it with the pixel distance on its first
     * call.
     */
    var collapseOffset = -1

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older versions take
        // SYSTEM_UI_FLAG_LAYOUT_STABLE instead.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView?.systemUiVisibility = flag
        // A transparent status bar lets the full-screen layout show through behind it.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }
}
