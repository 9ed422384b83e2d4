package app.playback.state

import android.view.View

/**
 * Playback control bound to the owner view.
 */
interface Playable {
    val owner: View
    fun play(): Unit
    fun pause(): Unit
    fun isPlaying(): Boolean
}
