package com.briretia.payment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.network.PaymentConfig
import com.briretia.commonbiz.network.PaymentMethodConfigInfo
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.moudle.credit.ui.AACField
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.briretia.payment.bind.ui.BindBankAccountActivity
import com.briretia.payment.bind.ui.BindBankCardActivity
import com.briretia.payment.bind.ui.BindDebitCardActivity
import com.briretia.payment.paymentMethod.ui.ManageBankAccountActivity
import com.briretia.payment.paymentMethod.ui.ManageBankCardActivity
import com.briretia.payment.v1.paymentMethod.ui.PaymentMethodListActivity
import com.briretia.payment.v1.ui.MultiPaymentMethodTypeActivity
import com.briretia.commonbiz.network.BindBankAccountResp
import com.briretia.thirdparty.data.AtomePaymentResult
import com.briretia.thirdparty.data.CardData
import com.briretia.thirdparty.module.PaymentSDKWrapper
import host.AppTest
import host.forgetStarted
import host.logIn
import host.shows
import host.startApp
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import paymentcallback.PaymentListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.atome.paylater.R

/** Jobs 70 and 72-77: payment methods, cards and bank accounts, through the app's component and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodJobsTest : AppTest() {
    private val userId = "10000001" // the first user the backend makes

    @Before
    fun setUp() = device.startApp(router = true, payment = true) // the payment SDK's providers reach the component through the utility library's app

    /** Logs in as a user does, through the login screen and the OTP the backend sends. */
    private fun logIn(phone: String = "912345678") {
        device.logIn(backend, phone)
    }

    /** Follows a router path as the app's deep links do, and opens the page it leads to. */
    private fun route(path: String): Activity {
        device.forgetStarted() // pages started earlier, such as the main page after login
        ARouter.getInstance().build(path).withString("PageStatus", "NORMAL").navigation()
        return device.open(device.nextStarted()!!)
    }

    private fun dialog(activity: Activity, tag: String): Dialog? =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog

    /** Taps the row of a list that shows [text]. */
    private fun tapRow(root: View, text: String): Boolean {
        for (list in device.all<RecyclerView>(root)) {
            for (i in 0 until list.childCount) {
                val row = list.getChildAt(i)
                if (device.all<TextView>(row).any { it.text.toString() == text }) return row.performClick()
            }
        }
        return false
    }

    private fun button(activity: Activity, text: String): Button =
        device.all<Button>(activity.window.decorView).first { it.text.toString() == text }

    /** An add page stands toolbar first, then the form; below it, scrolled to, Set as primary, then Save, on the screen. */
    private fun assertToolbarFormPrimarySave(page: Activity) {
        val (toolbar, form, primary) = listOf(R.id.toolbar_container, R.id.llFormContainer, R.id.cardPrimary).map { page.findViewById<View>(it) }
        val save = button(page, "Save and continue")
        assertTrue(device.top(toolbar) + toolbar.height <= device.top(form))
        device.settle(300)
        primary.requestRectangleOnScreen(Rect(0, 0, primary.width, primary.height), true)
        device.settle(100)
        assertTrue(device.top(form) + form.height <= device.top(primary) && device.top(primary) + primary.height <= device.top(save))
        assertTrue(device.top(save) + save.height <= page.window.decorView.height)
    }

    private fun field(activity: Activity, id: Int, text: String) {
        activity.findViewById<AACField>(id).getEditTextView().setText(text)
        device.settle(200)
    }

    /** Binds a debit card expiring [expiry] through the debit-card form, as a user types it and taps Save. */
    private fun bindDebitCard(expiry: String = "12/30") {
        val page = route("/payment/debit_card")
        assertEquals(BindDebitCardActivity::class.java, page.javaClass)
        field(page, R.id.etCardNumber, "4111 1111 1111 1111")
        field(page, R.id.etName, "MEI LIN")
        field(page, R.id.etValidDate, expiry)
        field(page, R.id.etCvv, "123")
        val save = button(page, "Save and continue")
        assertTrue(device.settle { save.isEnabled })
        assertTrue(save.performClick())
        assertTrue(device.settle { page.isFinishing })
    }

    /** Opens the add page from the list's add button, picks a bank, types the ID number and saves; the bank's page authorises it. */
    private fun addBankAccount(bank: String) {
        val list = route("/payment/payment_method")
        assertEquals(PaymentMethodListActivity::class.java, list.javaClass)
        device.touch(button(list, "Add payment method")) // below the list, on the screen
        val page = device.open(device.nextStarted()!!)
        assertEquals(BindBankAccountActivity::class.java, page.javaClass)
        assertTrue(device.texts(page).containsAll(listOf("ID number", "Enter your full ID number", "Bank", "Choose your bank")))
        assertToolbarFormPrimarySave(page)
        val fields = device.all<AACField>(page.findViewById(R.id.llFormContainer))
        device.touch(fields.first { it.id == R.id.etBankName }.getEditTextView()) // one tap opens the picker
        assertTrue(device.settle { dialog(page, "BankSelectorDialogFragment")?.let { tapRow(it.window!!.decorView, bank) } == true })
        fields.first { it.id != R.id.etBankName }.getEditTextView().setText("A123456789")
        device.settle(300)
        device.touch(button(page, "Save and continue"))
        val bankPage = device.nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, bankPage.component?.className)
        shadowOf(page).receiveResult(bankPage, Activity.RESULT_OK, null)
        assertTrue(device.settle { page.isFinishing })
    }

    @Test
    fun job73AddingABankAccountFromTheListBindsItAndTheListShowsIt() {
        logIn()
        addBankAccount("Lantern Savings")
        assertEquals(listOf("Lantern Savings"), backend.boundMethods(userId).map { it.get("bankName").asString })
        val list = route("/payment/payment_method")
        assertTrue(device.settle { "Lantern Savings" in device.texts(list) })
    }

    @Test
    fun job74ManagingABankAccountMakesItPrimary() {
        logIn()
        addBankAccount("Lantern Savings")
        addBankAccount("Harbour Bank")
        val list = route("/payment/payment_method")
        assertTrue(device.settle { "Lantern Savings" in device.texts(list) })
        assertTrue(tapRow(list.window.decorView, "Lantern Savings"))
        val manage = device.open(device.nextStarted()!!)
        assertEquals(ManageBankAccountActivity::class.java, manage.javaClass)
        println("manage shows: " + device.texts(manage))
        assertTrue(manage.findViewById<View>(R.id.layoutPrimary).performClick())
        assertTrue(device.settle { backend.boundMethods(userId).first { it.get("bankName").asString == "Lantern Savings" }.get("asDefault").asBoolean })
        val last4 = backend.boundMethods(userId).first { it.get("bankName").asString == "Lantern Savings" }.get("maskedAccountNo").asString.takeLast(4)
        assertTrue(device.settle { device.all<TextView>(org.robolectric.shadows.ShadowToast.getLatestToast()?.view).any { it.text == "Bank account ending in $last4 set as primary" } })
        // The primary one cannot be switched off: the picker of another primary method opens, with its confirm button (job 70).
        assertTrue(manage.findViewById<View>(R.id.layoutPrimary).performClick())
        assertTrue(device.settle { dialog(manage, "CardsListDialogFragment")?.window?.decorView?.let { root -> device.all<Button>(root).any { it.isShown && it.text.toString() == "Confirm" } } == true })
    }

    @Test
    fun job70TheListShowsEachBoundMethodOnce() {
        logIn()
        val empty = route("/payment/payment_method")
        device.settle(1000)
        println("empty list shows: " + device.texts(empty))
        addBankAccount("Summit Commercial Bank")
        val list = route("/payment/payment_method")
        assertTrue(device.settle { "Summit Commercial Bank" in device.texts(list) })
        println("list shows: " + device.texts(list))
        assertTrue(device.top(list.findViewById(R.id.toolbar)) < device.top(device.first<RecyclerView>(list.window.decorView)!!))
        assertEquals(1, device.texts(list).count { it == "Summit Commercial Bank" })
    }

    @Test
    fun job72TheCardPageShowsTheCardForm() {
        logIn()
        val page = route("/payment/card")
        assertEquals(BindBankCardActivity::class.java, page.javaClass)
        println("card page shows: " + device.texts(page))
        assertTrue("Add card" in device.texts(page))
        // Each field once, by its title and hint (the expiry's hint comes from the country's card rules).
        val texts = device.texts(page)
        for (text in listOf("Card number", "Enter your card number", "Valid till", "MM/YY", "CVV", "Name on card", "Enter your full name")) {
            assertEquals(text, 1, texts.count { it == text })
        }
        assertEquals(4, device.all<AACField>(page.findViewById(R.id.llFormContainer)).count { it.isShown })
        assertToolbarFormPrimarySave(page)
    }

    @Test
    fun job75ChoosingTheBankAccountTypeOpensTheAddBankAccountPage() {
        logIn()
        val types = listOf("USER_CARD", "USER_BANK_ACCOUNT").map { PaymentMethodConfigInfo(it, true, true, emptyList()) }
        val resp = PaymentMethodsResp("SUCCESS", null, null, null, null, PaymentConfig(types.map { it.paymentMethodType }, types))
        val page = device.open(Intent(device.app, MultiPaymentMethodTypeActivity::class.java).putExtra("PAYMENT_METHOD_LIST", resp))
        device.settle(500)
        println("type page shows: " + device.texts(page))
        assertTrue(tapRow(page.window.decorView, "Add bank account"))
        assertEquals(BindBankAccountActivity::class.java.name, device.nextStarted()?.component?.className)
    }

    /** Job 76: the payment SDK asks the EDDA provider for a bank-account binding token, and the server starts that binding. */
    @Test
    fun job76ThePaymentSdkGetsABankAccountBindingToken() {
        logIn()
        val list = route("/payment/payment_method") as FragmentActivity
        val edda = ARouter.getInstance().build("/library/payment-sdk/edda").navigation() as PaymentSDKWrapper
        edda.attach(list, object : PaymentListener {
            override fun onResult(result: AtomePaymentResult) = Unit
        })
        var result: AtomePaymentResult? = null
        list.lifecycleScope.launch { result = edda.getPaymentMethodArgs(CardData(icNumber = "A123456789", bankCode = "004")) }
        assertTrue(device.settle { result != null })
        val token = result!!.status.data as BindBankAccountResp
        assertTrue(token.redirectUrl!!.contains(token.bindAccountId!!))
    }

    /** Job 72: the old card form checks its fields: a past expiry shows its error, and Save comes on only once every field is good. */
    @Test
    fun job72TheCardFormEnablesSaveOnlyOnGoodInput() {
        logIn()
        val page = route("/payment/card")
        val save = button(page, "Save and continue")
        field(page, R.id.etCardNumber, "4111 1111 1111 1111")
        field(page, R.id.etName, "MEI LIN")
        field(page, R.id.etCvv, "123")
        field(page, R.id.etValidDate, "01/20")
        assertTrue(device.settle { "Please enter a future date" in device.texts(page) })
        assertFalse(save.isEnabled)
        field(page, R.id.etValidDate, "12/30")
        assertTrue(device.settle { save.isEnabled })
    }

    /** Job 77: the debit-card form refuses a credit card, and the debit card it saves keeps its number and the expiry typed. */
    @Test
    fun job77ACreditCardIsRefusedAndTheSavedCardKeepsItsExpiry() {
        logIn()
        val refused = route("/payment/debit_card")
        assertTrue(device.texts(refused).containsAll(listOf("Valid till", "CVV", "Name on card")))
        assertEquals(4, device.all<AACField>(refused.findViewById(R.id.llFormContainer)).count { it.isShown })
        assertTrue(device.all<TextView>(refused.findViewById(R.id.etCardNumber)).any { it.isShown && it.text.toString() == "Debit card number" })
        // Off the card number, the tip on identifying debit cards shows its word, and a tap on it opens its sheet.
        device.touch(refused.findViewById<AACField>(R.id.etName).getEditTextView())
        assertTrue(device.settle { "How to identify a debit card?" in device.texts(refused) })
        device.touch(refused.findViewById(R.id.llDebitCardsTip))
        // The sheet shows its title and the two lines on debit cards above Close, which closes it.
        val sheet = { dialog(refused, "DebitCardDescDialogFragment")?.window?.decorView }
        val lines = listOf("How to identify a debit card?", "A debit card says \"Debit\" on its face, often beside the card network's logo.",
            "A debit card pays straight from your bank account; it does not borrow on credit.", "Close")
        assertTrue(device.settle { device.all<TextView>(sheet()).filter { it.isShown }.map { it.text.toString() } == lines })
        assertTrue(device.touch(sheet()!!.findViewById(R.id.btnClose)) && device.settle { sheet() == null })
        field(refused, R.id.etCardNumber, "5111 1111 1111 1111")
        field(refused, R.id.etName, "MEI LIN")
        field(refused, R.id.etValidDate, "08/31")
        field(refused, R.id.etCvv, "123")
        assertTrue(device.settle { "Credit cards are not accepted" in device.texts(refused) })
        assertFalse(button(refused, "Save and continue").isEnabled)
        bindDebitCard("08/31")
        val card = backend.boundMethods(userId).single()
        assertEquals(listOf("1111", "08", "31"), listOf("last4", "expMonth", "expYear").map { card.get(it).asString })
    }

    /** Job 74: a bound card's manage page lays out (its guideline once threw) and shows the card. */
    @Test
    fun job74ACardsManagePageLaysOutAndShowsTheCard() {
        logIn()
        bindDebitCard()
        val list = route("/payment/payment_method")
        assertTrue(device.settle { device.texts(list).any { it.contains("1111") } })
        val row = device.all<RecyclerView>(list.window.decorView).flatMap { l -> (0 until l.childCount).map(l::getChildAt) }
            .first { row -> device.all<TextView>(row).any { it.text.contains("1111") } }
        assertTrue(row.performClick())
        val manage = device.open(device.nextStarted()!!)
        assertEquals(ManageBankCardActivity::class.java, manage.javaClass)
        assertTrue(device.shows(manage, "1111", laidOut = true))
    }

    /** Job 72: the card form, put away with a card typed in, keeps neither the card number nor the CVV in its saved state, and a turned phone still shows them. */
    @Test
    fun job72TheCardFormKeepsNoCardNumberOrCvvInItsSavedState() {
        logIn()
        val controller = org.robolectric.Robolectric.buildActivity(com.briretia.payment.v1.bind.ui.BindBankCardActivity::class.java).setup()
        val page = controller.get()
        val cvv = device.all<AACField>(page.window.decorView).first { f -> device.all<TextView>(f).any { it.text.toString() == "CVV" } }
        field(page, R.id.etCardNumber, "4111 1111 1111 1111")
        cvv.getEditTextView().setText("7391")
        device.settle(200)
        val state = android.os.Bundle()
        controller.saveInstanceState(state)
        val bytes = android.os.Parcel.obtain().run { writeBundle(state); marshall().also { recycle() } }
        val saved = String(bytes, Charsets.ISO_8859_1) + String(bytes, Charsets.UTF_16LE)
        assertFalse("4111111111111111" in saved || "4111 1111 1111 1111" in saved || "7391" in saved)
        controller.recreate()
        assertEquals("4111 1111 1111 1111", controller.get().findViewById<AACField>(R.id.etCardNumber).getText())
    }
}
