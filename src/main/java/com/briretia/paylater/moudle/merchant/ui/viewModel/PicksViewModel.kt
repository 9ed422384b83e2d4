/*
 * Pages a merchant brand's recommended content into LiveData for a list screen.
 * fetchInspirationList starts one request at a time and tracks paging with a cursor id, an offset
 * and a more-pages flag. Each success numbers the new items, stamps them with the cursor id, and
 * publishes only that page's items. On the first page, an updates-count label may come first and a
 * report is sent. A divider marks where the newest items end.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.inspiration.ui.viewModel.fillRelatedSkus
import com.briretia.paylater.moudle.main.data.InspirationRepo
import com.briretia.paylater.moudle.merchant.ui.adapter.provider.LatestDividerLabel
import com.briretia.paylater.moudle.merchant.ui.adapter.provider.UpdatesNumberLabel
import com.dylanc.loadinghelper.ViewType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass

class PicksViewModel(
    private val repo: InspirationRepo,
    private val userRepo: UserRepo,
) : BaseViewModel() {

    /**
     * Starts as LOADING, so the screen shows a loader before the first response arrives.
     */
    val viewState = MutableLiveData(ViewType.LOADING)
    val contentList = MutableLiveData<List<Serializable>>()

    private var nextRequestId = ""
    private var firstPage = true
    private var hasMore = true
    private var offset = 0
    private val pageSize = 20
    /**
     * Blocks overlapping requests. It is set before the launch and again in onStart, and cleared
     * on success or failure.
     */
    private var loading = false

    /**
     * Kept from the first page so later pages can still place the latest divider.
     */
    private var updateCount = 0

    var merchantBrandId = ""

    private fun trackListResult(updated: Boolean) {
        EventReporter.track(
            action = ActionOuterClass.Action.inspirationListRequestResult,
            map = mapOf(
                "merchantBrandId" to merchantBrandId,
                "inspirationListUpdated" to updated.toString(),
            ),
            isCompatibility = true,
        )
    }

    /**
     * A true argument resets the cursor, so the first-page path always requests unless a load is
     * already running.
     */
    fun fetchInspirationList(firstPage: Boolean) {
        if (loading) {
            return
        }

        this.firstPage = firstPage
        if (firstPage) {
            offset = 0
            nextRequestId = ""
            hasMore = true
        }

        if (!hasMore) {
            return
        }
        loading = true

        viewModelScope.launch(Dispatchers.IO) {
            val userId = userRepo.getUserInfo()?.userId ?: ""

            repo.fetchMerchantRecommends(
                merchantBrandId,
                nextRequestId,
                offset,
                pageSize,
                "3",
                userId,
            )
                .asResource()
                .onSuccess {
                    loading = false

                    it?.let { result ->
                        val list = mutableListOf<Serializable>()
                        nextRequestId = result.nextRequestId ?: ""
                        // Paging stops when the server returns no cursor id or an empty page.
                        hasMore = !TextUtils.isEmpty(nextRequestId) && result.recommendedContents.isNotEmpty()
                        // Numbering continues across pages: at offset 20, a page of 20 items gets
                        // indexes 20 through 39.
                        var index = offset
                        result.recommendedContents.forEach { content ->
                            content.dataIndex = index
                            content.requestId = nextRequestId
                            content.fillRelatedSkus()
                            index += 1
                        }

                        if (this@PicksViewModel.firstPage) {
                            updateCount = result.newUpdateCount ?: 0
                            if (updateCount > 0) {
                                list.add(UpdatesNumberLabel(updateCount))
                            }

                            trackListResult(updateCount > 0)
                        }
                        list.addAll(result.recommendedContents)

                        // 当有 latest 标签,显示微型 label 时,寻找一个位置展示
                        if (updateCount <= 0 || result.recommendedContents.isEmpty() || offset >= updateCount || updateCount > offset + list.size) {
                        } else {
                            // On the first page, the updates label sits at position 0, hence the
                            // +1. With updateCount 3, the divider goes at position 4, after the
                            // third item. On a later page at offset 20 with updateCount 25, it
                            // goes at position 5.
                            val index = if (offset == 0) {
                                updateCount - offset + 1
                            } else {
                                updateCount - offset
                            }

                            if (index < list.size) {
                                list.add(index, LatestDividerLabel())
                            } else {
                                list.add(LatestDividerLabel())
                            }
                        }

                        offset += result.recommendedContents.size
                        // Only the new page is posted, not the accumulated list.
                        contentList.value = list
                    }

                    viewState.postValue(ViewType.CONTENT)
                }.onFailure { _, _, _ ->
                    loading = false

                    // If earlier pages are already on screen, a failed load-more leaves them
                    // visible instead of showing the error view.
                    val items = contentList.value
                    if (items.isNullOrEmpty()) {
                        viewState.postValue(ViewType.ERROR)
                    }
                }.onStart {
                    // if loading more, the loading view should already shown
                    loading = true

                    // Switches to the loader only when nothing is shown yet.
                    val items = contentList.value
                    if (items.isNullOrEmpty()) {
                        viewState.postValue(ViewType.LOADING)
                    }
                }
                .collect()
        }
    }
}
