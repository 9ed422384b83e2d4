/*
 * Wraps an ApiService built from the given ApiFactory in cold Flows, each emitting one network
 * response for inspiration content, authors, channels, videos, likes, saves and shares. Feed,
 * related-content, merchant and author-content calls, when they succeed with a non-empty list, may
 * stamp each item's dataIndex and then pass the list to a launcher or to handleVideoContents
 * inside coroutineScope, so the response is emitted only after that scope completes. Video lookups
 * go through awaitGetVideo. It first checks an in-memory map keyed by video path, caches the first
 * play info returned, and reports timing and outcome through EventReporter.
 */
package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.Author
import com.briretia.commonbiz.network.InspirationAuthorContents
import com.briretia.commonbiz.network.InspirationChannel
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationLike
import com.briretia.commonbiz.network.InspirationResult
import com.briretia.commonbiz.network.InspirationSave
import com.briretia.commonbiz.network.InspirationShare
import com.briretia.commonbiz.network.ShareReq
import com.briretia.commonbiz.network.ShareResult
import com.briretia.commonbiz.network.Video
import com.briretia.commonbiz.network.VideoInfo
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.data.ApiSuccessResponse
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import proto.ActionOuterClass
import proto.EventOuterClass

class InspirationRepo(private val apiFactory: ApiFactory) {

    /**
     * Maps a videoPath to the first Video from a successful getVideoInfo call. Nothing in this
     * class removes entries, so a repeated path is served from memory for the life of this
     * repository, and its timeCost stays the value measured on the first fetch.
     */
    private val videoCache = mutableMapOf<String, Video>()
    /**
     * Built once at construction and shared by most calls; save and cancelSave create a new
     * ApiService on every call instead.
     */
    private val inspirationApi: ApiService = apiFactory.createApi<ApiService>(ApiService::class.java)

    /**
     * The flow is cold: the request runs each time the flow is collected, not when this method is
     * called, and collecting it twice sends two requests.
     */
    fun fetchInspirationById(inspirationContentId: String): Flow<ApiResponse<InspirationContent>> {
        return flow { emit(inspirationApi.getContent(inspirationContentId)) }
    }

    fun getAuthorAndContentsFlow(id: String, limit: Int = 10): Flow<ApiResponse<InspirationAuthorContents>> {
        return flow {
            emit(getAuthorAndContents(id, limit))
        }
    }

    /**
     * apply returns the same response object, so callers get the server response as is. Video
     * handling runs only on success with a non-empty contentList, and it is awaited before the
     * response is returned.
     */
    private suspend fun getAuthorAndContents(id: String, limit: Int): ApiResponse<InspirationAuthorContents> {
        return inspirationApi.getAuthorAndContents(id, limit).apply {
            val contentList = data?.contentList
            if (this is ApiSuccessResponse) {
                contentList.takeIf { !it.isNullOrEmpty() }?.run {
                    handleContents(this)
                }
            }
        }
    }

    fun getAuthorByAtomeUserId(): Flow<ApiResponse<List<Author>>> {
        return flow { emit(inspirationApi.getAuthors()) }
    }

    fun getAuthorContentsFlow(id: String, offset: Int, limit: Int = 10): Flow<ApiResponse<List<InspirationContent>>> {
        return flow {
            emit(getAuthorContents(id, offset, limit))
        }
    }

    /**
     * Same pattern as getAuthorAndContents, except that the response data is the content list
     * itself. handleContents is called without an offset, so any dataIndex values the items
     * already carry are left unchanged.
     */
    private suspend fun getAuthorContents(id: String, offset: Int, limit: Int): ApiResponse<List<InspirationContent>> {
        return inspirationApi.getAuthorContents(id, offset, limit).apply {
            val contents = data
            if (this is ApiSuccessResponse) {
                contents?.takeIf { it.isNotEmpty() }?.run {
                    handleContents(this)
                }
            }
        }
    }

    fun fetchInspirations(
        requestId: String?,
        offset: Int,
        refreshType: Int,
        channelId: String?,
        allowAutoPlay: Boolean,
        isFeedsSingleColumn: Boolean
    ): Flow<ApiResponse<InspirationResult>> {
        return flow {
            emit(fetchContents(requestId, offset, refreshType, channelId, allowAutoPlay, isFeedsSingleColumn))
        }
    }

    /**
     * Callers that pass nothing get list type "3" and prefetching, which means video handling runs
     * for the related contents before the flow emits.
     */
    fun fetchRecommendations(
        contentId: String,
        supportType: String = "3",
        prefetch: Boolean = true
    ): Flow<ApiResponse<InspirationResult>> {
        return flow {
            emit(awaitFetchRecommendations(contentId, supportType, prefetch))
        }
    }

