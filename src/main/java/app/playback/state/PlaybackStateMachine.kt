package app.playback.state

/**
 * States: 1 = idle, 2 = buffering, 3 = ready, 4 = ended.
 */
class PlaybackStateMachine(
    private val keepAlive: Boolean = true,
) {
    private var state = 1
    private var visible = false
    private var playing = false
    private var playRequested = false

    private var listener: PlaybackListener? = null

    fun onVisibilityChanged(visible: Boolean, force: Boolean = false) {
        // Repeated values are ignored, so force only acts on an actual change to hidden.
        if (this.visible == visible) return
        this.visible = visible
        if (visible) {
            // Only a ready player starts here; otherwise it starts when state 3 arrives.
            if ((state == 3 && !playing)) {
                playing = true
                listener?.onPlayRequested()
            }
        } else {
            if (playing) {
                playing = false
                listener?.onPaused()
            }
            // A pending buffering request is dropped on hiding only when forced.
            if (playRequested && force) {
                playRequested = false
                listener?.onStopped()
            }
        }
    }

    fun onStateChanged(newState: Int) {
        when (newState) {
            2 -> {
                if (visible && playing) {
                    playing = false
                    listener?.onPaused()
                }
                if (!playRequested) {
                    playRequested = true
                    listener?.onShown()
                }
            }

            3 -> {
                // When buffering ends, onStopped always comes before onPlayRequested.
                if (playRequested) {
                    playRequested = false
                    listener?.onStopped()
                }
                if (visible && !playing) {
                    playing = true
                    listener?.onPlayRequested()
                }
            }

            4 -> {
                if (playRequested) {
                    playRequested = false
                    listener?.onStopped()
                }
                if (playing) {
                    playing = false
                    listener?.onPaused()
                }
                // Fires on every state-4 update, even if already ended.
                if (keepAlive) listener?.onCompleted()
            }
        }
        state = newState
    }

    /**
     * No callbacks fire and the listener is kept.
     */
    fun reset() {
        state = 1
        visible = false
        playing = false
        playRequested = false
    }

    fun setListener(listener: PlaybackListener?) {
        this.listener = listener
    }
}
