/*
 * Starts one coroutine for each recommendation whose type is exactly "VIDEO". Each coroutine runs
 * an AwaitFetchRecommendationsVideoJob that shares the same repo and nextRequestId.
 */
package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.network.InspirationContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AwaitFetchRecommendationsLauncher(
    private val recommendations: List<InspirationContent>,
    private val repo: InspirationRepo,
    private val nextRequestId: String,
) {
    /**
     * Returns right after launching without waiting for the jobs. An empty list or no VIDEO items
     * launches nothing.
     */
    fun run(scope: CoroutineScope) {
        recommendations.filter { it.type == "VIDEO" }.forEach { content ->
            scope.launch { AwaitFetchRecommendationsVideoJob(content, repo, nextRequestId).run() }
        }
    }
}
