/*
 * Backs a secondary inspiration screen with a paged content feed and like toggling.
 * fetchInspirations asks InspirationRepo for a page using the nextRequestId cursor and the running
 * dataIndex. It then tags each returned item with indexes, request and channel ids, SKU link
 * fields and a button label, and publishes the page through LiveData. onLoadSuccess, onLoadError
 * and onLoadStart map empty, failed and loading outcomes onto the list and load-more footer
 * ViewType states. fetchJob, hasMore and loadType are shared by these steps and decide whether a
 * later call may start. like and cancelLike update a single item and post its position so
 * observers can rebind that row.
 */
package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onComplete
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.main.data.InspirationRepo
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

/**
 * inspiration 二级页面viewModel
 */
class SubInspirationViewModel(
    private val userRepo: UserRepo,
    private val inspirationRepo: InspirationRepo,
    private val globalConfigUtil: GlobalConfigUtil
) : BaseViewModel() {
    /**
     * Guard against overlapping fetches: while it is active, fetchInspirations returns at once.
     */
    private var fetchJob: Job? = null

    /**
     * Paging cursor from the last non-empty page; reset to null on loadType 0 and passed back to
     * the repo on the next call.
     */
    var nextRequestId: String? = null
        private set
    /**
     * Gate for loadType 1: set after a non-empty page or an error with data shown, cleared by
     * onLoadSuccess on an exhausted load-more and by onLoadStart.
     */
    private var hasMore = false
    /**
     * Running position across pages, reset only on loadType 0: if the first page has 10 items they
     * get 0..9 and the next page starts at 10.
     */
    private var dataIndex = 0
    /**
     * 0 restarts paging, 1 loads more; onLoadSuccess also treats 2 like 0 when the list is empty.
     */
    var loadType = 0
        private set
    /**
     * Forwarded to the repo on every fetch.
     */
    var followedOnly = false
    private var forceRefresh = false

    val loadFinished: MutableLiveData<Boolean> = MutableLiveData()
    val loadMoreEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val loadMoreViewState: MutableLiveData<ViewType> = MutableLiveData()
    val contentList = MutableLiveData<List<InspirationContent>>()
    val listViewState: MutableLiveData<ViewType> = MutableLiveData()
    /**
     * Adapter position of an item whose like state changed, posted by like and cancelLike.
     */
    val positionChanged: MutableLiveData<Int> = MutableLiveData()
    val toastMessage = MutableLiveData<String?>()
    /**
     * Callback form of a restart: fetches the given channel with loadType 0.
     */
    val refreshAction = { channelId: String? ->
        fetchInspirations(channelId, 0)
    }

    /**
     * Runs when a response has no result or an empty list; with nothing shown it shows EMPTY for
     * loadType 0 or 2, otherwise it marks the end of paging.
     */
    private fun onLoadSuccess() {
        contentList.value.let {
            if (it.isNullOrEmpty()) {
                if (loadType == 2 || loadType == 0) {
                    listViewState.postValue(ViewType.EMPTY)
                }
            } else {
                loadMoreEnabled.value = true
                // On load-more an empty page means the end: the footer shows EMPTY and hasMore is
                // cleared, so further loadType 1 calls return early.
                if (loadType == 1) {
                    loadMoreViewState.value = ViewType.EMPTY
                    hasMore = false
                } else {
                    toastMessage.postValue(ResourceUtils.getString(R.string.no_more_updates))
                }
            }
        }
        // Cancelling makes the job inactive, so the guard at the top of fetchInspirations lets the
        // next call through.
        fetchJob?.cancel()
    }

    /**
     * With existing data, hasMore is set so a later load-more can retry the failed page, and the
     * footer shows ERROR only for loadType 1.
     */
    private fun onLoadError() {
        loadFinished.value = true
        contentList.value.let {
            if (it.isNullOrEmpty()) {
                listViewState.postValue(ViewType.ERROR)
            } else {
                loadMoreEnabled.value = true
                hasMore = true
                if (loadType == 1) {
                    loadMoreViewState.value = ViewType.ERROR
                }
            }
        }
        fetchJob?.cancel()
    }

    /**
     * Disables load-more and clears hasMore, then shows LOADING on the whole list when it is
     * empty, or on the footer for loadType 1.
     */
    private fun onLoadStart() {
        loadMoreEnabled.value = false
        hasMore = false
        contentList.value.let {
            if (it.isNullOrEmpty()) {
                listViewState.postValue(ViewType.LOADING)
            } else {
                if (loadType == 1) {
                    loadMoreViewState.value = ViewType.LOADING
                }
            }
        }
    }

    // loadType 0 restarts paging; 1 loads the next page and only runs while hasMore is set
    fun fetchInspirations(channelId: String?, loadType: Int) {
        // A second call made while a fetch is running is dropped, not queued.
        if (fetchJob?.isActive == true) {
            return
        }
        // Stored before the hasMore check, so a rejected load-more still changes loadType.
        this.loadType = loadType
        if (loadType == 0) {
            nextRequestId = null
            dataIndex = 0
        } else if (loadType == 1 && !hasMore) {
            return
        }
        // The repo result is collected as a resource flow: onSuccess decorates and publishes,
        // onError calls onLoadError, onComplete calls onLoadStart.
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            inspirationRepo.fetchInspirations(
                nextRequestId,
                dataIndex,
                this@SubInspirationViewModel.loadType,
                channelId,
                followedOnly,
                forceRefresh
            ).asResource().onSuccess {
                loadFinished.value = true
                it?.let { result ->
                    if (result.recommendedContents.isNotEmpty()) {
                        listViewState.postValue(ViewType.CONTENT)
                        loadMoreEnabled.value = true
                        hasMore = true
                        // Items in this page are tagged with the cursor for the next page, not the
                        // one used to request them.
                        nextRequestId = result.nextRequestId
                        // dataIndex keeps counting from earlier pages, so indexes stay unique
                        // until a loadType 0 reset.
                        result.recommendedContents.forEach { item ->
                            item.dataIndex = dataIndex++
                            item.requestId = nextRequestId
                            // A null channelId is recorded as "all".
                            item.channelId = channelId ?: "all"
                            // Counts labels that carry a SKU across all images and videos of the
                            // item; each such SKU also gets its label name, link, source media id,
                            // label id and cursor.
                            var buttonCount = 0
                            item.images.forEach { img ->
                                if (img.labels != null) {
                                    img.labels?.forEach { label ->
                                        label.sku?.let { sku ->
                                            buttonCount++
                                            sku.skuName = label.labelName
                                            sku.linkUrl = label.linkUrl
                                            sku.picId = img.id.toString()
                                            sku.labelId = label.id.toString()
                                            sku.nextRequestId = nextRequestId
                                        }
                                    }
                                }
                            }
                            item.videos?.forEach { video ->
                                if (video.labels != null) {
                                    video.labels?.forEach { label ->
                                        label.sku?.let { sku ->
                                            buttonCount++
                                            sku.skuName = label.labelName
                                            sku.linkUrl = label.linkUrl
                                            sku.picId = video.id.toString()
                                            sku.labelId = label.id.toString()
                                            sku.nextRequestId = nextRequestId
                                        }
                                    }
                                }
                            }
                            // A null similarProducts or merchantBrands list counts as zero.
                            val similarCount = item.similarProducts?.size ?: 0
                            item.similarProducts?.forEach { product ->
                                product.nextRequestId = nextRequestId
                            }
                            val brandCount = item.merchantBrands?.size ?: 0
                            item.merchantBrands?.forEach { brand ->
                                brand.nextRequestId = nextRequestId
                            }
                            // Priority is SKU labels, then similar products, then brands. For
                            // example, 3 SKUs gives the formatted see_more_product text with 3, 0
                            // SKUs with similar products gives shop_this_style, and 2 brands alone
                            // gives where_to_shop. With none of these the label is an empty
                            // string.
                            item.contentButtonName = when {
                                buttonCount != 0 -> {
                                    if (buttonCount == 1) {
                                        ResourceUtils.getString(R.string.see_one_product)
                                    } else {
                                        ResourceUtils.getFormattedString(R.string.see_more_product, buttonCount)
                                    }
                                }

                                similarCount != 0 -> {
                                    ResourceUtils.getString(R.string.shop_this_style)
                                }

                                brandCount != 0 -> {
                                    if (brandCount > 1) {
                                        ResourceUtils.getString(R.string.where_to_shop)
                                    } else {
                                        ResourceUtils.getString(R.string.shop_now)
                                    }
                                }

                                else -> {
                                    ""
                                }
                            }
                            // Brand indexes restart at 0 within each item, unlike the item
                            // dataIndex.
                            var index = 0
                            item.merchantBrands?.forEach { brand ->
                                brand.dataIndex = index++
                            }
                        }
                        // contentList receives only the items of this page.
                        contentList.value = result.recommendedContents
                        if (this@SubInspirationViewModel.loadType == 1) {
                            loadMoreViewState.value = ViewType.CONTENT
                        }
                        // Cancels the finished job so a later fetch is no longer blocked by the
                        // isActive guard.
                        fetchJob?.cancel()
                    } else {
                        onLoadSuccess()
                    }
                } ?: onLoadSuccess()
            }.onError { _, _, _ ->
                onLoadError()
            }.onComplete {
                onLoadStart()
            }.collect()
        }
    }

    /**
     * Sends a like for the item; userId is an empty string when no user info is available.
     */
    fun like(item: InspirationContent, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val contentId = item.id
            val userId = userRepo.getUserInfo()?.userId ?: ""
            inspirationRepo.like(contentId, userId).asResource().onSuccess {
                // The server's likeCount is used when the response has one, otherwise the item's
                // count is kept.
                item.likeCount = it?.likeCount ?: item.likeCount
                item.currentUserLiked = true
                positionChanged.postValue(position)
            }.onError { _, _, _ ->
                item.currentUserLiked = false
                // On failure the liked flag is cleared and the count drops by one, for example
                // from 5 to 4.
                item.likeCount = (item.likeCount) - 1
                positionChanged.postValue(position)
            }.collect()
        }
    }

    /**
     * Mirror of like: on success the item is marked not liked and takes the server count when one
     * is returned.
     */
    fun cancelLike(item: InspirationContent, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val contentId = item.id
            val userId = userRepo.getUserInfo()?.userId ?: ""
            inspirationRepo.cancelLike(contentId, userId).asResource().onSuccess {
                item.likeCount = it?.likeCount ?: item.likeCount
                item.currentUserLiked = false
                positionChanged.postValue(position)
            }.onError { _, _, _ ->
                item.currentUserLiked = true
                // On failure the liked flag is restored and the count rises by one, for example
                // from 4 to 5.
                item.likeCount = (item.likeCount) + 1
                positionChanged.postValue(position)
            }.collect()
        }
    }
}
