package com.briretia.payment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.moudle.credit.ui.AACField
import com.briretia.paylater.moudle.login.ui.LoginActivity
import com.briretia.paylater.moudle.main.ui.MainActivity
import com.briretia.payment.bind.ui.BindBankAccountActivity
import com.briretia.payment.v1.paymentMethod.ui.PaymentMethodListActivity
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import host.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.atome.paylater.R

/** Jobs 70-77: payment methods, cards and bank accounts, through the app's component and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodJobsTest {
    private val backend = BackendStandIn()
    private lateinit var device: Device

    @Before
    fun setUp() {
        backend.start(BackendStandIn.DEFAULT_PORT)
        device = Device()
    }

    @After
    fun tearDown() = backend.shutdown()

    /** Logs in as a user does, through the login screen and the OTP the backend sends. */
    private fun logIn(phone: String = "912345678") {
        val login = device.open(Intent(device.app, LoginActivity::class.java))
        device.settle(500)
        device.type(login, R.id.phone_number, phone)
        device.checkAll(login, R.id.termsLayout)
        assertTrue(device.tap(login, R.id.login_next))
        assertTrue(device.settle { backend.lastOtp("+886$phone") != null })
        device.settle(300)
        device.type(login, R.id.verifyCodeInputLayout, backend.lastOtp("+886$phone"))
        assertEquals(MainActivity::class.java.name, device.nextStarted()?.component?.className)
    }

    /** Follows a router path as the app's deep links do, and opens the page it leads to. */
    private fun route(path: String): Activity {
        ARouter.getInstance().build(path).withString("PageStatus", "NORMAL").navigation()
        return device.open(device.nextStarted()!!)
    }

    /** The window of the dialog fragment shown under [tag]. */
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

    /** Adds a bank account on the add-bank-account page as a user does; the bank's page authorises it. */
    private fun bindBankAccount(page: Activity, bank: String, idNumber: String) {
        val fields = device.all<AACField>(page.findViewById(R.id.llFormContainer))
        fields.first { it.id == R.id.etBankName }.getEditTextView().performClick()
        assertTrue(device.settle { dialog(page, "BankSelectorDialogFragment")?.let { tapRow(it.window!!.decorView, bank) } == true })
        fields.first { it.id != R.id.etBankName }.getEditTextView().setText(idNumber)
        device.settle(300)
        assertTrue(button(page, "Save and continue").performClick())
        val bankPage = device.nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, bankPage.component?.className)
        shadowOf(page).receiveResult(bankPage, Activity.RESULT_OK, null)
        assertTrue(device.settle { page.isFinishing })
    }

    @Test
    fun addingABankAccountFromTheListBindsItAndTheListShowsIt() {
        logIn()
        val list = route("/payment/payment_method")
        assertEquals(PaymentMethodListActivity::class.java, list.javaClass)
        device.settle(1000)
        println("list shows: " + device.texts(list))
        assertTrue(button(list, "Add payment method").performClick())
        val add = device.open(device.nextStarted()!!)
        assertEquals(BindBankAccountActivity::class.java, add.javaClass)
        println("add shows: " + device.texts(add))
        bindBankAccount(add, "Lantern Savings", "A123456789")
        val again = route("/payment/payment_method")
        assertTrue(device.settle { "Lantern Savings" in device.texts(again) })
        println("list shows: " + device.texts(again))
    }
}
