/*
 * Fetches the play URL of one content's first video with no channel id, sending the merchant brand
 * ids joined by commas, and stores the URL and time cost on that video.
 */
package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.network.InspirationContent

class FetchMerchantRecommendVideoJob(
    private val content: InspirationContent,
    private val repo: InspirationRepo,
    private val nextRequestId: String,
) {
    suspend fun run() {
        // Brands with ids 12 and 34 give "12,34"; null brands give an empty string.
        val merchantBrandId = content.merchantBrands?.map { it.id }?.joinToString(",") ?: ""
        // Returns before any request if the content has no videos.
        val video = content.videos.firstOrNull() ?: return
        val resp = repo.awaitGetVideoUrl(
            videoPath = video.videoPath,
            contentId = content.id,
            nextRequestId = nextRequestId,
            merchantBrandIdList = merchantBrandId,
            contentIndex = content.dataIndex,
            channelId = null
        )
        // A null response leaves playURL null and timeCost 0.
        video.playURL = resp?.playURL
        video.timeCost = resp?.timeCost ?: 0L
    }
}
