/*
 * Builds a merchant brand page. It reads the brand id from the intent, asks
 * MerchantHomePageV2ViewModel to fetch the brand, and binds the LiveData results into a collapsing
 * header, a RecyclerView of reward modules, a tabbed content area and a bottom bar for shopping
 * online and vouchers. initViewBinding wires the views, the adapter and the scroll behavior.
 * initData then builds the visibility tracker, registers the observers and starts the fetch, so it
 * needs multiTypeAdapter from initViewBinding. Scrolling the header fades in the title bar and
 * switches the status bar icons, while pulling down stretches the cover image. Follow, voucher
 * claim, in-store and promotion card actions go through the view model or deep links and report
 * analytics events.
 */
package com.briretia.paylater.moudle.merchant.ui

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.flutter.FlutterUrlRouter
import com.briretia.commonbiz.network.CashbackInfo
import com.briretia.commonbiz.network.Deals
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.network.MerchantBrandV3
import com.briretia.commonbiz.network.PointsCampaign
import com.briretia.commonbiz.network.RewardCenterCampaign
import com.briretia.commonbiz.network.Voucher
import com.briretia.commonbiz.network.VoucherClaimResult
import com.briretia.commonbiz.network.VoucherWrapper
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.onFailureResource
import com.briretia.core.network.vo.onLoadingResource
import com.briretia.core.network.vo.onErrorData
import com.briretia.core.network.vo.onSuccessData
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.awaitLayout
import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import com.briretia.core.utils.dp
import com.briretia.core.utils.gone
import com.briretia.core.utils.screenWidth
import com.briretia.core.utils.setPaddingPx
import com.briretia.core.utils.typefaceOf
import com.briretia.core.utils.visible
import com.briretia.core.utils.visibleOrGone
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.inspiration.SkuPriceAlertDialog
import com.briretia.paylater.moudle.merchant.MerchantHomePageContentObserveEventHelper
import com.briretia.paylater.moudle.merchant.ui.adapter.MerchantDetailAdapter
import com.briretia.paylater.moudle.merchant.ui.adapter.RewardsListAdapter
import com.briretia.paylater.moudle.merchant.ui.viewModel.MerchantHomePageV2ViewModel
import com.briretia.paylater.moudle.promotion.ui.voucher.VoucherAvailableDialog
import com.briretia.paylater.utils.FollowStateButton
import com.briretia.paylater.widget.MerchantBottomBar
import com.briretia.paylater.widget.behavior.HeaderViewBehavior
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import app.databinding.MerchantHomePageV3Binding
import databinding.MerchantHomePageTopContentBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import scroll.HeaderScrollListener
import flutter.bridge.NavigationRequest
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page
import app.home.provider.RewardPagerProvider
import app.home.provider.TabsProvider
import app.home.provider.MerchantDividerItem
import utils.ClampUtils
import logging.Timber

@Route(path = "/path/NewMerchantHomePageActivity")
class MerchantHomePageV3Activity : GeneratedMerchantHomePageActivity<MerchantHomePageV3Binding>() {
    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    @Inject
    lateinit var appsFlyer: AppsFlyerTracker

    /**
     * Set only in initData. onScrollToTop reads it, and reading this lateinit before initData
     * throws.
     */
    private lateinit var merchantHomePageContentObserveEventHelper: MerchantHomePageContentObserveEventHelper

    /**
     * Inflated standalone in initViewBinding and added as the adapter's header view. bindData,
     * setDescriptionExpanded and loadHeaderImages with enableFilter true all read it, so it must
     * be inflated first.
     */
    lateinit var headerDataBinding: MerchantHomePageTopContentBinding

    /**
     * Registered in initViewBinding and null before that. showPermissionRequest passes it on as it
     * is.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * One-shot flag from the MerchantBrandFollow extra. The first bindData after launch follows
     * the brand if it is not yet a favorite, then clears the flag.
     */
    private var followFromIntent: Boolean = false
    private lateinit var multiTypeAdapter: MerchantDetailAdapter
    /**
     * Built by onContentListChanged for each non-empty tab list, and null when no tabs arrived.
     * onScrollToTop asks it to refresh its current fragment.
     */
    private var contentAdapter: TabsProvider? = null
    private val viewModel: MerchantHomePageV2ViewModel by viewModels()
    /**
     * Filled in initViewBinding from the serialized brand's id, else from the merchantBrandId
     * string extra, else empty. Every fetch, follow call and event uses it.
     */
    var merchantBrandId: String = ""

    /**
     * lazy defers the read of the lateinit globalConfigUtil until first use. Every header measure
     * below depends on this value.
     */
    private val statusBarHeight by lazy { globalConfigUtil.refreshInterval }
    /**
     * The header keeps a 280:375 ratio to the screen width. A 1080 px wide screen gives 1080 * 280
     * / 375 = 806.4, truncated to 806.
     */
    private val headerHeight = (screenWidth * 280f / 375).toInt()
    /**
     * The upward header scroll distance at which the title bar starts to fade in. With
     * headerHeight 806, statusBarHeight 72 and 68.dp at 204, it is 530.
     */
    private val transitionStartHeight by lazy { headerHeight - statusBarHeight - 68.dp }
    /**
     * The scroll distance past transitionStartHeight over which the title bar alpha goes from 0 to
     * 1.
     */
    private val scrollRange = 24.dp
    /**
     * The top offset handed to the content visibility tracker in initData: the status bar height
     * plus 44.dp.
     */
    private val eventTopOffset by lazy { statusBarHeight + 44.dp }
    private val smallPadding = 8.dp
    private val mediumPadding = 12.dp

