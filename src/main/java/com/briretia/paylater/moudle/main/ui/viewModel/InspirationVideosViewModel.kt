/*
 * Loads one inspiration content item and resolves play info for a video, reporting progress
 * through loadingState and the play info through videoResult. getContentById stores the fetched
 * content, copies label details onto each label's sku, then posts SUCCEED, or an error state on
 * failure. getVideoUrl runs on the IO dispatcher and posts only the first play info entry, or
 * NO_DATA on error.
 */
package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.Video
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.network.vo.requestAsFlow
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.main.data.InspirationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger

class InspirationVideosViewModel constructor(
    private val userRepo: UserRepo,
    private val inspirationRepo: InspirationRepo,
) : BaseViewModel() {

    /**
     * Status codes posted to loadingState.
     */
    companion object {
        const val LOADING = 3
        const val SUCCEED = 4
        const val FAILED = 5
        const val ERROR = 6
        const val NO_DATA = 2
    }

    var page: Int = 1
    var content: InspirationContent? = null
    var contentId: String = ""
    var videoPath = ""
    var channelId: String = ""
    var selectedIndex: Int = 0
    var toastMessage: String ?= null
    /**
     * Starts at 0, which matches none of the companion codes.
     */
    val loadingState: MutableLiveData<Int> = MutableLiveData(0)
    val videoResult: MutableLiveData<Video> = MutableLiveData()

    fun getContentById(inspirationContentId: String) {
        viewModelScope.launch {
            requestAsFlow(
                inspirationRepo.fetchInspirationById(inspirationContentId)
            ).onLoading {
                loadingState.postValue(LOADING)
            }.onSuccess { result ->
                content = result
                // Labels without a sku are skipped; each sku gets its label's name and link, plus
                // the video and label ids as strings.
                content?.videos?.forEach { video ->
                    video.labels?.forEach { label ->
                        label.sku?.also {
                            it.skuName = label.labelName
                            it.linkUrl = label.linkUrl
                            it.picId = video.id.toString()
                            it.labelId = label.id.toString()
                        }
                    }
                }
                loadingState.postValue(SUCCEED)
            }.onError { t, code, _ ->
                var status = FAILED
                // Only a NOT_FOUND code sets toastMessage and posts ERROR; any other error code
                // posts FAILED and leaves toastMessage unchanged.
                if (code == "NOT_FOUND") {
                    toastMessage = ResourceUtils.getString(R.string.inspiration_not_found)
                    status = ERROR
                }
                loadingState.postValue(status)
            }.collect()
        }
    }

    fun getVideoUrl(path: String, contentId: String, channelId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            requestAsFlow(
                inspirationRepo.fetchVideos(path, contentId, channelId)
            ).onSuccess { result ->
                val playInfo = result?.playInfoList?.firstOrNull()
                // firstOrNull yields null when the list is null or empty, so observers can receive
                // null here.
                videoResult.postValue(playInfo)
            }.onError { t, _, _ ->
                Logger.error(t)
                // Failures surface on loadingState rather than videoResult, so the loading
                // observer must handle NO_DATA.
                loadingState.postValue(NO_DATA)
            }.collect()
        }
    }
}
