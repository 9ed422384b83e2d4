/*
 * Contract for view-owned media that can play, pause, report playing and reset.
 */
package app.playback.state

import android.view.View

interface Playable {
    val owner: View
    val mediaId: String? get() = null
    fun play(): Unit
    fun pause(): Unit
    fun isPlaying(): Boolean
    fun reset() {}
}
