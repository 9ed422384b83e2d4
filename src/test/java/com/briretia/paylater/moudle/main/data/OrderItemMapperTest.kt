/*
 * Feeds orders built from JSON to mapOrderItem and checks which bill row each order state yields.
 * It also checks the row's place flags, which come from its index and the list size, and how the
 * instalment, due date and price texts are formed.
 */
package com.briretia.paylater.moudle.main.data

import bills.model.BillDividerItem
import bills.model.FullyPaidBill
import bills.model.MerchantCardItem
import bills.model.MerchantListItem
import bills.model.MerchantPromotionItem
import com.briretia.commonbiz.network.Order
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderItemMapperTest {

    /**
     * Every order has tenor 3, next due sequence 1 and a due date of 5 Jan; a null state leaves
     * out the orderState key, and extra is appended inside the same object.
     */
    private fun order(state: String?, extra: String = ""): Order = Gson().fromJson(
        """{"id":"o-$state","status":"S","currency":"SGD","tenor":3,"nextDueSeq":1,
           "nextDueAmountString":"10.00","nextDueDateTimeString":"5 Jan",
           "merchant":{"name":"Shop"}${if (state != null) ",\"orderState\":\"$state\"" else ""}$extra}""",
        Order::class.java
    )

    @Test
    fun eachBillStateGetsItsRowAndUnknownStatesAreDropped() {
        val states = listOf("REPAID", "ONGOING", "OVERDUE", "REFUNDED", "PARTIAL_REFUNDED", null)
        val rows = states.mapIndexed { i, s ->
            mapOrderItem(order(s, ""","bills":[{},{"dueDatetimeString":"9 Jan"}]"""), i, states.size, null)
        }
        assertTrue(rows[0] is FullyPaidBill && (rows[0] as FullyPaidBill).isFirstItem)
        assertTrue(rows[1] is MerchantCardItem)
        assertTrue(rows[2] is BillDividerItem)
        assertTrue(rows[3] is MerchantPromotionItem)
        assertTrue(rows[4] is MerchantListItem && (rows[4] as MerchantListItem).let { !it.isFirstItem && !it.isLastItem })
        // The sixth order has no orderState, so it maps to null instead of a row.
        assertNull(rows[5])
        // Index 2 in a group of 3 marks the row as last in its group.
        assertTrue((mapOrderItem(order("REPAID"), 2, 3, null) as FullyPaidBill).isLastInGroup)
    }

    @Test
    fun instalmentIsOneBasedAndDueDateComesFromOrderOrNextBill() {
        val ongoing = mapOrderItem(order("ONGOING"), 0, 1, null) as MerchantCardItem
        // A next due sequence of 1 shows as instalment 2 of the tenor 3.
        assertEquals("Instalment 2/3", ongoing.statusText)
        assertEquals("Due on 5 Jan", ongoing.deadline)
        // The SGD currency puts S$ before the amount string.
        assertEquals("S$10.00", ongoing.price)

        val bills = ""","bills":[{"dueDatetimeString":"1 Jan"},{"dueDatetimeString":"9 Jan"}]"""
        // With bills present, the date comes from bills[1], the one at nextDueSeq, instead of the
        // order's 5 Jan.
        assertEquals("Due on 9 Jan", (mapOrderItem(order("OVERDUE", bills), 0, 1, null) as BillDividerItem).deadline)
        assertEquals("Due on 9 Jan", (mapOrderItem(order("PARTIAL_REFUNDED", bills), 0, 1, null) as MerchantListItem).deadline)
    }

    @Test
    fun aNextDueSeqPastTheBillsStillMapsTheRow() {
        val oneBill = ""","bills":[{"dueDatetimeString":"1 Jan"}]"""
        // Only bills[0] exists, so index 1 lies past the end, yet a row is still returned.
        assertTrue(mapOrderItem(order("OVERDUE", oneBill), 0, 1, null) is BillDividerItem)
        assertTrue(mapOrderItem(order("PARTIAL_REFUNDED", oneBill), 0, 1, null) is MerchantListItem)
    }
}
