package com.briretia.paylater

import android.content.Intent
import backend.BackendStandIn
import com.briretia.paylater.moudle.launcher.LaunchActivity
import com.briretia.paylater.moudle.login.ui.LoginActivity
import com.briretia.paylater.moudle.main.ui.MainActivity
import com.briretia.paylater.moudle.splash.SplashActivity
import host.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.atome.paylater.R

/** The start path (jobs 1-4 and 15) through the app's own component, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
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
    fun launcherOpensSplashAndSplashOpensLoginWhenLoggedOut() {
        assertTrue(device.app is PaylaterApp)
        device.open(Intent(device.app, LaunchActivity::class.java).setAction(Intent.ACTION_MAIN))
        val splash = device.nextStarted()!!
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        device.open(splash)
        assertEquals(LoginActivity::class.java.name, device.nextStarted()?.component?.className)
    }

    @Test
    fun loginWithTheSentOtpOpensMain() {
        val login = device.open(Intent(device.app, LoginActivity::class.java))
        device.settle(1000)
        println("login shows: " + device.texts(login))
        device.type(login, R.id.phone_number, "912345678")
        device.checkAll(login, R.id.termsLayout)
        assertTrue(device.tap(login, R.id.login_next))
        assertTrue(device.settle { backend.lastOtp("+886912345678") != null })
        device.settle(500)
        println("verify shows: " + device.texts(login))
        device.type(login, R.id.verifyCodeInputLayout, backend.lastOtp("+886912345678"))
        assertEquals(MainActivity::class.java.name, device.nextStarted()?.component?.className)
    }
}
