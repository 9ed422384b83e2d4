/*
 * Builds the Gson-backed response converter for an ApiResponse of a string-to-int map and feeds it
 * raw JSON envelopes, checking how each is sorted by its code. A subscriber registered on the
 * default EventBus before each test, and unregistered after it, records every
 * UserExceptionStatusEvent. Each test can therefore also check which codes raise one. Success
 * envelopes come back as values in both letter cases shown. Any other code is expected to throw
 * AtomeHttpException carrying the envelope's code, message and extra.
 */
package com.briretia.core.network

import com.briretia.core.analytics.events.UserExceptionStatusEvent
import com.briretia.core.network.data.ApiEmptyResponse
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.data.ApiSuccessResponse
import com.briretia.core.network.exception.AtomeHttpException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The response envelope every backend call passes through, and the session events it raises (job 6). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiConverterFactoryTest {

    /**
     * Collects every UserExceptionStatusEvent the bus delivers to it, in delivery order, so the
     * tests can assert on type and message.
     */
    class Events {
        val got = mutableListOf<UserExceptionStatusEvent>()

        @Subscribe
        fun on(event: UserExceptionStatusEvent) {
            got += event
        }
    }

    private val events = Events()
    /**
     * The anonymous TypeToken subclass keeps the generic argument at runtime, so the factory is
     * asked for ApiResponse<Map<String, Int>> rather than a raw type.
     */
    private val type = object : TypeToken<ApiResponse<Map<String, Int>>>() {}.type
    /**
     * Retrofit will not build without a base URL, but only the converter is used and it is called
     * directly, so no request ever goes to this address.
     */
    private val converter = ApiConverterFactory.create(Gson())
        .responseBodyConverter(type, arrayOf(), Retrofit.Builder().baseUrl("http://127.0.0.1/").build())!!

    @Before
    fun listen() = EventBus.getDefault().register(events)

    /**
     * The default bus is one instance for the whole process, so a subscriber left registered would
     * keep collecting events into later tests.
     */
    @After
    fun stop() = EventBus.getDefault().unregister(events)

    private fun convert(json: String) = converter.convert(json.toResponseBody())

    /**
     * Returns the exception thrown for an envelope with this code, message m-<code> and extra {k:
     * v}. fail() ends the test if nothing is thrown, and the throw after it only gives the
     * function an ending with no value.
     */
    private fun failure(code: String): AtomeHttpException {
        try {
            convert("""{"code":"$code","message":"m-$code","data":null,"extra":{"k":"v"}}""")
        } catch (e: AtomeHttpException) {
            return e
        }
        fail("$code did not fail")
        throw AssertionError()
    }

    @Test
    fun okEnvelopesComeBackAsSuccessOrEmpty() {
        val full = convert("""{"code":"success","message":"ok","data":{"unreadCount":3}}""")
        assertTrue(full is ApiSuccessResponse<*>)
        assertEquals(mapOf("unreadCount" to 3), (full as ApiResponse<*>).data)
        // A null data field turns a success code into the empty variant; this code is upper case
        // while the one above is lower case, and both count as success.
        assertTrue(convert("""{"code":"SUCCESS","message":"ok","data":null}""") is ApiEmptyResponse<*>)
        assertTrue(events.got.isEmpty())
    }

    @Test
    fun everyOtherCodeThrowsWithItsMetaAndOnlySessionCodesRaiseEvents() {
        val plain = failure("INVALID_PARAM")
        assertEquals("INVALID_PARAM", plain.meta.code)
        assertEquals("m-INVALID_PARAM", plain.meta.msg)
        assertEquals(mapOf("k" to "v"), plain.meta.extra)
        assertTrue(events.got.isEmpty())

        // The code is sent as "unauthorized" yet the event's type is "UNAUTHORIZED". Only that
        // event has a null message; the other two keep the envelope's message.
        failure("unauthorized")
        failure("INACTIVE_USER")
        failure("BANNED_USER")
        assertEquals(listOf("UNAUTHORIZED", "INACTIVE_USER", "BANNED_USER"), events.got.map { it.type })
        assertEquals(listOf(null, "m-INACTIVE_USER", "m-BANNED_USER"), events.got.map { it.message })
    }
}
