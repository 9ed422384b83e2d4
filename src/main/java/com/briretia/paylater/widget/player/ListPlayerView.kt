/*
 * A FrameLayout that layers a cover image and a label over a PlayerView and plays a muted video
 * from a player that PlayerManager looks up by media id. Callers first call bind() to set the
 * size, cover, media id and start position, then drive it with play(), pause(), restart() and
 * reset(). ExoPlayer state callbacks switch between cover and video. A PlaybackStateMachine, fed
 * visibility and state changes, calls back the PlaybackListener overrides, and each of those sends
 * one EventReporter event. The `started` flag is shared by every path: bind and pause clear it,
 * play sets it, and updateMediaId and STATE_READY act only while it is set.
 */
package com.briretia.paylater.widget.player

import logging.Timber
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.briretia.commonbiz.R
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.fadeIn
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.paylater.helper.player.PlayerManager
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import jp.wasabeef.glide.transformations.CropTransformation
import utils.ClampUtils
import app.playback.state.Playable
import app.playback.state.PlaybackListener
import app.playback.state.PlaybackStateMachine
import proto.ActionOuterClass

class ListPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Player.Listener, Playable, PlaybackListener {

    /**
     * Read from the ListPlayerView styleable and defaults to true; when false, showCoverWithLabel
     * also fades the label in.
     */
    private val labelPermanently: Boolean
    private val coverImage: ImageView
    private val labelImage: ImageView
    private val playerView: PlayerView

    /**
     * Obtained from PlayerManager on each startPlayback; reset() only drops this reference, while
     * releasePlayer() detaches the listener without clearing it.
     */
    private var player: ExoPlayer? = null
    private var started = false
    override var mediaId: String? = null
        private set
    /**
     * Applied by the next startPlayback only if the media is seekable and the position is at least
     * 500 ms before the end.
     */
    private var seekPosition: Long? = null
    /**
     * The last cover URL handed to Glide, so that a rebind with the same URL skips the reload.
     */
    private var coverUrl: String? = null

    override val owner: View
        get() = this

    /**
     * Set as its listener in init, so its callbacks reach
     * onShown/onPlayRequested/onPaused/onStopped below.
     */
    private val stateTracker = PlaybackStateMachine(false)

