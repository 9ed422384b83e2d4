/*
 * Checks UrlTokenParser.parseToken against the web host taken from the country config. A payment
 * gateway path on that host yields the token query value. Another host, another path or an empty
 * token gives null.
 */
package com.briretia.paylater.utils

import android.app.Application
import com.briretia.core.bridge.AppBridge
import host.Parts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The web view hands a payment back to the app (payment check) only for a gateway address on the app's own web host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UrlTokenParserTest {

    private lateinit var host: String

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Parts.initBridge(app)
        // The host comes from the bridge's country config, so initBridge has to run first.
        host = AppBridge.get().countryConfig.getWebHost()
    }

    @Test
    fun aGatewayAddressOnTheWebHostGivesItsToken() {
        // A /v2 prefix before payment/gateway is accepted, and the extra x parameter is ignored.
        assertEquals("t1", UrlTokenParser.parseToken("https://$host/v2/payment/gateway?token=t1&x=1"))
    }

    @Test
    fun anotherHostAnotherPathOrNoTokenGivesNothing() {
        assertNull(UrlTokenParser.parseToken("https://elsewhere.example/payment/gateway?token=t1"))
        assertNull(UrlTokenParser.parseToken("https://$host/payment/result?token=t1"))
        // An empty token value counts as no token.
        assertNull(UrlTokenParser.parseToken("https://$host/payment/gateway?token="))
    }
}
