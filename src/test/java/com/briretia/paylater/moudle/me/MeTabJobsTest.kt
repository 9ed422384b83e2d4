package com.briretia.paylater.moudle.me

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import com.briretia.paylater.moudle.login.ui.LoginActivity
import com.briretia.paylater.moudle.main.ui.FlutterMeFragment
import com.briretia.paylater.moudle.main.ui.MainActivity
import host.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.atome.paylater.R

/** The Me tab (job 88), in a JVM of its own: the main screen's Flutter engine outlives the test that opens it. */
@RunWith(RobolectricTestRunner::class)
class MeTabJobsTest {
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
    fun meTabShowsTheMePage() {
        val login = device.open(Intent(device.app, LoginActivity::class.java))
        device.type(login, R.id.phone_number, "912345678")
        device.checkAll(login, R.id.termsLayout)
        assertTrue(device.tap(login, R.id.login_next))
        assertTrue(device.settle { backend.lastOtp("+886912345678") != null })
        device.settle(500)
        device.type(login, R.id.verifyCodeInputLayout, backend.lastOtp("+886912345678"))
        val main = device.nextStarted()!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        val shell = device.open(main.putExtra("tab", "me")) as FragmentActivity
        assertTrue(device.settle { shell.supportFragmentManager.fragments.any { it is FlutterMeFragment && it.isResumed } })
    }
}
