package com.briretia.core.helper

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Provider-based adapter that triggers load-more near the end of the list, skipping items rejected
 * by [checkItem], and forwards attach/detach events to an optional scroll helper.
 */
abstract class CustomizedBaseProviderMultiAdapter<T>(
    private var triggerOffset: Int? = null,
    private val checkItem: (Int) -> Boolean = {
        true
    },
    private val onLoadMoreListener: () -> Unit,
    private val scrollOverHelper: LoadMoreScrollHelper? = null,
) : BaseProviderMultiAdapter<T>() {
    private var loadCheckCount = 0
    private var loadTriggered = false

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        scrollOverHelper?.onViewDetached(holder)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        // A null triggerOffset turns load-more off for this adapter; the row is still bound by the
        // call above.
        val offset = triggerOffset ?: return
        // Binding the first row clears the flag and the rejected count, so checkItem is asked again
        // after a return to the top.
        if (position == 0) {
            loadTriggered = false
            loadCheckCount = 0
        }

        when {
            // Once one row has passed checkItem, later binds skip the check. Rows rejected before
            // that raise loadCheckCount, which moves the target earlier.
            loadTriggered -> triggerLoadMoreIfNeeded(holder, offset)
            checkItem(position) -> {
                loadTriggered = true
                triggerLoadMoreIfNeeded(holder, offset)
            }
            else -> loadCheckCount += 1
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        scrollOverHelper?.onViewAttached(holder)
    }

    /**
     * Fires the load-more callback once the binding reaches the requested distance from the full
     * collection.
     */
    private fun triggerLoadMoreIfNeeded(
        holder: BaseViewHolder,
        offset: Int,
    ) {
        // Example: 20 items, offset 3 and loadCheckCount 2 give target 14. A target of 0 or less
        // never fires.
        val targetPosition = data.size - offset - loadCheckCount - 1
        if (targetPosition > 0 && holder.absoluteAdapterPosition == targetPosition) {
            onLoadMoreListener.invoke()
        }
    }
}
