/*
 * Loads the bills-id result and exposes it as LiveData for a screen. refreshAction calls
 * fetchBills, which collects the repository's resource flow on the IO dispatcher and posts the
 * result, a loading flag and a ViewType; viewType starts as LOADING.
 */
package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.BillsId
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.network.vo.resourceFlow
import com.briretia.paylater.moudle.main.data.BillsRepo
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class BillsIdViewModel(
    private val billsRepo: BillsRepo,
    private val globalConfigUtil: GlobalConfigUtil
) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()

    val bills = MediatorLiveData<BillsId>()
    val viewType = MutableLiveData(ViewType.LOADING)
    /**
     * Evaluated once at construction; a missing cached config or abTest entry gives false.
     */
    private val isBranchA = kotlin.run {
        val config = globalConfigUtil.loadCachedConfig()
        config?.abTest?.get("New_VA_Reminder") == "Branch A"
    }

    private fun fetchBills() {
        // postValue is used below because this coroutine runs on Dispatchers.IO, not the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            billsRepo.getBillsId()
                .resourceFlow()
                .onSuccess { res ->
                    loading.postValue(true)
                    // A null result posts nothing, so viewType keeps its previous value, such as
                    // LOADING on the first load.
                    res?.let {
                        bills.postValue(it)
                        // hasBill true with clearBill false gives CONTENT; clearBill null gives
                        // EMPTY because null == false is false.
                        viewType.postValue(
                            if (it.hasBill == true && it.clearBill == false)
                                ViewType.CONTENT else ViewType.EMPTY
                        )
                    }
                }.onError { _, _, _ ->
                    loading.postValue(true)
                    viewType.postValue(ViewType.ERROR)
                }.collect()
        }
    }

    /**
     * Each call launches a separate coroutine, so overlapping refreshes can post their results in
     * either order.
     */
    val refreshAction: () -> Unit = { fetchBills() }
}
