/*
 * Thin wrappers over SmartRefreshLayout and the recycler adapter. A null flag leaves a setting
 * unchanged, a false flag skips the finish call, and the action setters discard the lambda's
 * result.
 */
package app.refresh

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.setEnableRefresh(enabled: Boolean?) {
    enabled?.let { setEnableRefresh(it) }
}

fun SmartRefreshLayout.setEnableLoadMore(enabled: Boolean?) {
    enabled?.let { setEnableLoadMore(it) }
}

fun RecyclerView.setAdapterData(list: List<Any>?) {
    val recyclerAdapter = adapter
    // Throws ClassCastException if the adapter is not a BaseQuickAdapter; a missing adapter makes
    // this do nothing.
    recyclerAdapter?.let { (recyclerAdapter as BaseQuickAdapter<Any, *>).setList(list) }
}

fun SmartRefreshLayout.finishRefreshWhen(finish: Boolean) {
    if (finish) {
        finishRefresh()
    }
}

fun SmartRefreshLayout.setNoMoreDataFlag(noMore: Boolean) {
    setNoMoreData(noMore)
}

fun SmartRefreshLayout.finishLoadMoreWhen(finish: Boolean) {
    if (finish) {
        // Always reports the load-more as successful.
        finishLoadMore(true)
    }
}

fun SmartRefreshLayout.setOnRefreshAction(invoke: () -> Any) {
    setOnRefreshListener { invoke() }
}

fun SmartRefreshLayout.setOnLoadMoreAction(invoke: () -> Any) {
    setOnLoadMoreListener { invoke() }
}
