package com.briretia.paylater.moudle.main

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import com.briretia.paylater.moudle.main.ui.NoMerchantHomeFragment
import com.briretia.paylater.moudle.login.ui.LoginActivity
import com.google.gson.JsonPrimitive
import host.Device
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.atome.paylater.R

/** Jobs 36, 37 and 45: the home and inspiration tabs of the main screen. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val backend = BackendStandIn()
    private lateinit var device: Device

    @Before
    fun setUp() {
        // Other test JVMs on this machine may hold the port for a while: wait for it.
        val end = System.currentTimeMillis() + 600_000
        while (runCatching { java.net.ServerSocket(BackendStandIn.DEFAULT_PORT, 1, java.net.InetAddress.getByName("127.0.0.1")).close() }.isFailure
            && System.currentTimeMillis() < end) Thread.sleep(200)
        backend.start(BackendStandIn.DEFAULT_PORT)
        device = Device()
    }

    @After
    fun tearDown() = backend.shutdown()

    /** Logs in and opens the main screen the app starts, on the [tab] it names (null: the default tab). */
    private fun main(tab: String?): Activity {
        val login = device.open(Intent(device.app, LoginActivity::class.java))
        device.settle(500)
        device.type(login, R.id.phone_number, "912345678")
        device.checkAll(login, R.id.termsLayout)
        device.tap(login, R.id.login_next)
        device.settle { backend.lastOtp("+886912345678") != null }
        device.settle(500)
        device.type(login, R.id.verifyCodeInputLayout, backend.lastOtp("+886912345678"))
        return device.open(device.nextStarted()!!.putExtra("tab", tab))
    }

    private fun shows(activity: Activity, vararg texts: String): Boolean =
        device.settle { device.texts(activity).containsAll(texts.toList()) }.also { println("shows: " + device.texts(activity)) }

    @Test
    fun job36_homeTabShowsTheCatalogue() {
        val main = main(null)
        assertTrue(shows(main, "Fashion", "Beauty")) // the categories of the home page the server sends
    }

    @Test
    fun job37_homeWithoutMerchantsIsTheNoMerchantHome() {
        backend.setGlobalConfig("showMerchants", JsonPrimitive(false))
        val main = main(null) as FragmentActivity
        assertTrue(device.settle { main.supportFragmentManager.fragments.any { it is NoMerchantHomeFragment && it.isVisible } })
        assertFalse(device.texts(main).contains("Sneaker Lab"))
    }

    @Test
    fun job45_inspirationTabShowsThePosts() {
        val main = main("inspiration")
        assertTrue(shows(main, "Five ways to wear white sneakers"))
    }
}
