/*
 * Holder for a video row that lets the Playable contract drive its player. play and pause act only
 * when the playing state differs from the request. owner falls back to the whole row when the
 * layout has no playerView.
 */
package com.briretia.paylater.moudle.main.ui.adapter.inspiraion

import android.view.View
import app.playback.state.Playable
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.paylater.widget.player.ListPlayerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoItemViewHolder(view: View) : BaseViewHolder(view), Playable {
    override fun play() {
        if (!isPlaying()) {
            getViewOrNull<ListPlayerView>(R.id.playerView)?.play()
        }
    }

    override fun pause() {
        if (isPlaying()) {
            getViewOrNull<ListPlayerView>(R.id.playerView)?.pause()
            // remember where the video was paused
            (bindingAdapter as? InspirationAdapter)?.getItemOrNull(adapterPosition)?.let {
                (it as? InspirationContent)?.run { videos.firstOrNull()?.lastPauseTime = getViewOrNull<ListPlayerView>(R.id.playerView)?.position }
            }
        }
    }

    override val owner: View
        get() = getViewOrNull(R.id.playerView) ?: itemView

    override fun isPlaying(): Boolean {
        return getViewOrNull<ListPlayerView>(R.id.playerView)?.isPlaying() ?: false
    }
}
