/*
 * Runs the page fetch on the IO dispatcher so the blocking network call stays off the caller's
 * thread, and logs how long each fetch took, measured with a monotonic clock.
 */
package com.briretia.commonbiz.imgcrawler

import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Timber

class LinkPreviewHelper {

    private val fetcher = OpenGraphFetcher()

    suspend fun makePreview(url: String): OpenGraphResult {
        return withContext(Dispatchers.IO) {
            val stopwatch = TimeSource.Monotonic.markNow()
            val ret = fetcher.fetch(url)
            val time = stopwatch.elapsedNow()
            Timber.a("measureTime $time")
            ret
        }
    }
}
