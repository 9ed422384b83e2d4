/*
 * Holds the visit-history screen state. loadData collects a fetch on the IO dispatcher, and
 * HistoryFlowCollector writes the results into historyList, mutableHistory, viewState and
 * loadFinished. deleteHistory returns a flow that empties the list and posts EMPTY on success.
 * historyList is a single mutable list that is re-posted after every change, so observers receive
 * the same list instance each time.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.merchant.data.HistoryItem
import com.briretia.paylater.moudle.merchant.data.MerchantRepo
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class VisitHistoryViewModel(private val merchantRepo: MerchantRepo) : BaseViewModel() {

    val loadFinished = MutableLiveData<Boolean>()
    val viewState = MutableLiveData(ViewType.LOADING)

    internal val historyList: MutableList<HistoryItem> = ArrayList()
    internal val mutableHistory = MutableLiveData<List<HistoryItem>>(historyList)
    val history: LiveData<List<HistoryItem>> = mutableHistory

    /**
     * The clearing runs only once the caller collects the returned flow and the delete succeeds.
     */
    fun deleteHistory(): Flow<Resource<Any>> = merchantRepo.deleteVisitHistory().asResource().onSuccess {
        historyList.clear()
        mutableHistory.postValue(historyList)
        viewState.postValue(ViewType.EMPTY)
    }

    val refreshData: () -> Unit = { loadData(true) }

    fun loadData(refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            merchantRepo.fetchVisitHistory().asResource()
                .collect(HistoryFlowCollector(this@VisitHistoryViewModel))
        }
    }
}
