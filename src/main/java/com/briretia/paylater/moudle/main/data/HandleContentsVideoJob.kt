package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.network.InspirationContent

/**
 * Retrieves and applies video URL data for a single [InspirationContent].
 *
 * Fetches the playable URL for the first video of the content, then stores
 * the result back into that video object.
 */
class HandleContentsVideoJob(
    private val content: InspirationContent,
    private val repo: InspirationRepo,
    private val nextRequestId: String,
) {
    suspend fun run() {
        // Brand ids joined by commas; ids 2 and 4 give "2,4", and null brands give "".
        val merchantBrandId = content.merchantBrands?.map { it.id }?.joinToString(",") ?: ""
        // Content without videos returns before any request.
        val video = content.videos.firstOrNull() ?: return
        val resp = repo.awaitGetVideoUrl(
            videoPath = video.videoPath,
            contentId = content.id,
            nextRequestId = nextRequestId,
            merchantBrandIdList = merchantBrandId,
            contentIndex = content.dataIndex,
            channelId = null
        )
        // Results are written onto the video object held by content; a null response gives null
        // playURL and timeCost 0.
        video.playURL = resp?.playURL
        video.timeCost = resp?.timeCost ?: 0L
    }
}
