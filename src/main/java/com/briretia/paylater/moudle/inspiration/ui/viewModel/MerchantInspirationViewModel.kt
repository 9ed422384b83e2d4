package com.briretia.paylater.moudle.inspiration.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.ShareReq
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.onResourceError
import com.briretia.core.network.vo.onResourceStart
import com.briretia.core.network.vo.onResourceSuccess
import com.briretia.paylater.moudle.main.data.InspirationRepo
import com.briretia.paylater.moudle.main.ui.SingletonMapLiveData
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

/**
 * Holds the state behind the inspiration pages. Each like, save, share and cancel call records the
 * item and its position before its request starts.
 */
class MerchantInspirationViewModel(
    private val repo: InspirationRepo,
    private val userRepo: UserRepo,
) : BaseViewModel() {

    var pageNo: Int = 0
    var selectedContent: InspirationContent? = null
    var lastCursor: String? = null
    /**
     * Only the action methods change currentItem and position, which is why the setters are
     * private.
     */
    var currentItem: InspirationContent? = null
        private set
    var position: Int? = null
        private set
    private val _loadingState: MutableLiveData<ViewType> = MutableLiveData(ViewType.LOADING)
    private var keyword: String = ""
    internal val items: MutableList<Any> = mutableListOf()

    /**
     * This stays EMPTY until getContentById drives it through LOADING to CONTENT or ERROR.
     */
    val emptyState = MutableLiveData<ViewType>(ViewType.EMPTY)

    val likeCount: MutableLiveData<Int> = MutableLiveData(0)

    val saveCount: MutableLiveData<Int> = MutableLiveData()

    var startPage = 1
    val observing: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    var channel = ""
    var pageChannel = ""
    var tag = ""

    // Broadcasts the liked content so other inspiration pages can sync their state
    fun postLikeEvent(
        it: InspirationContent,
        position: Int,
        pageDeep: Int,
        isObserve: Boolean
    ) {
        // Only observing pages broadcast, through the shared SingletonMapLiveData. The channel and
        // depth keys let receivers tell which page sent the event, and the value pairs the list
        // position with the content.
        if (isObserve) {
            SingletonMapLiveData.getInstance().postValue(
                mapOf(
                    "inspiration_page_CHANNEL" to pageChannel,
                    "inspiration_page_deep" to pageDeep,
                    "inspiration_like_content" to (position to it)
                )
            )
        }
    }

    private var recommendedItems: MutableList<Any> = mutableListOf()
    val itemsState: MutableLiveData<List<Any>> = MutableLiveData()
    val totalCount: MutableLiveData<Int> = MutableLiveData()
    val errorState: MutableLiveData<ViewType> = MutableLiveData()
    val retryState: MutableLiveData<ViewType> = MutableLiveData()
    var shareText: String? = ""

    fun getShareUrl(content: InspirationContent, position: Int) {
        // These are set before the coroutine starts, so they hold this item even if the request
        // fails.
        selectedContent = content
        currentItem = content
        this.position = position
        // This runs on the IO dispatcher, so LiveData is updated with postValue and never
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // A missing share URL is sent as an empty string rather than skipping the request.
            val response = repo.getShareUrl(ShareReq(content.shareUrl ?: ""))
            // The short link becomes the post's realShareUrl, and emptyState drives the share sheet.
            response.asResourceFlow().onResourceSuccess(ShareUrlSuccess(content, this@MerchantInspirationViewModel))
                .onResourceError { e, code, message -> ShareUrlError(this@MerchantInspirationViewModel)(e ?: Throwable(message), code, message) }
                .onResourceStart(ShareUrlLoading(this@MerchantInspirationViewModel))
                .collect()
        }
    }

    fun like(
        item: InspirationContent,
        position: Int,
        pageDeep: Int = 0,
        isObserve: Boolean = false,
        isDetails: Boolean = false
    ) {
        currentItem = item
        this.position = position
        viewModelScope.launch(Dispatchers.IO) {
            val contentId = item.id
            // With no user info, the request is sent with an empty user id.
            val userId = userRepo.getUserInfo()?.userId ?: ""
            val response = repo.like(contentId, userId)
            response.asResourceFlow().onResourceSuccess {
                // Runs only on success. A failed request posts nothing, so other pages keep their
                // current state.
                postLikeEvent(item, position, pageDeep, isObserve)
            }.onResourceError {
            }.collect()
        }
    }

    fun save(
        item: InspirationContent,
        position: Int,
        pageDeep: Int,
        isObserve: Boolean,
        isDetails: Boolean
    ) {
        currentItem = item
        this.position = position
        viewModelScope.launch(Dispatchers.IO) {
            val contentId = item.id
            val userId = userRepo.getUserInfo()?.userId ?: ""
            val response = repo.save(contentId, userId)
            response.asResourceFlow().onResourceSuccess {
                if (isObserve) {
                    SingletonMapLiveData.getInstance().postValue(
                        mapOf(
                            "inspiration_page_CHANNEL" to pageChannel,
                            "inspiration_page_deep" to pageDeep,
                            "inspiration_save_content" to (position to item)
                        )
                    )
                }
            }.onResourceError {
            }.collect()
        }
    }

    fun share(
        item: InspirationContent,
        position: Int,
        pageDeep: Int,
        isObserve: Boolean,
        isDetails: Boolean
    ) {
        currentItem = item
        this.position = position
        selectedContent = item
        viewModelScope.launch(Dispatchers.IO) {
            val contentId = item.id
            val userId = userRepo.getUserInfo()?.userId ?: ""
            val response = repo.share(contentId, userId)
            response.asResourceFlow().onResourceSuccess {
                if (isObserve) {
                    SingletonMapLiveData.getInstance().postValue(
                        mapOf(
                            "inspiration_page_CHANNEL" to pageChannel,
                            "inspiration_page_deep" to pageDeep,
                            "inspiration_shared_content" to (position to item)
                        )
                    )
                }
            }.onResourceError {
            }.collect()
        }
    }

    fun cancelLike(
        item: InspirationContent,
        position: Int,
        pageDeep: Int = 0,
        isObserve: Boolean = false,
        isDetails: Boolean = false
    ) {
        currentItem = item
        this.position = position
        viewModelScope.launch(Dispatchers.IO) {
            val contentId = item.id
            val userId = userRepo.getUserInfo()?.userId ?: ""
            val response = repo.cancelLike(contentId, userId)
            response.asResourceFlow().onResourceSuccess {
                // Uses the same "inspiration_like_content" key as like, so the key alone does not
                // say whether the item was liked or unliked.
                postLikeEvent(item, position, pageDeep, isObserve)
            }.onResourceError {
            }.collect()
        }
    }

    fun cancelSave(
        item: InspirationContent,
        position: Int,
        pageDeep: Int,
        isObserve: Boolean,
        isDetails: Boolean
    ) {
        currentItem = item
        this.position = position
        viewModelScope.launch(Dispatchers.IO) {
            val contentId = item.id
            val userId = userRepo.getUserInfo()?.userId ?: ""
            val response = repo.cancelSave(contentId, userId)
            response.asResourceFlow().onResourceSuccess {
                if (isObserve) {
                    SingletonMapLiveData.getInstance().postValue(
                        mapOf(
                            "inspiration_page_CHANNEL" to pageChannel,
                            "inspiration_page_deep" to pageDeep,
                            "inspiration_cancel_save_content" to (position to item)
                        )
                    )
                }
            }.onResourceError {
            }.collect()
        }
    }

    fun getContentAt(position: Int): InspirationContent? {
        // Returns null for an out-of-range position, and also when the entry is not
        // InspirationContent, since the list holds mixed types.
        return if (items.isNotEmpty() && position in items.indices){
            items[position] as? InspirationContent
        }else {
            null
        }
    }

    fun fetchRecommendedContents() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.fetchRecommendations(channel).asResourceFlow()
                .onResourceSuccess {
                    // Posts the recommendedItems list as it stands. The response payload is not
                    // read here.
                    itemsState.postValue(recommendedItems)
                }.onResourceError {
                    errorState.postValue(ViewType.ERROR)
                }.onResourceStart {
                    // errorState goes to LOADING when the request starts, then to ERROR only on
                    // failure. Success leaves it at LOADING.
                    errorState.postValue(ViewType.LOADING)
                }.collect()
        }
    }

    fun getContentById(inspirationContentId: String) {
        // This launches on the default dispatcher of viewModelScope. postValue still works from
        // there.
        viewModelScope.launch {
            repo.fetchInspirationById(inspirationContentId).asResourceFlow()
                .onResourceStart {
                    emptyState.postValue(ViewType.LOADING)
                }.onResourceSuccess {
                    emptyState.postValue(ViewType.CONTENT)
                }.onResourceError {
                    emptyState.postValue(ViewType.ERROR)
                }.collect()
        }
    }
}
