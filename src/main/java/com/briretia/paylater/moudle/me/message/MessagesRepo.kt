package com.briretia.paylater.moudle.me.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.MessagesInfo
import com.briretia.commonbiz.network.UnReadCount
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asFlowResource
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Timber

/**
 * The message center's backend calls. Every read or delete answers the new unread count, which
 * [getUnReadCount] passes on; reading all sets it to 0.
 */
class MessagesRepo(private val apiFactory: ApiFactory) {

    private val unreadCount = MutableLiveData<Int>()

    private fun api() = apiFactory.createApi(ApiService::class.java)

    fun getUnReadCount(): LiveData<Int> = unreadCount

    /** A null [scrollId] asks for the first page. */
    fun fetchMessageList(pageSize: Int, scrollId: String?): Flow<ApiResponse<MessagesInfo>> =
        flow { emit(api().getMessages(pageSize, scrollId ?: "")) }

    fun readAllMessage(): LiveData<Resource<Any>> =
        flow { emit(api().markAllMessagesRead()) }.asFlowResource()
            .onEach { if (it.status == com.briretia.core.network.vo.Status.SUCCESS) unreadCount.postValue(0) }
            .asLiveData()

    private fun updateStatus(messageId: String, readOrDelete: String): LiveData<Resource<UnReadCount>> =
        flow { emit(api().updateMessageStatus(messageId, readOrDelete)) }.asFlowResource()
            .onEach { resource -> resource.data?.let { unreadCount.postValue(it.unreadCount) } }
            .asLiveData()

    fun markRead(messageId: String) = updateStatus(messageId, "read")

    fun readMessage(messageId: String) = updateStatus(messageId, "read")

    fun deleteAction(messageId: String) = updateStatus(messageId, "delete")

    fun deleteMessage(messageId: String) = updateStatus(messageId, "delete")

    /** Marks a message read from a push click; the answer is not waited for. */
    fun readMessageWithoutResult(messageId: String) {
        GlobalScope.launch {
            runCatching { api().updateMessageStatus(messageId, "read") }.onFailure { Timber.c(it) }
        }
    }
}
