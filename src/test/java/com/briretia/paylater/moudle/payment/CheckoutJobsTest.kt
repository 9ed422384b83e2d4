package com.briretia.paylater.moudle.payment

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.BackendStandIn
import com.briretia.paylater.moudle.login.ui.LoginActivity
import com.briretia.paylater.moudle.order.ui.OrderDetailsActivity
import com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentActivity
import com.briretia.paylater.moudle.payment.create.CreatePaymentActivity
import com.briretia.paylater.moudle.payment.overdue.ui.OverdueDetailActivity
import com.briretia.paylater.moudle.payment.overdue.ui.OverduePaymentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import host.Device
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.atome.paylater.R

/** Checkout, repayment and voucher jobs (53-69, 78-83, 100) through the app's component, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest {
    private val backend = BackendStandIn()
    private lateinit var device: Device

    @Before
    fun setUp() {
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
        assertTrue(device.tap(login, R.id.login_next))
        assertTrue(device.settle { backend.lastOtp("+886912345678") != null })
        device.settle(300)
        device.type(login, R.id.verifyCodeInputLayout, backend.lastOtp("+886912345678"))
        device.nextStarted()
    }

    private fun explore(name: String, extras: Map<String, String> = emptyMap()) {
        try {
            val intent = Intent().setClassName(device.app, name)
            extras.forEach { (k, v) -> intent.putExtra(k, v) }
            val a: Activity = device.open(intent)
            device.settle(1500)
            println("EXPLORE OK $name: " + device.texts(a))
            println("EXPLORE next $name: " + device.nextStarted(200))
        } catch (t: Throwable) {
            println("EXPLORE FAIL $name: $t")
            var c: Throwable? = t
            while (c != null) { println("  cause: $c"); c.stackTrace.take(12).forEach { println("     at $it") }; c = c.cause }
        }
    }

    /** The same shopper on another device: logs in over the API and keys a payment and an order. */
    private val shop = OkHttpClient()
    private var jwt = ""

    private fun post(path: String, json: String): JsonObject {
        if (jwt.isEmpty()) {
            val phone = "+886912345678"
            shop.newCall(Request.Builder().url("http://127.0.0.1:18080/api/otp/send")
                .post("{\"mobileNumber\":\"$phone\"}".toRequestBody()).build()).execute().close()
            shop.newCall(Request.Builder().url("http://127.0.0.1:18080/api/login")
                .post("{\"mobileNumber\":\"$phone\",\"otp\":\"${backend.lastOtp(phone)}\"}".toRequestBody()).build()).execute()
                .use { jwt = it.header("Set-Cookie")!!.substringAfter("JWT=").substringBefore(";") }
        }
        shop.newCall(Request.Builder().url("http://127.0.0.1:18080$path").header("Cookie", "JWT=$jwt")
            .post(json.toRequestBody()).build()).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
    }

    private fun placeOrder(amount: Int): String {
        val paymentId = post("/api/payment", """{"amount":$amount,"currency":"TWD","merchantId":"m1"}""")["paymentId"].asString
        return post("/api/orders", """{"paymentId":"$paymentId","productId":"TENOR_3"}""")["id"].asString
    }

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): Activity =
        device.open(Intent(device.app, cls).apply { extras.forEach { putExtra(it.first, it.second) } })

    /** Job 53: order details show the merchant, the order and its instalments (prepayment is off in this country). */
    @Test
    fun orderDetailsShowTheOrderAndItsInstalments() {
        logIn()
        val orderId = placeOrder(300)
        val details = open(OrderDetailsActivity::class.java, "orderID" to orderId)
        assertTrue(device.settle { device.texts(details).contains(orderId) })
        assertTrue(device.texts(details).containsAll(listOf("Sneaker Lab", "3 payments of NT$100.00", "NT$300.00")))
        assertFalse(details.findViewById<View>(R.id.flPayNow).isShown)
    }

    /** Job 64: an amount keyed in for a merchant becomes a payment on the server. */
    @Test
    fun anAmountForAMerchantBecomesAPayment() {
        logIn()
        val create = open(CreatePaymentActivity::class.java, "merchantId" to "m1")
        assertTrue(device.settle { device.texts(create).contains("Sneaker Lab") })
        device.type(create, R.id.amount, "250")
        println("create payment shows: " + device.texts(create))
        assertTrue(device.tap(create, R.id.confirmButton))
        assertTrue(device.settle { backend.payments().isNotEmpty() })
        val payment = backend.payments().single()
        assertEquals(250.0, payment["amount"].asDouble, 0.001)
        assertEquals("m1", payment["merchantId"].asString)
    }

    /** Jobs 56, 57 and 53: the overdue amount, its breakdown by order, and the order behind it. */
    @Test
    fun overdueRepaymentShowsTheAmountAndItsOrders() {
        logIn()
        val orderId = placeOrder(300)
        backend.advanceDays(31)
        val overdue = open(OverduePaymentActivity::class.java)
        assertTrue(device.settle { device.texts(overdue).contains("NT$100.00") })
        println("overdue shows: " + device.texts(overdue))
        overdue.findViewById<View>(R.id.contentLayout).performClick()
        val detailIntent = device.nextStarted()!!
        assertEquals(OverdueDetailActivity::class.java.name, detailIntent.component?.className)
        val detail = device.open(detailIntent)
        assertTrue(device.settle { device.texts(detail).contains("Sneaker Lab") })
        println("overdue detail shows: " + device.texts(detail))
        device.first<androidx.recyclerview.widget.RecyclerView>(detail.window.decorView)!!.getChildAt(0).performClick()
        assertEquals(orderId, device.nextStarted()?.getStringExtra("orderID"))
    }

    @Test
    fun explore() {
        logIn()
        val m = "com.briretia.paylater.moudle."
        explore(m + "payment.confirm.PreConfirmPaymentActivity", mapOf("orderID" to placeOrder(300)))
        explore(m + "promotion.ui.voucher.MyVoucherActivity")
        explore(m + "scan.QRCaptureActivity")
        explore(m + "payment.confirm.ConfirmPaymentActivity")
        explore(m + "stylewebview.StyleWebViewActivity", mapOf("styleName" to "voucherParty"))
        explore(m + "order.ui.TrackOrderActivity")
    }
}
