/*
 * Asks the repo for the play URL of a content's first video, sending no channel id, and writes the
 * response onto that video object in place.
 */
package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.network.InspirationContent

class AwaitFetchRecommendationsVideoJob(
    private val content: InspirationContent,
    private val repo: InspirationRepo,
    private val nextRequestId: String,
) {
    suspend fun run() {
        // Contents without videos end the job before any request is made.
        val video = content.videos.firstOrNull() ?: return
        val resp = repo.awaitGetVideoUrl(
            videoPath = video.videoPath,
            contentId = content.id,
            channelId = null,
            nextRequestId = nextRequestId,
            merchantBrandIdList = content.merchantBrandIdList,
            contentIndex = content.dataIndex
        )
        // A null response sets playURL to null and timeCost to 0.
        video.playURL = resp?.playURL
        video.timeCost = resp?.timeCost ?: 0L
    }
}
