/*
 * Turns ExoPlayer state updates and view visibility into PlaybackListener callbacks, so media is
 * asked to play only while it is both visible and ready. onStateChanged and onVisibilityChanged
 * share four flags: the last state, visibility, playing, and playRequested, which buffering raises
 * with onShown and which is lowered with onStopped. Each callback fires only when its flag
 * actually flips, so repeated inputs do not duplicate events. Callbacks go to a nullable listener,
 * so events before setListener are lost.
 */
package app.playback.state

import com.google.android.exoplayer2.Player

/**
 * States are the player's: Player.STATE_IDLE, STATE_BUFFERING, STATE_READY and STATE_ENDED.
 */
class PlaybackStateMachine(
    private val keepAlive: Boolean = true,
) {
    private var state = Player.STATE_IDLE
    private var visible = false
    private var playing = false
    private var playRequested = false

    private var listener: PlaybackListener? = null

    fun onVisibilityChanged(visible: Boolean, force: Boolean = false) {
        // Repeated reports of the same visibility return early and produce no callbacks.
        if (this.visible == visible) return
        this.visible = visible
        if (visible) {
            // Only a ready player starts here; otherwise it starts when STATE_READY arrives.
            if ((state == Player.STATE_READY && !playing)) {
                playing = true
                listener?.onPlayRequested()
            }
        } else {
            if (playing) {
                playing = false
                listener?.onPaused()
            }
            // On hide, onStopped fires only when forced; otherwise playRequested stays set until
            // READY or ENDED lowers it.
            if (playRequested && force) {
                playRequested = false
                listener?.onStopped()
            }
        }
    }

    fun onStateChanged(newState: Int) {
        when (newState) {
            Player.STATE_BUFFERING -> {
                // A rebuffer while visible and playing fires onPaused, and the later READY fires
                // onPlayRequested again.
                if (visible && playing) {
                    playing = false
                    listener?.onPaused()
                }
                if (!playRequested) {
                    playRequested = true
                    listener?.onShown()
                }
            }

            Player.STATE_READY -> {
                if (playRequested) {
                    playRequested = false
                    listener?.onStopped()
                }
                if (visible && !playing) {
                    playing = true
                    listener?.onPlayRequested()
                }
            }

            Player.STATE_ENDED -> {
                if (playRequested) {
                    playRequested = false
                    listener?.onStopped()
                }
                if (playing) {
                    playing = false
                    listener?.onPaused()
                }
                // Fires on every STATE_ENDED update, even if already ended.
                if (keepAlive) listener?.onCompleted()
            }
        }
        // Stored after handling, so onVisibilityChanged sees READY only once this update has
        // completed.
        state = newState
    }

    /**
     * Clears every flag silently; the listener stays attached and receives no onPaused or
     * onStopped.
     */
    fun reset() {
        state = Player.STATE_IDLE
        visible = false
        playing = false
        playRequested = false
    }

    fun setListener(listener: PlaybackListener?) {
        this.listener = listener
    }
}
