/*
 * Opens an OkHttp WebSocket to a caller-given URL, sending a token read from stored cookies as a
 * header, and turns incoming JSON text frames into payment-code results on a channel. subscribe
 * creates a listener and passes it to connect. Unless a connection is already up, connect releases
 * any previous socket, builds a fresh client and records the new socket and listener in the shared
 * volatile fields. Listener callbacks run on OkHttp threads and update connected and the channel.
 * disconnect, connect and the field-clearing block in onClosed all synchronize on the manager, and
 * onClosed clears the fields only while its socket is still the current one.
 */
package network.socket

import android.app.Application
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.CookieStore
import com.briretia.core.network.HeaderInterceptor
import com.briretia.core.network.HttpQualityInterceptor
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.websocket.PaymentCodeResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit
import logging.AppLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import proto.ActionOuterClass
import kotlinx.coroutines.channels.Channel

class WebSocketManager(private val application: Application) {

    inner class SocketListener : WebSocketListener() {

        /**
         * CONFLATED keeps only the newest unreceived result, so trySend never suspends and a slow
         * receiver sees the latest result and misses older ones.
         */
        val resultChannel = Channel<Resource<PaymentCodeResult>>(Channel.CONFLATED)

        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Only a 101 Switching Protocols handshake reply marks the manager as connected.
            connected = 101 == response.code
            AppLogger.d("onOpen response.code ${response.code} ${webSocket.request()} \n $response")
        }

        /**
         * Binary frames are only logged and never reach the channel.
         */
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
            AppLogger.d("onMessage $bytes")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {

            try {
                val t = object : TypeToken<Resource<PaymentCodeResult>>() {}.type
                val result = Gson().fromJson<Any>(text, t) as Resource<PaymentCodeResult>
                // The status is decided by code alone: "SUCCESS" gives Status.SUCCESS, and any
                // other value, including null, gives FAILED. The remaining fields are copied
                // unchanged.
                if (result.code == "SUCCESS") {
                    resultChannel.trySend(
                        Resource(
                            Status.SUCCESS,
                            result.data,
                            result.message,
                            result.extra,
                            result.throwable,
                            result.code
                        )
                    )
                } else {
                    resultChannel.trySend(
                        Resource(
                            Status.FAILED,
                            result.data,
                            result.message,
                            result.extra,
                            result.throwable,
                            result.code
                        )
                    )
                }
            } catch (e: Throwable) {
                // Malformed JSON or a failed conversion becomes a FAILED result carrying the
                // exception message, so the receiver is not left waiting.
                resultChannel.trySend(
                    Resource(
                        Status.FAILED,
                        null,
                        e.message,
                        null
                    )
                )
                AppLogger.e("onMessage Exception $e")
            }
            AppLogger.d("onMessage text $text")

        }

        /**
         * The peer started the close, so this replies with normal close code 1000 and the same
         * reason, then closes this listener's channel to end the receiver's loop. The connected
         * flag is reset only if this socket is still the current one.
         */
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            if (socket === webSocket) connected = false
            webSocket.close(1000, reason)
            resultChannel.close()
            AppLogger.d("onClosing code $code reason $reason")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            // While this is still the current socket, clears the shared fields and closes the
            // current listener's channel, which may be this one.
            synchronized(this@WebSocketManager) {
                if (socket === webSocket) {
                    connected = false
                    socket = null
                    listener?.resultChannel?.close()
                    listener = null
                }
            }

            AppLogger.d("onClosed code $code reason $reason")

        }

        /**
         * Resets connected whatever socket failed and sends the error as a FAILED value; the
         * channel stays open here.
         */
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            connected = false

            resultChannel.trySend(
                Resource(
                    Status.FAILED,
                    null,
                    t.message,
                    null
                )
            )

            // Reports the failure with its message and the request URL for analytics.
            EventReporter.track(
                action = ActionOuterClass.Action.ConnectErrorMsg,
                map = hashMapOf(
                    "errorMessage" to t.message.toString(),
                    "url" to webSocket.request().url.toString()
                )
            )

            t.printStackTrace()
            AppLogger.e("onFailure $t  response $response")
        }
    }

    /**
     * These three fields describe the current connection; they are volatile because OkHttp
     * callback threads and callers read and write them.
     */
    @Volatile
    private var listener: SocketListener? = null

    @Volatile
    private var socket: WebSocket? = null

    @Volatile
    private var connected: Boolean = false

    /**
     * Returns the new listener's channel, which receives results until the socket closes or
     * disconnect runs.
     */
    fun subscribe(url: String): Channel<Resource<PaymentCodeResult>> {
        val newListener = SocketListener()
        connect(url = url, listener = newListener)
        return newListener.resultChannel
    }

    @Synchronized
    fun disconnect() {
        // Only acts while a socket is held; otherwise there is nothing to release.
        if (socket != null) {
            try {
                // Clearing socket and listener under the lock means the later onClosed for this
                // socket finds it is no longer current and skips its cleanup. close(1000) starts a
                // graceful close whose callbacks arrive afterwards.
                connected = false
                socket?.close(1000, "closed the connect !!!")
                listener?.resultChannel?.close()
                socket = null
                listener = null
            } catch (e: Exception) {
                AppLogger.e(e)
                e.printStackTrace()
            }
        }

        AppLogger.d("stopSocket isConnect $connected")

    }

    @Synchronized
    private fun connect(url: String, listener: WebSocketListener) {
        if (!connected) {
            // Releases any earlier socket first; the nested call re-enters the same monitor, which
            // the JVM allows.
            disconnect()
            val client = createClient()
            // Only a SocketListener is stored; any other listener type leaves the field null.
            this.listener = listener as? SocketListener
            socket = client.newWebSocket(
                Request.Builder()
                    .url(url)
                    .addHeader("token", findAuthToken())
                    .build(), listener
            )
            // Each connect builds its own client. Shutting down its dispatcher executor lets the
            // already enqueued handshake finish while accepting no new calls on that client.
            client.dispatcher.executorService.shutdown()
        }

        AppLogger.d("startSocket isConnect $connected")
    }


    private fun createClient(): OkHttpClient {
        // Sets 30-second read and connect timeouts and a ping every 6 seconds. A missed pong fails
        // the socket and triggers onFailure. Both interceptors also apply to the handshake
        // request.
        return OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .pingInterval(6, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor(application))
            .addInterceptor(HttpQualityInterceptor(source = "API"))
            .build()
    }

    // Returns the value of the first cookie attribute carrying the auth token, or "" if none.
    private fun findAuthToken(): String {
        CookieStore.getInstance().getAllCookies().forEach {
            val cookieStr = it.toString()
            // Splits each cookie's string form on ";" and returns the first segment containing the
            // token name with its "name=" prefix removed, e.g. "X-ADV-TOKEN=abc" gives "abc".
            cookieStr.split(";").forEach {
                if (it.contains("X-ADV-TOKEN")) {
                    return it.removePrefix("X-ADV-TOKEN=")
                }
            }
        }
        return ""
    }

    companion object
}
