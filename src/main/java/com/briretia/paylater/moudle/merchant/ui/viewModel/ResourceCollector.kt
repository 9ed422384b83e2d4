/*
 * Applies each Resource from the outlet fetch to OfflineOutletsViewModel. It runs on the IO
 * coroutine, so every update goes through postValue rather than setValue.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel

import com.briretia.commonbiz.network.OfflineOutlet
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.flow.FlowCollector

class ResourceCollector(private val viewModel: OfflineOutletsViewModel) :
    FlowCollector<Resource<List<OfflineOutlet>>> {
    override suspend fun emit(value: Resource<List<OfflineOutlet>>) {
        handleResource(value)
    }

    private suspend fun handleResource(it: Resource<List<OfflineOutlet>>) {
        // Statuses other than SUCCESS and FAILED post nothing, so the view keeps its current
        // state.
        when (it.status) {
            Status.SUCCESS -> {
                viewModel.refreshing.postValue(false)
                // Clearing before adding replaces the earlier results; null data leaves the list
                // empty.
                viewModel.outlets.clear()
                it.data?.let { data ->
                    viewModel.outlets.addAll(data)
                }
                // Posts the same list instance that was just changed in place.
                viewModel._outlets.postValue(viewModel.outlets)
                viewModel.viewType.postValue(ViewType.CONTENT)
            }
            Status.FAILED -> {
                viewModel.refreshing.postValue(false)
                // Earlier outlets stay in the list, and only the view switches to the error state.
                viewModel.viewType.postValue(ViewType.ERROR)
            }
            else -> {
            }
        }
    }
}
