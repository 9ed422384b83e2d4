/*
 * Launches a FetchMerchantRecommendVideoJob coroutine in the given scope for every content typed
 * exactly "VIDEO", all sharing one repo and nextRequestId.
 */
package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.network.InspirationContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FetchMerchantRecommendLauncher(
    private val contents: List<InspirationContent>,
    private val repo: InspirationRepo,
    private val nextRequestId: String,
) {
    /**
     * Does not wait, so results appear on the videos only as each job ends.
     */
    fun run(scope: CoroutineScope) {
        contents.filter { it.type == "VIDEO" }.forEach { content ->
            scope.launch { FetchMerchantRecommendVideoJob(content, repo, nextRequestId).run() }
        }
    }
}
