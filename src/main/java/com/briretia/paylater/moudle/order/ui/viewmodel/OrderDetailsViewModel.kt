/*
 * Loads one order's details and exposes them as LiveData of a pair. On success the pair holds the
 * order and an empty string; on failure it holds null and the error message. Callers use
 * loadOrderDetail, which stores the id and starts a fetch on the IO dispatcher inside
 * viewModelScope.
 */
package com.briretia.paylater.moudle.order.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.Order
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.order.data.OrderRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class OrderDetailsViewModel(
    private val orderRepo: OrderRepo,
    globalConfigUtil: GlobalConfigUtil
) : BaseViewModel() {

    private val orderDetailLiveData = MutableLiveData<Pair<Order?, String?>>()

    /**
     * This stays empty until loadOrderDetail is called, and only this class can change it.
     */
    var orderId: String = ""
        private set
    val orderDetail: LiveData<Pair<Order?, String?>>
        get() = orderDetailLiveData

    /**
     * This is read once from the cached config when the view model is built. It is false when no
     * config is cached.
     */
    val isLoyaltyShow = globalConfigUtil.loadCachedConfig()?.isLoyaltyShow() ?: false

    fun loadOrderDetail(orderID: String) {
        // The id is stored first because fetchOrderDetail reads orderId, not a parameter.
        orderId = orderID
        fetchOrderDetail()
    }

    private fun fetchOrderDetail() {
        // A new coroutine is launched on each call, and earlier fetches are not cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            orderRepo.orderDetails(orderId).asResourceFlow().onSuccess {
                // postValue is required because this runs off the main thread.
                orderDetailLiveData.postValue(it to "")
            }.onError { _, _, msg ->
                orderDetailLiveData.postValue(null to msg)
            }.collect()
        }
    }
}