    fun fetchMerchantRecommends(
        merchantBrandId: String,
        requestId: String?,
        limit: Int?,
        offset: Int?,
        supportType: String?,
        userId: String
    ): Flow<ApiResponse<InspirationResult>> {
        return flow {
            emit(
                fetchMerchantRecommendInspirationList(
                    merchantBrandId,
                    requestId,
                    limit,
                    offset,
                    supportType,
                    userId
                )
            )
        }
    }

    fun fetchInspirationChannels(): Flow<ApiResponse<List<InspirationChannel>>> {
        return flow {
            emit(inspirationApi.getChannels())
        }
    }

    fun fetchVideos(videoPath: String, contentId: String, channelId: String?): Flow<ApiResponse<VideoInfo>> {
        return flow {
            // The empty nextRequestId and merchantBrandIdList strings and the absent contentIndex
            // end up only in the analytics event sent on a fresh fetch.
            emit(awaitGetVideo(videoPath, contentId, channelId, "", ""))
        }
    }

    private suspend fun fetchMerchantRecommendInspirationList(
        merchantBrandId: String,
        requestId: String?,
        limit: Int?,
        offset: Int?,
        inspirationListType: String?,
        userId: String
    ): ApiResponse<InspirationResult> {
        return inspirationApi.getRecommendedContents(merchantBrandId, requestId, limit, offset, inspirationListType, userId).apply {
            val recommendedContents = data?.recommendedContents
            val nextRequestId = data?.nextRequestId
            if (this is ApiSuccessResponse) {
                recommendedContents.takeIf { !it.isNullOrEmpty() }?.run {
                    val contentList = this
                    val currentStartIndex = limit ?: 0
                    contentList.forEachIndexed { index, t ->
                        t.dataIndex = currentStartIndex + index
                    }
                    // coroutineScope suspends until every coroutine the launcher starts in the
                    // passed scope has finished. A failure in one of them cancels the others and
                    // is thrown out of this call, and from there out of the collecting flow.
                    coroutineScope {
                        FetchMerchantRecommendLauncher(contentList, this@InspirationRepo, nextRequestId ?: "").run(this)
                    }
                }
            }
        }
    }

    private suspend fun fetchContents(
        requestId: String?,
        offset: Int,
        refreshType: Int,
        channelId: String?,
        allowAutoPlay: Boolean,
        isFeedsSingleColumn: Boolean
    ): ApiResponse<InspirationResult> {
        // A single-column feed requests list type "1"; any other layout requests "3".
        val inspirationListType = if (isFeedsSingleColumn) "1" else "3"
        return inspirationApi.getInspiredRecommended(
            requestId,
            offset,
            refreshType,
            channelId,
            inspirationListType
        ).apply {
            // Without autoplay, the response is returned untouched and no video work is started.
            if (allowAutoPlay && this is ApiSuccessResponse) {
                val nextRequestId = this.data?.nextRequestId
                this.data?.recommendedContents.takeIf { !it.isNullOrEmpty() }?.run {
                    // Indices continue from the paging offset, so with offset 20 three items get
                    // dataIndex 20, 21 and 22.
                    this.forEachIndexed { index, t ->
                        t.dataIndex = index + offset
                    }
                    val contentList = this
                    coroutineScope {
                        FetchContentsLauncher(contentList, this@InspirationRepo, channelId, nextRequestId ?: "").run(this)
                    }
                }
            }
        }
    }

    private suspend fun awaitFetchRecommendations(
        contentId: String,
        inspirationListType: String,
        isPrefetch: Boolean
    ): ApiResponse<InspirationResult> {
        return inspirationApi.getRelatedContents(contentId, inspirationListType).apply {
            // Related contents are indexed from 0, since this request takes no offset.
            if (isPrefetch && this is ApiSuccessResponse) {
                val nextRequestId = this.data?.nextRequestId
                this.data?.recommendedContents.takeIf { !it.isNullOrEmpty() }?.run {
                    this.forEachIndexed { index, t ->
                        t.dataIndex = index
                    }
                    val contentList = this
                    coroutineScope {
                        AwaitFetchRecommendationsLauncher(contentList, this@InspirationRepo, nextRequestId ?: "").run(this)
                    }
                }
            }
        }
    }

    fun getShareUrl(body: ShareReq): Flow<ApiResponse<ShareResult>> {
        return flow { emit(inspirationApi.shortenUrl(body)) }
    }

