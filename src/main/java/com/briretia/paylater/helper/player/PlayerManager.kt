/*
 * Keeps a small pool of ExoPlayer instances keyed by media URL, all reading through one shared
 * disk cache. getOrCreatePlayer returns the player already bound to a URL, or binds a new or
 * recycled player to it and prepares it paused. Once the pool holds maxPlayers, the least recently
 * used player is recycled rather than released. getOrCreateInstance provides a single process-wide
 * manager, and releaseAll frees every pooled player.
 */
package com.briretia.paylater.helper.player

import android.os.Looper
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import java.io.File
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource

class PlayerManager {
    /**
     * Access-ordered map: each get or put moves the entry to the end, so the first entry is the
     * least recently used player.
     */
    private val players = LinkedHashMap<String, ExoPlayer>(0, 0.75f, true)
    private var maxPlayers = 2

    /**
     * Built once per manager on first use; SimpleCache allows only one instance per directory, and
     * the singleton keeps it to one.
     */
    private val mediaSourceFactory by lazy {
        val context = Utils.getApp().applicationContext

        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(context, context.packageName))
            .setAllowCrossProtocolRedirects(true)

        // Holds up to 200 MiB (209,715,200 bytes) in cacheDir/media and evicts the least recently
        // used content.
        val simpleCache = SimpleCache(
            File(context.cacheDir, "media"),
            LeastRecentlyUsedCacheEvictor(200L * 1024L * 1024L),
            StandaloneDatabaseProvider(context)
        )
        // The maximum fragment size keeps each cached resource in one file rather than splitting
        // it.
        val cacheSink = CacheDataSink.Factory()
            .setCache(simpleCache)
            .setFragmentSize(Long.MAX_VALUE)
        val cacheDataSourceFactory = com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory()
            .setCache(simpleCache)
            .setCacheWriteDataSinkFactory(cacheSink)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .setFlags(com.google.android.exoplayer2.upstream.cache.CacheDataSource.FLAG_BLOCK_ON_CACHE)

        ProgressiveMediaSource.Factory(cacheDataSourceFactory)
    }

    private fun createMediaSource(url: String): MediaSource {
        // The URL itself is the cache key, so every player requesting the same URL reads the same
        // cached bytes.
        val mediaItem = MediaItem.Builder().setCustomCacheKey(url).setUri(url).build()
        return mediaSourceFactory.createMediaSource(mediaItem)
    }

    private fun createPlayer(): ExoPlayer {
        val context = Utils.getApp().applicationContext
        // Built on the main looper, so these players must be used from the main thread.
        return ExoPlayer.Builder(context)
            .setLooper(Looper.getMainLooper())
            .setLoadControl(DefaultLoadControl())
            .setTrackSelector(DefaultTrackSelector(context))
            .setDetachSurfaceTimeoutMs(3_000L)
            .setReleaseTimeoutMs(10_000L)
            .build()
    }

    private fun releasePlayer(player: ExoPlayer) {
        player.clearMediaItems()
        player.clearVideoSurface()
        player.setPlayWhenReady(false)
        player.stop()
        player.release()
    }

    @Synchronized
    fun getOrCreatePlayer(url: String): ExoPlayer {
        players[url]?.let { return it }

        // Example: with A and B pooled and A requested last, asking for C takes B's player, stops
        // and clears it, and rebinds it to C; no player is released here.
        val player = if (players.size >= maxPlayers) {
            val eldest = players.entries.first()
            players.remove(eldest.key)
            eldest.value.apply {
                stop()
                clearMediaItems()
            }
        } else {
            createPlayer().apply {
                // 0 is REPEAT_MODE_OFF; a recycled player keeps whatever mode it already had.
                setRepeatMode(0)
            }
        }

        // Detaches any surface left from a previous URL so the old view stops showing frames.
        player.clearVideoSurface()
        player.pause()

        player.setMediaSource(createMediaSource(url))

        // Starts loading and buffering but leaves playback paused until a caller sets
        // playWhenReady.
        player.prepare()
        player.setPlayWhenReady(false)

        return player.also { players[url] = it }
    }

    fun releaseAll() {
        // Removes entries through the iterator so the map can be emptied while it is being walked.
        val iterator = players.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val player = entry.value
            releasePlayer(player)
            iterator.remove()
        }
    }

    /**
     * In the access-ordered map this lookup also counts as a use and moves the player to most
     * recent.
     */
    fun getCachedPlayer(cacheKey: String): ExoPlayer? {
        return players[cacheKey]
    }

    companion object {

        @Volatile
        private var instance: PlayerManager? = null

        fun getOrCreateInstance(): PlayerManager {
            return instance ?: synchronized(this) {
                instance ?: PlayerManager().also { instance = it }
            }
        }
    }
}
