package com.briretia.paylater.moudle.order

import android.content.Intent
import com.briretia.commonbiz.R
import com.briretia.core.view.GradientScaleLoadingButton
import com.briretia.paylater.moudle.payment.confirm.NewPrePaymentSuccessActivity
import com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentActivity
import host.AppTest
import host.OtherDevice
import host.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Early repayment (jobs 54, 55 and 68), alone in its JVM: the payment services the router hands
 * out live as long as the process, so they must belong to this app start.
 */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest : AppTest() {
    private val phone = "+886912345678"

    /** The order the shopper placed on another device, over the API. */
    private fun placeOrder(amount: Int): String {
        val shop = OtherDevice(backend, phone.removePrefix("+886"))
        val paymentId = shop.post("/api/payment", """{"amount":$amount,"currency":"TWD","merchantId":"m1"}""")["paymentId"].asString
        return shop.post("/api/orders", """{"paymentId":"$paymentId","productId":"TENOR_3"}""")["id"].asString
    }

    /** Jobs 54, 55 and 68: paying the next scheduled instalment early repays it, and the result page shows what was paid and a merchant recommended. */
    @Test
    fun prepayingTheNextInstalmentRepaysItAndShowsTheResult() {
        device.logIn(backend, phone.removePrefix("+886"))
        val orderId = placeOrder(300)
        val prepay = device.open(Intent(device.app, PreConfirmPaymentActivity::class.java).putExtra("orderID", orderId))
        assertTrue(device.settle { device.texts(prepay).contains("Sneaker Lab") })
        // The merchant's logo is loaded into the logo above its name, not onto the payment method row's arrow.
        assertEquals(null, prepay.findViewById<android.view.View>(R.id.imageArrow).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        // The second bill's row shows one state word, the new one after each finger on its box (ticked, then back).
        val row = prepay.findViewById<android.view.ViewGroup>(R.id.billsContainer).getChildAt(1)
        val words = { device.all<android.widget.TextView>(row).filter { it.isShown && " 2/3" in it.text }.map { it.text.toString() } }
        assertEquals(listOf("Payment 2/3 upcoming"), words())
        assertTrue(device.touch(row.findViewById(R.id.bill_checkbox)))
        assertEquals(listOf("Pay today 2/3"), words())
        assertTrue(device.touch(row.findViewById(R.id.bill_checkbox)))
        assertEquals(listOf("Payment 2/3 upcoming"), words())
        device.all<GradientScaleLoadingButton>(prepay.window.decorView).first { it.isShown }.performClick()
        assertTrue(device.settle { backend.orders().single()["bills"].asJsonArray[0].asJsonObject["status"].asString == "REPAID" })
        val result = device.nextStarted()!!
        assertEquals(NewPrePaymentSuccessActivity::class.java.name, result.component?.className)
        val page = device.open(result)
        assertTrue(device.settle { device.texts(page).contains("NT$100.00") })
        // Frames of a tall display, so the merchants recommended below the receipt are laid out.
        val tall = android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY)
        assertTrue(device.settle { page.window.decorView.run { measure(tall, tall); layout(0, 0, 4000, 4000) }; device.texts(page).contains("Glow Studio") })
    }
}
