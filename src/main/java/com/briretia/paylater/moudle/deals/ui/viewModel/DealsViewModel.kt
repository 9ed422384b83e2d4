/*
 * Pages through deals for the current type. fetchDeals asks the repository for the page starting
 * at offset, appends the results to an accumulated list, and publishes that list and a loading,
 * content, empty or error view state through LiveData. The isLoading and hasMore flags gate calls,
 * so a call is skipped while a request is in flight and paging stops after an empty page. Each
 * result is reported as an analytics event carrying the offset.
 */
package com.briretia.paylater.moudle.deals.ui.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.Deals
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.showToast
import com.briretia.paylater.moudle.deals.data.DealsRepo
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass

class DealsViewModel(private val repo: DealsRepo) : BaseViewModel() {
    private var isLoading = false
    private var offset = 0
    /**
     * Cleared once a page comes back empty; after that fetchDeals does nothing.
     */
    private var hasMore = true
    var type = ""

    val viewTypeLiveData: MutableLiveData<ViewType> = MutableLiveData(ViewType.LOADING)
    private val deals = arrayListOf<Deals>()
    val dealsLiveData = MediatorLiveData<List<Deals>>()

    private fun trackRequestResult(
        status: EventOuterClass.StatusMessage.Status,
        errorMsg: String? = null
    ) {
        // On success this is the offset already advanced by the handler; on error it is still the
        // requested one.
        val otherProperties = mapOf("offSet" to "${offset}")
        EventReporter.track(
            ActionOuterClass.Action.DealsRequestResult,
            statusMessage = ETStatusMessage(status = status, message = errorMsg),
            map = otherProperties
        )
    }

    fun fetchDeals() {
        if (!hasMore || isLoading) return
        isLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            repo.fetchDeals(offset = offset, type = type).asResource()
                .onSuccess { req ->
                    isLoading = false
                    // A null body shows the empty view but leaves hasMore and offset untouched, so
                    // a later call can retry.
                    if (req == null) {
                        viewTypeLiveData.postValue(ViewType.EMPTY)
                        return@onSuccess
                    }
                    if (req.isNotEmpty()) {
                        // Gives each item its absolute position, e.g. offset 20 with three items
                        // gives dataIndex 20, 21 and 22.
                        req.onEachIndexed { index, deals ->
                            deals.dataIndex = offset + index
                        }
                        deals.addAll(req)
                    } else {
                        hasMore = false
                    }
                    // The next request starts after every item loaded so far.
                    offset = deals.size
                    dealsLiveData.postValue(deals)
                    viewTypeLiveData.postValue(if (deals.isEmpty()) ViewType.EMPTY else ViewType.CONTENT)
                    trackRequestResult(EventOuterClass.StatusMessage.Status.Success)
                }.onError { _, errorCode, message ->
                    isLoading = false
                    // An error replaces the screen only when nothing is shown yet; otherwise a
                    // toast keeps the loaded list visible.
                    if (deals.isEmpty()) {
                        viewTypeLiveData.postValue(ViewType.ERROR)
                    } else {
                        showToast(message, ToastType.FAIL)
                    }
                    trackRequestResult(EventOuterClass.StatusMessage.Status.Failure, errorCode)
                }.onStart {
                    isLoading = true
                    // The loading view appears only for the first page, not while later pages
                    // load.
                    if (deals.isEmpty()) {
                        viewTypeLiveData.postValue(ViewType.LOADING)
                    }
                }.collect()
        }
    }
}
