/*
 * Turns one Order into the row model for a bills list, choosing the row type from the order's bill
 * state and unknown states map to null. The caller passes the row's position and the list size,
 * which set the first-row and last-row flags. The four non-refunded branches share the logo,
 * merchant and status fields. The ongoing, overdue and partially refunded branches also build an
 * instalment label, a due-date line and a price made of the currency symbol plus the next due
 * amount.
 */
@file:JvmName("OrderItemMapper")

package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Order
import com.briretia.core.utils.getString
import com.briretia.paylater.utils.getCurrencySymbol
import bills.model.BillDividerItem
import bills.model.FullyPaidBill
import bills.model.MerchantCardItem
import bills.model.MerchantListItem
import bills.model.MerchantPromotionItem

/**
 * The row is first when index is 0 and last when index equals size minus one. For example, index 2
 * of size 3 is last only. A one-item list (index 0, size 1) sets both flags.
 */
fun mapOrderItem(
    item: Order,
    index: Int,
    size: Int,
    currentOrder: Order?
): Any? {

    val isFirstItem = index == 0
    val isLastItem = index == size - 1

    return when (item.orderState) {
        // Fully paid rows fall back to an empty merchant name. The other branches pass a missing
        // name through as null.
        Order.BillState.REPAID -> FullyPaidBill(
            orderId = item.id,
            logoUrl = item.merchant?.logoUrl,
            merchantName = item.merchant?.name ?: "",
            isFirstItem = isFirstItem,
            isLastInGroup = isLastItem,
            merchantInfo = item.merchant,
            billStatus = item.status ?: ""
        )

        Order.BillState.ONGOING -> {
            // A missing sequence counts as 0, and the label receives it plus one. A sequence of 2
            // with tenor 6 passes 3 and 6 to the instalment string.
            val nextDueSeq = item.nextDueSeq ?: 0
            // The deadline here comes from the order's own next-due date string and not from its
            // bills list, with an empty string when that is absent.
            MerchantCardItem(
                orderId = item.id,
                logoUrl = item.merchant?.logoUrl,
                merchantName = item.merchant?.name,
                statusText = getString(
                    R.string.xx_instalment,
                    nextDueSeq + 1,
                    item.tenor
                ),
                deadline = getString(
                    R.string.due_on_date,
                    item.nextDueDateTimeString ?: ""
                ),
                price = "${getCurrencySymbol(item.currency)}${
                    item.nextDueAmountString ?: ""
                }",
                isFirstItem = isFirstItem,
                isLastInGroup = isLastItem,
                merchantInfo = item.merchant,
                billStatus = item.status ?: ""
            )
        }

        Order.BillState.OVERDUE -> {
            val nextDueSeq = item.nextDueSeq ?: 0
            // The due date is read from the bill at the next-due position. With 3 bills and a
            // sequence of 3, the check fails, bill is null and the deadline string gets null.
            val bill = item.bills?.takeIf { nextDueSeq < it.size }?.get(nextDueSeq)
            BillDividerItem(
                orderId = item.id,
                logoUrl = item.merchant?.logoUrl,
                merchantName = item.merchant?.name,
                statusText = getString(
                    R.string.xx_instalment,
                    nextDueSeq + 1,
                    item.tenor
                ),
                deadline = getString(R.string.due_on_date, bill?.dueDatetimeString),
                price = "${getCurrencySymbol(item.currency)}${
                    item.nextDueAmountString ?: ""
                }",
                isFirstItem = isFirstItem,
                isLastInGroup = isLastItem,
                merchantInfo = item.merchant,
                billStatus = item.status ?: ""
            )
        }

        Order.BillState.PARTIAL_REFUNDED -> {
            val nextDueSeq = item.nextDueSeq ?: 0
            // getOrNull returns null for any index outside the list, so a short or missing bills
            // list gives a null date instead of throwing.
            val bill = item.bills?.getOrNull(nextDueSeq)
            MerchantListItem(
                orderId = item.id,
                imageUrl = item.merchant?.logoUrl,
                merchantName = item.merchant?.name,
                processingText = getString(
                    R.string.xx_instalment,
                    nextDueSeq + 1,
                    item.tenor
                ),
                deadline = getString(R.string.due_on_date, bill?.dueDatetimeString),
                price = "${getCurrencySymbol(item.currency)}${
                    item.nextDueAmountString ?: ""
                }",
                isFirstItem = isFirstItem,
                isLastItem = isLastItem,
                merchantInfo = item.merchant,
                billStatus = item.status ?: ""
            )
        }

        // Refunded rows carry no position flags, instalment text, deadline or price.
        Order.BillState.REFUNDED -> MerchantPromotionItem(
            orderId = item.id,
            imageUrl = item.merchant?.logoUrl,
            merchantName = item.merchant?.name,
            merchantInfo = item.merchant,
            billStatus = item.status ?: ""
        )

        else -> null
    }
}
