/*
 * Robolectric tests of the card form's view model: the expiry-date messages, the binding flag and
 * the brand icon. Dates are built from the current calendar, so each one stays in or out of range
 * whenever the tests run. Validators that update LiveData are followed by idle(), which drains the
 * main looper before bindingStatus or cardIconRes is read.
 */
package com.briretia.payment.v1.bind.ui.viewModel

import android.app.Application
import android.os.Looper
import com.briretia.RemoteConfigService
import com.briretia.commonbiz.R
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.paylater.moudle.paymentService.PaymentServiceRepo
import com.briretia.payment.v1.bind.data.BindPaymentMethodRepo
import host.Parts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** The card form's rules behind binding a bank card (job: add a card): expiry date, submit state, brand icon. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindCardViewModelTest {

    private lateinit var app: Application
    private lateinit var viewModel: BindCardViewModel

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Parts.initBridge(app)
        val apiFactory = ApiFactory(app, ChuckInterceptorSingleton(), RemoteConfigService())
        val userRepo = Parts.userRepo(app, apiFactory)
        viewModel = BindCardViewModel(PaymentServiceRepo(apiFactory), BindPaymentMethodRepo(apiFactory), userRepo)
    }

    /**
     * Runs the main looper's pending tasks, which is where the view model's LiveData updates are
     * applied.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives the year's last two digits, zero-padded: 2031 gives "31" and 2009 gives "09".
     */
    private fun twoDigits(year: Int) = String.format("%02d", year % 100)

    @Test
    fun theExpiryDateMustBeAValidMonthNotInThePast() {
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR)
        // Calendar months count from 0, so March (2) becomes "03".
        val thisMonth = String.format("%02d", now.get(Calendar.MONTH) + 1)
        // Empty or month-only input gets the generic date message. A month of 13 in next year gets
        // the month message, and December of last year gets the future-date message.
        assertEquals(app.getString(R.string.enter_valid_date), viewModel.validateCardDate(""))
        assertEquals(app.getString(R.string.enter_valid_date), viewModel.validateCardDate("12"))
        assertEquals(app.getString(R.string.enter_valid_month), viewModel.validateCardDate("13/" + twoDigits(thisYear + 1)))
        assertEquals(app.getString(R.string.enter_future_data), viewModel.validateCardDate("12/" + twoDigits(thisYear - 1)))
        // A card still runs through the month it expires in.
        assertNull(viewModel.validateCardDate(thisMonth + "/" + twoDigits(thisYear)))
    }

    @Test
    fun bindingIsEnabledOnlyOnceEveryFieldPasses() {
        // The number length check runs and settles first. Then the name, a date two years ahead
        // and the CVV all pass, so the flag turns true.
        viewModel.validateCardNumberLength("4111 1111 1111 1111")
        idle()
        viewModel.validateNameOnCard("A Name")
        viewModel.validateCardDate("12/" + twoDigits(Calendar.getInstance().get(Calendar.YEAR) + 2))
        viewModel.validateCardVcc("123")
        idle()
        assertTrue(viewModel.bindingStatus.value!!)

        // Thirteen digits return the incomplete message and turn binding back off.
        assertEquals(app.getString(R.string.card_number_incomplete), viewModel.validateCardNumber("4111 1111 1111 1"))
        idle()
        assertFalse(viewModel.bindingStatus.value!!)
    }

    @Test
    fun theCardIconFollowsTheNumbersLeadingDigits() {
        viewModel.validateCardNumberLength("4111 1111 1111 1111")
        idle()
        assertEquals(R.drawable.ic_bank_visa, viewModel.cardIconRes.value)
        // A leading 4 gives the Visa icon and 2221 gives the Master icon. 9999 matches no brand,
        // so the default icon shows.
        viewModel.validateCardNumberLength("2221 0000 0000 0009")
        idle()
        assertEquals(R.drawable.ic_bank_master, viewModel.cardIconRes.value)
        viewModel.validateCardNumberLength("9999 0000 0000 0000")
        idle()
        assertEquals(R.drawable.ic_bank_default, viewModel.cardIconRes.value)
    }
}
