/*
 * Builds a TenorSelectorView inside a Robolectric FragmentActivity from two plans and logs every
 * listener call as a pair of product id and row index. It then reads each row's tick mark and
 * texts by view id. The listener is attached before setData, so the selection setData makes on its
 * own is logged too. The tests check that a known product id starts selected and an unknown one
 * falls back to row 0, that tapping another row moves the selection, and that tapping the selected
 * row reports nothing.
 */
package com.briretia.paylater.moudle.payment.widget

import android.app.Application
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Bill
import com.briretia.commonbiz.network.PaymentPlan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Checkout's tenor choice (the plan the order is placed with): which plan starts selected, how a tap changes it, what each row says. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TenorSelectorViewTest {

    private lateinit var activity: FragmentActivity
    /**
     * Row 0 is p1 with one payment of 30.00, and row 1 is p3 with three payments of 10.00.
     */
    private val plans = listOf(plan("p1", 1, "30.00"), plan("p3", 3, "10.00"))
    private val reported = mutableListOf<Pair<String, Int>>()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * Each plan carries one TWD bill due "01 Jan" whose amount equals the plan's own amount; the
     * row texts asserted below come from these values.
     */
    private fun plan(id: String, tenor: Int, amount: String) = PaymentPlan(
        id, tenor, 0.0, "30.00", "30.00", amount, null,
        listOf(Bill(currency = "TWD", amountString = amount, dueDatetimeString = "01 Jan")), null, null
    )

    private fun selector(productId: String?): TenorSelectorView = TenorSelectorView(activity).apply {
        onTenorSelectedListener = { plan, index -> reported.add(plan.productId to index) }
        setData(plans, 0, productId, null, activity.supportFragmentManager)
    }

    /**
     * Rows are the view's direct children, in the same order as plans.
     */
    private fun TenorSelectorView.tick(row: Int) = getChildAt(row).findViewById<ImageView>(R.id.ck_tenor)
    private fun TenorSelectorView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id).text.toString()

    @Test
    fun theChosenProductStartsSelectedAndAnUnknownOneFallsBackToTheFirstPlan() {
        val view = selector("p3")
        assertEquals("p3" to 1, reported.last())
        assertTrue(view.tick(1).isSelected)
        assertFalse(view.tick(0).isSelected)
        // A single-payment row reads "Pay later" with the bill's due date in parentheses, while
        // the three-payment row states its count and instalment.
        assertEquals("Pay later", view.text(0, R.id.tv_tenor_desc))
        assertEquals("(01 Jan)", view.text(0, R.id.tv_tenor_due_date))
        assertEquals("3 payments of NT$10.00", view.text(1, R.id.tv_tenor_desc))

        // "gone" matches no plan, so setData selects and reports p1 at index 0.
        selector("gone")
        assertEquals("p1" to 0, reported.last())
    }

    @Test
    fun tappingAnotherPlanSelectsItAndTappingItAgainChangesNothing() {
        val view = selector(null)
        view.tick(1).performClick()
        assertEquals("p3" to 1, reported.last())
        assertTrue(view.tick(1).isSelected)
        assertFalse(view.tick(0).isSelected)
        val count = reported.size
        view.tick(1).performClick()
        // Tapping the row that is already selected adds nothing to the log, so the listener was
        // not called again.
        assertEquals(count, reported.size)
    }
}
