/*
 * Exercises DeepLinkHandler's parsing of entry links, whose q parameter carries Base64-encoded
 * JSON describing the target. The handler is built with a real ApiFactory and interface proxies
 * that do nothing, so only the parsing paths run. entry() builds such links; the tests check the
 * decoded fields, the cases that count as invalid, and how a blank URL string is refused.
 */
package com.briretia.paylater.deeplink

import android.net.Uri
import com.briretia.commonbiz.deeplink.LinkStatus
import com.briretia.commonbiz.deeplink.LinkType
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.core.service.AppConfig
import java.lang.reflect.Proxy
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payment.PaymentIntentHelper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkHandlerTest {

    /**
     * Builds a dynamic proxy for interface T whose every method returns null. A method with a
     * primitive return type would fail when called, so this only suits collaborators these parsing
     * paths never call for values.
     */
    private inline fun <reified T> inert(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val handler = DeepLinkHandler(
        ApiFactory(RuntimeEnvironment.getApplication(), ChuckInterceptorSingleton(), inert<AppConfig>()),
        inert<PaymentIntentHelper>()
    )

    /**
     * The standard Base64 encoder may put '+' and '/' in q. The query is appended unescaped, so a
     * '+' can later be read back as a space.
     */
    private fun entry(json: String, path: String = "/entry") =
        Uri.parse("https://app.apaylater.com$path?q=" + Base64.getEncoder().encodeToString(json.toByteArray()))

    @Test
    fun anEntryLinkDecodesEvenWhenItsPlusSignsArriveAsSpaces() = runBlocking {
        // The id's trailing '>' is part of the input that makes the encoded form contain a '+',
        // which the next assertion confirms before the handler sees it.
        val json = """{"type":"MERCHANT_BRAND_HOMEPAGE","id":"m100>","status":"ENABLED","query":{"extraInfo":[{"attr":"merchantBrandId","value":"b1"}]}}"""
        val uri = entry(json)
        assertTrue(uri.toString().contains('+'))

        val info = handler.decodeDeeplinkInfo(uri)!!
        assertEquals(LinkType.MERCHANT_BRAND_HOMEPAGE, info.linkType)
        assertEquals(LinkStatus.ENABLED, info.linkStatus)
        assertEquals("m100>", info.id)
        assertTrue(handler.isValidDeepLink(uri))
    }

    @Test
    fun onlyEntryLinksWithAKnownTypeAreValid() = runBlocking {
        // In order: an unknown type, no q at all, a q that is not valid percent-encoding, and a
        // known type on a path other than /entry are all invalid.
        assertFalse(handler.isValidDeepLink(entry("""{"type":"SOMETHING_NEW"}""")))
        assertFalse(handler.isValidDeepLink(Uri.parse("https://app.apaylater.com/entry")))
        assertFalse(handler.isValidDeepLink(Uri.parse("https://app.apaylater.com/entry?q=%%%")))
        assertFalse(handler.isValidDeepLink(entry("""{"type":"DEALS_PAGE"}""", path = "/deals")))
        assertNull(handler.decodeDeeplinkInfo(entry("""{"type":"DEALS_PAGE"}""", path = "/deals")))
        // Even a q that is well-formed Base64 yields no info when its decoded content does not
        // parse as the expected link JSON.
        assertNull(handler.decodeDeeplinkInfo(Uri.parse("https://app.apaylater.com/entry?q=bm90IGpzb24=")))
    }

    @Test
    fun aBlankLinkIsRefusedWithCodeOne() = runBlocking {
        // A null, an empty and a whitespace-only string are each refused with error code "1".
        for (url in listOf(null, "", "  ")) {
            val (handled, error) = handler.handleUrlString(url)
            assertFalse(handled)
            assertEquals("1", error!!.errorCode)
        }
    }
}
