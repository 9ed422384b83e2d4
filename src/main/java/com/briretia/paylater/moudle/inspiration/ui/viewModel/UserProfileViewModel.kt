/*
 * Loads one author's profile and inspiration contents, pages in further contents, and toggles
 * likes on single items. loadData fetches the author and the first page together and numbers the
 * items from 0. loadMore fetches the next page from the dataIndex offset and carries the numbering
 * on. like and cancelLike change the given item in place and publish its list position so the view
 * can refresh that row. authorId must be set first, since both load methods do nothing while it is
 * null.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.Author
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onComplete
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.main.data.InspirationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Timber

class UserProfileViewModel(
    private val userRepo: UserRepo,
    private val inspirationRepo: InspirationRepo
) : BaseViewModel() {
    companion object {
    }

    var authorId: String? = null

    /**
     * Running counter shared by loadData and loadMore. It stamps each item with the next index and
     * is also the offset sent for the next page. Example: a first load of 10 items gets 0..9,
     * leaves 10 here, and loadMore then asks from 10. A loadData that succeeds starts it again
     * from 0.
     */
    var dataIndex: Int = 0
    private val authorMutable = MutableLiveData<Author>()
    val author: LiveData<Author> = authorMutable

    private val loadStateMutable = MutableLiveData<Int>()
    val loadState: LiveData<Int> = loadStateMutable

    private val contentsMutable = MutableLiveData<List<InspirationContent>>()
    val contents: LiveData<List<InspirationContent>> = contentsMutable

    /**
     * Receives the list position of an item after a like or unlike call, whether it succeeded or
     * failed.
     */
    val changedPosition = MutableLiveData<Int>()

    val loadingState = MutableLiveData(true)

    fun loadData() {
        authorId?.let { id ->
            viewModelScope.launch(Dispatchers.IO) {
                inspirationRepo.getAuthorAndContentsFlow(id).asResource().onSuccess { response ->
                    response?.let {
                        authorMutable.value = it.author
                        // Reset before numbering so a reload stamps items from 0 again instead of
                        // carrying on after an earlier loadMore.
                        dataIndex = 0
                        it.contentList.forEach {
                            it.dataIndex = dataIndex++
                        }
                        contentsMutable.value = it.contentList
                    }
                    // Set to 2 after a success, even when the body is null; an error sets 4 and
                    // the onComplete handler writes 1.
                    loadStateMutable.value = 2
                }.onError {
                    Timber.e(it)
                    loadStateMutable.value = 4
                }.onComplete {
                    loadStateMutable.value = 1
                }.collect()
            }
        }
    }


    fun loadMore() {
        authorId?.let { id ->
            viewModelScope.launch(Dispatchers.IO) {
                // Uses dataIndex as the offset, so a loadMore before any load asks from 0.
                inspirationRepo.getAuthorContentsFlow(id, dataIndex)
                    .asResource()
                    .onSuccess { response ->
                        response?.forEach {
                            it.dataIndex = dataIndex++
                        }
                        // contents now holds only this page, not the earlier items; a null
                        // response posts null.
                        contentsMutable.value = response
                    }.onError {
                        Timber.e(it)
                    }.collect()
            }
        }
    }

    /**
     * Unlikes item for the current user; on success the count becomes the response's likeCount, or
     * stays the same when the response is null.
     */
    fun cancelLike(item: InspirationContent, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val id = item.id
            // Falls back to an empty string when no user info is stored.
            val userId = userRepo.getUserInfo()?.userId ?: ""
            inspirationRepo.cancelLike(id, userId)
                .asResource()
                .onSuccess { resp ->
                    item.likeCount = resp?.likeCount ?: item.likeCount
                    item.currentUserLiked = false
                    changedPosition.value = position
                }
                .onError {
                    Timber.e(it)
                    // On failure the item is marked liked again and its count goes up by one, e.g.
                    // 4 becomes 5.
                    item.currentUserLiked = true
                    item.likeCount++
                    changedPosition.value = position
                }
                .collect()
        }
    }

    /**
     * Likes item for the current user; on success it takes the response's likeCount, or keeps its
     * own when the response is null.
     */
    fun like(item: InspirationContent, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val id = item.id
            val userId = userRepo.getUserInfo()?.userId ?: ""
            inspirationRepo.like(id, userId)
                .asResource()
                .onSuccess { resp ->
                    item.likeCount = resp?.likeCount ?: item.likeCount
                    item.currentUserLiked = true
                    changedPosition.value = position
                }
                .onError {
                    Timber.e(it)
                    // On failure the item is marked not liked and its count goes down by one, e.g.
                    // 5 becomes 4.
                    item.currentUserLiked = false
                    item.likeCount--
                    changedPosition.value = position
                }
                .collect()
        }
    }
}
