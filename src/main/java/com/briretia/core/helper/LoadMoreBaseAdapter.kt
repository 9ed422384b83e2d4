package com.briretia.core.helper

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Base adapter that notifies once the user scrolls close enough to the end of the collection.
 */
abstract class LoadMoreBaseAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null,
    // distance from the last item that will trigger load more
    private val preloadCount: Int,
    private val onLoadMoreListener: () -> Unit,
    private val scrollOverHelper: LoadMoreScrollHelper? = null,
) : BaseQuickAdapter<T, VH>(layoutResId, data) {
    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        scrollOverHelper?.onViewDetached(holder)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        // Example: 30 items with preloadCount 5 give target 24. A target of 0 or less never fires,
        // so very short lists never request more.
        val targetPosition = data.size - preloadCount - 1
        // fire load more trigger
        if (targetPosition > 0 && holder.absoluteAdapterPosition == targetPosition) {
            // This runs on every bind of the target row, so rebinding that row calls the listener
            // again.
            onLoadMoreListener.invoke()
        }
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        scrollOverHelper?.onViewAttached(holder)
    }
}
