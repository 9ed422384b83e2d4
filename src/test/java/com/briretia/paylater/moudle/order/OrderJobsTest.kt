package com.briretia.paylater.moudle.order

import android.content.Intent
import backend.BackendStandIn
import com.briretia.core.view.GradientScaleLoadingButton
import com.briretia.paylater.moudle.login.ui.LoginActivity
import com.briretia.paylater.moudle.payment.confirm.NewPrePaymentSuccessActivity
import com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import host.Device
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.atome.paylater.R

/**
 * Early repayment (jobs 54, 55 and 68), alone in its JVM: the payment services the router hands
 * out live as long as the process, so they must belong to this app start.
 */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    private val backend = BackendStandIn()
    private lateinit var device: Device
    private val phone = "+886912345678"

    @Before
    fun setUp() {
        backend.start(BackendStandIn.DEFAULT_PORT)
        device = Device()
    }

    @After
    fun tearDown() = backend.shutdown()

    /** The order the shopper placed on another device, over the API. */
    private fun placeOrder(amount: Int): String {
        val client = OkHttpClient()
        fun post(path: String, json: String, jwt: String = "") = client.newCall(Request.Builder().url("http://127.0.0.1:18080$path")
            .header("Cookie", "JWT=$jwt").post(json.toRequestBody()).build()).execute()
        post("/api/otp/send", """{"mobileNumber":"$phone"}""").close()
        val jwt = post("/api/login", """{"mobileNumber":"$phone","otp":"${backend.lastOtp(phone)}"}""")
            .use { it.header("Set-Cookie")!!.substringAfter("JWT=").substringBefore(";") }
        fun data(path: String, json: String): JsonObject =
            post(path, json, jwt).use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
        val paymentId = data("/api/payment", """{"amount":$amount,"currency":"TWD","merchantId":"m1"}""")["paymentId"].asString
        return data("/api/orders", """{"paymentId":"$paymentId","productId":"TENOR_3"}""")["id"].asString
    }

    /** Jobs 54, 55 and 68: paying the next scheduled instalment early repays it, and the result page shows what was paid and a merchant recommended. */
    @Test
    fun prepayingTheNextInstalmentRepaysItAndShowsTheResult() {
        val login = device.open(Intent(device.app, LoginActivity::class.java))
        device.settle(500)
        device.type(login, R.id.phone_number, "912345678")
        device.checkAll(login, R.id.termsLayout)
        assertTrue(device.tap(login, R.id.login_next))
        assertTrue(device.settle { backend.lastOtp(phone) != null })
        device.settle(300)
        device.type(login, R.id.verifyCodeInputLayout, backend.lastOtp(phone))
        device.nextStarted()
        val orderId = placeOrder(300)
        val prepay = device.open(Intent(device.app, PreConfirmPaymentActivity::class.java).putExtra("orderID", orderId))
        assertTrue(device.settle { device.texts(prepay).contains("Sneaker Lab") })
        device.all<GradientScaleLoadingButton>(prepay.window.decorView).first { it.isShown }.performClick()
        assertTrue(device.settle { backend.orders().single()["bills"].asJsonArray[1].asJsonObject["status"].asString == "REPAID" })
        val result = device.nextStarted()!!
        assertEquals(NewPrePaymentSuccessActivity::class.java.name, result.component?.className)
        val page = device.open(result)
        assertTrue(device.settle { device.texts(page).contains("NT$100.00") })
        // Frames of a tall display, so the merchants recommended below the receipt are laid out.
        val tall = android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY)
        assertTrue(device.settle { page.window.decorView.run { measure(tall, tall); layout(0, 0, 4000, 4000) }; device.texts(page).contains("Glow Studio") })
    }
}
