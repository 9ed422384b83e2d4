/*
 * Collects the repository's visit-history resource stream for VisitHistoryViewModel and writes the
 * results straight into that view model's shared list and LiveData fields. On success it flattens
 * each date group into one HistoryItem per merchant brand and numbers the brands across all
 * groups. It then posts the list and either CONTENT or EMPTY. On failure it only marks loading
 * finished and posts ERROR, and other statuses change nothing.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel

import com.briretia.commonbiz.network.HistoryGroup
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.paylater.moudle.merchant.data.HistoryItem
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryFlowCollector(private val viewModel: VisitHistoryViewModel) :
    FlowCollector<Resource<List<HistoryGroup>>> {
    override suspend fun emit(value: Resource<List<HistoryGroup>>) {
        handleResource(value)
    }

    private fun handleResource(resource: Resource<List<HistoryGroup>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                viewModel.loadFinished.postValue(true)
                // Clearing first makes a repeated success replace the list rather than append to
                // it.
                viewModel.historyList.clear()
                // The counter runs across every group without restarting, so groups of 2 and 3
                // brands give dataIndex 0 to 4.
                var dataIndex = 0
                resource.data?.forEach {
                    it.merchantBrands.forEachIndexed { index, merchantBrand ->
                        // Only the first brand of a group carries the group's date
                        viewModel.historyList.add(
                            HistoryItem(
                                if (index == 0) it.date else null,
                                merchantBrand.apply { this.dataIndex = dataIndex }
                            )
                        )
                        dataIndex++
                    }
                }
                viewModel.mutableHistory.postValue(viewModel.historyList)
                viewModel.viewState.postValue(
                    if (viewModel.historyList.size > 0) ViewType.CONTENT else ViewType.EMPTY
                )
            }
            Status.FAILED -> {
                viewModel.loadFinished.postValue(true)
                viewModel.viewState.postValue(ViewType.ERROR)
            }
            else -> {
            }
        }
    }
}
