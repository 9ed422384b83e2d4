package com.briretia.paylater.moudle.merchant

import android.app.Activity
import android.content.Intent
import backend.BackendStandIn
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.paylater.moudle.login.ui.LoginActivity
import host.Device
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.atome.paylater.R

/** Jobs 38-51: the merchant, deals, search and inspiration screens, reached by their routes. */
@RunWith(RobolectricTestRunner::class)
class MerchantJobsTest {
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

    private fun logIn() {
        val login = device.open(Intent(device.app, LoginActivity::class.java))
        device.settle(500)
        device.type(login, R.id.phone_number, "912345678")
        device.checkAll(login, R.id.termsLayout)
        device.tap(login, R.id.login_next)
        device.settle { backend.lastOtp("+886912345678") != null }
        device.settle(500)
        device.type(login, R.id.verifyCodeInputLayout, backend.lastOtp("+886912345678"))
        device.nextStarted()
    }

    private fun route(path: String, vararg extras: Pair<String, String>): Activity {
        val postcard = ARouter.getInstance().build(path)
        extras.forEach { postcard.withString(it.first, it.second) }
        postcard.navigation(device.app)
        val activity = device.open(device.nextStarted()!!)
        device.settle(3000)
        return activity
    }

    @Test
    fun explore() {
        logIn()
        val screens = listOf(
            "/path/NewMerchantHomePageActivity" to arrayOf("merchantBrandId" to "m1"),
            "/path/merchant/offline_outlets" to arrayOf("merchantId" to "m1"),
            "/path/merchant/category" to arrayOf("title" to "Fashion", "categoryId" to "c1"),
            "/path/merchant/visit_history" to arrayOf(),
            "/path/FavoriteList" to arrayOf(),
            "/path/DealsActivity" to arrayOf(),
            "/path/search" to arrayOf(),
            "/path/inspiration_detail" to arrayOf("inspiration_content_id" to "i1"),
            "/path/InspirationVideoActivity" to arrayOf("inspiration_content_id" to "i1"),
            "/path/BNPLListPage" to arrayOf(),
        )
        try {
            ARouter.getInstance().build("/path/inspiration_author_profile").withSerializable("inspiration_author",
                com.briretia.commonbiz.network.Author("a1", "Mia Lin", "", null, null, null, null, null, null, null, null, null, null, null)).navigation(device.app)
            val a = device.open(device.nextStarted()!!)
            device.settle(3000)
            println("SCREEN author shows: " + device.texts(a))
        } catch (t: Throwable) {
            println("SCREEN author FAILED")
            t.printStackTrace(System.out)
        }
        for ((path, extras) in screens) {
            try {
                val a = route(path, *extras)
                println("SCREEN $path shows: " + device.texts(a))
            } catch (t: Throwable) {
                println("SCREEN $path FAILED")
                t.printStackTrace(System.out)
            }
        }
    }
}
