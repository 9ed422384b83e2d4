/*
 * Renders a MerchantCardItem as a bill row in a multi-type list and turns taps into order
 * callbacks. convert fills the logo, name, status, deadline and price, then picks a full-width or
 * short bottom divider depending on whether the row ends its group or the whole list. A tap on the
 * row reports the order with the ongoing bill state. A tap on the logo asks the callback to select
 * the order with its merchant brand id. Every method ignores items of any other type.
 */
package bills.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bills.model.MerchantCardItem
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Order
import com.briretia.core.utils.applyDefaultStyle
import com.briretia.core.utils.gone
import com.briretia.core.utils.visible
import com.briretia.paylater.moudle.main.ui.OrderActionCallback
import com.briretia.paylater.utils.loadAvatar
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DefaultBillProvider(private val onOrderClick: OrderActionCallback) : BaseItemProvider<Any>() {
    init {
        // Registers the logo so that taps on it are delivered to onChildClick.
        addChildClickViewIds(R.id.bill_item_img)
    }

    /**
     * The adapter matches rows to providers by this type; the sibling bill providers use 1 and 2,
     * so the numbers must stay distinct.
     */
    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is MerchantCardItem) {
            val icon = helper.getView<ImageView>(R.id.bill_item_img)
            val name = helper.getView<TextView>(R.id.bill_item_name)
            val state = helper.getView<TextView>(R.id.bill_item_processing)
            val deadline = helper.getView<TextView>(R.id.bill_item_deadline)
            val price = helper.getView<TextView>(R.id.bill_item_price)
            val shortSplitLine = helper.getView<View>(R.id.short_split_line_bottom)
            val fullSplitLine = helper.getView<View>(R.id.full_split_line_bottom)
            icon.loadAvatar(item.logoUrl)
            name.text = item.merchantName
            state.text = item.statusText
            deadline.text = item.deadline
            price.text = item.price
            // True only for the adapter's final row: with 5 items, position 4 gives 5 == 4 + 1.
            // False when no adapter is attached.
            val isLast = getAdapter()?.let { it.itemCount == helper.adapterPosition + 1 } ?: false
            // Both branches set both dividers because holders are recycled, and a reused view
            // would otherwise keep the previous row's divider.
            if (item.isLastInGroup || isLast) {
                fullSplitLine.visible()
                shortSplitLine.gone()
            } else {
                fullSplitLine.gone()
                shortSplitLine.visible()
            }
            helper.itemView.applyDefaultStyle()
        }
    }

    override val layoutId: Int
        get() = R.layout.item_bills_default

    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        super.onClick(helper, view, data, position)
        if (data is MerchantCardItem) {
            // A null order id is sent as an empty string.
            onOrderClick.onBillStateChanged(data.orderId ?: "", Order.BillState.ONGOING)
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.bill_item_img -> {
                if (data is MerchantCardItem) {
                    // Unlike the row click, this passes the order id through even when it is null.
                    onOrderClick.onOrderSelected(data.orderId, data.merchantInfo?.merchantBrandId)
                }
            }
            else -> {
                // Do nothing
            }
        }
    }
}
