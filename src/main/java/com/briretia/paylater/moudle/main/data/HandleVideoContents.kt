/*
 * Starts one child coroutine on the receiver scope for each VIDEO content, so all of them run
 * concurrently and are cancelled along with that scope.
 */
package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.network.InspirationContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 为每个类型为 VIDEO 的内容各启动一个协程处理
fun CoroutineScope.handleVideoContents(
    contents: List<InspirationContent>,
    repo: InspirationRepo,
    nextRequestId: String?
) {
    // The type check is an exact, case-sensitive match, and a null nextRequestId is passed to each
    // job as an empty string.
    contents.filter { it.type == "VIDEO" }.forEach { content ->
        launch { HandleContentsVideoJob(content, repo, nextRequestId ?: "").run() }
    }
}
