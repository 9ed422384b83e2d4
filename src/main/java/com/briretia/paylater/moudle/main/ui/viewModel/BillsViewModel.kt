/*
 * Fetches orders on an IO coroutine, turns each raw order into a display item with help from the
 * order after it, and publishes the result through LiveData. A successful fetch rebuilds the
 * cached items and sets the content or empty view. It also sets the card flag, which is on only
 * when the country config enables cards and a divider item is present. A failed fetch shows the
 * error view only when nothing is cached. Both paths share firstLoad, so the entry event is
 * reported at most once.
 */
package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.main.data.BillsRepo
import com.briretia.paylater.moudle.main.data.mapOrderItem
import com.dylanc.loadinghelper.ViewType
import bills.model.BillDividerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass

class BillsViewModel(
    private val billsRepo: BillsRepo,
    private val userRepo: UserRepo,
) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val orders = MediatorLiveData<List<Any>>()
    val atomeCardActive = MutableLiveData(false)
    /**
     * The working list is reused across fetches: it is cleared on each success and copied before
     * posting, so observers never receive this mutable instance.
     */
    private var items: MutableList<Any> = ArrayList()

    val viewType = MutableLiveData<ViewType>(ViewType.LOADING)

    /**
     * Each call launches a separate fetch coroutine.
     */
    val refresh: () -> Unit = { fetchOrdersData() }

    private fun fetchOrdersData() {
        viewModelScope.launch(Dispatchers.IO) {
            billsRepo.fetchOrders().asResource()
                .onSuccess {
                    items.clear()
                    loading.postValue(true)
                    it?.let { list ->
                        list.forEachIndexed { index, item ->
                            val nextItem = if (index < list.size - 1) list[index + 1] else null
                            val mappedOrderItem =
                                mapOrderItem(item, index, list.size, nextItem)
                            // Orders that map to null are dropped, so items can be shorter than
                            // list.
                            mappedOrderItem?.let { orderItem -> items.add(orderItem) }
                        }
                        // The empty check runs after mapping, so a list whose orders all map to
                        // null is reported as empty.
                        if (firstLoad && (items.isNullOrEmpty())) {
                            EventReporter.track(ActionOuterClass.Action.EnterBills,
                                statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                                map = mapOf("isEmpty" to "true"))
                        } else if (firstLoad) {
                            EventReporter.track(ActionOuterClass.Action.EnterBills,
                                statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                                map = mapOf("isEmpty" to "false"))
                        }
                    }
                    firstLoad = false
                    if (AppBridge.instance.countryConfig.isCardEnabled()) {
                        // True when at least one BillDividerItem survived mapping.
                        atomeCardActive.postValue(items.find { item ->
                            item is BillDividerItem
                        } != null)
                    } else {
                        atomeCardActive.postValue(false)
                    }
                    orders.postValue(ArrayList(items))
                    // The view state follows the mapped items, not the raw response size.
                    viewType.postValue(if (items.size > 0) ViewType.CONTENT else ViewType.EMPTY)
                }
                .onError { _, stateCode, message ->
                    loading.postValue(true)
                    // After any successful load, a failed refresh keeps the earlier content
                    // visible.
                    if (items.size == 0) {
                        viewType.postValue(ViewType.ERROR)
                    }
                    if (firstLoad) {
                        EventReporter.track(ActionOuterClass.Action.EnterBills,
                            statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Failure,
                                message,
                                stateCode),
                            map = mapOf("isEmpty" to "true"))
                    }
                    firstLoad = false
                }
                .collect()
        }
    }

    var firstLoad = true
    /**
     * Keeps each user response's code, message and extra but always sets the data to true.
     */
    suspend fun isAtomeCardActive(): Flow<ApiResponse<Boolean>> {
        return userRepo.fetchUser().map { apiResponse ->
            ApiResponse.create(apiResponse.code, apiResponse.message, true, apiResponse.extra)
        }
    }
}
