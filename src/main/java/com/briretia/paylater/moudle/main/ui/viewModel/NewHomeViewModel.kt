/*
 * Drives the home screen. It loads the paged home feed and, separately, the campaign data, and
 * publishes both through LiveData. `loadData` fetches one page at a time, tagged with the last
 * known location. It moves a `nextRequestId` cursor and guards against overlapping loads with
 * `isLoading` and `shouldLoad`. Only a refresh resets that state and adds the header items
 * (announcement, top promos, icon grid). `loadCampaigns` exposes the floating button and passes
 * popups to `HomePopupHelper` under key 2, and a click on that button is reported and then opened
 * through `DeepLinkHandler`.
 */
package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.CampaignPopup
import com.briretia.commonbiz.network.Campaigns
import com.briretia.commonbiz.network.FloatingButton
import com.briretia.commonbiz.network.HomePageData
import com.briretia.commonbiz.network.Icon
import com.briretia.commonbiz.network.TopConfig
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.onResourceFailure
import com.briretia.core.network.vo.onResourceSuccess
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.helper.popup.HomePopupHelper
import com.briretia.paylater.moudle.main.data.NewHomeRepo
import com.briretia.paylater.utils.getAnnouncementBroadcast
import com.blankj.utilcode.util.Utils
import com.google.gson.internal.LinkedTreeMap
import app.home.feed.FeedRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import app.util.oneshot.OneShotValue
import proto.ActionOuterClass

