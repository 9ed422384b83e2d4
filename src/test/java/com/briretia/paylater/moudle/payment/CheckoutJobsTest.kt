package com.briretia.paylater.moudle.payment

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.BackendStandIn
import androidx.core.os.bundleOf
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import androidx.test.platform.app.InstrumentationRegistry
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import android.os.Handler
import com.briretia.commonbiz.flutter.FlutterRouter
import com.briretia.paylater.moudle.main.ui.BaseFlutterActivity
import com.briretia.paylater.moudle.order.ui.OrderDetailsActivity
import com.briretia.paylater.moudle.otc.OTCPaymentCodeActivity
import com.briretia.paylater.moudle.payment.card.AtomeCardRepaymentActivity
import flutter.bridge.NavigationRequest
import com.briretia.paylater.moudle.scan.QRCaptureActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.briretia.paylater.moudle.stylewebview.StyleWebViewActivity
import com.briretia.paylater.moudle.order.ui.TrackOrderActivity
import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivity
import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentNewActivity
import com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentActivity
import com.briretia.paylater.moudle.payment.result.NewPaymentSuccessActivity
import com.briretia.paylater.moudle.payment.create.CreatePaymentActivity
import com.briretia.paylater.moudle.payment.overdue.ui.OverdueDetailActivity
import com.briretia.paylater.moudle.payment.overdue.ui.OverduePaymentActivity
import com.briretia.paylater.moudle.payment.overdue.ui.OverduePaymentResultActivity
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.google.gson.JsonObject
import host.AppTest
import host.FlutterAnswer
import host.OtherDevice
import host.forgetStarted
import host.frame
import host.logIn
import host.shows
import host.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.atome.paylater.R