    /**
     * Analytics context copied into every event map; callers set these before playback so the
     * events carry them.
     */
    var contentId: String? = null
    var channelId: String? = null
    var timeCost: Long = 0L
    var requestId: String? = null
    var contentIndex: Int = 0
    var merchantBrandIdList: String = ""

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.ListPlayerView)
        labelPermanently = array.getBoolean(R.styleable.ListPlayerView_label_permanently, true)

        val root = LayoutInflater.from(context).inflate(R.layout.layout_list_player_view, this, true)
        array.recycle()
        coverImage = root.findViewById(R.id.iv_cover)
        labelImage = root.findViewById(R.id.iv_label)
        playerView = root.findViewById(R.id.player_view)

        stateTracker.setListener(this)
    }

    /**
     * Restarts playback whenever started is set, even if the id did not change; bind clears
     * started first, so a call from bind never starts playback.
     */
    private fun updateMediaId(newMediaId: String?) {
        if (mediaId != newMediaId) {
            mediaId = newMediaId
        }
        if (started) {
            startPlayback()
        }
    }

    private fun reportAutoStartPlay(startPosition: Long) {
        EventReporter.track(
            action = ActionOuterClass.Action.AutoStartPlay,
            map = mapOf(
                "contentId" to contentId,
                "contentIndex" to contentIndex.toString(),
                "startPosition" to startPosition.toString(),
                "playURL" to mediaId,
                "channelId" to channelId,
                "nextRequestId" to requestId,
                "merchantBrandIdList" to merchantBrandIdList
            )
        )
    }

    private fun reportStartLoading() {
        EventReporter.track(
            action = ActionOuterClass.Action.StartLoading,
            map = mapOf(
                "contentId" to contentId,
                "contentIndex" to contentIndex.toString(),
                "position" to player?.currentPosition.toString(),
                "playURL" to mediaId,
                "channelId" to channelId,
                "nextRequestId" to requestId,
                "merchantBrandIdList" to merchantBrandIdList
            )
        )
    }

    private fun reportStopLoading() {
        EventReporter.track(
            action = ActionOuterClass.Action.StopLoading,
            map = mapOf(
                "contentId" to contentId,
                "contentIndex" to contentIndex.toString(),
                "position" to player?.currentPosition.toString(),
                "playURL" to mediaId,
                "channelId" to channelId,
                "nextRequestId" to requestId,
                "merchantBrandIdList" to merchantBrandIdList
            )
        )
    }

    private fun reportVideoPlayFailed(errorMessage: String?) {
        EventReporter.track(
            action = ActionOuterClass.Action.VideoPlayFailed,
            map = mapOf(
                "nextRequestId" to requestId,
                "channelId" to channelId,
                "contentId" to contentId,
                "playURL" to mediaId,
                "contentIndex" to contentIndex.toString(),
                "errorMessage" to errorMessage,
                "merchantBrandIdList" to merchantBrandIdList
            )
        )
    }

    private fun reportVideoStartPlay() {
        EventReporter.track(
            action = ActionOuterClass.Action.VideoStartPlay,
            map = mapOf(
                "nextRequestId" to requestId,
                "channelId" to channelId,
                "contentId" to contentId,
                "playURL" to mediaId,
                "contentIndex" to contentIndex.toString(),
                "videoDuration" to player?.duration.toString(),
                "startPosition" to player?.currentPosition.toString(),
                "merchantBrandIdList" to merchantBrandIdList

            ),
            isCompatibility = true
        )
    }

    private fun reportVideoStopPlay() {
        val duration = player?.duration ?: 0L
        val position = player?.currentPosition ?: 0L
        // With no player, duration and position both fall back to 0, so the reported stop position
        // is 0.
        val stopPosition = ClampUtils.clamp(position, 0L, duration)
        EventReporter.track(
            action = ActionOuterClass.Action.VideoStopPlay,
            map = mapOf(
                "nextRequestId" to requestId,
                "channelId" to channelId,
                "contentId" to contentId,
                "playURL" to mediaId,
                "contentIndex" to contentIndex.toString(),
                "videoDuration" to duration.toString(),
                "stopPosition" to stopPosition.toString(),
                "merchantBrandIdList" to merchantBrandIdList
            ),
            isCompatibility = true
        )
    }

    /**
     * Stops playback and tells the tracker the view is hidden, but leaves the pooled player itself
     * alive and still referenced.
     */
    private fun releasePlayer() {
        player?.also {
            it.playWhenReady = false
            stateTracker.onVisibilityChanged(false, true)
            it.removeListener(this)
        }
        showCover()
    }

    private fun startPlayback() {
        // Without a media id nothing starts, although started stays true.
        mediaId ?: return

        playerView.show()
        player = PlayerManager.getOrCreateInstance().getOrCreatePlayer(mediaId!!)
        player?.also {
            it.playWhenReady = true
            // Muted with repeat off, so the end of the video reaches STATE_ENDED handling.
            it.volume = 0f
            it.repeatMode = Player.REPEAT_MODE_OFF

            playerView.player = it

            if (it.isCurrentMediaItemSeekable) {
                seekPosition?.let { position ->
                    if (position >= 0 && position + 500 < it.duration) {
                        it.seekTo(position)
                    }
                }
            }
            reportAutoStartPlay(it.currentPosition)
            stateTracker.onVisibilityChanged(true)
            // The player may be shared and already in a state, so the current state is pushed
            // through by hand because no change callback would fire for it.
            onPlaybackStateChanged(it.playbackState)

            // Removing first keeps this view from being registered twice when startPlayback runs
            // again on the same player.
            it.removeListener(this)
            it.addListener(this)
        }
    }

    private fun showCover() {
        playerView.hide()
        coverImage.show()
        labelImage.show()
    }

    private fun showCoverWithLabel() {
        playerView.show()
        // Shows the video surface and runs fadeIn on the cover; the label is faded only when it is
        // not permanent.
        coverImage.fadeIn()
        if (!labelPermanently) {
            labelImage.fadeIn()
        }
    }

    private fun loadCover(coverUrl: String, width: Int, height: Int) {
        // The crop uses the bound width and height; the placeholder and the error image share one
        // background color.
        if (this.coverUrl != coverUrl) {
            this.coverUrl = coverUrl
            Glide.with(coverImage).load(coverUrl)
                .transform(CropTransformation(width, height, CropTransformation.CropType.CENTER)).placeholder(R.color.new_home_fragment_default_image_bg_color).error(R.color.new_home_fragment_default_image_bg_color).into(coverImage)
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        // The tracker sees every state, including the ones forced from startPlayback, before the
        // view reacts.
        stateTracker.onStateChanged(state)
        when (state) {
            Player.STATE_READY -> {
                // Ready players after a bind (started false) leave the cover in place.
                if (started) { showCoverWithLabel() }
            }
            Player.STATE_BUFFERING -> {
            }
            Player.STATE_ENDED -> {
                // At the end the next start position is 0, pause() releases and clears started,
                // and the player is rewound for its next user.
                seekPosition = 0
                pause()
                player?.seekTo(0)
            }
            Player.STATE_IDLE -> {
                showCover()
            }
            else -> {
            }
        }
    }

    /**
     * Drops the player without pausing it or removing this listener; the player can still call
     * back here.
     */
    override fun reset() {
        started = false
        playerView.player = null
        player = null
    }

    /**
     * Calling it again while started does nothing.
     */
    override fun play() {
        if (!started) {
            started = true
            startPlayback()
        }
    }

    override fun pause() {
        if (started) {
            releasePlayer()
            started = false
            playerView.player = null
        }
    }

    /**
     * While started, only seekPosition is reset, which takes effect on the next startPlayback;
     * otherwise the cached player, if any, is rewound directly, and a null mediaId returns early.
     */
    fun restart() {
        if (isPlaying()) {
            seekPosition = 0L
        } else {
            PlayerManager.getOrCreateInstance().getCachedPlayer(mediaId ?: return)?.also {
                it.seekTo(0)
            }
        }
    }

    fun bind(mediaId: String?, coverUrl: String, width: Int, height: Int, seekPosition: Long?) {
        // prevent player from playing
        started = false
        this.seekPosition = seekPosition
        this.stateTracker.reset()
        // Requires layoutParams to be set already, for example by a parent adapter, since they are
        // mutated in place.
        layoutParams = layoutParams.apply {
            this.height = height
            this.width = width
        }
        showCover()
        loadCover(coverUrl, width, height)
        updateMediaId(mediaId)
    }

    /**
     * Errors stop playback through pause(), which also reports the hidden state to the tracker,
     * and then a failure event is sent.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        Timber.c(error)
        pause()
        reportVideoPlayFailed(error.message)
    }

    /**
     * 0 when no player is attached.
     */
    val position: Long get() = player?.currentPosition ?: 0

    // PlaybackListener
    override fun onShown() {
        reportStartLoading()
    }

    override fun onPlayRequested() {
        reportVideoStartPlay()
    }

    override fun onPaused() {
        reportVideoStopPlay()
    }

    override fun onStopped() {
        reportStopLoading()
    }

    override fun onCompleted() {
    }

    /**
     * Reflects the started flag, not the player's actual playing state.
     */
    override fun isPlaying(): Boolean {
        return started
    }
}
