package com.briretia.paylater

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.briretia.paylater.moudle.deals.DealsActivity
import com.briretia.paylater.moudle.merchant.ui.MerchantHomePageV3Activity
import host.AppTest
import host.logIn
import java.util.Base64
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 107, in a JVM of its own: the attribution library keeps the listener of the first app that
 * started in the process, so this app must be the only one.
 */
@RunWith(RobolectricTestRunner::class)
class AttributionJobsTest : AppTest() {
    @Test
    fun theInstallsDeferredDeepLinkOpensOnceMainOpens() {
        // What the attribution service answers on an install's first launch that came through an ad link.
        val link = "exampleapp://app.example/entry?q=" + Base64.getEncoder().encodeToString("""{"type":"DEALS_PAGE"}""".toByteArray())
        val attribution = AppsFlyerLib.getInstance().javaClass.declaredFields
            .first { it.type == AppsFlyerConversionListener::class.java }
            .apply { isAccessible = true }.get(null) as AppsFlyerConversionListener
        attribution.onConversionDataSuccess(mutableMapOf<String, Any>("is_first_launch" to true, "af_dp" to link))

        val main = device.logIn(backend)
        device.open(main)
        assertTrue(device.settle { generateSequence { shadowOf(device.app).nextStartedActivity }.any { it.component?.className == DealsActivity::class.java.name } })

        // An ad's install with no link of its own: the app builds the ad's short link, which the server resolves to the ad's page.
        attribution.onConversionDataSuccess(mutableMapOf<String, Any>("is_first_launch" to true, "media_source" to "social_ads",
            "campaign" to "spring_sale", "adset" to "sneakers"))
        device.open(main)
        assertTrue(device.settle { generateSequence { shadowOf(device.app).nextStartedActivity }
            .any { it.component?.className == MerchantHomePageV3Activity::class.java.name && it.getStringExtra("merchantBrandId") == "m1" } })
    }
}
