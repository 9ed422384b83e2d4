package bills.adapter

import com.briretia.paylater.moudle.main.ui.OrderActionCallback
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import bills.model.BillDividerItem
import bills.model.FullyPaidBill
import bills.model.MerchantListItem
import bills.model.MerchantPromotionItem

class BillsAdapter(onOrderClick: OrderActionCallback) :
    BaseProviderMultiAdapter<Any>() {
    init {
        addItemProvider(DefaultBillProvider(onOrderClick))
        addItemProvider(FullyPaidBillProvider(onOrderClick))
        addItemProvider(OverdueBillProvider(onOrderClick))
        addItemProvider(RefundedBillProvider(onOrderClick))
        addItemProvider(PartialRefundedBillProvider(onOrderClick))
    }

    // Maps each item class to the view type of its provider
    override fun getItemType(data: List<Any>, position: Int): Int {
        // The first matching branch wins. Values must match each provider's itemViewType: 3 for
        // RefundedBillProvider, 4 for PartialRefundedBillProvider. Unlisted classes get 0.
        return when (data[position]) {
            is FullyPaidBill -> 1
            is MerchantPromotionItem -> 3
            is BillDividerItem -> 2
            is MerchantListItem -> 4
            else -> 0
        }
    }
}