/** Checkout, repayment and voucher jobs (53-69, 78-83, 100) through the app's component, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class CheckoutJobsTest : AppTest() {
    @Before
    fun setUp() = device.startApp(router = true, payment = true)

    private fun logIn() = device.logIn(backend).let { device.forgetStarted(300) }

    /** The same shopper on another device: logs in over the API and keys a payment and an order. */
    private val shop = OtherDevice(backend)

    private fun post(path: String, json: String): JsonObject = shop.post(path, json)

    private fun placeOrder(amount: Int): String {
        val paymentId = post("/api/payment", """{"amount":$amount,"currency":"TWD","merchantId":"m1"}""")["paymentId"].asString
        return post("/api/orders", """{"paymentId":"$paymentId","productId":"TENOR_3"}""")["id"].asString
    }

    /** Whether the screen comes to show [text]; what it shows instead is printed. */
    private fun shows(screen: Activity, text: String): Boolean = device.shows(screen, text, laidOut = true)

    /** A frame of the display: the screen measured and laid out, so lists bind the rows they show. */
    private fun frame(screen: Activity) = device.frame(screen.window.decorView)

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): Activity =
        device.open(Intent(device.app, cls).apply { extras.forEach { putExtra(it.first, it.second) } })

    /** Job 53: order details show the merchant, the order and each instalment's state, date and amount (prepayment is off in this country). */
    @Test
    fun orderDetailsShowTheOrderAndItsInstalments() {
        logIn()
        val orderId = placeOrder(300)
        val details = open(OrderDetailsActivity::class.java, "orderID" to orderId)
        assertTrue(device.settle { device.texts(details).contains(orderId) })
        assertTrue(device.texts(details).containsAll(listOf("Sneaker Lab", "3 payments of NT$100.00", "NT$300.00")))
        val dates = backend.orders().single()["bills"].asJsonArray.map { it.asJsonObject["dueDatetimeString"].asString }
        assertTrue(device.texts(details).toString(), device.texts(details).containsAll(dates + (1..3).map { "Payment $it/3 upcoming" }))
        assertEquals(3, device.texts(details).count { it == "NT$100.00" })
        assertFalse(details.findViewById<View>(R.id.flPayNow).isShown)
    }

    /** Job 64: an amount keyed in for a merchant becomes a payment on the server, whose checkout opens. */
    @Test
    fun anAmountForAMerchantBecomesAPayment() {
        logIn()
        bindCard()
        approveCredit()
        val create = open(CreatePaymentActivity::class.java, "merchantId" to "m1")
        assertTrue(device.settle { create.findViewById<View>(R.id.content).isShown })
        device.type(create, R.id.amount, "250")
        println("create payment shows: " + device.texts(create))
        assertTrue(device.tap(create, R.id.confirmButton))
        assertTrue(device.settle { backend.payments().isNotEmpty() })
        val payment = backend.payments().single()
        assertEquals(250.0, payment["amount"].asDouble, 0.001)
        assertEquals("m1", payment["merchantId"].asString)
        val checkout = device.nextStarted()
        assertEquals(ConfirmPaymentActivity::class.java.name, checkout?.component?.className)
    }

    /** Jobs 56 and 57: the overdue amount, and its breakdown by order, whose row opens the order. */
    @Test
    fun overdueRepaymentShowsTheAmountAndItsOrders() {
        logIn()
        val orderId = placeOrder(300)
        backend.advanceDays(31)
        val overdue = open(OverduePaymentActivity::class.java)
        assertTrue(shows(overdue, "NT$100.00"))
        println("overdue shows: " + device.texts(overdue))
        val top = { id: Int -> device.top(overdue.findViewById(id)) }
        assertTrue(top(R.id.toolbar_container) < top(R.id.cl_header) && top(R.id.cl_header) < top(R.id.ll_bottom_bar))
        overdue.findViewById<View>(R.id.cl_header).performClick()
        val detailIntent = device.nextStarted()!!
        assertEquals(OverdueDetailActivity::class.java.name, detailIntent.component?.className)
        val breakdown = detailIntent.getSerializableExtra("OverdueInfo") as com.briretia.commonbiz.network.OverdueInfo
        assertEquals(orderId, breakdown.orders!!.single().orderId)
        val detail = device.open(detailIntent)
        assertTrue(device.settle { device.first<androidx.recyclerview.widget.RecyclerView>(detail.window.decorView)?.adapter?.itemCount == 1 })
        frame(detail)
        assertFalse(device.texts(detail).toString(), device.texts(detail).contains("NT\$null"))
        assertTrue(device.texts(detail).toString(), device.texts(detail).containsAll(listOf("Total due amount", "Admin fee")))
        device.first<androidx.recyclerview.widget.RecyclerView>(detail.window.decorView)!!.getChildAt(0).performClick()
        val details = device.nextStarted()!!
        assertEquals(OrderDetailsActivity::class.java.name, details.component?.className)
        assertEquals(orderId, details.getStringExtra("orderID"))
    }

    /** Job 67: the success page shows the placed order's id and amount, and a merchant recommended after it; OK goes home. */
    @Test
    fun paymentSuccessShowsThePlacedOrder() {
        logIn()
        val paymentId = post("/api/payment", """{"amount":300,"currency":"TWD","merchantId":"m1"}""")["paymentId"].asString
        val placed = post("/api/orders", """{"paymentId":"$paymentId","productId":"TENOR_3"}""")
        val order = com.briretia.core.utils.JsonUtils.fromJson(placed.toString(), com.briretia.commonbiz.network.Order::class.java)
        val success = device.open(Intent(device.app, NewPaymentSuccessActivity::class.java).putExtra("order", order))
        assertTrue(shows(success, order.id))
        println("success shows: " + device.texts(success))
        assertTrue(shows(success, "Glow Studio"))
        assertEquals("OK", device.texts(success).last()) // its bottom action, below the merchants recommended
        assertTrue(success.findViewById<View>(R.id.successfulIcon).isShown) // its tick; the close is a neutrino outlet's alone
        assertFalse(success.findViewById<View>(R.id.ivClose).isShown)
    }

    /** Job 100: the mail provider's redirect back into the app links the mailbox for tracking orders. */
    @Test
    fun trackOrderLinksTheMailboxTheProviderRedirectsBackWith() {
        logIn()
        val empty = device.open(Intent(device.app, TrackOrderActivity::class.java))
        assertTrue(device.shows(empty, "Track all your orders in one place", "Add orders now"))
        assertFalse(device.texts(empty).contains("Try again"))
        val track = device.open(Intent(device.app, TrackOrderActivity::class.java).putExtra("specific_view_state", 2))
        assertTrue(device.settle { device.first<androidx.recyclerview.widget.RecyclerView>(track.window.decorView)?.adapter?.itemCount == 2 })
        val redirect = Intent(device.app, TrackOrderActivity::class.java)
            .putExtra("auth2_redirect", true).putExtra("code", "consent-1").putExtra("state", "GMAIL")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(track, redirect)
        assertTrue(device.settle { track.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(track).resultCode)
        assertEquals("GMAIL", backend.linkedEmails("10000001").single()["emailCategory"].asString)
    }

    /** Logs in, claims campaign cp1's reward, and gives the intent of its styled page, the reward still active. */
    private fun claimedRewardsPage(): Intent {
        logIn()
        val reward = post("/api/content-operation/campaigns/cp1/claim-reward", """{"location":"VOUCHER_SELECTION"}""")["transactionId"].asString
        return Intent(device.app, StyleWebViewActivity::class.java).putExtra("styleName", "voucher")
            .putExtra("extra", """{"transactionId":"$reward","status":"ACTIVE"}""")
    }

    /** Job 81: a claimed reward's styled page marks it used, and the page shows it used from then on. */
    @Test
    fun aClaimedRewardIsMarkedUsedOnItsStyledPage() {
        val intent = claimedRewardsPage()
        val page = device.open(intent) as FragmentActivity
        val used = page.findViewById<TextView>(R.id.subtitleText)
        assertTrue(device.settle { used.isEnabled })
        used.performClick()
        device.settle(500)
        val dialog = page.supportFragmentManager.findFragmentByTag("UsedRewardDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.btn_used).performClick()
        assertTrue(device.settle { !used.isEnabled })
        val again = device.open(intent)
        assertTrue(device.settle { again.findViewById<TextView>(R.id.subtitleText).text == again.getString(R.string.voucher_party_fragment_cannot_used) })
    }

    /** Job 81: the "mark as used" dialog stays up when the device turns, and still marks the reward used. */
    @Test
    fun theMarkUsedDialogOutlivesATurnOfTheDevice() {
        val intent = claimedRewardsPage()
        val page = org.robolectric.Robolectric.buildActivity(StyleWebViewActivity::class.java, intent).setup()
        val used = page.get().findViewById<TextView>(R.id.subtitleText)
        assertTrue(device.settle { used.isEnabled })
        used.performClick()
        device.settle(500)
        page.recreate()
        device.settle(500)
        val dialog = page.get().supportFragmentManager.findFragmentByTag("UsedRewardDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.btn_used).performClick()
        assertTrue(device.settle { !page.get().findViewById<TextView>(R.id.subtitleText).isEnabled })
    }

    /** Job 62: a code the camera reads that is no payment link brings up the invalid-code alert. */
    @Test
    fun scanningACodeThatIsNoPaymentLinkShowsTheInvalidCodeAlert() {
        logIn()
        val scan = open(QRCaptureActivity::class.java)
        val camera = device.first<BarcodeView>(scan.window.decorView)!!
        // The frame the camera would decode: the decoder thread hands its result to the view's handler.
        val decoded = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(camera) as Handler
        decoded.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
            BarcodeResult(Result("hello", null, null, BarcodeFormat.QR_CODE), null)).sendToTarget()
        assertTrue(device.settle {
            device.views(ShadowDialog.getLatestDialog()?.window?.decorView).any { (it as? TextView)?.text == "Failed to recognise the QR code" }
        })
    }

    /** Jobs 60, 61 and 83: the Flutter pages open in their own hosts, each on its route. */
    @Test
    fun flutterRepaymentAndVoucherPagesOpenOnTheirRoutes() {
        logIn()
        for ((path, host) in listOf("/path/ph_card_confirm_payment_page" to AtomeCardRepaymentActivity::class.java,
            "/path/otc_payment_details" to OTCPaymentCodeActivity::class.java, "/path/voucher_center_page" to BaseFlutterActivity::class.java)) {
            FlutterRouter().openPageByOptions(NavigationRequest.Builder().setPath(path).build(), device.app)
            val intent = device.nextStarted()!!
            assertEquals(host.name, intent.component?.className)
            val page = device.open(intent)
            assertTrue(device.texts(page).joinToString().contains(path))
        }
    }

    /** Job 65: the checkout shows the payment's merchant and amount from the order plan, its loading skeleton gone. */
    @Test
    fun checkoutShowsTheOrderPlanOfThePayment() {
        logIn()
        val confirm = checkout("m1", 300)
        assertTrue(device.texts(confirm).contains("Sneaker Lab"))
        assertFalse(confirm.dataBinding.confirmSkeleton.root.isShown)
        assertEquals(confirm.dataBinding.toolbar, (confirm.dataBinding.root as android.view.ViewGroup).getChildAt(0))
        confirm.dataBinding.contentContainer.hide() // as while loading: the merchant goes with it
        assertFalse(device.texts(confirm).contains("Sneaker Lab"))
    }

    /** Job 65: a payment the server does not know brings up its alert, over the empty block's word alone. */
    @Test
    fun aPaymentTheServerDoesNotKnowShowsItsAlertOverTheEmptyWord() {
        logIn()
        val confirm = device.open(Intent(device.app, ConfirmPaymentActivity::class.java).putExtra("passingOnExtraData",
            bundleOf("user_info_for_bury_point" to UserInfoForBuryPoint(paymentId = "unknown")))) as ConfirmPaymentActivity
        assertTrue(device.settle { device.views(ShadowDialog.getLatestDialog()?.window?.decorView).any { (it as? TextView)?.text == "No such payment" } })
        assertTrue(confirm.dataBinding.emptyLayout.root.isShown)
        assertEquals(listOf("Nothing to show here"), device.all<TextView>(confirm.dataBinding.emptyLayout.root).filter { it.isShown }.map { it.text.toString() })
    }

    /** Job 65: with a bound card, the plan's tenor and the card show; confirming places the order and opens the success page. */
    @Test
    fun confirmingTheCheckoutWithABoundCardPlacesTheOrder() {
        logIn()
        bindCard()
        val paymentId = post("/api/payment", """{"amount":300,"currency":"TWD","merchantId":"m1"}""")["paymentId"].asString
        val confirm = device.open(Intent(device.app, ConfirmPaymentActivity::class.java).putExtra("passingOnExtraData",
            bundleOf("user_info_for_bury_point" to UserInfoForBuryPoint(paymentId = paymentId))))
        assertTrue(shows(confirm, "Order amount: NT$300.00"))
        // The method row shows the card's name and number in its number view.
        val number = (confirm as ConfirmPaymentActivity).dataBinding.tvPaymentMethodNumber
        assertEquals(confirm.getString(R.string.bankcard_number, "1111") to true, number.text.toString() to number.isShown)
        device.checkAll(confirm, R.id.contractGroupLayout)
        touch(confirm.dataBinding.confirmButton)
        val success = device.nextStarted()
        assertEquals(NewPaymentSuccessActivity::class.java.name, success?.component?.className)
        val order = backend.orders().single()
        assertEquals(paymentId, order["paymentId"].asString)
        assertEquals("USER_CARD", order["paymentMethodType"].asString)
    }

    /** A finger's tap on [view]: down and up at one spot; as in a window, a view that takes no down gets no up. */
    private fun touch(view: View) {
        val time = android.os.SystemClock.uptimeMillis()
        if (view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0)))
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** A finger on the middle of [view], given to its window laid out: what lies there takes it, nothing for a view of no size. */
    private fun finger(view: View) {
        device.frame(view.rootView)
        device.touch(view)
    }

    /** With the cashier test on branch B and a card bound, asks the app's confirm route for a new payment of NT$600, and gives that payment's id. */
    private fun openBranchBConfirm(): String {
        backend.setGlobalConfig("abTest", JsonObject().apply { addProperty("APP_Cashier_Test", "Branch B") })
        logIn()
        bindCard()
        val paymentId = post("/api/payment", """{"amount":600,"currency":"TWD","merchantId":"m4"}""")["paymentId"].asString
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/payment/confirm")
            .withBundle("passingOnExtraData", bundleOf("user_info_for_bury_point" to UserInfoForBuryPoint(paymentId = paymentId))).navigation()
        return paymentId
    }

    /** Jobs 66 and 9: on the cashier test's branch B the app's confirm route (its interceptor) opens the new checkout, which shows the order plan and the payment method; the plan picked is the one paid, once its agreement is ticked. */
    @Test
    fun theCashierTestsBranchBOpensTheNewCheckout() {
        val paymentId = openBranchBConfirm()
        val route = device.nextStarted()!!
        assertEquals(ConfirmPaymentNewActivity::class.java.name, route.component?.className)
        val confirm = device.open(route) as ConfirmPaymentNewActivity
        assertTrue(shows(confirm, confirm.getString(R.string.bankcard_number, "1111")))
        assertTrue(device.shows(confirm, "Urban Threads", "Order amount: NT$600.00", "6 payments of NT$106.00",
            "Payment method", "I have read and agree to the Purchase Agreement", "None available", laidOut = true))
        assertEquals("Pay", confirm.dataBinding.payButton.text)
        // No empty lines on the page (the words of its check box stand beside it); the toolbar on top, Pay below the agreement.
        assertEquals(emptyList<String>(), device.all<TextView>(confirm.dataBinding.contentContainer).filter { it.isShown && it.text.isBlank() && it !is android.widget.CheckBox }
            .map { if (it.id == View.NO_ID) "${it.parent}" else confirm.resources.getResourceEntryName(it.id) })
        assertEquals(confirm.dataBinding.toolbar, (confirm.dataBinding.root as android.view.ViewGroup).getChildAt(0))
        assertTrue(device.top(confirm.dataBinding.payButton) >= device.top(confirm.dataBinding.contractGroupLayout) + confirm.dataBinding.contractGroupLayout.height)
        // The method row holds its title and number; hidden as while loading, the content takes the merchant, plans, method and agreement.
        assertTrue(device.views(confirm.dataBinding.paymentMethodContainer).containsAll(listOf(confirm.dataBinding.tvPaymentMethodTitle, confirm.dataBinding.tvPaymentMethodNumber)))
        confirm.dataBinding.contentContainer.hide()
        assertTrue(device.texts(confirm).none { it in listOf("Urban Threads", "6 payments of NT$106.00", "Payment method", "I have read and agree to the Purchase Agreement") })
        confirm.dataBinding.contentContainer.show()
        finger(device.first<com.briretia.paylater.moudle.payment.widget.TenorSelectorView>(confirm.window.decorView)!!.getChildAt(1)
            .findViewById(R.id.ck_tenor))
        // Paying checks both location permissions, then waits for a fix, which the gps provider gets.
        shadowOf(device.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(confirm.getSystemService(android.location.LocationManager::class.java))
        val fix = android.location.Location("gps").apply { latitude = 25.03; longitude = 121.56 }
        val paid = { ms: Long -> device.settle(ms) { locations.simulateLocation(fix.apply { time = System.currentTimeMillis() }); shadowOf(device.app).peekNextStartedActivity() != null } }
        // The agreement unticked, Pay pays nothing; ticked, it pays.
        device.first<android.widget.CheckBox>(confirm.dataBinding.contractGroupLayout)!!.performClick()
        device.settle(300)
        touch(confirm.dataBinding.payButton)
        assertFalse(paid(1000))
        device.checkAll(confirm, R.id.contractGroupLayout)
        touch(confirm.dataBinding.payButton)
        assertTrue(paid(10_000))
        assertEquals(NewPaymentSuccessActivity::class.java.name, device.nextStarted()?.component?.className)
        assertEquals(paymentId, backend.orders().single()["paymentId"].asString)
        assertEquals(6, backend.orders().single()["tenor"].asInt)
    }

    /** What the lists of the dialog fragment [tag] over [screen] hold, once it is up. */
    private fun dialogRows(screen: FragmentActivity, tag: String): List<Any?> {
        assertTrue(device.settle { (screen.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true })
        val window = (screen.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog?.window
        return device.all<androidx.recyclerview.widget.RecyclerView>(window?.decorView)
            .flatMap { (it.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data ?: emptyList() }
    }

    /** Job 69: the checkout's method picker lists the bound card. */
    @Test
    fun theCheckoutsMethodPickerListsTheBoundCard() {
        logIn()
        bindCard()
        val confirm = checkout("m1", 300)
        confirm.dataBinding.paymentMethodLayout.performClick()
        val methods = dialogRows(confirm, "CardsListDialogFragment")
        assertEquals(listOf("1111"), methods.mapNotNull { (it as? com.briretia.commonbiz.network.PaymentMethodBankCard)?.last4 })
    }

    /** Job 59: what is overdue, paid with the bound card, ends on the result page, whose OK opens the bills tab. */
    @Test
    fun payingTheOverdueAmountShowsItsResultAndOkOpensTheBills() {
        logIn()
        bindCard()
        placeOrder(300)
        backend.advanceDays(31)
        val overdue = open(OverduePaymentActivity::class.java) as OverduePaymentActivity
        assertTrue(shows(overdue, "NT$100.00"))
        device.settle(500)
        overdue.dataBinding.actionButton.performClick()
        val resultIntent = device.nextStarted()
        assertEquals(OverduePaymentResultActivity::class.java.name, resultIntent?.component?.className)
        val result = device.open(resultIntent!!) as OverduePaymentResultActivity
        assertTrue(device.texts(result).containsAll(listOf("NT$100.00", "**** **** **** 1111"))) // the card charged
        result.dataBinding.closeButton.performClick()
        assertEquals("bills", device.nextStarted()?.getStringExtra("tab"))
    }

    /** Job 111: the close of a prepayment's result asks Play for a review, and not again within 182 days of the last review. */
    @Test
    fun aPrepaymentAsksForAReviewButNotWithin182DaysOfTheLast() {
        logIn()
        val card = bindCard()["aaclubPaymentInstrumentId"].asString
        fun prepayAndClose(): Int {
            val orderId = placeOrder(300)
            open(OrderDetailsActivity::class.java, "orderID" to orderId) // the order it pays ahead, under its result
            val reference = post("/api/payment-intent", """{"orderId":"$orderId","billIds":["$orderId-1"],"paymentMethodType":"USER_CARD","aaclubPaymentInstrumentId":"$card"}""")["paymentReferenceId"].asString
            val result = com.briretia.core.utils.JsonUtils.fromJson(post("/api/payment-intent/result", """{"paymentReferenceId":"$reference"}""").toString(),
                com.briretia.commonbiz.network.PaymentIntentResult::class.java)
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/payment/prepaymentResultPath").withSerializable("paymentIntentResult", result).navigation()
            assertTrue(device.touch(device.open(device.nextStarted()!!).findViewById(R.id.ivClose))) // its close, the way out
            device.settle(1500)
            return org.robolectric.shadows.ShadowLog.getLogsForTag("PlayCore").count { "requestInAppReview" in it.msg }
        }
        assertEquals(1, prepayAndClose())
        storage.KvStorage.getInstance().get("lastReviewTimestamp").putLong("lastReviewTimestamp", System.currentTimeMillis() - 181L * 24 * 3600 * 1000) // as a review's end stores it
        assertEquals(1, prepayAndClose())
    }

    /** The checkout of a payment of [amount] to [merchant], once it shows the order amount. */
    /** The shopper's credit application, sent on the other device and approved. */
    private fun approveCredit() {
        val application = (shop.call("GET", "/api/credit-applications/flow") as JsonObject)["creditApplicationId"]
        post("/api/credit-applications/submit", """{"creditApplicationId":$application,"modules":[{"moduleId":"kyc-personal-info"},{"moduleId":"kyc-ocr"}]}""")
        backend.reviewCreditApplication("+886912345678", "APPROVED", null)
    }

    /** The shopper's card, bound on the other device and made the default method. */
    private fun bindCard() = post("/api/payment-cards/add", """{"agent":"STRIPE","setAsDefault":true,"extra":{"cardNumber":"4111111111111111","expMonth":"12","expYear":"30"}}""")

    private fun checkout(merchant: String, amount: Int): ConfirmPaymentActivity {
        val paymentId = post("/api/payment", """{"amount":$amount,"currency":"TWD","merchantId":"$merchant"}""")["paymentId"].asString
        val confirm = device.open(Intent(device.app, ConfirmPaymentActivity::class.java).putExtra("passingOnExtraData",
            bundleOf("user_info_for_bury_point" to UserInfoForBuryPoint(paymentId = paymentId)))) as ConfirmPaymentActivity
        assertTrue(shows(confirm, "Order amount: NT$$amount.00"))
        return confirm
    }

    /** Job 69: a plan picked in the tenor list of another plan's row becomes the plan the checkout shows and charges. */
    @Test
    fun pickingAnotherPlanInTheTenorListChangesThePlanShown() {
        logIn()
        val confirm = checkout("m4", 600)
        val payable = confirm.dataBinding.tenorLayout.findViewById<TextView>(R.id.tenorPayableAmount)
        assertEquals("NT$600.00", payable.text.toString())
        val sixMonths = device.first<com.briretia.paylater.moudle.payment.widget.TenorSelectorView>(confirm.window.decorView)!!.getChildAt(1)
        assertTrue(device.texts(confirm).contains("6 payments of NT$106.00"))
        assertFalse(sixMonths.findViewById<View>(R.id.tv_tenor_due_date).isShown)
        finger(sixMonths.findViewById(R.id.cl_root))
        dialogRows(confirm, "TenorListDialog")
        (confirm.supportFragmentManager.findFragmentByTag("TenorListDialog") as DialogFragment).requireView()
            .findViewById<View>(R.id.btn_select_plan).performClick()
        assertTrue(device.settle { payable.text.toString() == "NT$636.00" })
        assertTrue(sixMonths.findViewById<View>(R.id.ck_tenor).isSelected)
    }

    /** Job 69: the service fee's tip on the checkout explains the plan's fee rate. */
    @Test
    fun theServiceFeeTipExplainsTheFeeRate() {
        logIn()
        val confirm = checkout("m3", 500)
        assertTrue(device.texts(confirm).contains("2% service fee (10.00) included"))
        finger(confirm.findViewById(R.id.ivServiceFeeTip))
        dialogRows(confirm, "ServiceFeeDescDialogFragment")
        val tip = (confirm.supportFragmentManager.findFragmentByTag("ServiceFeeDescDialogFragment") as DialogFragment).requireView()
        assertEquals("Why is there a 2% service fee?", tip.findViewById<TextView>(R.id.tvServiceFeeTip).text.toString())
    }

    /** Job 58: a repayment's detail, opened on its route by reference, shows the amount paid and the order it paid. */
    @Test
    fun theRepaymentDetailShowsWhatARepaymentPaid() {
        logIn()
        val orderId = placeOrder(300)
        backend.advanceDays(31)
        val reference = post("/api/payment-intent", """{"paymentMethodType":"USER_CARD"}""")["paymentReferenceId"].asString
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/order_overdue_details")
            .withString("payment_reference_id", reference).navigation()
        val detail = device.open(device.nextStarted()!!)
        assertTrue(shows(detail, "NT$100.00"))
        assertTrue(shows(detail, "Sneaker Lab"))
        assertTrue(device.texts(detail).any { it.endsWith(orderId) })
        assertTrue(device.texts(detail).contains("1st payment"))
    }

    /** Job 58: a reference the server does not know shows the error block with one retry, the one the page listens on. */
    @Test
    fun theRepaymentDetailOfAnUnknownReferenceOffersOneRetry() {
        logIn()
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/order_overdue_details")
            .withString("payment_reference_id", "unknown").navigation()
        val detail = device.open(device.nextStarted()!!)
        assertTrue(device.settle { "Try again" in device.texts(detail) })
        val retries = device.all<TextView>(detail.window.decorView).filter { it.isShown && it.text in listOf("Try again", "Refresh") }
        assertEquals(listOf(R.id.retry), retries.map { it.id })
        assertTrue(retries.single().hasOnClickListeners())
    }

    /** Jobs 62 and 63: the scanner opens the payment code, which shows masked; once a merchant scans it, that payment opens the checkout. */
    @Test
    fun thePaymentCodeShowsAndTheMerchantsScanOpensTheCheckout() {
        // The socket is wss:// on port 443 with the stand-in's self-signed key, which this JVM trusts for this test.
        val trust = mapOf("javax.net.ssl.trustStore" to java.io.File(BackendStandIn.SOCKET_KEYSTORE).absolutePath,
            "javax.net.ssl.trustStorePassword" to BackendStandIn.SOCKET_KEYSTORE_PASSWORD, "javax.net.ssl.trustStoreType" to "PKCS12")
        val before = trust.keys.associateWith { System.getProperty(it) }
        trust.forEach { (key, value) -> System.setProperty(key, value) }
        try {
            backend.startSocket(443)
            val main = device.logIn(backend)
            bindCard()
            approveCredit()
            // Job 62's button: with a bound card and the shopper's info in, the home's scan shows "My payment code", which opens the payment code.
            val home = device.open(main)
            assertTrue(shows(home, "Sneaker Lab"))
            device.forgetStarted()
            shadowOf(device.app).grantPermissions(android.Manifest.permission.CAMERA)
            finger(device.all<View>(home.window.decorView).first { it.id == R.id.ivScan && it.isShown })
            val scan = device.open(device.nextStarted()!!) as QRCaptureActivity
            assertTrue(shows(scan, "My payment code"))
            finger(scan.dataBinding.contentLayout)
            val page = device.open(device.nextStarted()!!) as com.briretia.paylater.moudle.scan.PaymentCodeActivity
            assertTrue(device.settle { page.dataBinding.tvPaymentCode.text.isNotEmpty() })
            assertFalse(page.dataBinding.layoutError.root.isShown || page.dataBinding.layoutExpired.root.isShown)
            val code = page.dataBinding.safetyTips.tvBarCodeContent.text.toString()
            assertTrue(page.dataBinding.tvPaymentCode.text.startsWith(code.take(4) + " **** ****  "))
            // Job 63: the code shows in full only once the masked code is tapped and the safety tips are read.
            assertFalse(device.texts(page).contains(code))
            frame(page)
            touch(page.dataBinding.tvPaymentCode.parent as View)
            assertTrue(device.settle { page.dataBinding.safetyTips.llTips.isShown })
            page.dataBinding.safetyTips.ok.performClick()
            assertEquals(1f, page.dataBinding.safetyTips.llBarCode.alpha)
            assertTrue(device.texts(page).contains(code))
            val paymentId = backend.scanPaymentCode(code, "m1", 300.0)
            val confirm = device.nextStarted()!!
            assertEquals(ConfirmPaymentActivity::class.java.name, confirm.component?.className)
            assertEquals(paymentId, (confirm.getBundleExtra("passingOnExtraData")?.getSerializable("user_info_for_bury_point") as UserInfoForBuryPoint).paymentId)
            val checkout = device.open(confirm) as ConfirmPaymentActivity // job 67: paid, the success page shows the amount in the currency
            assertTrue(shows(checkout, "Order amount: NT$300.00"))
            device.checkAll(checkout, R.id.contractGroupLayout)
            touch(checkout.dataBinding.confirmButton)
            assertTrue(shows(device.open(device.nextStarted()!!), "NT$300.00"))
        } finally {
            before.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        }
    }

    /** Job 63, back on the payment code after leaving the app: a fresh code shows, and a merchant's scan of it opens the checkout. */
    @Test
    fun thePaymentCodeWorksAgainWhenTheUserComesBackToIt() {
        val trust = mapOf("javax.net.ssl.trustStore" to java.io.File(BackendStandIn.SOCKET_KEYSTORE).absolutePath,
            "javax.net.ssl.trustStorePassword" to BackendStandIn.SOCKET_KEYSTORE_PASSWORD, "javax.net.ssl.trustStoreType" to "PKCS12")
        val before = trust.keys.associateWith { System.getProperty(it) }
        trust.forEach { (key, value) -> System.setProperty(key, value) }
        try {
            backend.startSocket(443)
            logIn()
            bindCard()
            approveCredit()
            val screen = org.robolectric.Robolectric.buildActivity(com.briretia.paylater.moudle.scan.PaymentCodeActivity::class.java).setup()
            val code = { screen.get().dataBinding.safetyTips.tvBarCodeContent.text.toString() }
            assertTrue(device.settle { code().isNotEmpty() })
            val first = code()
            screen.pause().stop().restart().resume() // the user leaves the app and comes back
            assertTrue(device.settle { code().isNotEmpty() && code() != first })
            device.forgetStarted()
            backend.scanPaymentCode(code(), "m1", 300.0)
            assertEquals(ConfirmPaymentActivity::class.java.name, device.nextStarted()?.component?.className)
        } finally {
            before.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        }
    }

    /** The frame the camera decodes, handed to the scanner as its decoder thread does. */
    private fun decode(scan: Activity, text: String) {
        val camera = device.first<BarcodeView>(scan.window.decorView)!!
        val decoded = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(camera) as Handler
        decoded.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
            BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget()
    }

    /** Job 62: a payment code of the app's API host that the camera reads goes to the page that takes it, and the scanner closes. */
    @Test
    fun scanningAPaymentCodeOpensItsPageAndClosesTheScanner() {
        logIn()
        val scan = open(QRCaptureActivity::class.java)
        val code = com.briretia.core.utils.getBaseUrl() + "api/qr/m1"
        decode(scan, code)
        val page = device.nextStarted()!!
        assertEquals(com.briretia.paylater.widget.webview.ui.WebViewActivity::class.java.name, page.component?.className)
        assertTrue(page.getStringExtra("arguments")!!.contains(code))
        assertTrue(device.settle { scan.isFinishing })
    }

    /** Job 61: the OTC page's Flutter side gets the barcode of the code it hands over, and the stores it lists; the one picked goes back to it. */
    @Test
    fun theOtcPageAnswersFlutterWithTheBarcodeAndTheStorePicked() {
        logIn()
        FlutterRouter().openPageByOptions(NavigationRequest.Builder().setPath("/path/otc_payment_details").build(), device.app)
        val page = device.open(device.nextStarted()!!) as OTCPaymentCodeActivity
        val engine = io.flutter.embedding.android.FlutterFragmentActivity::class.java.getDeclaredMethod("getFlutterEngine")
            .apply { isAccessible = true }.invoke(page) as io.flutter.embedding.engine.FlutterEngine
        val dart = engine.dartExecutor
        val channel = "com.paylater.flutter.channel"
        dart.callFromFlutter(channel, "flutterInitialized", null, FlutterAnswer())
        val barcode = FlutterAnswer()
        dart.callFromFlutter(channel, "createBarCode", mapOf("barCode" to "OTC4711000123"), barcode)
        assertTrue(device.settle { barcode.value != null })
        // The image as the page shows it, on white around it (the code is drawn without a margin).
        val image = javax.imageio.ImageIO.read((barcode.value as ByteArray).inputStream())
        val shown = java.awt.image.BufferedImage(image.width + 20, image.height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        shown.createGraphics().apply { color = java.awt.Color.WHITE; fillRect(0, 0, shown.width, shown.height); drawImage(image, 10, 0, null) }
        val pixels = shown.getRGB(0, 0, shown.width, shown.height, null, 0, shown.width)
        val read = com.google.zxing.oned.Code128Reader().decode(com.google.zxing.BinaryBitmap(
            com.google.zxing.common.GlobalHistogramBinarizer(com.google.zxing.RGBLuminanceSource(shown.width, shown.height, pixels))))
        assertEquals("OTC4711000123", read.text)

        val stores = """[{"displayName":"Corner Mart","supportedBrand":"CORNER","minAmount":"30","maxAmount":"20000"},""" +
            """{"displayName":"Family Shop","supportedBrand":"FAMILY","minAmount":"30","maxAmount":"20000"}]"""
        dart.callFromFlutter(channel, "showConvenienceStores", mapOf("schemes" to stores, "selected" to "CORNER"), FlutterAnswer())
        val rows = dialogRows(page, "ConvenienceStoreItemListDialogFragment")
        assertEquals(listOf("Corner Mart", "Family Shop"), rows.map { (it as com.briretia.commonbiz.network.PaymentMethodSupportedSchemes).displayName })
        val sheet = (page.supportFragmentManager.findFragmentByTag("ConvenienceStoreItemListDialogFragment") as DialogFragment).requireView()
        val list = device.first<androidx.recyclerview.widget.RecyclerView>(sheet)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1000) // a frame of the sheet's list, so its rows are there to tap
        list.getChildAt(1).performClick()
        sheet.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(device.settle { dart.sentCalls.any { it.call.method == "otcSelectedResult" } })
        val picked = dart.sentCalls.last { it.call.method == "otcSelectedResult" }.call.argument<String>("selectedOTC")!!
        assertTrue(picked, picked.contains("FAMILY"))
    }

    /** Job 64: an empty or zero amount leaves Confirm off, the hint names the minimum, and no payment is posted. */
    @Test
    fun anEmptyOrZeroAmountPostsNoPayment() {
        logIn()
        val create = open(CreatePaymentActivity::class.java, "merchantId" to "m1")
        assertTrue(device.settle { create.findViewById<View>(R.id.content).isShown })
        assertFalse(device.tap(create, R.id.confirmButton))
        device.type(create, R.id.amount, "0")
        assertTrue(device.settle { device.texts(create).any { it.startsWith("The minimum payment is") } })
        assertFalse(device.tap(create, R.id.confirmButton))
        device.type(create, R.id.amount, "")
        assertFalse(device.tap(create, R.id.confirmButton))
        device.settle(500)
        assertTrue(backend.payments().isEmpty())
    }

    /** Jobs 65 and 52: the order is placed at the plan confirmed, its service fee included, and its bills split that amount. */
    @Test
    fun theOrderIsPlacedAtThePlanConfirmedWithItsServiceFee() {
        logIn()
        bindCard()
        val confirm = checkout("m4", 720)
        finger(device.first<com.briretia.paylater.moudle.payment.widget.TenorSelectorView>(confirm.window.decorView)!!.getChildAt(1)
            .findViewById<View>(R.id.cl_root))
        dialogRows(confirm, "TenorListDialog")
        finger((confirm.supportFragmentManager.findFragmentByTag("TenorListDialog") as DialogFragment).requireView()
            .findViewById<View>(R.id.btn_select_plan))
        assertTrue(device.settle { confirm.dataBinding.tenorLayout.findViewById<TextView>(R.id.tenorPayableAmount).text.toString() == "NT$763.20" })
        device.checkAll(confirm, R.id.contractGroupLayout)
        touch(confirm.dataBinding.confirmButton)
        assertEquals(NewPaymentSuccessActivity::class.java.name, device.nextStarted()?.component?.className)
        val details = open(OrderDetailsActivity::class.java, "orderID" to backend.orders().single()["id"].asString)
        assertTrue(shows(details, "6 payments of NT$127.20"))
        assertTrue(device.texts(details).any { it.endsWith("NT$763.20") })
        finger(details.findViewById(R.id.ivServiceFeeTip)) // job 53: the fee's tip opens its sheet
        dialogRows(details as FragmentActivity, "ServiceFeeDescDialogFragment")
    }

    /** Job 60: the card repayment page's Flutter side repays an amount with the bound card, and gets the result back. */
    @Test
    fun cardRepaymentChargesTheBoundMethodAndAnswersFlutterWithTheResult() {
        logIn()
        val card = bindCard()["aaclubPaymentInstrumentId"].asString
        FlutterRouter().openPageByOptions(NavigationRequest.Builder().setPath("/path/ph_card_confirm_payment_page").build(), device.app)
        val page = device.open(device.nextStarted()!!)
        val dart = (io.flutter.embedding.android.FlutterFragmentActivity::class.java.getDeclaredMethod("getFlutterEngine")
            .apply { isAccessible = true }.invoke(page) as io.flutter.embedding.engine.FlutterEngine).dartExecutor
        val channel = "com.paylater.flutter.channel"
        dart.callFromFlutter(channel, "flutterInitialized", null, FlutterAnswer())
        dart.callFromFlutter(channel, "cardRepayment",
            mapOf("data" to """{"amount":"500","currency":"TWD","paymentMethodType":"USER_CARD","aaclubPaymentInstrumentId":"$card"}"""), FlutterAnswer())
        assertTrue(device.settle { dart.sentCalls.any { it.call.method == "cardRepaymentResult" } })
        val answer = com.google.gson.JsonParser.parseString(dart.sentCalls.last { it.call.method == "cardRepaymentResult" }.call.argument<String>("data")).asJsonObject
        assertEquals("SUCCESS", answer["code"].asString)
        val result = answer["data"].asJsonObject
        assertEquals("500.00", result["amountStr"].asString)
        assertEquals("1111", result["paymentMethod"].asJsonObject["card"].asJsonObject["last4"].asString)
    }

    /** Job 81: a gift card's "Use now" marks it used, and its page opened again from the shopper's rewards shows it used. */
    @Test
    fun aGiftCardIsMarkedUsedOnItsStyledPage() {
        logIn()
        val giftCard = post("/api/content-operation/campaigns/cp1/claim-reward", """{"location":"VOUCHER_SELECTION"}""")["transactionId"].asString
        fun open(status: String) = device.open(Intent(device.app, StyleWebViewActivity::class.java).putExtra("styleName", "giftCard")
            .putExtra("extra", """{"transactionId":"$giftCard","status":"$status"}"""))
        val page = open("ACTIVE")
        val use = page.findViewById<TextView>(R.id.subtitleText)
        assertTrue(device.settle { use.isEnabled })
        use.performClick()
        assertTrue(device.settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.bt_confirm) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_confirm).performClick()
        assertTrue(device.settle { !use.isEnabled && use.text == page.getString(R.string.voucher_tabbar_used) })
        // The rewards list the page is opened from now holds the gift card as used.
        val held = (shop.call("GET", "/api/vouchers/history") as com.google.gson.JsonArray).map { it.asJsonObject }
            .single { it["voucherUserRecordId"].asString == giftCard }
        val again = open(held["status"].asString)
        assertTrue(device.settle { again.findViewById<TextView>(R.id.subtitleText).text == again.getString(R.string.voucher_tabbar_used) })
    }

    /** Job 63 with no payment-code socket to reach: the page shows its error block, whose retry the user can tap. */
    @Test
    fun thePaymentCodeShowsItsErrorWhenTheSocketCannotBeReached() {
        logIn()
        val page = open(com.briretia.paylater.moudle.scan.PaymentCodeActivity::class.java) as com.briretia.paylater.moudle.scan.PaymentCodeActivity
        assertTrue(device.settle { page.dataBinding.layoutError.root.isShown })
        assertFalse(page.dataBinding.layoutExpired.root.isShown)
    }

    /** Job 66: when the e-sign OTP cannot be sent, the user's retry of it ends with no loading dialog left over its alert. */
    @Test
    fun aRetriedESignOtpLeavesNoLoadingDialogWhenItEnds() {
        openBranchBConfirm()
        val confirm = device.open(device.nextStarted()!!) as ConfirmPaymentNewActivity
        assertTrue(shows(confirm, "Order amount: NT$600.00"))
        // The order's OTP could not be sent: the alert offers to try again, and the retry fails once more.
        confirm.handlePaymentFailed(Exception(), "ORDER_OTP_SEND_FAILED", "The OTP could not be sent")
        val retry = { dialog: android.app.Dialog? -> device.all<TextView>(dialog?.window?.decorView).firstOrNull { it.text.toString() == "Try again" } }
        val alert = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && retry(it) != null } }
        assertTrue(device.settle { alert() != null })
        val first = alert()!!
        assertTrue(device.touch(retry(first)!!))
        assertTrue(device.settle { alert().let { it != null && it !== first } })
        device.settle(1000)
        assertEquals(emptyList<android.app.Dialog>(), ShadowDialog.getShownDialogs()
            .filter { it.isShowing && device.first<com.briretia.core.utils.Loading>(it.window?.decorView) != null })
    }

    /** A payment result paid from a bank account, as the server sends it with the bank's logo, is read with that logo. */
    @Test
    fun aBankAccountPaymentResultIsReadWithItsBanksLogo() {
        val json = """{"updateTime":1,"amount":100,"amountString":"100.00","currency":"TWD","status":"SUCCESS","type":"PREPAYMENT",""" +
            """"paymentMethod":{"type":"USER_BANK_ACCOUNT"},"bankAccountInfo":{"maskedAccountNo":"****6789","bankLogoUrl":"https://logo.example/004.png"},"extra":{}}"""
        val result = com.briretia.core.utils.JsonUtils.fromJson(json, com.briretia.commonbiz.network.PaymentIntentResult::class.java)
        assertEquals("https://logo.example/004.png", result.bankAccountInfo?.bankLogoUrl)
    }

    /** The prepayment page of a new order of NT$300 in three bills, built as the system builds it, so it can be turned. */
    private fun prepayPage() = org.robolectric.Robolectric.buildActivity(PreConfirmPaymentActivity::class.java,
        Intent(device.app, PreConfirmPaymentActivity::class.java).putExtra("orderID", placeOrder(300))).setup().also { assertTrue(shows(it.get(), "Sneaker Lab")) }

    /** Job 54: bills ticked and then unticked on the prepayment page stay unticked when the phone turns. */
    @Test
    fun billsUntickedOnThePrepaymentPageStayUntickedWhenThePhoneTurns() {
        logIn()
        val page = prepayPage()
        val box = { row: Int -> page.get().findViewById<android.view.ViewGroup>(R.id.billsContainer).getChildAt(row).findViewById<android.widget.CheckBox>(R.id.bill_checkbox) }
        assertTrue(device.touch(box(2))) // ticks bills 2 and 3
        assertTrue(device.touch(box(1))) // unticks them both
        page.recreate()
        device.settle(1000)
        assertEquals(listOf(true, false, false), (0..2).map { box(it).isChecked })
    }

    /** Job 54: a card added from the prepayment page's method picker becomes its method, though the phone turned while the add page was open. */
    @Test
    fun aCardAddedFromThePrepaymentsPickerBecomesItsMethodAfterATurn() {
        logIn()
        bindCard()
        val page = prepayPage()
        (page.get() as PreConfirmPaymentActivity).dataBinding.paymentMethodLayout.performClick()
        dialogRows(page.get(), "CardsListDialogFragment")
        val picker = (page.get().supportFragmentManager.findFragmentByTag("CardsListDialogFragment") as DialogFragment).dialog!!
        assertTrue(picker.findViewById<View>(R.id.btn_add_new_card).performClick())
        val addPage = device.nextStarted()!!
        val added = post("/api/payment-cards/add", """{"agent":"STRIPE","extra":{"cardNumber":"4111111111112222","expMonth":"12","expYear":"30"}}""")
        page.recreate()
        shadowOf(page.get()).receiveResult(addPage, Activity.RESULT_OK, Intent().putExtra("ADD_NEW_PAYMENT_METHOD_RESULT",
            com.briretia.core.utils.JsonUtils.fromJson(added.toString(), com.briretia.commonbiz.network.PaymentMethodBankCard::class.java)))
        assertTrue(device.settle { device.texts(page.get()).any { it.endsWith("2222") } })
    }
}
