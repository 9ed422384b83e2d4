package com.briretia.paylater.moudle.me

import androidx.fragment.app.FragmentActivity
import com.briretia.paylater.moudle.main.ui.FlutterMeFragment
import host.AppTest
import host.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Me tab (job 88), in a JVM of its own: the main screen's Flutter engine outlives the test that opens it. */
@RunWith(RobolectricTestRunner::class)
class MeTabJobsTest : AppTest() {
    @Test
    fun meTabShowsTheMePage() {
        val main = device.logIn(backend)
        val shell = device.open(main.putExtra("tab", "me")) as FragmentActivity
        assertTrue(device.settle { shell.supportFragmentManager.fragments.any { it is FlutterMeFragment && it.isResumed } })
    }

    /** Job 4: with the Me tab shown, the app asks for the user again only when the login state changes, not while idle. */
    @Test
    fun theMeTabLeftIdleAsksForTheUserNoMore() {
        val shell = device.open(device.logIn(backend).putExtra("tab", "me")) as FragmentActivity
        assertTrue(device.settle { shell.supportFragmentManager.fragments.any { it is FlutterMeFragment && it.isResumed } })
        device.settle(2000)
        val asked = backend.requests("GET /api/user/info")
        device.settle(3000)
        assertEquals(asked, backend.requests("GET /api/user/info"))
    }
}
