package com.briretia.paylater.helper.player

import android.os.Looper
import b8.b_2
import com.blankj.utilcode.util.a0_2
import com.google.android.exoplayer2.k_2
import com.google.android.exoplayer2.l1_2
import com.google.android.exoplayer2.r_2
import com.google.android.exoplayer2.upstream.c_2
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.h_2
import com.google.android.exoplayer2.util.k0_2
import i9.f_2
import java.io.File
import l9.j_2
import w8.d0_2
import w8.q_2

class PlayerManager {
    /**
     * Access-ordered map. Iteration starts at the least recently used entry and a get also
     * refreshes the order, so the first entry is the one to evict.
     */
    private val players = LinkedHashMap<String, r_2>(0, 0.75f, true)
    /**
     * Upper bound on live players. Past it, the eldest player is reused instead of creating
     * another.
     */
    private var maxPlayers = 2

    private val mediaSourceFactory by lazy {
        val context = a0_2.a().applicationContext

        val httpDataSourceFactory = c_2.b_2()
            .d(k0_2.g0(context, context.packageName))
            .c(true)

        // Files go under cacheDir/media. The numeric argument is 200 * 1024 * 1024 = 209,715,200.
        val simpleCache = h_2(
            File(context.cacheDir, "media"),
            j_2(200L * 1024L * 1024L),
            b_2(context)
        )
        val cacheSink = CacheDataSink.a_2()
            .b(simpleCache)
            .c(Long.MAX_VALUE)
        val cacheDataSourceFactory = com.google.android.exoplayer2.upstream.cache.a_2.c_2()
            .d(simpleCache)
            .e(cacheSink)
            .g(httpDataSourceFactory)
            .f(com.google.android.exoplayer2.upstream.cache.a_2.FLAG_BLOCK_ON_CACHE)

        d0_2.b_2(cacheDataSourceFactory)
    }

    private fun createMediaSource(url: String): q_2 {
        val mediaItem = l1_2.c_2().c(url).f(url).a()
        return mediaSourceFactory.b(mediaItem)
    }

    private fun createPlayer(): r_2 {
        val context = a0_2.a().applicationContext
        return r_2.b_2(context)
            .s(Looper.getMainLooper())
            .r(k_2())
            .u(f_2(context))
            .q(3_000L)
            .t(10_000L)
            .h()
    }

    private fun releasePlayer(player: r_2) {
        player.o()
        player.z()
        player.C(false)
        player.stop()
        player.release()
    }

    /**
     * Synchronized so two callers cannot both miss the map and push the count past maxPlayers.
     */
    @Synchronized
    fun getOrCreatePlayer(url: String): r_2 {
        players[url]?.let { return it }

        // At capacity, the eldest player is removed from the map and reused for the new url rather
        // than released.
        val player = if (players.size >= maxPlayers) {
            val eldest = players.entries.first()
            players.remove(eldest.key)
            eldest.value.apply {
                stop()
                o()
            }
        } else {
            createPlayer().apply {
                M(0)
            }
        }

        player.z()
        player.b()

        // Each url gets a fresh media source, including on a reused player.
        player.a(createMediaSource(url))

        player.e()
        player.C(false)

        // Storing under url also makes this entry the most recently used.
        return player.also { players[url] = it }
    }

    /**
     * Releases every player and empties the map, so later calls build new players.
     */
    fun releaseAll() {
        val iterator = players.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val player = entry.value
            releasePlayer(player)
            iterator.remove()
        }
    }

    /**
     * This lookup counts as a use and moves the entry to most recently used.
     */
    fun getCachedPlayer(cacheKey: String): r_2? {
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
