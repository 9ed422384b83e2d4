/*
 * Loads the user's vouchers from PromotionRepo in pages of 50 and publishes them as LiveData for a
 * voucher list screen. Refresh and load-more both go through loadData, which collects the
 * repository's resource flow in viewModelScope. Refresh replaces the list, and load-more appends
 * to it. The loadedCount field is the state shared between calls, used as the offset for the next
 * page.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.resourceFlow
import com.briretia.paylater.moudle.promotion.data.PromotionRepo
import com.briretia.paylater.moudle.promotion.ui.UIScene
import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyVoucherViewModel(
    private val promotionRepo: PromotionRepo
) : BaseViewModel() {

    /**
     * Posted true whenever a load-more request ends, whether it succeeds or fails.
     */
    val loadMoreFinished = MutableLiveData<Boolean>()

    val refreshFinished = MutableLiveData<Boolean>()

    /**
     * Starts as an empty list so the first load-more has a base list to append to.
     */
    val vouchers = MutableLiveData<List<VoucherVO>>(emptyList())

    val viewState = MutableLiveData(ViewType.CONTENT)

    private val pageSize = 50
    /**
     * Offset for the next load-more page; a refresh resets it to the size of the first page.
     */
    private var loadedCount = 0

    val hasMore = MutableLiveData(false)

    val refreshAction: () -> Unit = {
        loadData(true)
    }
    val loadMoreAction: () -> Unit = {
        loadData(false)
    }

    private fun loadData(isRefresh: Boolean) {
        viewModelScope.launch {
            // Refresh always asks for offset 0, while load-more continues from loadedCount, so
            // after 50 loaded items the next offset is 50.
            promotionRepo.voucherList(offset = if (isRefresh) 0 else loadedCount, limit = pageSize)
                .resourceFlow()
                .collect {
                    // Statuses other than SUCCESS and FAILED are ignored here.
                    when (it.status) {
                        Status.SUCCESS -> {
                            if (isRefresh) refreshFinished.postValue(true) else loadMoreFinished.postValue(true)
                            // A success with null data posts only the finished flag and leaves the
                            // list and counters untouched.
                            it.data?.let { list ->
                                val result =
                                    list.map { voucher ->
                                        VoucherVO(
                                            voucher,
                                            UIScene.MY_VOUCHER
                                        )
                                    }
                                // A full page means more may follow: 50 items gives true, 30 gives
                                // false.
                                hasMore.postValue(
                                    result.size == pageSize
                                )
                                if (isRefresh) {
                                    loadedCount = result.size
                                    vouchers.postValue(result)
                                    refreshFinished.postValue(true)
                                    viewState.postValue(if (result.isEmpty()) ViewType.EMPTY else ViewType.CONTENT)
                                } else {
                                    loadedCount += result.size
                                    // Publishes a new list made of the current items followed by
                                    // the new page.
                                    vouchers.postValue(
                                        mutableListOf<VoucherVO>().apply {
                                            addAll(vouchers.value ?: listOf())
                                            addAll(result)
                                        }
                                    )
                                    loadMoreFinished.postValue(true)
                                }
                            }
                        }
                        Status.FAILED -> {
                            // A failed refresh switches the screen to ERROR, while a failed
                            // load-more keeps the current list.
                            if (isRefresh) {
                                refreshFinished.postValue(true)
                                viewState.postValue(ViewType.ERROR)
                            } else {
                                loadMoreFinished.postValue(true)
                            }
                        }
                        else -> {
                        }
                    }
                }
        }
    }
}
