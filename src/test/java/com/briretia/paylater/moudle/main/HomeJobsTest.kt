package com.briretia.paylater.moudle.main

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import com.alibaba.android.arouter.launcher.ARouter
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

/** Jobs 36, 37, 45 and 52: the home, inspiration and bills tabs of the main screen. */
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
        // Each test is a new start of the app in this JVM: the helpers that keep the application
        // in a static field are pointed at this one, as a new process would have them.
        com.blankj.utilcode.util.Utils.init(device.app)
    }

    @After
    fun tearDown() {
        // What the process ending would drop: the old application's subscriptions and routes.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(device.app)
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        backend.shutdown()
    }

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

    /** An order the shopper placed on another device, over the API, and paid in full when [repay]; its id. */
    private fun placeOrder(repay: Boolean): String {
        val client = okhttp3.OkHttpClient()
        fun post(path: String, json: String, jwt: String = "") = client.newCall(okhttp3.Request.Builder().url("http://127.0.0.1:18080$path")
            .header("Cookie", "JWT=$jwt").post(okhttp3.RequestBody.create(null, json)).build()).execute()
        post("/api/otp/send", """{"mobileNumber":"+886912345678"}""").close()
        val jwt = post("/api/login", """{"mobileNumber":"+886912345678","otp":"${backend.lastOtp("+886912345678")}"}""")
            .use { it.header("Set-Cookie")!!.substringAfter("JWT=").substringBefore(";") }
        fun data(path: String, json: String) =
            post(path, json, jwt).use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
        val paymentId = data("/api/payment", """{"amount":300,"currency":"TWD","merchantId":"m1"}""")["paymentId"].asString
        val id = data("/api/orders", """{"paymentId":"$paymentId","productId":"TENOR_3"}""")["id"].asString
        if (repay) data("/api/payment-intent", """{"orderId":"$id","billIds":["$id-1","$id-2","$id-3"]}""")
        return id
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1200dp") // a phone tall enough for the four cards
    fun job52_billsTabShowsEachOrdersStateAndACardOpensItsDetails() {
        val overdue = placeOrder(false)
        backend.advanceDays(40)
        placeOrder(true)
        backend.refund(placeOrder(false), 300.0)
        backend.refund(placeOrder(false), 50.0)
        val main = main("bills")
        assertTrue(shows(main, "Overdue", "Fully paid", "Refunded", "Partially refunded"))
        var card: android.view.View = device.all<android.widget.TextView>(main.window.decorView).first { it.text == "Overdue" }
        while (card.parent !is androidx.recyclerview.widget.RecyclerView) card = card.parent as android.view.View
        card.performClick()
        val details = device.nextStarted()!!
        assertTrue(details.component!!.className.endsWith("OrderDetailsActivity"))
        assertTrue(details.extras!!.getString("orderID") == overdue)
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/BNPLListPage").navigation(device.app)
        val page = device.open(device.nextStarted()!!)
        assertTrue(shows(page, "Overdue", "Fully paid", "Refunded", "Partially refunded"))
    }
}
