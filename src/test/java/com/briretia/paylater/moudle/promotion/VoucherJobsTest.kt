package com.briretia.paylater.moudle.promotion

import android.app.Activity
import android.content.Intent
import android.view.View
import com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryActivity
import com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.os.bundleOf
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivity
import host.AppTest
import host.OtherDevice
import host.forgetStarted
import host.frame
import host.logIn
import host.shows
import host.startApp
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.atome.paylater.R

/** Voucher jobs (78-80, 82) through the app's component, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the checkout's test last: its page leaves process-wide state behind
class VoucherJobsTest : AppTest() {
    @Before
    fun setUp() = device.startApp(router = true)

    private fun logIn() = device.logIn(backend).let { device.forgetStarted(300) }

    /** The same shopper on another device: logs in over the API to claim vouchers and place orders. */
    private val shop = OtherDevice(backend)

    private fun post(path: String, json: String): JsonObject = shop.post(path, json)

    private fun claim(): String =
        post("/api/content-operation/campaigns/cp1/claim-reward", """{"location":"VOUCHER_SELECTION"}""")["transactionId"].asString

    /** Whether the screen comes to show [text], its views measured and laid out so lists bind their rows. */
    private fun shows(screen: Activity, text: String): Boolean = device.shows(screen, text, laidOut = true)

    private fun frame(root: View) = device.frame(root)

    /** Job 78: a claimed voucher is listed under my vouchers; its info icon opens the sheet of its details. */
    @Test
    fun job78_aClaimedVoucherIsListedInMyVouchers() {
        logIn()
        assertTrue(shows(device.open(Intent(device.app, MyVoucherActivity::class.java)), "No vouchers yet"))
        claim()
        val mine = device.open(Intent(device.app, MyVoucherActivity::class.java)) as FragmentActivity
        assertTrue(shows(mine, "TWD 50 off at Sneaker Lab"))
        val info = device.views(mine.window.decorView).first { it.id == R.id.rlInfo }
        assertTrue(info.isShown && info.height >= 48 && info.findViewById<android.widget.ImageView>(R.id.ivInfo).drawable != null)
        info.performClick()
        val sheet = { mine.supportFragmentManager.findFragmentByTag("VoucherDetailDialogFragment") as? DialogFragment }
        val rows = { sheet()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvDetails)?.also { frame(it) } }
        assertTrue(device.settle { rows()?.let { list -> list.childCount == 5 && device.views(list).none { it is TextView && it.height == 0 } } == true })
        assertTrue(device.views(rows()).any { (it as? TextView)?.text == "TWD 50 off at Sneaker Lab" })
    }

    /** Job 79: a voucher spent on an order is listed in the voucher history, which my vouchers' History opens. */
    @Test
    fun job79_aVoucherSpentOnAnOrderIsInTheHistory() {
        logIn()
        val voucher = claim()
        val paymentId = post("/api/payment", """{"amount":300,"currency":"TWD","merchantId":"m1"}""")["paymentId"].asString
        post("/api/orders", """{"paymentId":"$paymentId","productId":"TENOR_3","voucherUserRecordIds":["$voucher"]}""")
        val mine = device.open(Intent(device.app, MyVoucherActivity::class.java))
        val history = mine.findViewById<View>(R.id.titleBarOverlap).findViewById<TextView>(R.id.ctextAction)
        assertTrue(shows(mine, "History") && history.isShown && history.height > 0)
        history.performClick()
        val page = device.open(device.nextStarted()!!)
        assertTrue(page is VoucherHistoryActivity && shows(page, "TWD 50 off at Sneaker Lab"))
    }

    /** Job 80: a voucher claimed for a brand shows on the brand page, and its sheet lists it. */
    @Test
    fun job80_theBrandPageSheetListsTheVoucherClaimedThere() {
        logIn()
        claim()
        ARouter.getInstance().build("/path/NewMerchantHomePageActivity").withString("merchantBrandId", "m1").navigation(device.app)
        val page = device.open(device.nextStarted()!!) as FragmentActivity
        val button = page.findViewById<android.widget.ImageView>(R.id.ivVoucher) // beside the brand's shop button
        assertTrue(device.settle { frame(page.window.decorView); button.isShown && button.hasOnClickListeners() && button.drawable != null && button.height > 0 })
        button.performClick()
        assertTrue(device.settle {
            val sheet = page.supportFragmentManager.findFragmentByTag("VoucherAvailableDialog") as? DialogFragment
            sheet?.view?.let { frame(it); device.views(it).any { v -> (v as? TextView)?.text == "TWD 50 off at Sneaker Lab" } } == true
        })
    }

    /** Job 82: at checkout the promotions sheet lists the user's voucher; choosing it and confirming applies it to the payment. */
    @Test
    fun job82_aVoucherChosenAtCheckoutIsApplied() {
        logIn()
        claim()
        val confirm = checkout("m1", 300)
        // Not laid out by the test: the sheet sizes itself to the keyboard, which it measures from the screen's layout.
        val sheet = openSheet(confirm)
        val rows = { sheet()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.vouchersRecyclerView) }
        val row = { device.views(rows()).firstOrNull { it.id == R.id.container } }
        val mark = { row()?.findViewById<android.widget.ImageView>(R.id.voucherCheckBox) }
        assertTrue(device.settle { device.views(row()).any { v -> (v as? TextView)?.text == "Min. spend NT$200" } })
        // The code field focused, then cancelled: the list comes back with its one confirm.
        val view = sheet()!!.requireView()
        view.findViewById<View>(R.id.promotionCode).requestFocus()
        assertTrue(device.settle { view.findViewById<View>(R.id.cancelButton).isShown })
        view.findViewById<View>(R.id.cancelButton).performClick()
        assertTrue(device.settle { view.findViewById<View>(R.id.confirmTop).isShown && !view.findViewById<View>(R.id.confirmBottom).isShown })
        // A finger on the row, which holds the voucher's words and its check mark, ticks the mark.
        assertTrue(mark()!!.isShown && mark()!!.drawable != null && !mark()!!.isSelected && device.touch(row()!!))
        val top = sheet()!!.requireView().findViewById<TextView>(R.id.confirmTop)
        assertTrue(device.settle { top.text.contains("(-NT$50.00)") && mark()?.isSelected == true })
        top.performClick()
        // Applied: the sheet closes (a refused voucher keeps it open with the server's message).
        assertTrue(device.settle { sheet() == null })
    }

    /** The checkout's promotions sheet, opened by a tap on its voucher line once the checkout shows its NT$300 order. */
    private fun openSheet(confirm: FragmentActivity): () -> DialogFragment? {
        assertTrue(device.settle { device.texts(confirm).contains("Order amount: NT$300.00") })
        confirm.findViewById<View>(R.id.tvVoucherOrPromo).performClick()
        return { confirm.supportFragmentManager.findFragmentByTag("PromotionDialogFragment") as? DialogFragment }
    }

    /** The checkout of a new payment at [merchant], as the shop's link opens it. */
    private fun checkout(merchant: String, amount: Int): FragmentActivity {
        val paymentId = post("/api/payment", """{"amount":$amount,"currency":"TWD","merchantId":"$merchant"}""")["paymentId"].asString
        return device.open(Intent(device.app, ConfirmPaymentActivity::class.java).putExtra("passingOnExtraData",
            bundleOf("user_info_for_bury_point" to UserInfoForBuryPoint(paymentId = paymentId)))) as FragmentActivity
    }

    /** Job 82 (points): points a paid order earned, chosen on the checkout's points tab and confirmed, lower what is due today. */
    @Test
    fun job82b_pointsEarnedOnAnOrderLowerTheNextCheckout() {
        backend.setGlobalConfig("abTest", JsonParser.parseString("""{"APP_Cashier_Test":"Branch A","Loyalty_system":"Branch A"}"""))
        logIn()
        val paid = post("/api/payment", """{"amount":300,"currency":"TWD","merchantId":"m1"}""")["paymentId"].asString
        post("/api/orders", """{"paymentId":"$paid","productId":"TENOR_3"}""")
        val confirm = checkout("m1", 300)
        val today = confirm.findViewById<TextView>(R.id.tvTodayPaymentAmount)
        assertTrue(device.settle { confirm.findViewById<TextView>(R.id.tvPoints).text == "300 points" && today.text == "NT$100.00" })
        confirm.findViewById<View>(R.id.pointsLayout).performClick()
        val sheet = { confirm.supportFragmentManager.findFragmentByTag("DiscountDialogFragment") as? DialogFragment }
        val rows = { sheet()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_points) }
        assertTrue(device.settle { rows()?.let { frame(it); device.views(it).any { v -> (v as? TextView)?.text == "NT$1.00 off" } } == true })
        assertTrue(rows()!!.getChildAt(0).performClick())
        val button = sheet()!!.requireView().findViewById<TextView>(R.id.applyConfirm)
        assertTrue(device.settle { button.text.contains("(-NT$1.00)") })
        // The sheet's confirm button shows while its promo code field has focus, on the voucher tab.
        sheet()!!.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 0
        sheet()!!.requireView().findViewById<View>(R.id.promotionCode).requestFocus()
        assertTrue(device.settle { button.isShown })
        button.performClick()
        assertTrue(device.settle { sheet() == null && today.text == "NT$99.66" })
    }

    /** Job 82 (welcome voucher): a first checkout at a shop issues its welcome voucher; the sheet tells of it and "use now" lists it. */
    @Test
    fun job82c_aFirstVisitVoucherIsAnnouncedAndListed() {
        logIn()
        val confirm = checkout("m2", 300)
        val dialog = { confirm.supportFragmentManager.findFragmentByTag("VoucherCongratulationsDialogFragment") as? DialogFragment }
        assertTrue(device.settle { dialog()?.view?.findViewById<TextView>(R.id.titleView)?.text == "TWD 30 off your first order at Glow Studio is in your vouchers" })
        dialog()!!.requireView().findViewById<View>(R.id.actionButton).performClick()
        val sheet = { confirm.supportFragmentManager.findFragmentByTag("PromotionDialogFragment") as? DialogFragment }
        val rows = { sheet()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.vouchersRecyclerView) }
        assertTrue(device.settle { rows()?.let { frame(it); device.views(it).any { v -> (v as? TextView)?.text == "Min. spend NT$100" } } == true })
    }

    /** Job 82 (claim): the checkout sheet offers the shop's campaign; claimed there, the server holds it and the sheet lists it as chosen. */
    @Test
    fun job82d_aVoucherClaimedInTheCheckoutSheetIsTheShoppers() {
        logIn()
        val confirm = checkout("m1", 300)
        val sheet = openSheet(confirm)
        val rows = { sheet()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.vouchersRecyclerView) }
        val row = { id: Int -> rows()?.let { frame(it); device.views(it).firstOrNull { v -> v.id == id && v.visibility == View.VISIBLE } } }
        assertTrue(device.settle { (row(R.id.claimVoucher) as? TextView)?.text == "Claim" })
        assertTrue(row(R.id.claimVoucher)!!.performClick())
        assertTrue(device.settle { row(R.id.voucherCheckBox)?.isSelected == true && row(R.id.claimVoucher) == null })
        assertTrue(sheet()!!.requireView().findViewById<TextView>(R.id.confirmTop).text.contains("(-NT$50.00)"))
    }

    /** Job 69: with no voucher to list, the sheet shows its empty word and one confirm; the code field shows its hint. */
    @Test
    fun job82e_theSheetWithNoVouchersShowsOneConfirm() {
        logIn()
        val confirm = checkout("m3", 300)
        val sheet = openSheet(confirm)
        val view = { id: Int -> sheet()?.view?.findViewById<TextView>(id) }
        assertTrue(device.settle { view(R.id.confirmBottom)?.text?.startsWith("Confirm(-") == true })
        assertTrue(view(R.id.confirmBottom)!!.isShown && !view(R.id.confirmTop)!!.isShown)
        assertTrue(device.views(sheet()!!.view).any { it.isShown && (it as? TextView)?.text == "No vouchers yet" })
        assertTrue(view(R.id.promotionCode)!!.hint?.toString() == "Enter promo code")
    }
}
