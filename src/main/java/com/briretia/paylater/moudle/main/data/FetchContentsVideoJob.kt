package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.network.InspirationContent

/** Fetches the video URL for the first video of a content item and stores it on that video. */
class FetchContentsVideoJob(
    private val content: InspirationContent,
    private val repo: InspirationRepo,
    private val channelId: String?,
    private val nextRequestId: String,
) {
    suspend fun run() {
        // Brand ids become a comma-separated string; ids 3 and 7 give "3,7", and null
        // merchantBrands gives "".
        val merchantBrandId = content.merchantBrands?.map { it.id }?.joinToString(",") ?: ""
        val video = content.videos.firstOrNull() ?: return
        // A null channelId is sent as "all".
        val urlResp = repo.awaitGetVideoUrl(
            videoPath = video.videoPath,
            contentId = content.id,
            channelId = channelId ?: "all",
            nextRequestId = nextRequestId,
            merchantBrandIdList = merchantBrandId,
            contentIndex = content.dataIndex,
        )
        // A null response clears playURL and sets timeCost to 0.
        video.playURL = urlResp?.playURL
        video.timeCost = urlResp?.timeCost ?: 0L
    }
}