    fun like(contentId: String, userId: String): Flow<ApiResponse<InspirationLike>> {
        return flow { emit(inspirationApi.likeContent(contentId, userId)) }
    }

    fun save(contentId: String, userId: String): Flow<ApiResponse<InspirationSave>> {
        return flow { emit(apiFactory.createApi<ApiService>(ApiService::class.java).saveContent(contentId, userId)) }
    }

    fun share(contentId: String, userId: String): Flow<ApiResponse<InspirationShare>> {
        return flow { emit(inspirationApi.shareContent(contentId, userId)) }
    }

    fun cancelLike(contentId: String, userId: String): Flow<ApiResponse<InspirationLike>> {
        return flow { emit(inspirationApi.unlikeContent(contentId, userId)) }
    }

    fun cancelSave(contentId: String, userId: String): Flow<ApiResponse<InspirationSave>> {
        return flow { emit(apiFactory.createApi<ApiService>(ApiService::class.java).unsaveContent(contentId, userId)) }
    }

    /**
     * An offset of -1 (the default) skips reindexing. With offset 5, the items would get dataIndex
     * 5, 6, 7 and so on. Both callers in this class pass only the list, so their items keep their
     * existing indices.
     */
    private suspend fun handleContents(contents: List<InspirationContent>, offset: Int = -1, searchId: String? = null) {
        if (offset > -1) {
            contents.forEachIndexed { index, t ->
                t.dataIndex = index + offset
            }
        }
        coroutineScope {
            handleVideoContents(contents, this@InspirationRepo, searchId)
        }
    }

    private suspend fun awaitGetVideo(
        videoPath: String,
        contentId: String,
        relatedNodeId: String? = null,
        nextRequestId: String? = null,
        merchantBrandIdList: String?,
        contentIndex: Int? = null
    ): ApiResponse<VideoInfo> {
        // A cache hit returns a newly created success response holding just the cached Video. It
        // makes no network call and tracks no analytics event.
        val video = videoCache[videoPath]
        return if (video != null) {
            ApiResponse.createSuccess(data = VideoInfo(listOf(video)))
        } else {
            // Measures wall-clock milliseconds for the getVideoInfo call alone; this value becomes
            // timeCost and the reported "timeCost".
            val before = System.currentTimeMillis()
            val response = inspirationApi.getVideoInfo(videoPath)
            val from = System.currentTimeMillis() - before
            when (response) {
                is ApiSuccessResponse -> {
                    // Only the first play info is cached and reported. A success with a null or
                    // empty playInfoList caches nothing and tracks no event, yet the response is
                    // still returned.
                    response.data?.playInfoList?.firstOrNull()?.let {
                        videoCache[videoPath] = it
                        it.timeCost = from
                        EventReporter.track(
                            ActionOuterClass.Action.VideoSourceUrlRequestResult,
                            statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                            map = mutableMapOf<String, String?>(
                                "contentId" to contentId,
                                "timeCost" to from.toString(),
                                "playURL" to it.playURL,
                                "channelId" to relatedNodeId,
                                "nextRequestId" to nextRequestId,
                                "merchantBrandIdList" to merchantBrandIdList
                            ).apply {
                                // contentIndex is added only when a value is given:
                                // awaitGetVideoUrl always provides one, while fetchVideos never
                                // does.
                                if (contentIndex != null) {
                                    put("contentIndex", contentIndex.toString())
                                }
                            }
                        )
                    }
                }
                else -> {
                    // The failure event carries the response's message and code, and it reports
                    // fewer fields than the success event: there is no playURL, nextRequestId or
                    // merchantBrandIdList.
                    EventReporter.track(
                        ActionOuterClass.Action.VideoSourceUrlRequestResult,
                        statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Failure, response.message, response.code),
                        map = mapOf("contentId" to contentId, "timeCost" to from.toString(), "channelId" to relatedNodeId)
                    )
                }
            }
            response
        }
    }

    /**
     * Suspending form of the video lookup that returns the first Video directly. It returns null
     * on failure or when the success has no play info, and on a cache hit it returns the cached
     * Video.
     */
    suspend fun awaitGetVideoUrl(
        videoPath: String,
        contentId: String,
        channelId: String?,
        nextRequestId: String?,
        merchantBrandIdList: String?,
        contentIndex: Int
    ): Video? {
        val response = awaitGetVideo(videoPath, contentId, channelId, nextRequestId, merchantBrandIdList, contentIndex)
        return when (response) {
            is ApiSuccessResponse -> {
                response.data?.playInfoList?.firstOrNull()
            }
            else -> {
                null
            }
        }
    }
}
