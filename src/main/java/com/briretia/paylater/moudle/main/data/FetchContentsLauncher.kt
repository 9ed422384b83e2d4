/*
 * Fans a content list out to FetchContentsVideoJob coroutines in the caller's scope, giving each
 * the same repo, optional channelId and nextRequestId. run returns without waiting for them.
 */
package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.network.InspirationContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches one coroutine per VIDEO content to fetch its video URL. */
class FetchContentsLauncher(
    private val contents: List<InspirationContent>,
    private val repo: InspirationRepo,
    private val channelId: String?,
    private val nextRequestId: String,
) {
    fun run(scope: CoroutineScope) {
        // The type match is exact and case-sensitive, so any other value is skipped.
        contents.filter { it.type == "VIDEO" }.forEach { content ->
            scope.launch { FetchContentsVideoJob(content, repo, channelId, nextRequestId).run() }
        }
    }
}
