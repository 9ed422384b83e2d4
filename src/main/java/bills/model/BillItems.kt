package bills.model

import com.briretia.commonbiz.network.MerchantInfo

// Rows of the bills list, one class per order state; OrderItemMapper builds them and the bills
// adapter's providers bind them.

/** An ongoing order: the next instalment, its due date and amount. */
class MerchantCardItem(
    val orderId: String?,
    val logoUrl: String?,
    val merchantName: String?,
    val statusText: String,
    val deadline: String,
    val price: String,
    val isFirstItem: Boolean,
    val isLastInGroup: Boolean,
    val merchantInfo: MerchantInfo?,
    val billStatus: String,
)

/** An overdue order, shown with the overdue label. */
class BillDividerItem(
    val orderId: String?,
    val logoUrl: String?,
    val merchantName: String?,
    val statusText: String,
    val deadline: String,
    val price: String,
    val isFirstItem: Boolean,
    val isLastInGroup: Boolean,
    val merchantInfo: MerchantInfo?,
    val billStatus: String,
)

/** A partially refunded order. */
class MerchantListItem(
    val orderId: String?,
    val imageUrl: String?,
    val merchantName: String?,
    val processingText: String,
    val deadline: String,
    val price: String,
    val isFirstItem: Boolean,
    val isLastItem: Boolean,
    val merchantInfo: MerchantInfo?,
    val billStatus: String,
)

/** A fully repaid order. */
class FullyPaidBill(
    val orderId: String?,
    val logoUrl: String?,
    val merchantName: String,
    val isFirstItem: Boolean,
    val isLastInGroup: Boolean,
    val merchantInfo: MerchantInfo?,
    val billStatus: String,
)

/** A refunded order: no instalment, due date or amount. */
class MerchantPromotionItem(
    val orderId: String?,
    val imageUrl: String?,
    val merchantName: String?,
    val merchantInfo: MerchantInfo?,
    val billStatus: String,
    val isLastItem: Boolean = false,
)
