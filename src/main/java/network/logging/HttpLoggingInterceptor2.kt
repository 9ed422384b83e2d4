/*
 * Forwards each request down the OkHttp chain and returns the downstream response unchanged. The
 * constructor's optional settings are never read.
 */
package network.logging

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class HttpLoggingInterceptor2(
    context: Context,
    maxContentLength: Any? = null,
    headersToRedact: Any? = null,
    alwaysReadResponseBody: Any? = null,
    retentionConfig: Any? = null,
) : Interceptor {

    // Passes every request through unchanged
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    class Builder(private val context: Context) {

        // Accepted but ignored
        fun setEnabled(enabled: Boolean): Builder = this

        // Accepted but ignored
        fun withCollector(collector: RetentionConfig): Builder = this

        /**
         * Only the context is passed on, so every other constructor setting keeps its null
         * default.
         */
        fun build(): HttpLoggingInterceptor2 = HttpLoggingInterceptor2(
            context = context
        )
    }
}
