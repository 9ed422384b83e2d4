/*
 * Loads a merchant's SKU list page by page from MerchantRepo and publishes each page, plus the
 * screen state, through LiveData. fetchSkuList starts from zero when filters change and otherwise
 * continues from the running item count. It builds each page's item list, adding an updates-count
 * header on a reset load and a divider after the last updated item. The sort-type and price-order
 * LiveData drive both the request parameters and the analytics fields. The brand id lives in
 * savedStateHandle, so setMerchantBrandId must run before any fetch or tracking call.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.SKUUpdatedCount
import com.briretia.commonbiz.network.Sku
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.combineResource
import com.briretia.core.network.vo.onResourceFailure
import com.briretia.core.network.vo.onResourceStart
import com.briretia.paylater.moudle.merchant.data.MerchantRepo
import com.briretia.paylater.moudle.merchant.ui.adapter.provider.LatestDividerLabel
import com.briretia.paylater.moudle.merchant.ui.adapter.provider.UpdatesNumberLabel
import com.briretia.paylater.utils.cancelJobIfActive
import com.blankj.utilcode.util.GsonUtils
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass.Action
import java.io.Serializable
import logging.Timber

class NewSkuViewModel(
    private val merchantRepo: MerchantRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Holds "PRICE", "POPULARITY" or "LATEST"; each helper below maps any other value, including
     * null, to its own fallback.
     */
    private val sortType = MutableLiveData<String>()
    private val priceOrder = MutableLiveData<String>()
    private val viewState = MutableLiveData<ViewType>()
    private val skuList = MutableLiveData<List<Serializable>>()


    private var fetchJob: Job? = null
    private var merchantBrandId: String = ""

    private var page = 0
    private val pageSize = 50
    /**
     * Offset for the next request; it grows by each response's size and returns to zero on a
     * reset.
     */
    private var loadedCount: Int = 0
    /**
     * Set only on a reset load and kept afterwards, so later pages can still place the divider.
     */
    private var updatedCount: Int = 0
    private var canLoadMore = true

    /**
     * Used only by the analytics calls: a price sort reports the lowercased price order, or "" if
     * none is set, and every other sort reports "ASC".
     */
    private fun getSortOrder() =
        if (sortType.value == "PRICE") {
            priceOrder.value?.lowercase() ?: ""
        } else {
            "ASC"
        }

    private fun getSortTypeKey() =
        when (sortType.value) {
            "PRICE" -> {
                "price"
            }
            "POPULARITY" -> {
                "popular"
            }
            "LATEST" -> {
                "newest"
            }
            else -> {
                ""
            }
        }

    /**
     * Builds the request's order parameter, passing priceOrder as it is without lowercasing.
     * Popularity and latest send null, while an unknown or unset sort sends "".
     */
    private fun getPriceSortValue(): String? =
        when (sortType.value) {
            "PRICE" -> {
                priceOrder.value
            }
            "POPULARITY" -> {
                null
            }
            "LATEST" -> {
                null
            }
            else -> {
                ""
            }
        }

    /**
     * Reads go through getMerchantBrandId, which uses the handle rather than the field.
     */
    fun setMerchantBrandId(value: String) {
        this.merchantBrandId = value
        savedStateHandle["merchantBrandId"] = value
    }

    /**
     * Content that is already shown stays in place; only an empty list switches to the error view.
     */
    private fun showErrorIfEmpty() {
        if (skuList.value.isNullOrEmpty()) {
            viewState.value = ViewType.ERROR
        }
    }

    fun fetchSkuList(filterParamChanged: Boolean, isSameSortType: Boolean) {
        // Once a response comes back empty this returns at once, unless the filters changed;
        // the next response sets the flag again.
        if (!canLoadMore && !filterParamChanged) {
            return
        }
        // Only the newest launch is kept in fetchJob, so an older request does not publish over a
        // newer one.
        cancelJobIfActive(fetchJob)
        // Copied so the collector uses the reset decision made when this fetch started.
        val beforeLoad = filterParamChanged
        if (beforeLoad) {
            page = 0
            loadedCount = 0
        }
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            merchantRepo.fetchNewMerchantSkuList(
                merchantBrandId = getMerchantBrandId(),
                offset = loadedCount,
                limit = pageSize,
                sortBy = sortType.value,
                order = getPriceSortValue()
            ).asResourceFlow()
                .combineResource { resp, respRow, _ ->

                    if (resp == null) {
                        showErrorIfEmpty()
                        return@combineResource
                    }
                    val newItems = mutableListOf<Serializable>()

                    canLoadMore = resp.isNotEmpty()

                    if (beforeLoad) {
                        // An empty first response on a blank screen shows the empty view and
                        // leaves skuList unchanged.
                        if (resp.isEmpty() && skuList.value.isNullOrEmpty()) {
                            viewState.value = ViewType.EMPTY
                            return@combineResource
                        }

                        viewState.value = ViewType.CONTENT

                        // The header count comes from parsing the raw row as JSON. A null row or a
                        // parse failure gives 0, and then no header or divider is added.
                        updatedCount = runCatching {
                            GsonUtils.fromJson(respRow?.toString(), SKUUpdatedCount::class.java)
                        }.getOrNull()?.updatedCnt ?: 0

                        if (updatedCount > 0) {
                            newItems.add(UpdatesNumberLabel(updatedCount))
                        }
                        trackSkuListResult(updatedCount > 0)
                    } else {
                        // The counter stays 0 on a reset, so page is the number of pages loaded
                        // after the first.
                        page++
                    }
                    loadedCount += resp.size
                    newItems.addAll(resp)

                    // Place the divider after the last updated item when it falls within this page
                    if (updatedCount > 0 && updatedCount in (page * pageSize..(page + 1) * pageSize)) {
                        val firstUpdatedIndex = updatedCount - page * pageSize
                        // The first page starts with the updates-number header
                        var firstPageIndex = 0
                        if (page == 0) {
                            firstPageIndex++
                        }

                        // When the page has fewer items than the index, the divider goes at the
                        // end instead.
                        if (firstUpdatedIndex < newItems.size) {
                            newItems.add(firstUpdatedIndex + firstPageIndex, LatestDividerLabel())
                        } else {
                            newItems.add(LatestDividerLabel())
                        }
                    }

                    // Holds only this response's items, not everything loaded so far.
                    skuList.value = newItems

                }
                .onResourceFailure { err, _, _ ->
                    showErrorIfEmpty()
                    Timber.c(err)
                }
                .onResourceStart {
                    // A reload with the same sort keeps the current content visible instead of
                    // showing the loading view.
                    if (skuList.value.isNullOrEmpty() || !isSameSortType) {
                        viewState.value = ViewType.LOADING
                    }
                }
                .collect()
        }
    }

    /**
     * Runs only on reset loads that reach the content state.
     */
    private fun trackSkuListResult(isUpdated: Boolean) {
        EventReporter.track(
            action = Action.SKUListRequestResult,
            map = mapOf(
                "merchantBrandId" to getMerchantBrandId(),
                "SKUListUpdated" to isUpdated.toString()
            ),
            isCompatibility = true
        )
    }

    fun trackRankClick() {
        EventReporter.track(
            Action.RankClick, map = mapOf(
                "tab" to getSortTypeKey(),
                "sortType" to getSortOrder()
            )
        )
    }

    fun trackSkuClick(sku: Sku, skuIndex: Int) {
        EventReporter.track(
            action = Action.SKUClick,
            map = mapOf(
                "SKUId" to sku.id,
                "SKUIndex" to skuIndex.toString(),
                "modelVersion" to sku.version,
                "modelExtras" to sku.extra,
                "merchantBrandId" to getMerchantBrandId(),
                "targetURL" to sku.actionUrl,
                "modelVersion" to sku.version,
                "modelExtras" to sku.extra,
                "tab" to getSortTypeKey(),
                "sortType" to getSortOrder()
            ),
            isCompatibility = true
        )
    }

    fun getViewState() = viewState

    fun getSortType() = sortType

    fun getSkuList() = skuList

    /**
     * Returns "" until setMerchantBrandId has stored a value.
     */
    fun getMerchantBrandId() = savedStateHandle.get<String>("merchantBrandId") ?: ""

    fun getPage() = page

    fun getPriceOrder() = priceOrder
}
