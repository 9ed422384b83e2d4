/*
 * The view model loads a merchant brand page on the IO dispatcher, turns the first tab's modules
 * into a flat list of adapter items, and publishes the brand, the items, the content tabs and a
 * page state through LiveData. buildModuleItems refills the shared contentTabs list as a side
 * effect, so fetchMerchantBrandById must call it before it copies contentTabs and reports the SKU
 * and PICKS tabs. Favorite toggling and voucher claiming hand back the repository streams for the
 * caller to observe.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.FavoriteMerchantBrandReq
import com.briretia.commonbiz.network.FavoriteMerchantBrandResult
import com.briretia.commonbiz.network.MHContentTabs
import com.briretia.commonbiz.network.MHItemTypeTitle
import com.briretia.commonbiz.network.MerchantBrandV3
import com.briretia.commonbiz.network.MerchantTabContent
import com.briretia.commonbiz.network.OfflineOutletContainer
import com.briretia.commonbiz.network.RewardInfoWrapper
import com.briretia.commonbiz.network.Voucher
import com.briretia.commonbiz.network.VoucherClaimResult
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.*
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import com.briretia.paylater.moudle.favorites.FavoriteRepo
import com.briretia.paylater.moudle.merchant.data.MerchantRepo
import com.briretia.paylater.moudle.merchant.ui.adapter.PlaceholderHolder
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass

class MerchantHomePageV2ViewModel(
    private val favoriteRepo: FavoriteRepo,
    private val merchantRepo: MerchantRepo
) : BaseViewModel() {
    /**
     * Holds one of the companion constants; only this class writes it, and observers read it
     * through status.
     */
    private val statusLive = MutableLiveData<Int>()
    val status: LiveData<Int> = statusLive

    val merchantBrand = MutableLiveData<MerchantBrandV3>()

    val moduleItems = MutableLiveData<List<Any>>()
    /**
     * Cleared and refilled in place by buildModuleItems on each successful fetch.
     */
    val contentTabs = mutableListOf<MHContentTabs>()
    val contentTabsLive = MutableLiveData<List<MHContentTabs>>()
    var tabIndex = 0
    var payload: Any? = null
    /**
     * Set only for the disabled-brand error code, just before the not-access state is posted.
     */
    var disabledMessage: String? = null
    var vouchers: MutableList<Voucher> = mutableListOf()

    fun fetchMerchantBrandById(merchantBrandId: String) {
        // The location is read before the coroutine starts and may be null, in which case null
        // latitude and longitude are sent.
        val location =
            LocationCompat.fetchLastKnownLocation(Utils.getApp().applicationContext)
        viewModelScope.launch(Dispatchers.IO) {
            merchantRepo.fetchMerchantInfoV3(
                merchantBrandId,
                location?.latitude?.toString(),
                location?.longitude?.toString()
            ).asResource()
                .onLoading {
                    // The callbacks run on the IO dispatcher, so every update uses postValue
                    // rather than setValue, which requires the main thread.
                    statusLive.postValue(SHOWLOADINGING)
                }
                .onSuccess {
                    if (it != null) {
                        // Only the first tab is built; with no tabs, null is passed, contentTabs
                        // ends empty and no items are added.
                        val items = buildModuleItems(it.tabs.firstOrNull())
                        merchantBrand.postValue(it)
                        moduleItems.postValue(items)
                        // Posts a copy of contentTabs, so a later fetch that clears and refills the
                        // shared list in place does not change what observers hold.
                        contentTabsLive.postValue(contentTabs.toList())
                        statusLive.postValue(SHOWSUCCESS)
                        // A tab missing from the list is reported as not shown and not updated.
                        val sku = contentTabs.firstOrNull { it.tabName == "SKU" }
                        val picks = contentTabs.firstOrNull { it.tabName == "PICKS" }
                        EventReporter.track(
                            ActionOuterClass.Action.MerchantBrandHomeRequestResult,
                            map = mapOf(
                                "merchantBrandId" to merchantBrandId,
                                "inStoreLabel" to (it.offlineCount > 1).toString(),
                                "viewOnWebsiteShow" to (it.onlineMerchant?.actionUrl.isNullOrEmpty()).not().toString(),
                                "SKUShow" to (sku != null).toString(),
                                "SKUListUpdated" to (sku?.hasUpdates
                                    ?: false).toString(),
                                "inspirationShow" to (picks != null).toString(),
                                "inspirationListUpdated" to (picks?.hasUpdates
                                    ?: false).toString()
                            ),
                            isCompatibility = true
                        )
                    } else {
                        // A successful response with no body is shown as an error.
                        statusLive.postValue(ERROR)
                    }
                }
                .onError { _, code, message ->
                    if (code == "MERCHANT_BRAND_DISABLED_TOAST") {
                        disabledMessage = message
                        statusLive.postValue(SHOWNOTACCESSPAGE)
                    } else {
                        statusLive.postValue(ERROR)
                    }
                }
                .collect()
        }
    }

    fun toggleFavorite(
        merchantBrandId: String,
        shouldAdd: Boolean
    ): Flow<ApiResponse<FavoriteMerchantBrandResult>> {
        // shouldAdd picks the action: true sends "ADD" and false sends "REMOVE".
        val req =
            FavoriteMerchantBrandReq(merchantBrandId, if (shouldAdd) "ADD" else "REMOVE")
        return favoriteRepo.getFavoriteResult(req)
    }

    /**
     * The repository flow is wrapped as a Resource and turned into LiveData, which collects it
     * while it has active observers.
     */
    fun claimVoucher(campaignId: String): LiveData<Resource<VoucherClaimResult>> =
        merchantRepo.claimVoucher(campaignId).asResource().asLiveData()

    /**
     * Items follow the order of the modules, and unknown module types are skipped. For example,
     * OFFLINE_ADDRESS then REWARDS with two rewards gives title, outlet, title, rewards.
     */
    private fun buildModuleItems(content: MerchantTabContent?): List<Any> {
        return mutableListOf<Any>().apply {
            val tab = content
            contentTabs.clear()
            tab?.modules?.forEach { component ->
                when (component.type) {
                    "OFFLINE_ADDRESS" -> {
                        // The title is added only when at least one outlet exists, and only the
                        // first outlet is shown, carried with the total count.
                        component.offlineMerchants?.getOrNull(0)?.let { outlet ->
                            add(
                                MHItemTypeTitle(
                                    title = ResourceUtils.getString(R.string.merchant_home_shop_in_store), type = 7
                                )
                            )
                            add(
                                OfflineOutletContainer(
                                    outlet,
                                    component.offlineMerchants!!.size
                                )
                            )
                        }
                    }
                    "CONTENT" -> {
                        // A later CONTENT module replaces the tabs of an earlier one, and null
                        // tabs leave the list empty; this branch adds no items.
                        contentTabs.run {
                            clear()
                            addAll(component.contentTabs ?: mutableListOf())
                        }
                    }
                    "ATOME_DESCRIPTION" -> {
                        // The description section is a title row followed by a placeholder row.
                        add(
                            MHItemTypeTitle(
                                ResourceUtils.getString(R.string.merchant_home_how_to_pay_with_atome), type = 8
                            )
                        )
                        add(PlaceholderHolder())
                    }
                    "REWARDS" -> {
                        // With null or empty rewards, neither the title nor the rewards row is
                        // added.
                        if (component.rewardInfos.isNullOrEmpty().not()) {
                            add(
                                MHItemTypeTitle(
                                    title = ResourceUtils.getString(R.string.merchant_home_deals_and_rewards),
                                    type = 101
                                )
                            )
                            add(RewardInfoWrapper(component.rewardInfos!!))
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Page states posted to status
        const val SHOWLOADINGING = 0
        const val SHOWSUCCESS = 1
        const val ERROR = 2
        const val SHOWNOTACCESSPAGE = 3
    }
}
