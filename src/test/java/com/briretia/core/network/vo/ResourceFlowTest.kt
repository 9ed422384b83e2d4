/*
 * Passes flows of ApiResponse values, or flows that throw, through asFlowResource and collects
 * every emitted state to see how responses and errors become statuses. Each list is expected to
 * open with a RUNNING state before the response's own states. Errors become FAILED states carrying
 * the server's code, message, extra and the exception itself, with two exceptions. A
 * security-verification error for the anti-fraud login scenario becomes INTERCEPT and posts one
 * event on the default EventBus. A throwable that is not a server error gets a fixed no-internet
 * message.
 */
package com.briretia.core.network.vo

import com.briretia.core.analytics.events.UserExceptionStatusEvent
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.data.ResponseMeta
import com.briretia.core.network.exception.AtomeHttpException
import java.io.IOException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceFlowTest {

    class Events {
        val got = mutableListOf<UserExceptionStatusEvent>()

        @Subscribe
        fun on(event: UserExceptionStatusEvent) {
            got += event
        }
    }

    /**
     * Wraps a flow that throws as soon as it is collected and returns every state asFlowResource
     * emits for it; runBlocking makes the call synchronous.
     */
    private fun failingWith(e: Throwable) =
        runBlocking { flow<ApiResponse<String>> { throw e }.asFlowResource().toList() }

    @Test
    fun responsesFollowALoadingStateAndKeepTheirCodes() {
        val states = runBlocking {
            flowOf(
                ApiResponse.success(message = "ok", data = "x"),
                ApiResponse.success<String>(data = null),
                ApiResponse.error<String>("MAX_LIMIT", IOException("too many"))
            ).asFlowResource().toList()
        }
        // Four states for three responses: the first RUNNING comes from asFlowResource itself,
        // then one state per response in emission order.
        assertEquals(listOf(Status.RUNNING, Status.SUCCESS, Status.SUCCESS, Status.FAILED), states.map { it.status })
        assertEquals("x", states[1].data)
        // A success whose data is null is still SUCCESS, just with no data.
        assertNull(states[2].data)
        assertEquals("MAX_LIMIT", states[3].code)
        assertEquals("too many", states[3].message)
    }

    @Test
    fun aServerErrorBecomesAFailureWithItsCodeMessageAndExtra() {
        val error = AtomeHttpException(ResponseMeta("INVALID_PARAM", "bad phone", mapOf("field" to "phone")))
        val states = failingWith(error)
        assertEquals(listOf(Status.RUNNING, Status.FAILED), states.map { it.status })
        assertEquals("INVALID_PARAM", states[1].code)
        assertEquals("bad phone", states[1].message)
        assertEquals(mapOf("field" to "phone"), states[1].extra)
        // assertSame checks that the original exception object is kept on the state, not wrapped
        // or replaced.
        assertSame(error, states[1].throwable)
    }

    @Test
    fun securityVerificationInterceptsOnlyTheAntiFraudLoginScenario() {
        val events = Events()
        // Registered inside the test and unregistered in finally, so a failed assertion cannot
        // leave the subscriber on the shared default bus.
        EventBus.getDefault().register(events)
        try {
            val antiFraud = mapOf("scenario" to "ANTI_FRAUD_LOGIN", "token" to "t1")
            val intercepted = failingWith(AtomeHttpException(ResponseMeta("NEED_SECURITY_VERIFICATION", "verify", antiFraud)))
            assertEquals(Status.INTERCEPT, intercepted.last().status)
            // The intercepted state carries no message; the posted event carries the error's whole
            // extra map instead, token included.
            assertNull(intercepted.last().message)
            assertEquals(listOf("NEED_SECURITY_VERIFICATION"), events.got.map { it.type })
            assertEquals(antiFraud, events.got.single().extra)

            // Same code, spelled in lower case, with the PAYMENT scenario. The result stays an
            // ordinary failure with the server's message, and the event count stays at one.
            val other = failingWith(
                AtomeHttpException(ResponseMeta("need_security_verification", "verify", mapOf("scenario" to "PAYMENT")))
            )
            assertEquals(Status.FAILED, other.last().status)
            assertEquals("verify", other.last().message)
            assertEquals(1, events.got.size)
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun anyOtherErrorIsReportedAsNoInternet() {
        // The IOException's own text is dropped in favour of the fixed message.
        val states = failingWith(IOException("timeout"))
        assertEquals(Status.FAILED, states.last().status)
        assertEquals("No internet connection", states.last().message)
    }
}
