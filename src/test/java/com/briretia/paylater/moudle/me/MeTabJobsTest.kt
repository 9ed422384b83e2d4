/*
 * Robolectric tests of the Me tab. Each test logs in against the test backend, opens the main
 * screen with the "tab" extra set to "me", and waits for a resumed FlutterMeFragment. The passcode
 * test then sends a route call through the Flutter engine cached for that fragment. It walks the
 * screens that follow by taking each started intent and opening it, checking the backend's user
 * record as it goes. The idle test compares user-info request counts taken before and after a
 * quiet spell.
 */
package com.briretia.paylater.moudle.me

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.briretia.paylater.moudle.main.ui.FlutterMeFragment
import com.briretia.paylater.moudle.paypassword.create.PayPassWordActivity
import com.briretia.paylater.moudle.paypassword.setting.PayPasswordSettingActivity
import host.AppTest
import host.FlutterAnswer
import host.forgetStarted
import host.logIn
import io.flutter.embedding.engine.FlutterEngineCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.atome.paylater.R

/** The Me tab (job 88), in a JVM of its own: the main screen's Flutter engine outlives the test that opens it. */
@RunWith(RobolectricTestRunner::class)
class MeTabJobsTest : AppTest() {
    @Test
    fun meTabShowsTheMePage() {
        val main = device.logIn(backend)
        val shell = device.open(main.putExtra("tab", "me")) as FragmentActivity
        assertTrue(device.settle { shell.supportFragmentManager.fragments.any { it is FlutterMeFragment && it.isResumed } })
    }

    /** Settings from the Me page (job 89): its passcode row creates a passcode, then leads to the passcode settings, which disable it (job 94). */
    @Test
    fun settingsPasscodeRowCreatesThenDisablesThePasscode() {
        val shell = device.open(device.logIn(backend).putExtra("tab", "me")) as FragmentActivity
        assertTrue(device.settle { shell.supportFragmentManager.fragments.any { it is FlutterMeFragment && it.isResumed } })
        // Drops the intents started so far, so the nextStarted call below returns the screen the
        // route call opens.
        device.forgetStarted(500)
        // The engine's cache key is the tag of the Me fragment's first child fragment.
        val engineId = shell.supportFragmentManager.fragments.first { it is FlutterMeFragment }.childFragmentManager.fragments.first().tag
        // Acts as Dart calling "routeUrl" on the "boost/navigation" channel, which makes the app
        // open the settings link; FlutterAnswer takes the reply.
        FlutterEngineCache.getInstance().get(engineId)!!.dartExecutor.callFromFlutter("boost/navigation", "routeUrl",
            mapOf("url" to "exampleapp://app.example/app/settings"), FlutterAnswer())
        val settings = device.open(device.nextStarted()!!).also { device.settle(500) }
        // Waits for the passcode row, taps its text and returns the intent it starts. The first
        // call starts passcode creation; once a passcode exists, the second call leads to the
        // passcode settings.
        fun passcodeRow(): android.content.Intent {
            assertTrue(device.settle { settings.findViewById<View>(R.id.llPaymentCode).isShown })
            assertTrue(device.tap(settings, R.id.tvPaymentCode))
            return device.nextStarted()!!
        }
        val createIntent = passcodeRow()
        val create = device.open(createIntent).also { device.settle(500) }
        device.first<EditText>(create.findViewById(android.R.id.content))!!.setText("135790")
        val retype = device.open(device.nextStarted()!!).also { device.settle(500) }
        device.first<EditText>(retype.findViewById(android.R.id.content))!!.setText("135790")
        device.settle(300)
        assertTrue(device.tap(retype, R.id.confirmButton))
        // The passcode counts as created only once the backend's user record reports
        // paymentPassword.exist as true.
        assertTrue(device.settle { backend.user("+886912345678")!!.getAsJsonObject("paymentPassword").get("exist").asBoolean })
        // Robolectric does not deliver activity results by itself, so the settings screen is
        // handed the create screen's result code here.
        shadowOf(settings).receiveResult(createIntent, shadowOf(create).resultCode, null)
        device.settle(500)
        val passcodeSettings = device.open(passcodeRow()).also { device.settle(500) }
        assertEquals(PayPasswordSettingActivity::class.java, passcodeSettings.javaClass)
        assertTrue(device.tap(passcodeSettings, R.id.ip_disable_passcode))
        val disable = device.open(device.nextStarted()!!).also { device.settle(500) }
        assertEquals(PayPassWordActivity::class.java, disable.javaClass)
        device.first<EditText>(disable.findViewById(android.R.id.content))!!.setText("135790")
        device.settle(300)
        device.tap(disable, R.id.confirmButton)
        assertTrue(device.settle { !backend.user("+886912345678")!!.getAsJsonObject("paymentPassword").get("exist").asBoolean })
    }

    /** Job 4: with the Me tab shown, the app asks for the user again only when the login state changes, not while idle. */
    @Test
    fun theMeTabLeftIdleAsksForTheUserNoMore() {
        val shell = device.open(device.logIn(backend).putExtra("tab", "me")) as FragmentActivity
        assertTrue(device.settle { shell.supportFragmentManager.fragments.any { it is FlutterMeFragment && it.isResumed } })
        // Waits 2000 ms so the requests made while the tab opens are counted in the baseline.
        device.settle(2000)
        val asked = backend.requests("GET /api/user/info")
        device.settle(3000)
        // Over a further 3000 ms with no login change, the user-info request count must stay the
        // same.
        assertEquals(asked, backend.requests("GET /api/user/info"))
    }
}