    /**
     * Pull-down feedback for the refresh layout. The dragged offset, capped at maxHeaderOffset,
     * lengthens and scales the cover image and moves the whole coordinator layout down by the same
     * amount.
     */
    private val headerRefreshListener = object : SimpleMultiListener() {
        override fun onHeaderMoving(
            refreshHeader: RefreshHeader?,
            isDragging: Boolean,
            percent: Float,
            offset: Int,
            height: Int,
            extendHeight: Int
        ) {
            // A drag past maxHeaderOffset is held at maxHeaderOffset, so the image grows by at
            // most that much.
            scrollOffset = if (offset > maxHeaderOffset) maxHeaderOffset else offset
            dataBinding.imageEnd.layoutParams.height = scrollOffset + headerHeight
            dataBinding.imageEnd.requestLayout()
            // The scale grows with the drag but never falls below 1. With headerHeight 806 and
            // scrollOffset 100 it is 906 / 806, about 1.124; a negative offset gives 1.
            val scale = kotlin.math.max((headerHeight + scrollOffset).toFloat() / headerHeight, 1f)
            dataBinding.imageEnd.scaleX = scale
            dataBinding.imageEnd.scaleY = scale
            // Moves the page content by the same offset, so it stays directly under the stretched
            // image.
            dataBinding.coordinatorLayout.translationY = scrollOffset.toFloat()
        }
    }

    /**
     * A follower count of 0 shows the new_voucher string plus an exclamation mark in bold red at
     * 14.dp. Any other count, say 1200, shows 1200 in bold dark grey at 14.dp, then a space, then
     * the general_follow string in regular 12.dp. Each style call applies to the segment appended
     * just before it.
     */
    private fun buildFollowerText(count: Int): CharSequence {
        val bold = typefaceOf("bold")
        if (count == 0) {
            return SpanUtils.with(null)
                .append(ResourceUtils.getString(R.string.new_voucher) + "!")
                .setTypeface(bold)
                .setFontSize(14.dp)
                .setForegroundColor(ResourceUtils.getColor(R.color.bright_red))
                .create()
        }
        val regular = typefaceOf("regular")
        return SpanUtils.with(null)
            .append(count.toString())
            .setTypeface(bold)
            .setFontSize(14.dp)
            .setForegroundColor(ResourceUtils.getColor(R.color.dark_grey))
            .append(" ")
            .append(ResourceUtils.getString(R.string.general_follow))
            .setTypeface(regular)
            .setFontSize(12.dp)
            .create()
    }

    /**
     * Runs only when the online merchant has an action URL. The URL goes to the deep link handler,
     * and a ViewOnWebsiteClick event carries the brand id, the outlet id and the URL.
     */
    private fun onViewWebsiteClick2(v: MerchantBrandV3) {
        v.onlineMerchant?.actionUrl?.let {
            handleActionUrl(it)
            val extra = mapOf(
                "merchantBrandId" to merchantBrandId,
                "outletId" to (v.onlineMerchant!!.id),
                "targetURL" to (it)
            )
            EventReporter.track(
                ActionOuterClass.Action.ViewOnWebsiteClick,
                map = extra,
                isCompatibility = true
            )
        }
    }

    /**
     * Each LiveData is tied to this activity's lifecycle. The view model's status, brand, module
     * list and content tabs each feed one handler below.
     */
    private fun observeViewModel() {
        viewModel.status.observe(this) { onLoadingStateChanged(it) }
        viewModel.merchantBrand.observe(this) { onMerchantBrandLoaded(it) }
        viewModel.moduleItems.observe(this) { onRewardsChanged(it?.toMutableList()) }
        viewModel.contentTabsLive.observe(this) { onContentListChanged(it) }
    }

    /**
     * Switches page visibility by the integer status from the view model. Values other than 0 to
     * 3, and null, leave the views as they are.
     */
    private fun onLoadingStateChanged(state: Int?) {
        when (state) {
            // Status 0 hides the content and shows the footer binding with its shimmer running.
            0 -> {
                dataBinding.refreshLayout.gone()
                dataBinding.headerBinding.root.gone()
                dataBinding.footerBinding.root.visible()
                dataBinding.groupContent.gone()
                dataBinding.footerBinding.shimmer.startShimmer()
            }

            // Status 1 stops the shimmer and shows the refresh layout. groupContent is left alone
            // here, because updateBottomBar decides it.
            1 -> {
                dataBinding.footerBinding.shimmer.stopShimmer()
                dataBinding.footerBinding.root.gone()
                dataBinding.headerBinding.root.gone()
                dataBinding.refreshLayout.visible()
            }

            // Status 2 shows the header binding, with tvTitle wired to refetch the brand.
            2 -> {
                dataBinding.footerBinding.shimmer.stopShimmer()
                dataBinding.footerBinding.root.gone()
                dataBinding.groupContent.gone()
                dataBinding.refreshLayout.gone()
                dataBinding.headerBinding.root.visible()
                dataBinding.headerBinding.tvTitle.setOnClickListener { onRetryClick(it) }
            }

            // Status 3 reuses the same header binding but swaps in the ic_caution icon, hides
            // tvDesc and turns tvTitle into a back button. These changes persist, since branch 2
            // sets only the click listener.
            3 -> {
                dataBinding.footerBinding.shimmer.stopShimmer()
                dataBinding.footerBinding.root.gone()
                dataBinding.groupContent.gone()
                dataBinding.refreshLayout.gone()
                dataBinding.headerBinding.root.visible()
                dataBinding.headerBinding.ivEnd.imageTintList = null
                dataBinding.headerBinding.ivEnd.setImageResource(R.drawable.ic_caution)
                dataBinding.headerBinding.tvDesc.gone()
                ResourceUtils.setTopOffset(dataBinding.headerBinding.tvSubtitle, 18.dp)
                // The view model's disabledMessage is used first; the generic error string is used
                // when it is null.
                dataBinding.headerBinding.tvSubtitle.text = viewModel.disabledMessage
                    ?: ResourceUtils.getString(R.string.inspiration_something_went_wrong)
                dataBinding.headerBinding.tvTitle.text =
                    ResourceUtils.getString(R.string.cash_go_back)
                dataBinding.headerBinding.tvTitle.setOnClickListener { onNetErrorBackClick(it) }
            }
        }
    }

