/*
 * Holds the state of the offline outlet list screen. loadData runs the keyword search on an IO
 * coroutine and passes each Resource to ResourceCollector, which writes the results back into this
 * ViewModel's list and LiveData.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.OfflineOutlet
import com.briretia.core.network.vo.toResourceFlow
import com.briretia.paylater.moudle.merchant.data.MerchantRepo
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OfflineOutletsViewModel(
    private val merchantRepo: MerchantRepo
) : BaseViewModel() {

    val refreshing = MutableLiveData<Boolean>()
    /**
     * Starts as LOADING, so the screen shows a loading state until the collector posts CONTENT or
     * ERROR.
     */
    val viewType = MutableLiveData(ViewType.LOADING)

    var keyword: String? = null

    /**
     * Backing list that ResourceCollector clears and refills; _outlets publishes this same
     * instance.
     */
    internal val outlets = ArrayList<OfflineOutlet>()
    internal val _outlets = MutableLiveData<List<OfflineOutlet>>(outlets)
    val outletsLiveData: LiveData<List<OfflineOutlet>> = _outlets


    fun loadData(refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null keyword is sent as an empty string.
            merchantRepo.fetchOfflineOutlets(keyword.orEmpty())
                .toResourceFlow()
                .collect(ResourceCollector(this@OfflineOutletsViewModel))
        }
    }

    /**
     * Reuses loadData with refresh set to true.
     */
    val retryAction = { loadData(true) }
}
