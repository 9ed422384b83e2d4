/*
 * Keeps a paged list of past vouchers for a screen, fetching pages of 50 from PromotionRepo and
 * publishing the list, loading state and end-of-list flag through LiveData. A refresh starts again
 * at offset 0 and replaces the list, while a load-more starts at loadedCount and appends. Each
 * finished request, whether it succeeds or fails, posts refreshDone or loadMoreDone so the UI can
 * stop its indicator.
 */
package com.briretia.paylater.moudle.promotion.ui.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.toResourceFlow
import com.briretia.paylater.moudle.promotion.data.PromotionRepo
import com.briretia.paylater.moudle.promotion.ui.UIScene
import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VoucherHistoryViewModel(val promotionRepo: PromotionRepo) : BaseViewModel() {

    private val pageSize = 50
    /**
     * Offset for the next load-more, equal to the number of vouchers fetched since the last
     * refresh.
     */
    private var loadedCount = 0

    val vouchers = MutableLiveData(listOf<VoucherVO>())
    val loadMoreDone = MutableLiveData<Boolean>()
    val refreshDone = MutableLiveData<Boolean>()
    val viewType = MutableLiveData(ViewType.CONTENT)
    val hasMore = MutableLiveData(false)

    /**
     * Exposed as lambdas so the view can bind pull-to-refresh and load-more to them directly.
     */
    val refreshAction = { loadData(true) }
    val loadMoreAction = { loadData(false) }

    private fun loadData(isRefresh: Boolean) {
        viewModelScope.launch {
            // After a refresh that returns 50 items, loadedCount is 50, so the next load-more
            // requests offset 50.
            promotionRepo.voucherHistory(if (isRefresh) 0 else loadedCount, pageSize).toResourceFlow()
                .collect { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            if (isRefresh) refreshDone.postValue(true) else loadMoreDone.postValue(true)
                            resource.data?.let {
                                val newData = it.map { voucher -> VoucherVO(voucher, UIScene.HISTORY) }
                                // A full page implies more may remain: 50 items sets true, while
                                // 30 sets false and ends paging.
                                hasMore.postValue(newData.size == pageSize)
                                if (isRefresh) {
                                    loadedCount = newData.size
                                    vouchers.postValue(newData)
                                    refreshDone.postValue(true)
                                    viewType.postValue(if (newData.isEmpty()) ViewType.EMPTY else ViewType.CONTENT)
                                } else {
                                    loadedCount += newData.size
                                    // Builds a new list holding the current items followed by the
                                    // new page.
                                    val list = mutableListOf<VoucherVO>()
                                    vouchers.value?.let { current -> list.addAll(current) }
                                    list.addAll(newData)
                                    vouchers.postValue(list)
                                    loadMoreDone.postValue(true)
                                }
                            }
                        }
                        // A failed load-more keeps the shown list and only ends the indicator,
                        // while a failed refresh switches to the error view.
                        Status.FAILED -> {
                            if (isRefresh) {
                                refreshDone.postValue(true)
                                viewType.postValue(ViewType.ERROR)
                            } else {
                                loadMoreDone.postValue(true)
                            }
                        }
                        else -> {
                        }
                    }
                }
        }
    }
}
