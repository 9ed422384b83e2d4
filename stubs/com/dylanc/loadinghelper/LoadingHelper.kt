// Stand-in for the LoadingHelper library (not served by the registry): wraps a content view in a
// frame and swaps it with loading, empty and error views made by the adapters registered per
// ViewType (the default pool, set once at app start).
package com.dylanc.loadinghelper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class LoadingHelper(contentView: View, contentAdapter: Adapter<*>?) {
    /** The frame that now holds the content view, in the content view's old place. */
    val decorView: FrameLayout = FrameLayout(contentView.context)
    private val adapters = HashMap<ViewType, Adapter<*>>(defaultAdapterPool.adapters)
    private val holders = LinkedHashMap<ViewType, ViewHolder>()
    private var onReloadListener: OnReloadListener? = null

    init {
        val parent = contentView.parent as? ViewGroup
        if (parent != null) {
            val index = parent.indexOfChild(contentView)
            val params = contentView.layoutParams
            parent.removeViewAt(index)
            parent.addView(decorView, index, params)
        }
        decorView.addView(contentView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        holders[ViewType.CONTENT] = ViewHolder(contentView)
        // A content adapter, if any, is bound to the content view each time it is shown.
        if (contentAdapter != null) adapters[ViewType.CONTENT] = contentAdapter
    }

    fun getAdapter(viewType: ViewType): Adapter<*>? = adapters[viewType]

    fun setOnReloadListener(listener: OnReloadListener) {
        onReloadListener = listener
        holders.values.forEach { it.onReloadListener = listener }
    }

    /** Shows the view of this type, making it on first use, and hides the others. */
    fun showView(viewType: ViewType) {
        @Suppress("UNCHECKED_CAST")
        val adapter = adapters[viewType] as Adapter<ViewHolder>?
        val holder = holders.getOrPut(viewType) {
            checkNotNull(adapter) { "No adapter registered for $viewType" }
                .onCreateViewHolder(LayoutInflater.from(decorView.context), decorView)
                .also { decorView.addView(it.rootView) }
        }
        holder.onReloadListener = onReloadListener
        if (adapter != null) {
            adapter.viewHolder = holder
            adapter.onBindViewHolder(holder)
        }
        for ((type, h) in holders) {
            h.rootView.visibility = if (type == viewType) View.VISIBLE else View.GONE
        }
    }

    fun showContentView() = showView(ViewType.CONTENT)

    fun showLoadingView() = showView(ViewType.LOADING)

    fun showEmptyView() = showView(ViewType.EMPTY)

    fun showErrorView() = showView(ViewType.ERROR)

    abstract class Adapter<VH : ViewHolder> {
        /** Holder of the view this adapter last showed; notifyDataSetChanged binds it again. */
        internal var viewHolder: VH? = null

        abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

        abstract fun onBindViewHolder(holder: VH)

        fun notifyDataSetChanged() {
            viewHolder?.let { onBindViewHolder(it) }
        }
    }

    open class ViewHolder(val rootView: View) {
        var onReloadListener: OnReloadListener? = null
            internal set
    }

    class AdapterPool {
        internal val adapters = HashMap<ViewType, Adapter<*>>()

        fun register(viewType: ViewType, adapter: Adapter<*>) {
            adapters[viewType] = adapter
        }
    }

    fun interface OnReloadListener {
        fun onReload()
    }

    companion object {
        private val defaultAdapterPool = AdapterPool()

        @JvmStatic
        fun setDefaultAdapterPool(block: AdapterPool.() -> Unit) {
            defaultAdapterPool.block()
        }
    }
}
