/*
 * Pages message items from the repository by a scroll cursor and exposes the list and the refresh,
 * load-more and error view states as LiveData. Both refreshAction and loadMoreAction go through
 * fetchMessageList, which launches a coroutine, collects the repository flow as a Resource and
 * updates the shared messageList, the cursor and the flags. A refresh replaces the list contents
 * and a load-more appends to them, and messages is only ever set to that one list instance. The
 * unread count and mark-all-read come straight from the repository.
 */
package com.briretia.paylater.moudle.me.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.MessageItem
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onComplete
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MessagesViewModel(messagesRepo: MessagesRepo) : BaseViewModel() {
    val repo = messagesRepo
    /**
     * Also the load-more threshold: a page of 50 or more items keeps load-more enabled, while a
     * page of 30 turns it off.
     */
    val pageSize = 50
    val refreshing = MutableLiveData(false)
    val footerVisible = MutableLiveData(true)
    val showError = MutableLiveData(false)
    val loadMoreDone = MutableLiveData<Boolean>()
    val loadMoreEnabled = MutableLiveData<Boolean>()
    val refreshDone = MutableLiveData<Boolean>()
    val messages = MediatorLiveData<MutableList<MessageItem>>()
    val unreadCount = messagesRepo.getUnReadCount()
    /**
     * Cursor from the last successful page (it.scroll), sent back to get the next page; null asks
     * for the first page.
     */
    private var scrollId: String? = null
    private var isLoading = false
    /**
     * Mutated in place and published through messages, so observers get the same list object after
     * every change.
     */
    private val messageList = mutableListOf<MessageItem>()

    val refreshAction = {
        fetchMessageList(true)
    }

    val loadMoreAction = {
        fetchMessageList(false)
    }

    /**
     * Hands back the repository's LiveData as is; no state in this view model changes here.
     */
    fun getRepoResource(): LiveData<Resource<Any>> {
        return repo.readAllMessage()
    }

    // A refresh resets the scroll cursor; loading more stops once the last page was short.
    private fun fetchMessageList(isRefresh: Boolean) {
        if (isLoading) return
        if (isRefresh) {
            // Clearing the cursor makes the request start from the first page, and re-enabling
            // load-more keeps a short earlier page from blocking paging after the refresh.
            this.scrollId = null
            loadMoreEnabled.postValue(true)
        } else if (loadMoreEnabled.value == false) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // collect() runs the flow inside this coroutine, so the success and error handlers
            // below run on it too.
            repo.fetchMessageList(pageSize, scrollId).asResource()
                .onSuccess {
                    isLoading = false
                    if (isRefresh) {
                        // A null payload on refresh leaves the old list and cursor in place but
                        // still signals refreshDone.
                        if (it != null) {
                            scrollId = it.scroll
                            messageList.clear()
                            messageList.addAll(it.messages)
                            messages.value = messageList
                        }
                        refreshDone.value = true
                    } else {
                        loadMoreEnabled.postValue(true)
                        if (it != null) {
                            scrollId = it.scroll
                            messageList.addAll(it.messages)
                            messages.value = messageList
                            if (!isRefresh)
                                // A full page (50 or more) keeps paging on; a shorter page, for
                                // example 12 items, disables further load-more.
                                loadMoreEnabled.postValue(it.messages.size >= pageSize)
                        }
                        loadMoreDone.value = true
                    }
                    // For a null or empty page, a refresh sets refreshing to true and hides the
                    // footer, while a load-more keeps the footer visible; the error flag is
                    // cleared in both cases.
                    if (it != null && !it.messages.isNullOrEmpty()) {
                        refreshing.postValue(false)
                        footerVisible.postValue(true)
                        showError.postValue(false)
                    } else {
                        if (isRefresh) {
                            refreshing.postValue(true)
                            footerVisible.postValue(false)
                        } else {
                            refreshing.postValue(false)
                            footerVisible.postValue(true)
                        }
                        showError.postValue(false)
                    }
                }
                .onError { _, _, _ ->
                    isLoading = false
                    if (isRefresh) {
                        refreshDone.value = true
                    } else {
                        loadMoreDone.value = true
                        loadMoreEnabled.postValue(true)
                    }
                    // The error view is shown only when no messages are loaded yet; otherwise the
                    // existing list stays on screen without it.
                    if (messages.value.isNullOrEmpty()) {
                        refreshing.postValue(false)
                        footerVisible.postValue(true)
                        showError.postValue(true)
                    } else {
                        refreshing.postValue(false)
                        footerVisible.postValue(true)
                        showError.postValue(false)
                    }
                }
                .onComplete {
                    isLoading = true
                    if (!isRefresh) {
                        loadMoreEnabled.postValue(false)
                    }
                }.collect()
        }
    }
}
