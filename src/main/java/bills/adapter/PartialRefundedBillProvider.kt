/*
 * Binds MerchantListItem rows in the multi-type bill list, filling the merchant image, name,
 * processing text, deadline, price and a fixed partially-refunded label. BillsAdapter sends an
 * item here when its getItemType value matches this provider's view type. convert fills the row
 * and chooses which bottom divider to show. Taps go to the shared OrderActionCallback: the image
 * selects the order with its merchant brand id, and the rest of the row reports the
 * PARTIAL_REFUNDED bill state.
 */
package bills.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Order
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.hide
import com.briretia.core.utils.setMargins
import com.briretia.core.utils.show
import com.briretia.paylater.moudle.main.ui.OrderActionCallback
import com.briretia.paylater.utils.loadAvatar
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import bills.model.MerchantListItem

/**
 * Must equal the value BillsAdapter.getItemType returns for MerchantListItem, or those items never
 * reach this provider.
 */
private const val TYPE_BILL_PARTIAL_REFUND = 4

class PartialRefundedBillProvider(
    private val onOrderClick: OrderActionCallback
) : BaseItemProvider<Any>() {

    init {
        // Registers the image as a child click target, so taps on it are delivered to onChildClick
        // below.
        addChildClickViewIds(R.id.bill_item_img)
    }

    // View type handled by this provider
    override val itemViewType: Int
        get() = TYPE_BILL_PARTIAL_REFUND

    // Layout inflated for this provider
    override val layoutId: Int
        get() = R.layout.item_bills_partially_refunfd

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Any item that is not a MerchantListItem returns at once and leaves the row unbound.
        val data = item as? MerchantListItem ?: return

        val img = helper.getView<ImageView>(R.id.bill_item_img)
        val title = helper.getView<TextView>(R.id.bill_item_name)
        val processing = helper.getView<TextView>(R.id.bill_item_processing)
        val deadline = helper.getView<TextView>(R.id.bill_item_deadline)
        val price = helper.getView<TextView>(R.id.bill_item_price)
        val fullSplitLine = helper.getView<View>(R.id.full_split_line_bottom)
        val shortSplitLine = helper.getView<View>(R.id.short_split_line_bottom)
        val tvPartiallyRefund = helper.getView<TextView>(R.id.bill_item_partially_refund)

        img.loadAvatar(data.imageUrl)
        title.text = data.merchantName
        processing.text = data.processingText
        deadline.text = data.deadline
        price.text = data.price
        tvPartiallyRefund.text = ResourceUtils.getString(R.string.order_state_partially_refund)
        // True when the row sits at the adapter's final position or the item marks itself last.
        // For example, with itemCount 5 and adapterPosition 4, 5 - 1 equals 4. With no adapter the
        // left side is null and never equals the position, so only isLastItem decides.
        val isLast =
            getAdapter()?.itemCount?.minus(1) == helper.adapterPosition ||
                data.isLastItem
        // Both branches set both dividers because views are reused across rows. The last row gets
        // the full-width line and every other row gets the short one.
        if (isLast) {
            fullSplitLine.show()
            shortSplitLine.hide()
        } else {
            fullSplitLine.hide()
            shortSplitLine.show()
        }

        helper.itemView.setMargins()

    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: Any,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        // Both the view id and the item type are checked before the callback runs.
        if (view.id == R.id.bill_item_img && data is MerchantListItem) {
            onOrderClick.onOrderSelected(
                data.orderId,
                data.merchantInfo?.merchantBrandId
            )
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: Any,
        position: Int
    ) {
        super.onClick(helper, view, data, position)
        if (data is MerchantListItem)
            // A null orderId is sent as an empty string.
            onOrderClick.onBillStateChanged(
                data.orderId ?: "",
                Order.BillState.PARTIAL_REFUNDED
            )
    }
}
