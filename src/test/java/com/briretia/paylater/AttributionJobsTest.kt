package com.briretia.paylater

import android.content.Intent
import backend.BackendStandIn
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.briretia.paylater.moudle.deals.DealsActivity
import com.briretia.paylater.moudle.login.ui.LoginActivity
import host.Device
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.atome.paylater.R

/**
 * Job 107, in a JVM of its own: the attribution library keeps the listener of the first app that
 * started in the process, so this app must be the only one.
 */
@RunWith(RobolectricTestRunner::class)
class AttributionJobsTest {
    private val backend = BackendStandIn()
    private lateinit var device: Device

    @Before
    fun setUp() {
        backend.start(BackendStandIn.DEFAULT_PORT)
        device = Device()
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun theInstallsDeferredDeepLinkOpensOnceMainOpens() {
        // What the attribution service answers on an install's first launch that came through an ad link.
        val link = "exampleapp://app.example/entry?q=" + Base64.getEncoder().encodeToString("""{"type":"DEALS_PAGE"}""".toByteArray())
        val attribution = AppsFlyerLib.getInstance().javaClass.declaredFields
            .first { it.type == AppsFlyerConversionListener::class.java }
            .apply { isAccessible = true }.get(null) as AppsFlyerConversionListener
        attribution.onConversionDataSuccess(mutableMapOf<String, Any>("is_first_launch" to true, "af_dp" to link))

        val login = device.open(Intent(device.app, LoginActivity::class.java))
        device.settle(500)
        device.type(login, R.id.phone_number, "912345678")
        device.checkAll(login, R.id.termsLayout)
        assertTrue(device.tap(login, R.id.login_next))
        assertTrue(device.settle { backend.lastOtp("+886912345678") != null })
        device.settle(500)
        device.type(login, R.id.verifyCodeInputLayout, backend.lastOtp("+886912345678"))
        device.open(device.nextStarted()!!)
        assertTrue(device.settle { generateSequence { shadowOf(device.app).nextStartedActivity }.any { it.component?.className == DealsActivity::class.java.name } })
    }
}
