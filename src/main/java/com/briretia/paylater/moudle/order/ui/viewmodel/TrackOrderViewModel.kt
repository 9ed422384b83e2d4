/*
 * Backs a tracking screen that checks whether a user has order tracking or email authorization set
 * up and exposes the result as a numeric viewState. Both load methods look up the current user id,
 * collect an order repository flow on the IO dispatcher, post 0 on start and then 1, 2, 4 or 5
 * depending on the response. The email load also fills authCategories and branches on the content
 * type that setContentType stored in the SavedStateHandle. verifyEmailCode hands its repository
 * flow to the caller without collecting it.
 */
package com.briretia.paylater.moudle.order.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.EmailAuthCategory
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.order.data.OrderRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Timber

internal class TrackOrderViewModel(
    private val orderRepo: OrderRepo,
    private val userRepo: UserRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    // 0表示loading, 1 表示未绑定, 2表示加载绑定列表， 4表示已绑定 5页面异常关闭
    val viewState = savedStateHandle.getLiveData("viewState", 0)
    private var contentType: Int? = 0
    /**
     * Each category from the email auth response is paired with a Boolean that
     * getUserEmailAuthInfo sets to false.
     */
    val authCategories = MutableLiveData<List<Pair<Boolean, EmailAuthCategory>>>()
    fun setContentType(type: Int?) {
        contentType = type
        // Writing to the SavedStateHandle lets getContentType return the value later, since it
        // reads from the handle and not from the field.
        savedStateHandle["contentType"] = type

    }

    fun getContentType(): Int? {
        return savedStateHandle["contentType"]

    }

    fun getHasTracking() {

        viewModelScope.launch(Dispatchers.IO) {
            // With no user info, the request still goes out, using an empty user id.
            orderRepo.getHasTracking(userRepo.getUserInfo()?.userId ?: "").asResource()
                .onStart {
                    viewState.value = 0
                }.onSuccess {
                    // A null payload is treated like a failure (5), and a null hasTracking counts
                    // as not tracked (1).
                    if (it == null) {
                        viewState.value = 5
                    } else if (it.hasTracking == true) {
                        viewState.value = 4
                    } else {
                        viewState.value = 1
                    }
                }
                .onError { throwable, code, message ->
                    Timber.e(throwable)
                    message?.let { ToastHelper.showToast(message, ToastType.FAIL) }
                    viewState.value = 5
                }
                .collect()
        }
    }

    fun getUserEmailAuthInfo() {

        viewModelScope.launch(Dispatchers.IO) {
            orderRepo.getUserEmailAuthInfo(userRepo.getUserInfo()?.userId ?: "")
                .asResource()
                .onSuccess {
                    if (it == null) {
                        viewState.value = 5
                    } else {
                        val categories = ArrayList<Pair<Boolean, EmailAuthCategory>>()
                        // Categories keep the response order.
                        it.authUrlList.forEach { authCategory ->
                            categories.add(Pair(false, authCategory))
                        }
                        authCategories.value = categories
                        val contentType = getContentType()
                        // Content type 0 with num 0 and isHasTracking false gives 1; with num 3,
                        // or with isHasTracking true, it gives 4. Any other content type,
                        // including null, gives 2.
                        if (contentType == 0) {
                            if (it.accountInfo.num == 0 && !it.accountInfo.isHasTracking) {
                                viewState.value = 1
                            } else {
                                viewState.value = 4
                            }
                        } else {
                            viewState.value = 2
                        }
                    }
                }
                .onError { throwable, code, message ->
                    Timber.e(throwable)
                    message?.let { ToastHelper.showToast(message, ToastType.FAIL) }
                    viewState.value = 5
                }
                .onStart {
                    viewState.value = 0
                }
                .collect()
        }
    }

    /**
     * Returns the repository flow without collecting it, so nothing is sent until the caller
     * collects it, and viewState is left unchanged.
     */
    internal fun verifyEmailCode(code: String, emailCategory: String): Flow<ApiResponse<Any>> {
        return orderRepo.saveAuthCode(userRepo.getUserInfo()?.userId ?: "", code, emailCategory)
    }

    companion object {
    }
}