class NewHomeViewModel(
    private val newHomeRepo: NewHomeRepo,
    private val homePopupHelper: HomePopupHelper,
    private val deepLinkHandler: DeepLinkHandler,
    private val globalConfigUtil: GlobalConfigUtil,
) : BaseViewModel() {

    /**
     * Values for `layoutState`: 0 shows the spinner (the initial value), 1 shows the list, 2 shows
     * the error layout.
     */
    companion object {
        const val LOAD_STATE_LIST: Int = 1
        const val LOAD_STATE_SPINNING: Int = 0
        const val LOAD_STATE_ERROR: Int = 2
    }

    /**
     * Parsed from the country config JSON only on first use, which is when a response's
     * `topConfig` has no icons.
     */
    private val defaultTopConfig by lazy {
        JsonUtils.fromJson(AppBridge.instance.countryConfig.getTopConfig(), TopConfig::class.java)
    }

    val layoutState: MutableLiveData<Int> by lazy { MutableLiveData(LOAD_STATE_SPINNING) }
    val dateLoadError: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    val campaignButtonLiveData: MutableLiveData<FloatingButton> by lazy { MutableLiveData() }

    /**
     * Marked volatile because it is cleared from the coroutine launched on `Dispatchers.IO` and
     * read by whichever thread calls `loadData`.
     */
    @Volatile
    private var isLoading = false
    /**
     * Paging cursor: null requests the first page. After each non-empty page it is replaced with
     * the `nextRequestId` entry of the response's request object.
     */
    private var nextRequestId: String? = null
    private val listCache = FeedRegistry()
    /**
     * Becomes false once a page comes back with null or empty feeds, and then every non-refresh
     * `loadData` returns early until a refresh.
     */
    private var shouldLoad = true
    val listData: MutableLiveData<List<Any>> by lazy { MutableLiveData() }
    val loadMoreData: MutableLiveData<OneShotValue<List<Any>>> by lazy {
        MutableLiveData()
    }

    var isLoadingMore = false
    /**
     * Read once when the view model is built, so later changes to the cached config do not affect
     * it.
     */
    val loyaltyShow = globalConfigUtil.loadCachedConfig()?.isLoyaltyShow() == true
    var campaignPopups: List<CampaignPopup>? = null
    private var campaignsLoaded = false
    var popupHandled = false
    /**
     * When this is true as campaigns arrive, popups go straight to the helper. Otherwise they are
     * parked in `campaignPopups` and `popupHandled` is set. This class only reads it.
     */
    var popupPending = false
    var flagged = false

    /**
     * `campaignsLoaded` is set only on a success with data, so a failed result lets a later call
     * fetch again. Calls made before a success arrives each start a fetch.
     */
    fun loadCampaigns() {
        if (campaignsLoaded) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            newHomeRepo.fetchCampaigns()
                .asResourceFlow()
                .collect { res ->
                    handleCampaignsResult(res)
                }
        }
    }

    /**
     * Statuses other than `SUCCESS` and `FAILED` are ignored. A success whose data is null
     * triggers nothing, not even `fireChecking`.
     */
    private fun handleCampaignsResult(res: Resource<Campaigns>) {
        when (res.status) {
            Status.SUCCESS -> {
                res.data?.run {
                    campaignsLoaded = true
                    campaignButtonLiveData.postValue(this.floatingButton)
                    // Launched without a dispatcher, so it runs on `viewModelScope`'s main
                    // dispatcher rather than the IO collector.
                    viewModelScope.launch {
                        if (popupPending) {
                            homePopupHelper.addPopup(2, this@run.popUps)
                        } else {
                            campaignPopups = this@run.popUps
                            popupHandled = true
                        }
                        homePopupHelper.fireChecking(2)
                    }
                }
            }
            Status.FAILED -> {
                viewModelScope.launch {
                    homePopupHelper.fireChecking(2)
                }
            }
            else -> {}
        }
    }

    fun loadData(
        isRefresh: Boolean = false,
        location: ETLocation?
    ) {
        if (isLoading) {
            return
        }

        // A refresh clears the cursor and the registry counter, so the request starts again from
        // the first page even after paging has stopped.
        if (isRefresh) {
            shouldLoad = true
            nextRequestId = null
            listCache.counter.reset()
        }

        if (!shouldLoad) {
            return
        }
        isLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            // If no location is known, latitude and longitude are sent as null.
            val lastLocation = LocationCompat.fetchLastKnownLocation(context = Utils.getApp().applicationContext)
            newHomeRepo.fetchHomePageData(
                requestId = nextRequestId,
                latitude = lastLocation?.latitude?.toString(), longitude = lastLocation?.longitude?.toString()
            )
                .asResourceFlow()
                .onCompletion {
                    // Runs whether the flow ends normally, fails or is cancelled, so a later
                    // `loadData` is not blocked after a failed page.
                    isLoading = false
                }
                .onResourceSuccess { data: HomePageData?, requestObj: Any?, _: String? ->
                    shouldLoad = data?.feeds?.isEmpty() == false
                    if (shouldLoad) {
                        // If the request object is not a `LinkedTreeMap` or lacks the key,
                        // `nextRequestId` becomes null.
                        val temp = requestObj as? LinkedTreeMap<*, *>
                        nextRequestId = temp?.get("nextRequestId") as? String
                    }
                    val listData = mutableListOf<Any>()
                    if (data != null) {
                        // Header items are built only on refresh, so they come before the feed
                        // items at the top of the list.
                        if (isRefresh) {
                            buildHomeItems(data, listData, location)
                        }
                        listCache.populate(data, listData)
                    }

                    // A refresh replaces the whole list. Load-more publishes only the items of the
                    // new page.
                    if (isRefresh) {
                        dateLoadError.value = false
                        layoutState.value = LOAD_STATE_LIST
                        this@NewHomeViewModel.listData.value = listData
                    } else {
                        loadMoreData.value = OneShotValue(listData)
                    }
                }
                .onResourceFailure { _: Throwable?, _: String?, errMsg: String? ->
                    dateLoadError.value = true
                    // The error layout is shown only when nothing has been displayed yet. An
                    // existing list stays visible with `dateLoadError` set.
                    if (listData.value.isNullOrEmpty()) {
                        layoutState.value = LOAD_STATE_ERROR
                    }
                    errMsg?.let { msg ->
                        ToastHelper.showToast(msg, ToastType.FAIL)
                    }
                }
                .collect()
        }
    }

    private fun buildHomeItems(
        data: HomePageData,
        dataList: MutableList<Any>,
        fromLocation: ETLocation?
    ) {
        // Header order: announcement first, then top promos (only when loyalty is shown), then the
        // icon grid.
        globalConfigUtil.loadCachedConfig()?.getAnnouncementBroadcast("HOME")?.let { dataList.add(it) }
        if (loyaltyShow && data.topPromos != null) {
            dataList.add(data.topPromos)
        }
        // Falls back to the country default when response icons are null or empty. If that default
        // is also null, no icon grid is added.
        val config = if (data.topConfig?.icons.isNullOrEmpty()) {
            defaultTopConfig
        } else {
            data.topConfig
        }
        config
            ?.let {
                // 最多保留八个图标
                val iconList = ArrayList<Icon>()
                it.icons.forEachIndexed { index, icon ->
                    if (index < 8) {
                        iconList.add(icon)
                    }
                }
                // The config object itself is trimmed. When it is the lazy default, the same
                // shortened instance is reused on later refreshes.
                it.icons = iconList
                dataList.add(it)
            }
        // Sent on every refresh. Without top promos, `messageId` is null and `isConfig` is
        // "false".
        EventReporter.trackEvent(
            ActionOuterClass.Action.MessageRequestResult,
            fromLocation,
            extras = mutableMapOf(
                "messageId" to data.topPromos?.textlineInfo?.id,
                "isConfig" to (data.topPromos != null).toString(),
            ),
        )
    }

    /**
     * The click is reported before the deep link is handled on `Dispatchers.IO`.
     */
    fun onCampaignButtonClick(floatingButton: FloatingButton) {
        EventReporter.trackEvent(
            ActionOuterClass.Action.CampaignFloatButtonClick,
            extras = mutableMapOf(
                "id" to floatingButton.id,
                "displayName" to floatingButton.name,
            ),
        )
        viewModelScope.launch(Dispatchers.IO) {
            deepLinkHandler.handleUrlString(floatingButton.actionUrl)
        }
    }
}
