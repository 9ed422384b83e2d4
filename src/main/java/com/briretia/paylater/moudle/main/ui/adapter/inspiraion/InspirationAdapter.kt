/*
 * Binds a list of inspiration items through two providers, one for pictures and one for videos,
 * which share the same image width and callbacks. Each position gets a view type from its data. A
 * video row has its player reset when it is recycled, so a reused view keeps no earlier playback.
 */
package com.briretia.paylater.moudle.main.ui.adapter.inspiraion

import android.view.View
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.helper.CustomizedBaseProviderMultiAdapter
import com.briretia.core.helper.LoadMoreScrollHelper
import com.briretia.paylater.widget.player.ListPlayerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InspirationAdapter(
    imageWidth: Int,
    scrollHelper: LoadMoreScrollHelper? = null,
    onLoadMoreListener: () -> Unit,
    onLikeChange: (InspirationContent, Int) -> Unit,
    onClick: ((View, Int) -> Unit)? = null
) : CustomizedBaseProviderMultiAdapter<Any>(
    6,
    scrollOverHelper = scrollHelper,
    onLoadMoreListener = onLoadMoreListener
) {

    init {
        addItemProvider(InspirationItemProvider(imageWidth, onLikeChange, onClick))
        addItemProvider(InspirationItemVideoProvider(imageWidth, onLikeChange, onClick))
    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        val item = data.getOrNull(position)
        // Only an InspirationContent whose type is exactly "VIDEO" gets type 5; an out-of-range
        // position (null) or any other item gets 1.
        return if (item is InspirationContent && (item.type) == "VIDEO") {
            5
        } else 1
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        if (holder.itemViewType == 5) {
            holder.getViewOrNull<ListPlayerView>(R.id.playerView)?.reset()
        }
    }

    fun onDataRangeChanged(positionStart: Int, itemCount: Int) {
    }
}
