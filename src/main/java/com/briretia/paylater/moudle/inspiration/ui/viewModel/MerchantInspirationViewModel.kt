/*
 * Holds the state behind an inspiration content page and runs its actions: like, save, share,
 * their cancels, share-link lookup, recommendations and single-content lookup. Each action method
 * first records the tapped item and its position, then launches a coroutine that calls
 * InspirationRepo. The response is wrapped with asResourceFlow, success, error and sometimes start
 * handlers are chained onto it, and the flow is collected. Most handlers are constructed with this
 * view model, so they can reach its fields and LiveData. Like, save, share and their cancels run
 * on Dispatchers.IO, while recommendations and content-by-id run on viewModelScope's default
 * dispatcher.
 */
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
 * Both repositories come in through the constructor: repo serves every content request, and
 * userRepo is read only for the current user's id.
 */
class MerchantInspirationViewModel(
    private val repo: InspirationRepo,
    private val userRepo: UserRepo,
) : BaseViewModel() {

    var pageNo: Int = 0
    var selectedContent: InspirationContent? = null
    var lastCursor: String? = null
    /**
     * currentItem and position can be written only inside this class, by the action methods. Each
     * new action overwrites them, so a request still in flight sees the newer values if it reads
     * these fields.
     */
    var currentItem: InspirationContent? = null
        private set
    var position: Int? = null
        private set
    private val _loadingState: MutableLiveData<ViewType> = MutableLiveData(ViewType.LOADING)
    private var keyword: String = ""
    /**
     * Can hold elements of any type, which is why getContentAt casts and checks each element.
     */
    internal val items: MutableList<Any> = mutableListOf()

    val emptyState = MutableLiveData<ViewType>(ViewType.EMPTY)

    val likeCount: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Has no initial value, unlike likeCount, so observers get nothing until something sets it.
     */
    val saveCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Starts at 1, while pageNo starts at 0.
     */
    var startPage = 1
    val observing: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * channel is sent to fetchRecommendations, and pageChannel goes into the broadcast map built
     * by postLikeEvent.
     */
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
        // Nothing is posted when isObserve is false. postValue can be called from the IO
        // coroutines. If several values are posted before the main thread runs, LiveData delivers
        // only the last one. The content travels paired with its position, for example (3 to
        // content).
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

    /**
     * Sets selectedContent, currentItem and position synchronously, before the coroutine starts,
     * so they are already set when any handler runs.
     */
    fun getShareUrl(content: InspirationContent, position: Int) {
        selectedContent = content
        currentItem = content
        this.position = position
        viewModelScope.launch(Dispatchers.IO) {
            // A null shareUrl is sent as an empty string rather than skipping the request.
            val response = repo.getShareUrl(ShareReq(content.shareUrl ?: ""))
            // The short link becomes the post's realShareUrl, and emptyState drives the share sheet.
            response.asResourceFlow().onResourceSuccess(ShareUrlSuccess(content, this@MerchantInspirationViewModel))
                .onResourceError { e, code, message -> ShareUrlError(this@MerchantInspirationViewModel)(e ?: Throwable(message), code, message) }
                .onResourceStart(ShareUrlLoading(this@MerchantInspirationViewModel))
                .collect()
        }
    }

    /**
     * pageDeep, isObserve and isDetails have defaults here and in cancelLike. save, share and
     * cancelSave require all three.
     */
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
            // When no user info is available, the request still goes out with an empty user id.
            val userId = userRepo.getUserInfo()?.userId ?: ""
            val response = repo.like(contentId, userId)
            // The flow only runs its handlers while collect() is suspended on it, so the coroutine
            // ends after a single success or error pass. A null exception is replaced with a
            // Throwable built from the message, so LikeError always receives a non-null one.
            response.asResourceFlow()
                .onResourceSuccess(LikeSuccess(item, this@MerchantInspirationViewModel, position, isDetails, pageDeep, isObserve))
                .onResourceError { e, code, message ->
                    LikeError(item, this@MerchantInspirationViewModel, position, isDetails, pageDeep, isObserve)(e ?: Throwable(message), code, message)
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
            response.asResourceFlow()
                .onResourceSuccess(SaveSuccess(item, this@MerchantInspirationViewModel, position, isDetails, pageDeep, isObserve))
                .onResourceError { e, code, message ->
                    SaveErrorCallback(item, this@MerchantInspirationViewModel, position, isDetails, pageDeep, isObserve)(e ?: Throwable(message), code, message)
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
        // Unlike like and save, share also sets selectedContent.
        selectedContent = item
        viewModelScope.launch(Dispatchers.IO) {
            val contentId = item.id
            val userId = userRepo.getUserInfo()?.userId ?: ""
            val response = repo.share(contentId, userId)
            response.asResourceFlow()
                .onResourceSuccess(ShareSuccessCallback(item, this@MerchantInspirationViewModel, position, isDetails, pageDeep, isObserve))
                .onResourceError { e, code, message ->
                    ShareErrorCallback(item, this@MerchantInspirationViewModel, position, isDetails, pageDeep, isObserve)(e ?: Throwable(message), code, message)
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
            // Here the error callback gets e exactly as received, which may be null, with no
            // Throwable substituted. cancelSave does the same.
            response.asResourceFlow()
                .onResourceSuccess { cancelLikeSuccess(it, item, this@MerchantInspirationViewModel, position, isDetails, pageDeep, isObserve) }
                .onResourceError { e, code, message ->
                    cancelLikeFailure(e, code, message, item, this@MerchantInspirationViewModel, position, isDetails, pageDeep, isObserve)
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
            response.asResourceFlow()
                .onResourceSuccess { cancelSaveSuccess(it, item, this@MerchantInspirationViewModel, position, isDetails, pageDeep, isObserve) }
                .onResourceError { e, code, message ->
                    cancelSaveFailure(e, code, message, item, this@MerchantInspirationViewModel, position, isDetails, pageDeep, isObserve)
                }.collect()
        }
    }

    fun getContentAt(position: Int): InspirationContent? {
        // Returns null when the position is outside the list or the element there is not an
        // InspirationContent. For example, with items = [header, content], position 0 gives null,
        // 1 gives the content and 5 gives null.
        return if (items.isNotEmpty() && position in items.indices){
            items[position] as? InspirationContent
        }else {
            null
        }
    }

    fun fetchRecommendedContents() {
        // The result handlers set the list state directly, so they run on the main dispatcher.
        viewModelScope.launch {
            // Requests recommendations for the current channel value, so channel must be set
            // before this call.
            repo.fetchRecommendations(channel).asResourceFlow()
                .onResourceSuccess { fetchRecommendedContentsSuccess(it, this@MerchantInspirationViewModel) }
                .onResourceError { e, code, message -> fetchRecommendedContentsFailure(e, code, message) }
                .onResourceStart { fetchRecommendedContentsLoading() }
                .collect()
        }
    }

    /**
     * Loads one post by id and routes the outcome through the ContentById handlers.
     */
    fun getContentById(inspirationContentId: String) {
        // retryState drives the page while the content loads; emptyState stays for the share sheet.
        viewModelScope.launch {
            repo.fetchInspirationById(inspirationContentId).asResourceFlow()
                .onResourceStart(ContentByIdLoading(this@MerchantInspirationViewModel))
                .onResourceSuccess { content -> content?.let { ContentByIdSuccess(this@MerchantInspirationViewModel)(it) } }
                .onResourceError { e, code, message -> ContentByIdError(this@MerchantInspirationViewModel)(e ?: Throwable(message), code, message) }
                .collect()
        }
    }
}
