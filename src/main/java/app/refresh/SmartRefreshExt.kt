package app.refresh

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A null flag leaves the layout's current setting unchanged.
 */
fun SmartRefreshLayout.setEnableRefresh(enabled: Boolean?) {
    enabled?.let { B(it) }
}

fun SmartRefreshLayout.setEnableLoadMore(enabled: Boolean?) {
    enabled?.let { C(it) }
}

fun RecyclerView.setAdapterData(list: List<Any>?) {
    val recyclerAdapter = adapter
    // The adapter must be a BaseQuickAdapter; any other non-null adapter throws
    // ClassCastException, and a null adapter is skipped.
    recyclerAdapter?.let { (recyclerAdapter as BaseQuickAdapter<Any, *>).q0(list) }
}

/**
 * Does nothing when finish is false.
 */
fun SmartRefreshLayout.finishRefreshWhen(finish: Boolean) {
    if (finish) {
        j()
    }
}

fun SmartRefreshLayout.setNoMoreDataFlag(noMore: Boolean) {
    n(noMore)
}

fun SmartRefreshLayout.finishLoadMoreWhen(finish: Boolean) {
    if (finish) {
        s(true)
    }
}

fun SmartRefreshLayout.setOnRefreshAction(invoke: () -> Any) {
    E { invoke() }
}

fun SmartRefreshLayout.setOnLoadMoreAction(invoke: () -> Any) {
    G { invoke() }
}