    /**
     * A null list leaves the adapter as it is. Each non-null emission replaces the adapter's whole
     * list.
     */
    private fun onRewardsChanged(list: MutableList<Any>?) {
        list?.let {
            // The list from the LiveData is changed in place. A white MerchantDividerItem goes in at
            // position 0 before it is handed to the adapter.
            list.add(
                0,
                MerchantDividerItem(ResourceUtils.getColor(R.color.white))
            )
            multiTypeAdapter.setList(list)
        }
    }

    /**
     * A non-empty list builds a fresh TabsProvider and binds it by hand, outside any RecyclerView.
     * Its layout is inflated into frameContainer, the col_main view is wrapped in a
     * BaseViewHolder, and convert receives the whole list. An empty or null list hides
     * frameContainer, and the non-empty branch never makes it visible again.
     */
    private fun onContentListChanged(list: List<Any>?) {
        if (!list.isNullOrEmpty()) {
            val tabsProvider = TabsProvider(merchantBrandId)
            inflateContentLayout(tabsProvider.layoutId)
            val holder = BaseViewHolder(findViewById<View>(R.id.col_main))
            tabsProvider.onViewHolderCreated(holder, 999)
            tabsProvider.convert(holder, list)
            // Posted so the indicator container has been laid out and has a real height when it is
            // read.
            holder.itemView.post { adjustIndicatorPadding(holder) }
            contentAdapter = tabsProvider
        } else {
            dataBinding.frameContainer.gone()
        }
    }

    /**
     * Keeps the tab indicator in view at the bottom. HeaderViewBehavior retains indicatorHeight,
     * and the content view gets the same bottom padding. contentLayout must carry
     * CoordinatorLayout params or the cast throws; any other behavior type makes this a no-op.
     */
    private fun adjustIndicatorPadding(holder: BaseViewHolder) {
        val indicatorHeight = holder.getView<View>(R.id.indicator_container).height
        val params = dataBinding.contentLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as? HeaderViewBehavior
        behavior?.retainHeight = indicatorHeight
        val contentView = behavior?.findContentView(dataBinding.coordinatorLayout)
        contentView?.setPadding(0, 0, 0, behavior?.retainHeight ?: 0)
    }

    /**
     * Clears earlier content first, so a second tab list replaces the inflated layout instead of
     * stacking a second copy.
     */
    private fun inflateContentLayout(layoutId: Int) {
        dataBinding.frameContainer.removeAllViews()
        View.inflate(this, layoutId, dataBinding.frameContainer)
    }

    /**
     * Opens the offline outlets page through the Flutter router, with the brand id passed as
     * merchantId. Every in-store path that is not diverted to location settings ends here.
     */
    private fun openOfflineOutlets() {
        val request = NavigationRequest.Builder()
            .setPath("/path/merchant/offline_outlets")
            .addArgument("merchantId", merchantBrandId)
            .build()
        router.openPageByUrl(request)
    }

    /**
     * The line count of the collapsed description. bindData compares the laid-out line count
     * against it.
     */
    val collapsedMaxLines = 1
    /**
     * Null until bindData first collapses the description. While it is null, toggleDescription
     * does nothing, so a description that fits keeps its initial state.
     */
    private var descriptionExpanded: Boolean? = null

    /**
     * Applies one state to the description, the tag boxes and the toggle controls. Expanding shows
     * tvShowLess with its padding and reports MerchantDescriptionMoreClick. Collapsing shows
     * ivShowMore with mediumPadding on every side and reports nothing.
     */
    private fun setDescriptionExpanded(expanded: Boolean) {
        descriptionExpanded = expanded
        headerDataBinding.tvMerchantStoreDescription.maxLines = if (expanded) Int.MAX_VALUE else collapsedMaxLines
        headerDataBinding.flTags.layoutBoxes(!expanded)
        if (expanded) {
            headerDataBinding.tvShowLess.visible()
            headerDataBinding.ivShowMore.gone()
            headerDataBinding.tvShowLess.setPaddingPx(
                0,
                smallPadding,
                mediumPadding,
                smallPadding
            )
            EventReporter.track(
                ActionOuterClass.Action.MerchantDescriptionMoreClick,
                map = mapOf("merchantBrandId" to merchantBrandId)
            )
        } else {
            headerDataBinding.ivShowMore.visible()
            headerDataBinding.tvShowLess.gone()
            headerDataBinding.ivShowMore.setPaddingPx(
                mediumPadding,
                mediumPadding,
                mediumPadding,
                mediumPadding
            )
        }
    }

    /**
     * A location-off prompt that can only be closed by its buttons, not by touching outside.
     * Confirm starts an Intent with the given settings action; cancel does nothing.
     */
    private fun showGotoPermission(
        settingsAction: String,
    ) {
        CommonPopup.Builder(this)
            .setTitle("Location services is off")
            .setContent(ResourceUtils.getString(R.string.confirm_order_open_settings_content))
            .setConfirmText(ResourceUtils.getString(R.string.goto_settings))
            .setGravity(Gravity.CENTER_HORIZONTAL)
            .setTouchOutsideDismiss(false)
            .setCancelText(ResourceUtils.getString(R.string.not_now))
            .setCancelListener {
            }
            .setConfirmListener {
                startActivity(Intent(settingsAction))
            }
            .show(this)
    }

    /**
     * openOfflineOutlets is its only user in this class.
     */
    private val router = FlutterUrlRouter()

