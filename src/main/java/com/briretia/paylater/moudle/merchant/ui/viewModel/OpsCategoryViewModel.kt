/*
 * Drives a merchant-category screen that shows an optional subcategory header followed by a paged
 * list of brands. initData zips the category fetch with the first 50 brands, and loadMoreData
 * requests the next 50 starting at offset loadedCount. Both paths pass through mergeBrandPage,
 * which rebuilds the shared items list, renumbers brand dataIndex values and posts the list and
 * the hasMore flag. The loading flag makes a call return early while another request is running.
 * cursor must be set before either call, since it is sent as the category id.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.network.Recommendation
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onErrorData
import com.briretia.core.network.vo.onStartLoading
import com.briretia.core.network.vo.onSuccessData
import com.briretia.paylater.moudle.merchant.data.MerchantRepo
import com.dylanc.loadinghelper.ViewType
import homeitem.CategoriesItem
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class OpsCategoryViewModel(
    private val merchantRepo: MerchantRepo
) : BaseViewModel() {
    var loading = false
    /**
     * Running count of brands received so far, used as the offset of the next page; for example,
     * after pages of 50 and 20 it is 70.
     */
    private var loadedCount: Int = 0

    private val items = arrayListOf<Any>()

    private val mutableItems = MutableLiveData<List<Any>>()
    val itemsData = mutableItems as LiveData<List<Any>>

    var cursor = ""

    val viewState = MutableLiveData<ViewType>()
    val hasMore = MutableLiveData(false)

    private fun mergeBrandPage(list: MutableList<Any>, data: List<MerchantBrand>?) {
        // a full page of 50 means more brands may follow
        val hasMore = if (!data.isNullOrEmpty()) {
            loadedCount += data.size
            list.addAll(data.map { Recommendation(null, it, "MERCHANT_BRAND") })
            data.size == 50
        } else {
            false
        }
        items.clear()
        items.addAll(list)
        // Only brands are numbered, so a CategoriesItem header does not shift the count, and the
        // first brand always gets dataIndex 0.
        var index = 0
        items.forEach {
            if (it is Recommendation) {
                it.merchantBrand?.let { item ->
                    item.dataIndex = index++
                }
            }
        }
        mutableItems.postValue(items)
        this.hasMore.postValue(hasMore)
    }

    fun initData() {
        if (loading) return
        loading = true
        viewModelScope.launch {
            merchantRepo
                .category(cursor)
                .zip(
                    merchantRepo.merchantBrands(
                        categoryId = cursor,
                        limit = 50,
                        offset = 0,
                    )
                ) { t1, t2 -> ApiResponse.createSuccess(data = Pair(t1, t2)) }
                .asResource()
                .onStartLoading { viewState.postValue(ViewType.LOADING) }
                .onSuccessData {
                    val list = arrayListOf<Any>()
                    val sub = it?.first?.data?.subCategories
                    if (!sub.isNullOrEmpty()) {
                        list.add(CategoriesItem(sub))
                    }
                    val data = it?.second?.data
                    // Resetting here makes a reload count from offset 0 instead of adding to the
                    // totals of earlier pages.
                    loadedCount = 0
                    mergeBrandPage(list, data)
                    viewState.postValue(ViewType.CONTENT)
                    loading = false
                }
                .onErrorData { _, _, _ ->
                    viewState.postValue(ViewType.ERROR)
                    loading = false
                }
                .collect()
        }
    }

    /**
     * On failure only the loading flag is cleared and viewState is left unchanged, so the brands
     * already shown stay on screen.
     */
    fun loadMoreData() {
        if (loading) return
        loading = true
        viewModelScope.launch {
            merchantRepo
                .merchantBrands(
                    categoryId = cursor,
                    limit = 50,
                    offset = loadedCount
                )
                .asResource()
                .onSuccessData {
                    // Copying the current items keeps the header and earlier brands, so
                    // mergeBrandPage appends the new page after them.
                    val list = items.toMutableList()
                    mergeBrandPage(list, it)
                    loading = false
                }
                .onErrorData { _, _, _ ->
                    loading = false
                }
                .collect()
        }
    }

    companion object
}
