package com.briretia.paylater

import android.content.Intent
import backend.BackendStandIn
import com.briretia.paylater.moudle.launcher.LaunchActivity
import com.briretia.paylater.moudle.splash.SplashActivity
import host.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
    fun applicationStartsAndLauncherOpensSplash() {
        assertTrue(device.app is PaylaterApp)
        device.open(Intent(device.app, LaunchActivity::class.java).setAction(Intent.ACTION_MAIN))
        assertEquals(SplashActivity::class.java.name, device.nextStarted()?.component?.className)
    }
}
