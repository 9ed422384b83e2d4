/*
 * Shows the user's vouchers in a pull-to-refresh list and switches between the list, an empty
 * panel and an error panel inside the brv_empty container. initViewBinding puts the view model
 * into the binding and builds the adapter with a click listener that reports analytics and opens a
 * detail dialog or the voucher's link. It also subscribes to hasMore and viewState. hasMore
 * toggles load-more, and viewState picks which panel is visible. initView calls autoRefresh, and
 * the error panel's retry button calls autoRefresh again.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher

import app.promotion.voucher.VoucherItemAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.gone
import com.briretia.core.utils.visible
import com.briretia.core.view.CommonRefreshHeader
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.briretia.paylater.widget.LoadMoreFooter
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.dylanc.loadinghelper.ViewType
import app.databinding.MyVoucherBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.promotion.voucher.VoucherItemProvider
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/vouchers")
class MyVoucherActivity : MyVoucherBaseActivity<MyVoucherBinding>() {

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    private val viewModel: MyVoucherViewModel by viewModels()

    /**
     * Makes the status bar transparent and lets content draw under it. From API 23 the
     * light-status-bar flag is used, below that layout-stable. It returns false without reading
     * any argument.
     */
    override fun consumeArguments(savedInstanceState: Bundle?): Boolean {
        window.decorView?.apply {
            // Plain assignment replaces whatever flags the decor view already had rather than
            // adding to them.
            systemUiVisibility =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initViewBinding(dataBinding: MyVoucherBinding) {
        dataBinding.viewModel = viewModel
        val adapter = VoucherItemAdapter(
            object : VoucherItemProvider.OnVoucherActionListener {
                override fun onInfoClick(position: Int, vo: VoucherVO) {
                    // merchantBrandIdList is the merchant ids joined by commas, with a null id
                    // written as empty. For example, ids "a", null, "c" give "a,,c". A null
                    // merchant list puts null in the map.
                    EventReporter.track(
                        ActionOuterClass.Action.VoucherDetailClick,
                        map = mapOf(
                            "voucherId" to vo.voucher.voucherId,
                            "merchantBrandIdList" to vo.voucher.merchants?.joinToString(",") { it.id ?: "" }
                        )
                    )
                    VoucherDetailDialogFragment.show(
                        this@MyVoucherActivity.supportFragmentManager,
                        vo.voucher,
                        ETLocation(Page.PageName.MyVouchers, null)
                    )
                }

                // Sends the campaign-click event with the same voucher fields as the detail click.
                // It then opens the voucher's link only when one is set.
                override fun onCheckClick(position: Int, vo: VoucherVO) {
                    EventReporter.track(
                        ActionOuterClass.Action.VoucherCampaignClick,
                        map = mapOf(
                            "voucherId" to vo.voucher.voucherId,
                            "merchantBrandIdList" to vo.voucher.merchants?.joinToString(",") { it.id ?: "" }
                        ),
                        isCompatibility = true
                    )
                    vo.voucher.link?.let {
                        // The link is handled on Dispatchers.IO in lifecycleScope, so the work is
                        // cancelled if the activity is destroyed first.
                        lifecycleScope.launch(Dispatchers.IO) {
                            deepLinkHandler.handleUrlString(it)
                        }
                    }
                }

                // Card and action clicks are accepted but do nothing on this screen.
                override fun onCardClick(position: Int, vo: VoucherVO) {
                }

                override fun onActionClick(position: Int, vo: VoucherVO) {
                }
            }
        )

        dataBinding.refreshLayout.setRefreshHeader(CommonRefreshHeader(this))
        dataBinding.refreshLayout.setRefreshFooter(LoadMoreFooter(this))
        dataBinding.recyclerView.adapter = adapter
        // Both observers are bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.hasMore.observe(this) { onRefreshingChanged(dataBinding, it) }
        viewModel.viewState.observe(this) { onViewTypeChanged(this, dataBinding, it) }
        dataBinding.titleBarOverlap.setBackClickListener {
            finish()
        }
        dataBinding.titleBarOverlap.setActionButtonClickListener {
            EventReporter.track(ActionOuterClass.Action.VoucherHistoryClick)
            val path = "/path/vouchers/history"
            Logger.log("navigationTo $path")
            // Goes to the voucher history route with no context passed.
            ARouter.getInstance().build(path).navigation(null)
        }
        // Opens the generic web view route. The WebViewActivity arguments object carries the
        // country config's getZendesk() value and a localized title under the key "arguments".
        dataBinding.voucherFAQ.setOnClickListener {
            EventReporter.track(ActionOuterClass.Action.VoucherFAQClick)
            val path = "/path/webview"
            Logger.log("navigator $path")
            val postcard = ARouter.getInstance().build(path)
            postcard.withObject(
                "arguments",
                WebViewActivity.Companion.Arguments(
                    AppBridge.instance.countryConfig.getZendesk(),
                    getString(R.string.how_use_voucher_web_title)
                )
            ).navigation()
        }
    }

    override fun initView() {
        dataBinding.refreshLayout.autoRefresh()
    }

    override fun getLayoutId(): Int = R.layout.activity_my_voucher

    private fun onRetryClick(retryClick: () -> Unit, v: View) {
        retryClick()
    }

    /**
     * Load-more is enabled only while the view model reports more pages. At the end of the list
     * the footer pull is switched off.
     */
    private fun onRefreshingChanged(dataBinding: MyVoucherBinding, hasMore: Boolean) {
        dataBinding.refreshLayout.setEnableLoadMore(hasMore)
    }

    /**
     * CONTENT shows the list and hides brv_empty, ERROR shows the error panel with a retry that
     * refreshes, and EMPTY shows the blank-voucher animation. Null and any other type, such as
     * loading, leave the views as they are.
     */
    private fun onViewTypeChanged(
        activity: MyVoucherActivity,
        dataBinding: MyVoucherBinding,
        viewType: ViewType?
    ) {
        when (viewType) {
            ViewType.CONTENT -> {
                activity.dataBinding.recyclerView?.let {
                    it.visible()
                    // brv_empty is looked up by id and may be absent, so hiding it is null-safe.
                    activity.findViewById<ViewGroup?>(R.id.brv_empty)?.gone()
                }
            }

            ViewType.ERROR -> showErrorState { dataBinding.refreshLayout.autoRefresh() }
            ViewType.EMPTY -> {
                showEmptyState(R.raw.anim_blank_voucher, getString(R.string.empty_voucher_hint))
            }

            else -> Unit
        }
    }

    /**
     * Shows brv_empty, hides its loading_layout and empty_layout, and makes error_layout visible
     * with bt_retry wired to retryClick. The recycler view is hidden so only the error panel
     * shows. The ids decide what appears, whatever the local names say.
     */
    private fun showErrorState(
        retryClick: () -> Unit
    ) {
        val brvEmpty = findViewById<ViewGroup>(R.id.brv_empty)
        brvEmpty?.visible()
        val loadingView = brvEmpty?.findViewById<View>(R.id.loading_layout)
        val errLayout = brvEmpty?.findViewById<View>(R.id.empty_layout)
        val emptyLayout = brvEmpty?.findViewById<View?>(R.id.error_layout)
        loadingView?.gone()
        errLayout?.gone()
        emptyLayout?.apply {
            visible()
            // Each call re-sets the listener, so a repeated error state replaces the earlier retry
            // action rather than stacking them.
            findViewById<View>(R.id.bt_retry).setOnClickListener {
                onRetryClick(retryClick, it)
            }
        }
        dataBinding.recyclerView?.gone()
    }

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.MyVouchers, null)
    }

    /**
     * The viewType parameter is a raw animation resource id, for example R.raw.anim_blank_voucher.
     * Inside brv_empty it hides loading_layout and error_layout and shows empty_layout with the
     * given text and animation playing.
     */
    private fun showEmptyState(viewType: Int, text: String) {
        val brvEmpty = findViewById<ViewGroup?>(R.id.brv_empty)
        brvEmpty?.visible()
        val loadingView = brvEmpty?.findViewById<View?>(R.id.loading_layout)
        val emptyLayout = brvEmpty?.findViewById<View?>(R.id.empty_layout)
        val errLayout = brvEmpty?.findViewById<View?>(R.id.error_layout)
        loadingView?.gone()
        emptyLayout?.apply {
            visible()
            findViewById<TextView>(R.id.emptyText).text = text
            findViewById<LottieAnimationView>(R.id.emptyImage).apply {
                setAnimation(viewType)
                playAnimation()
            }
        }
        errLayout?.gone()
        // The list is hidden so the empty panel is the only content visible.
        dataBinding.recyclerView?.gone()
    }
}
