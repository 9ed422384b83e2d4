/*
 * Measures each HTTP call and reports it. For sources other than IMAGE, it tracks a HttpQuality
 * event with the path, time taken, and status or error. For every call it builds a Sentry event,
 * which is captured when the status is not 2xx or the call throws. The request body is read back
 * for the report only after the response arrives. The response or exception is passed on
 * unchanged.
 */
package com.briretia.core.network

import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ResponseBodyUtils
import com.briretia.core.utils.SentryUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.GsonBuilder
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import proto.ActionOuterClass
import retrofit2.HttpException

class HttpQualityInterceptor(
    private val maxBodySize: Long = 250 * 1000L,
    private val source: String
) : Interceptor {

    /**
     * This is the fallback when the request's content type names no charset.
     */
    private val charset: Charset = Charset.forName("UTF-8")
    private val bodyDecoder = ResponseBodyUtils(Utils.getApp())
    /**
     * With HTML escaping off, characters such as < > & = stay literal in the JSON used as the
     * Sentry message.
     */
    private val gson = GsonBuilder()
        .disableHtmlEscaping()
        .create()
    private lateinit var sentryEvent: SentryEvent

    // Reads the request body for reporting: only a plain-text body is returned,
    // limited to maxBodySize; otherwise an empty string.
    private fun readRequestBody(request: Request): String {
        val requestHeaders: Headers = request.headers
        val requestBody = request.body ?: return ""
        // A missing Content-Encoding header compares unequal to gzip, so only an explicit gzip
        // value, in any case, takes the decompressing path.
        if (bodyDecoder.isPassThroughEncoding(requestHeaders["Content-Encoding"])) {
            val requestBodyBuffer =
                bodyDecoder.decompressIfNeeded(
                    Buffer(),
                    requestHeaders["Content-Encoding"].equals("gzip", true)
                ).buffer
            // writeTo serialises the request body again into the buffer so it can be inspected
            // here.
            requestBody.writeTo(requestBodyBuffer)

            val requestCharset = requestBody.contentType()?.charset(charset) ?: charset
            if (bodyDecoder.isPlainText(requestBodyBuffer)) {
                return bodyDecoder.readBodySnippet(requestBodyBuffer, requestCharset, maxBodySize)
            }
        }
        return ""
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val start = System.nanoTime()
        val request = chain.request()
        val path = request.url.encodedPath
        val url = request.url.toString()

        try {
            val response = chain.proceed(chain.request())
            // Example: 1,500,000,000 ns between start and the return of proceed becomes a tu of
            // 1500.
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
            val code = response.code
            if (source != "IMAGE") {
                EventReporter.track(
                    action = ActionOuterClass.Action.HttpQuality,
                    map = mapOf(
                        "path" to path,
                        "tu" to tookMs.toString(),
                        "http_code" to code.toString()
                    )
                )
            }

            val requestBody = readRequestBody(request)

            val sentRequestAtMillis = response.sentRequestAtMillis
            val receivedResponseAtMillis = response.receivedResponseAtMillis
            // This uses OkHttp's own send and receive timestamps, not tookMs; for example, sent
            // 1000 and received 1350 give 350 ms.
            val responseDuration = receivedResponseAtMillis - sentRequestAtMillis
            val httpResponse = HttpQuality(
                url,
                requestBody,
                sentRequestAtMillis,
                receivedResponseAtMillis,
                responseDuration,
                code
            )
            val body = gson.toJson(httpResponse)

            // The event is built for every response but captured below only for non-2xx codes.
            val sentryEvent = SentryEvent().apply {
                setTags(SentryUtils.buildRequestTags(this@HttpQualityInterceptor.source, path, responseDuration, code))
                user = SentryUtils.createSentryUser()
                message = SentryUtils.createSentryMessage(body)
            }
            if (code !in 200..299) {
                // retrofit2.Response.error rejects a successful raw response, which is why the
                // HttpException is created only inside this non-2xx branch, for example for 404 or
                // 500.
                val sentryThrowable = if (response.body != null) {
                    HttpException(retrofit2.Response.error<Any>(response.body!!, response))
                } else {
                    null
                }
                sentryEvent.level = SentryLevel.ERROR
                sentryEvent.throwable = sentryThrowable
                Sentry.captureEvent(sentryEvent)
            }
            return response
        } catch (e: Throwable) {
            // This catches anything thrown in the try, including from the reporting steps after
            // proceed. The tags omit duration and code because there may be no response.
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
            if (source != "IMAGE") {
                EventReporter.track(
                    action = ActionOuterClass.Action.HttpQuality,
                    map = mapOf(
                        "path" to path,
                        "tu" to tookMs.toString(),
                        "error" to e.toString()
                    )
                )
            }
            val errorEvent = SentryEvent().apply {
                setTags(SentryUtils.buildRequestTags(this@HttpQualityInterceptor.source, path))
                user = SentryUtils.createSentryUser()
                level = SentryLevel.ERROR
                throwable = e
            }
            Sentry.captureEvent(errorEvent)
            // Rethrowing keeps the original failure visible to the caller.
            throw e
        }
    }
}
