/*
 * Callbacks PlaybackStateMachine fires on show, play request, pause, stop and completion.
 */
package app.playback.state

interface PlaybackListener {
    fun onShown(): Unit

    fun onPlayRequested(): Unit

    fun onPaused(): Unit

    fun onStopped(): Unit

    fun onCompleted(): Unit
}