    /**
     * Runs the deep link on Dispatchers.IO inside lifecycleScope, so it is cancelled with the
     * activity. A null URL is handed through as it is.
     */
    private fun handleActionUrl(actionUrl: String?) {
        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            deepLinkHandler.handleUrlString(actionUrl)
        }
    }

    // The dialog for checkPermissionIfNeed's service and permission errors; the reason picks the settings page.
    fun showLocationServiceDialog(reason: String) {
        CommonPopup.Builder(this)
            .setTitle("Location services is off")
            .setContent(ResourceUtils.getString(R.string.confirm_order_open_settings_content))
            .setConfirmText(ResourceUtils.getString(R.string.goto_settings))
            .setCancelText(ResourceUtils.getString(R.string.not_now))
            .setCancelListener(LocationCancelAction)
            .setConfirmListener(OpenPermissionSettingsAction(reason, this))
            .show(this)
    }

    /**
     * Public entry that goes straight to the system permission request.
     */
    fun requestLocationPermission() = showPermissionRequest()

    /**
     * Uses the launcher from initViewBinding. On grant it opens the outlets and reports an
     * authorized result; the denial callback is empty.
     */
    private fun showPermissionRequest() {
        LocationCompat.launchPermissionRequest(permissionLauncher, {
            openOfflineOutlets()
            val extra = mapOf("type" to "location", "result" to "authorized")
            EventReporter.track(
                ActionOuterClass.Action.AuthorizationResult,
                statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                map = extra
            )
        }) {
        }
    }

    /**
     * Opens the voucher dialog with the given vouchers. size is the count captured when the bottom
     * bar was built, and it is reported as availableVoucherNum.
     */
    private fun showAvailableVouchers(vouchers: List<Voucher>, size: Int) {
        VoucherAvailableDialog.show(supportFragmentManager, vouchers)
        EventReporter.track(
            ActionOuterClass.Action.AvailableVoucherNumClick,
            map = mapOf(
                "merchantBrandId" to merchantBrandId,
                "availableVoucherNum" to size.toString()
            )
        )
    }

    /**
     * Places the voucher tip by the bottom bar's current view type, so it must run after
     * updateBottomBar. VOUCHER_ONLY centers the tip over ll_bottom_bar, SHOP_ONLINE_AND_VOUCHER
     * pins it to the parent end with a 16.dp margin, and any other type hides it. A click on the
     * tip hides it in either placement.
     */
    private fun updateVoucherTip() {
        when (dataBinding.bottomBar.viewType) {
            MerchantBottomBar.ViewType.VOUCHER_ONLY -> {
                dataBinding.subtitleView.visible()
                dataBinding.subtitleView.setBackgroundResource(R.drawable.bg_voucher_tip_center)
                (dataBinding.subtitleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = R.id.ll_bottom_bar
                    endToEnd = R.id.ll_bottom_bar
                    bottomToTop = R.id.ll_bottom_bar
                    bottomMargin = (-12).dp
                    marginEnd = 0.dp
                }.also {
                    // Reassigning the params makes the view request a new layout with the changed
                    // constraints.
                    dataBinding.subtitleView.layoutParams = it
                }
                dataBinding.subtitleView.setOnClickListener { onVoucherTipCenterClick(it) }
            }

            MerchantBottomBar.ViewType.SHOP_ONLINE_AND_VOUCHER -> {
                dataBinding.subtitleView.visible()
                dataBinding.subtitleView.setBackgroundResource(R.drawable.bg_voucher_tip_left)
                (dataBinding.subtitleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Unsets the start anchor a VOUCHER_ONLY call may have left, so the tip is
                    // held only by the parent end.
                    startToStart = ConstraintSet.UNSET
                    endToEnd = ConstraintSet.PARENT_ID
                    bottomToTop = R.id.ll_bottom_bar
                    bottomMargin = (-12).dp
                    marginEnd = 16.dp
                }.also {
                    dataBinding.subtitleView.layoutParams = it
                }
                dataBinding.subtitleView.setOnClickListener { onVoucherTipLeftClick(it) }
            }

            else -> {
                dataBinding.subtitleView.gone()
            }
        }
    }

    /**
     * Picks the bar layout from whether the online merchant has a non-empty action URL and how
     * many vouchers there are. A URL with 3 vouchers gives SHOP_ONLINE_AND_VOUCHER with count 3. A
     * URL with none gives SHOP_ONLINE. No URL with 3 gives VOUCHER_ONLY. Neither hides
     * groupContent. The two voucher layouts report AvailableVoucherNumShow on every call,
     * including the rebuild after a claim.
     */
    private fun updateBottomBar(
        v: MerchantBrandV3,
        vouchers: List<Voucher>
    ) {
        val size = vouchers.size
        if (v.onlineMerchant?.actionUrl.isNullOrEmpty().not() && size > 0) {
            dataBinding.groupContent.visible()
            dataBinding.bottomBar.showViewType(
                MerchantBottomBar.ViewType.SHOP_ONLINE_AND_VOUCHER,
                voucherCount = size,
                onShopButtonClick = { onViewWebsiteClick2(v) },
                onVoucherImgClick = { showAvailableVouchers(vouchers, size) },
            )
            EventReporter.track(
                ActionOuterClass.Action.AvailableVoucherNumShow,
                map = mapOf(
                    "merchantBrandId" to merchantBrandId,
                    "availableVoucherNum" to size.toString()
                )
            )
        } else if (v.onlineMerchant?.actionUrl.isNullOrEmpty().not()) {
            dataBinding.groupContent.visible()
            dataBinding.bottomBar.showViewType(
                MerchantBottomBar.ViewType.SHOP_ONLINE,
                voucherCount = size,
                onShopButtonClick = { onViewWebsiteClick2(v) },
            )
        } else if (size > 0) {
            dataBinding.groupContent.visible()
            dataBinding.bottomBar.showViewType(
                MerchantBottomBar.ViewType.VOUCHER_ONLY,
                voucherCount = size,
                onVoucherButtonClick = { showAvailableVouchers(vouchers, size) },
            )
            EventReporter.track(
                ActionOuterClass.Action.AvailableVoucherNumShow,
                map = mapOf(
                    "merchantBrandId" to merchantBrandId,
                    "availableVoucherNum" to size.toString()
                )
            )
        } else {
            dataBinding.groupContent.gone()
        }
    }

    /**
     * The largest pull-down offset the cover image follows.
     */
    val maxHeaderOffset = 100.dp
    /**
     * The last capped pull-down offset, written by headerRefreshListener.
     */
    private var scrollOffset = 0
    /**
     * Loads the cover bitmap and the round logo. The logo always goes to imageFilterEnd, and also
     * to headerDataBinding.ivLogo when enableFilter is true. initViewBinding passes false while
     * headerDataBinding is not yet inflated; bindData passes true.
     */
    private fun loadHeaderImages(imageUrl: String?, logoUrl: String?, enableFilter: Boolean) {
        // Requests made through Glide.with(this) follow the activity's lifecycle.
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .override(com.blankj.utilcode.util.ScreenUtils.getScreenWidth(), -1)
            )
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    dataBinding.imageEnd.setImageBitmap(resource)
                }
            })
        // Both logo targets use the same 0.5 dp black_10 border and circle crop.
        val faceColor = ResourceUtils.getColor(R.color.black_10)
        Glide.with(this)
            .load(logoUrl)
            .transform(
                MultiTransformation(
                    jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation(com.blankj.utilcode.util.ConvertUtils.dp2px(0.5f), faceColor),
                    com.bumptech.glide.load.resource.bitmap.CircleCrop()
                )
            )
            .placeholder(R.drawable.ic_default_avatar)
            .into(dataBinding.imageFilterEnd)
        if (enableFilter) {
            Glide.with(this)
                .load(logoUrl)
                .transform(
                    MultiTransformation(
                        jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation(com.blankj.utilcode.util.ConvertUtils.dp2px(0.5f), faceColor),
                        com.bumptech.glide.load.resource.bitmap.CircleCrop()
                    )
                )
                .placeholder(R.drawable.ic_default_avatar)
                .into(headerDataBinding.ivLogo)
        }
    }

    /**
     * Binds one loaded brand into the bottom bar, the title and the header. It runs on every brand
     * emission and sets the listeners again each time, and it needs headerDataBinding already
     * inflated.
     */
    private fun bindData(
        v: MerchantBrandV3
    ) {
        // Empties the old list object before the brand's vouchers replace it. Later claims append
        // to the new list.
        viewModel.vouchers.clear()
        viewModel.vouchers = v.vouchers.toMutableList()
        updateBottomBar(v, viewModel.vouchers)
        dataBinding.titleView.text = v.displayName
        headerDataBinding.apply {
            tvMerchantStoreName.text = v.displayName

            // 设置文本自适应
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                tvMerchantStoreName,
                14.dp,
                24.dp,
                1,
                TypedValue.COMPLEX_UNIT_PX
            )

            // 设置关注信息
            tvFollowCnt.text = buildFollowerText(v.followerCount)

            // Hidden when the description is null or empty.
            tvMerchantStoreDescription.visibleOrGone(v.description.isNullOrEmpty().not())
            tvMerchantStoreDescription.text = v.description

            val tags = v.tagInfo.allTags
            // The tag box shows only when there are tags, and setItems gets a copy of the list.
            flTags.visibleOrGone(tags.isNotEmpty())
            if (tags.isNotEmpty()) {
                flTags.setItems(tags.toMutableList(), false)
            }
        }

        // Waits for the description's layout so that lineCount and isOverflowed hold real values.
        // This block only ever collapses: a two-line description gives lineCount 2 > 1 and
        // collapses, while one that fits with no tag overflow leaves descriptionExpanded null.
        lifecycleScope.launch {
            headerDataBinding.tvMerchantStoreDescription.awaitLayout()

            // 描述超过行数，或标签溢出且有描述时，默认折叠
            val isTextOverflow = headerDataBinding.tvMerchantStoreDescription.lineCount > collapsedMaxLines
            val isTagsOverflow = headerDataBinding.flTags.isOverflowed
            val hasDescription = !headerDataBinding.tvMerchantStoreDescription.text.isNullOrEmpty()

            if (isTextOverflow || (isTagsOverflow && hasDescription)) {
                setDescriptionExpanded(false)
            }
        }

        // tvShowLess and ivShowMore share one listener that flips the current state.
        val toggle = View.OnClickListener { toggleDescription() }
        headerDataBinding.tvShowLess.setOnClickListener(toggle)
        headerDataBinding.ivShowMore.setOnClickListener(toggle)

        // Loads the images again with the brand from the server, this time into ivLogo as well.
        loadHeaderImages(v.imageUrl, v.logoUrl, true)

        // The in-store row shows only for more than one offline outlet: a count of 2 shows it, and
        // 1 or 0 hide it.
        val offlineCount = v.offlineCount > 1
        headerDataBinding.colInStore.visibleOrGone(offlineCount)
        if (offlineCount) {
            headerDataBinding.tvInStore.text =
                ResourceUtils.getString(R.string.merchant_home_in_store_x, v.offlineCount)
            headerDataBinding.tvDistance.visibleOrGone(v.distance.isNullOrEmpty().not())
            headerDataBinding.tvDistance.text = v.distance
            // A debounced tap checks location first, then reports InStoreClick whichever path
            // checkPermissionIfNeed took.
            ResourceUtils.debounceClick(headerDataBinding.colInStore) {
                checkPermissionIfNeed()
                EventReporter.track(
                    ActionOuterClass.Action.InStoreClick,
                    map = mapOf(
                        "merchantBrandId" to merchantBrandId
                    )
                )
            }
        }

        // A new FollowStateButton wraps tvFollow on each bind. State 2 is used for a favorite
        // brand and state 0 otherwise.
        val followStates = FollowStateButton(headerDataBinding.tvFollow)
        followStates.setState(if (v.isFavorite) 2 else 0)
        // Following happens at once; unfollowing asks for confirmation first.
        ResourceUtils.debounceClick(headerDataBinding.tvFollow, FollowClickHandler(followStates, this))
        // Cleared before acting, so a later brand emission does not follow again. A brand that is
        // already followed is left as it is.
        if (followFromIntent) {
            followFromIntent = false
            if (!v.isFavorite) changeFollowState(followStates)
        }
    }

    /**
     * Skips all work while the button reports it cannot interact. The requested state is the
     * opposite of isFollowing at the time of the call.
     */
    fun changeFollowState(followStates: FollowStateButton) {
        if (followStates.canInteract()) {
            // Collected on the main thread: the handlers update the button and post the follow event.
            lifecycleScope.launch {
                viewModel.toggleFavorite(merchantBrandId, !followStates.isFollowing())
                    .asResourceFlow()
                    .onLoadingResource {
                        markFollowStateLoading(followStates)
                    }
                    .onSuccessData { result ->
                        handleFavoriteResult(result, followStates)
                    }
                    .onErrorData { _, _, message ->
                        handleFavoriteError(followStates, message)
                    }
                    .collect()
            }
        }
    }

    /**
     * Only the AB_TEST_NEARBY_MERCHANT value Branch B checks location. Any other value, a missing
     * config or a missing key opens the outlets directly.
     */
    private fun checkPermissionIfNeed() {
        val abTest = globalConfigUtil.loadCachedConfig()?.abTest
        when (abTest?.get("AB_TEST_NEARBY_MERCHANT")) {
            "Branch B" -> {
                lifecycleScope.launch {
                    // 定位不可用时先引导开启，未处理则直接打开门店列表
                    var handled = false
                    // Both checks run inside one 500 ms timeout. Services off shows the settings
                    // prompt, and a missing permission goes to the overload. When both checks
                    // pass, handled stays false and the outlet list opens.
                    withTimeoutOrNull(500) {
                        if (!LocationCompat.isLocationServiceEnabled(this@MerchantHomePageV3Activity)) {
                            handled = true
                            showGotoPermission(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        } else if (!LocationCompat.hasLocationPermission(this@MerchantHomePageV3Activity)) {
                            handled = true
                            checkPermissionIfNeed(kotlin.jvm.internal.Ref.BooleanRef())
                        }
                    }
                    if (!handled) {
                        openOfflineOutlets()
                    }
                }
            }

            else -> {
                openOfflineOutlets()
            }
        }
    }

    /**
     * promotionType is always REWARDS here, whatever kind of card was tapped, and index is the
     * tapped position.
     */
    private fun trackPromotionCardClick(id: String?, index: Int) {
        EventReporter.track(
            ActionOuterClass.Action.PromotionCardClick,
            map = mapOf(
                "promotionId" to id,
                "promotionType" to "REWARDS",
                "promotionIndex" to index.toString()
            )
        )
    }

    /**
     * Makes the layout draw under a transparent status bar. From Android M on only
     * LAYOUT_FULLSCREEN is set; below M, LAYOUT_STABLE is added.
     */
    override fun consumeArguments(arguments: Bundle?): Boolean {
        // 设置沉浸式状态栏
        val flags = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 0 else View.SYSTEM_UI_FLAG_LAYOUT_STABLE) or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView?.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    /**
     * Wires the views, the adapter and the scroll behavior; initData relies on multiTypeAdapter
     * from here. The location permission launcher is registered first.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initViewBinding(binding: MerchantHomePageV3Binding) {
        permissionLauncher = LocationCompat.registerPermissionLauncher(this)
        appsFlyer.logEvent2(this, "Visit_MerchantBrandHome")
        ResourceUtils.setStatusBarHeight(dataBinding.leftLayout, statusBarHeight)
        // All three back buttons sit below the status bar and go through onBackPressed.
        listOf<View>(
            dataBinding.footerBinding.ivBack,
            dataBinding.headerBinding.ivStart,
            dataBinding.imageFilterStart
        ).forEach { backButton ->
            ResourceUtils.setTopOffset(backButton, statusBarHeight)
            backButton.setOnClickListener { onBackClick(it) }
        }

        // A debounced tap opens the price alert dialog.
        ResourceUtils.debounceClick(dataBinding.imageStart) {
            SkuPriceAlertDialog().show(
                supportFragmentManager,
                "MerchantHomepageActivityDialog"
            )
        }

        // 底部栏布局完成后通知其位置
        if (dataBinding.bottomBar.isLaidOut && !dataBinding.bottomBar.isLayoutRequested) {
            // If the bar is already laid out, its top is sent at once as a fragment result under
            // REQUEST_KEY_MERCHANT_HOMEPAGE.
            supportFragmentManager.setFragmentResult(
                REQUEST_KEY_MERCHANT_HOMEPAGE,
                bundleOf(KEY_VISIBLE_BOTTOM to dataBinding.bottomBar.top)
            )
        } else {
            // Otherwise the first layout pass sends the top, and the listener removes itself so
            // the result is sent only once.
            dataBinding.bottomBar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    supportFragmentManager.setFragmentResult(
                        REQUEST_KEY_MERCHANT_HOMEPAGE,
                        bundleOf(KEY_VISIBLE_BOTTOM to v.top)
                    )
                }
            })
        }

        // A serialized brand from the caller gives an early header before the fetch. Without it,
        // only the id string extra is used, and an empty id is still passed to the fetch.
        val brand = intent.getSerializableExtra("merchantBrandInfomations") as? MerchantBrand
        merchantBrandId = brand?.id
            ?: intent.getStringExtra("merchantBrandId").orEmpty()

        if (brand != null) {
            loadHeaderImages(brand.imageUrl, brand.logoUrl, false)
        }

        // Removed after reading, so a recreated activity, which keeps its intent, does not
        // auto-follow again.
        followFromIntent = intent.getBooleanExtra("MerchantBrandFollow", false)
        intent.removeExtra("MerchantBrandFollow")

        // Adapter callbacks. Primary clicks act only for the value 7. Reward actions go to
        // onRewardClaim. Page changes store the tab index and payload for the visibility tracker.
        // Price warning taps open the alert dialog.
        multiTypeAdapter = MerchantDetailAdapter(
            onPrimaryClick = {
                if (it == 7) {
                    checkPermissionIfNeed()
                    EventReporter.track(
                        ActionOuterClass.Action.InStoreComponentClick,
                        map = mapOf(
                            "merchantBrandId" to merchantBrandId
                        )
                    )
                }
            },
            onItemAction = { index, adapter, item ->
                onRewardClaim(adapter, index, item)
            },
            onPageChangeListenerWithData = object : RewardPagerProvider.OnPageDataListener {
                // The tracker callback in initData reads these two values, so while payload is
                // still null it reports nothing.
                override fun onPageData(viewType: Int, payload: Any) {
                    viewModel.tabIndex = viewType
                    viewModel.payload = payload
                }
            },
            onPriceWarningClick = {
                try {
                    // Exceptions from showing the dialog or from tracking are caught and logged
                    // through Timber.
                    SkuPriceAlertDialog().show(
                        supportFragmentManager,
                        "MerchantHomepagePriceAlertDialog"
                    )
                    EventReporter.track(ActionOuterClass.Action.PricingInfoClick)
                } catch (e: java.lang.Exception) {
                    Timber.c(e)
                }
            },
            onOutletLongClick = CopyOfflineAddressAction
        )

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MerchantHomePageV3Activity)
            adapter = multiTypeAdapter
        }

        // Inflated with no parent so it can become the adapter's header view below.
        headerDataBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.merchant_home_page_top_content,
            null,
            false
        )
        (headerDataBinding.viewTopBg.layoutParams)?.apply {
            // The top background fills the header minus the status bar and 44.dp. With 806, 72 and
            // 44.dp at 132, it is 602.
            this.height = headerHeight - statusBarHeight - 44.dp
        }
        multiTypeAdapter.addHeaderView(headerDataBinding.root)

        // 头部滚动时更新标题栏与状态栏
        (binding.contentLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior.let { behavior ->
            if (behavior is HeaderViewBehavior) {
                // Applies only when contentLayout uses HeaderViewBehavior; with any other behavior
                // the title bar stays as it is.
                behavior.listener = object : HeaderScrollListener {
                    override fun onOffsetChanged(offset: Int) {
                        // Pull-to-refresh is allowed only while the header is not scrolled up,
                        // that is, at offset 0 or more.
                        dataBinding.refreshLayout.setEnableRefresh(offset >= 0)
                        // The offset goes negative as the header scrolls up. With
                        // transitionStartHeight 530 and scrollRange 72, offset -530 gives 0, -566
                        // gives 0.5, and -602 or beyond gives 1.
                        val alpha = ClampUtils.clamp(
                            (-(offset + transitionStartHeight).toFloat() / scrollRange), 0f, 1f
                        )

                        // 更新 UI 元素
                        dataBinding.placeholderLower.alpha = alpha
                        dataBinding.placeholderTop.alpha = alpha
                        dataBinding.titleView.alpha = alpha
                        dataBinding.imageFilterStart.setCrossfade(alpha)

                        // 标题栏显现时使用深色状态栏文字
                        val flags = if (alpha > 0f) {
                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            } else {
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        } else {
                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                0
                            } else {
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        }
                        this@MerchantHomePageV3Activity.window.decorView?.systemUiVisibility = flags
                        // 设置透明状态栏
                        this@MerchantHomePageV3Activity.window.statusBarColor =
                            ContextCompat.getColor(this@MerchantHomePageV3Activity, android.R.color.transparent)

                        // placeholderTop turns white and imageStart appears only once the
                        // indicator is shown and contentLayout's top plus the indicator parent's
                        // top is at or above 0. Otherwise placeholderTop is light and imageStart
                        // hides.
                        dataBinding.placeholderTop.setBackgroundColor(
                            ResourceUtils.getColor(
                                if (dataBinding.magicIndicator.isShown &&
                                    (dataBinding.contentLayout.top + (dataBinding.magicIndicator.parent as View).top) <= 0
                                ) {
                                    dataBinding.imageStart.visible()
                                    R.color.white
                                } else {
                                    dataBinding.imageStart.gone()
                                    R.color.light
                                }
                            )
                        )
                    }

                    // Reaching the top refreshes the current tab fragment and restarts the
                    // visibility tracking.
                    override fun onScrollToTop() {
                        contentAdapter?.refreshCurrentFragment()
                        merchantHomePageContentObserveEventHelper.reset()
                    }

                    override fun onScrollToBottom() {
                    }
                }
            }
        }

        // 下拉仅用于头图缩放，刷新立即结束
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.finishRefresh()
        }
        // Pull-down drives the cover stretch in headerRefreshListener.
        binding.refreshLayout.setOnMultiListener(headerRefreshListener)
    }

    /**
     * Needs multiTypeAdapter from initViewBinding. Builds the visibility tracker, then registers
     * the observers and starts the fetch for merchantBrandId.
     */
    override fun initData() {
        merchantHomePageContentObserveEventHelper = MerchantHomePageContentObserveEventHelper(
            dataBinding.recyclerView,
            multiTypeAdapter,
            lifecycleScope,
            buildPageAnalytics(),
            { _, observeProportion ->
                viewModel.payload?.let {
                    // Maps the payload's class to a promotionType, for example VoucherWrapper to
                    // VOUCHERS and Deals to DEALS. Any other class leaves type and id null, yet
                    // the event is still reported.
                    var promotionType: String? = null
                    val promotionId = when (viewModel.payload) {
                        is VoucherWrapper -> {
                            promotionType = "VOUCHERS"
                            (it as VoucherWrapper).id
                        }
                        is RewardCenterCampaign -> {
                            promotionType = "REWARD_CENTER"
                            (it as RewardCenterCampaign).id
                        }
                        is PointsCampaign -> {
                            promotionType = "POINTS"
                            (it as PointsCampaign).id
                        }
                        is CashbackInfo -> {
                            promotionType = "CASHBACK"
                            (it as CashbackInfo).id
                        }
                        is Deals -> {
                            promotionType = "DEALS"
                            (it as Deals).id
                        }
                        else -> null
                    }
                    EventReporter.track(
                        ActionOuterClass.Action.PromotionCardObserve,
                        map = mapOf(
                            "promotionType" to promotionType,
                            "promotionId" to promotionId,
                            "promotionIndex" to viewModel.tabIndex.toString(),
                            "observeProportion" to observeProportion
                        )
                    )
                }
            },
            eventTopOffset
        )
        // Observers are registered before the fetch starts.
        observeViewModel()
        viewModel.fetchMerchantBrandById(merchantBrandId)
    }

    override fun getLayoutId(): Int = R.layout.activity_merchant_home_page_v3

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.MerchantBrandHome, null)
    }

    /**
     * Always finishes the activity.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") it: View) {
        onBackPressed()
    }

    /**
     * Refetches the same brand id.
     */
    private fun onRetryClick(@Suppress("UNUSED_PARAMETER") it: View) {
        viewModel.fetchMerchantBrandById(merchantBrandId)
    }

    private fun onNetErrorBackClick(@Suppress("UNUSED_PARAMETER") it: View) {
        onBackPressed()
    }

    /**
     * A null brand is ignored.
     */
    private fun onMerchantBrandLoaded(v: MerchantBrandV3?) {
        v ?: return
        bindData(v)
    }

    private fun onVoucherTipCenterClick(@Suppress("UNUSED_PARAMETER") it: View) {
        dataBinding.subtitleView.gone()
    }

    private fun onVoucherTipLeftClick(@Suppress("UNUSED_PARAMETER") it: View) {
        dataBinding.subtitleView.gone()
    }

    private fun toggleDescription() {
        descriptionExpanded?.also {
            setDescriptionExpanded(!it)
        }
    }

    /**
     * Voucher cards claim through the view model and report the click at once, before any result;
     * each tap adds another observer. Other known card kinds open their action URL and report the
     * click. Unknown kinds do nothing.
     */
    private fun onRewardClaim(adapter: RewardsListAdapter, index: Int, item: Any) {
        when (item) {
            is VoucherWrapper -> viewModel.claimVoucher(item.id)
                .observe(this) { onClaimResult(it, item, adapter) }.also {
                    trackPromotionCardClick(item.id, index)
                }
            is RewardCenterCampaign -> {
                handleActionUrl(item.actionUrl)
                trackPromotionCardClick(item.id, index)
            }
            is PointsCampaign -> {
                handleActionUrl(item.actionUrl)
                trackPromotionCardClick(item.id, index)
            }
            is CashbackInfo -> {
                handleActionUrl(item.actionUrl)
                trackPromotionCardClick(item.id, index)
            }
            is Deals -> {
                handleActionUrl(item.actionUrl)
                trackPromotionCardClick(item.id, index)
            }
        }
    }

    /**
     * Handles each claim emission. SUCCESS marks every adapter entry with the claimed id, appends
     * its voucher, redraws the list, rebuilds the bottom bar from the current brand and places the
     * tip. item must be a VoucherWrapper, which onRewardClaim passes.
     */
    private fun onClaimResult(it: Resource<VoucherClaimResult>, item: Any, adapter: RewardsListAdapter) {
        when (it.status) {
            Status.SUCCESS -> {
                LoadingDialogUtils.dismissLoadingDialog(this)
                adapter.data.forEachIndexed { _, any ->
                    if (any is VoucherWrapper && any.id == (item as VoucherWrapper).id) {
                        any.isClaimed = true
                        // Each matching entry appends one voucher, so the bar count grows by one
                        // per claimed voucher.
                        viewModel.vouchers.add(any.voucher)
                    }
                }
                adapter.notifyDataSetChanged()
                // A null brand skips the bar update.
                viewModel.merchantBrand.value?.let {
                    updateBottomBar(it, viewModel.vouchers)
                }
                ToastHelper.showToast(
                    getString(R.string.merchant_home_successfully_claimed), ToastType.SUC)
                updateVoucherTip()
                // A null transactionId is reported as the string null, since calling toString on
                // null gives that.
                EventReporter.track(
                    action = ActionOuterClass.Action.VoucherClaimResult,
                    statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                    map = mapOf("voucherId" to (it.data?.transactionId?:null).toString())
                )
            }
            // RUNNING shows the loading dialog; SUCCESS and FAILED dismiss it.
            Status.RUNNING -> {
                LoadingDialogUtils.showLoadingDialog(
                    this@MerchantHomePageV3Activity,
                    ResourceUtils.getString(R.string.loading)
                )
            }
            // The toast shows only when a message exists, and the failure event carries the
            // message and the code.
            Status.FAILED -> {
                LoadingDialogUtils.dismissLoadingDialog(this)
                it.message?.let { errorMsg ->
                    ToastHelper.showToast(errorMsg, ToastType.FAIL)
                }
                EventReporter.track(
                    action = ActionOuterClass.Action.VoucherClaimResult,
                    statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Failure, it.message, it.code),
                )
            }
            else -> Unit
        }
    }

    /**
     * The request key and bundle key for the bottom bar's top, which initViewBinding sends as a
     * fragment result.
     */
    companion object {
        private const val KEY_VISIBLE_BOTTOM = "KEY_VISIBLE_BOTTOM"
        private const val REQUEST_KEY_MERCHANT_HOMEPAGE = "REQUEST_KEY_MERCHANT_HOMEPAGE"
    }
}
