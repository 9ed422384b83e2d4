/*
 * Binds MerchantPromotionItem rows as refunded bills, filling the merchant image, the name and a
 * fixed refunded label. The adapter routes these items here through view type 3. Image taps select
 * the order together with its merchant brand id. Taps elsewhere on the row report the REFUNDED
 * state to the same OrderActionCallback.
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
import bills.model.MerchantPromotionItem

/**
 * Must match the value BillsAdapter.getItemType gives MerchantPromotionItem.
 */
private const val TYPE_REFUND = 3

class RefundedBillProvider(private val onOrderClick: OrderActionCallback) :
    BaseItemProvider<Any>() {

    init {
        // Image taps go to onChildClick rather than to onClick.
        addChildClickViewIds(R.id.bill_item_img)
    }

    // View type handled by this provider
    override val itemViewType: Int
        get() = TYPE_REFUND

    // Layout inflated for this provider
    override val layoutId: Int
        get() = R.layout.item_bills_refund

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Other item types are skipped and nothing in the row is set.
        val data = if (item is MerchantPromotionItem)
            item
        else return
        val img = helper.getView<ImageView>(R.id.bill_item_img)
        val title = helper.getView<TextView>(R.id.bill_item_name)
        val refund = helper.getView<TextView>(R.id.bill_item_refund)
        val fullSplitLine = helper.getView<View>(R.id.full_split_line_bottom)
        val shortSplitLine = helper.getView<View>(R.id.short_split_line_bottom)
        img.loadAvatar(data.imageUrl)
        title.text = data.merchantName
        refund.text = ResourceUtils.getString(R.string.order_state_refund)

        // For example, with 3 items and position 2, this is true even if isLastItem is false. If
        // getAdapter() is null, the comparison fails and only the flag counts.
        val isLast =
            getAdapter()?.itemCount?.minus(1) == helper.adapterPosition || data.isLastItem
        // The last row shows the full divider and the others show the short one. Each branch sets
        // both views so a reused row drops its previous state.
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
        // onOrderSelected receives a null brand id when merchantInfo is null.
        if (view.id == R.id.bill_item_img && data is MerchantPromotionItem) {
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
        if (data is MerchantPromotionItem)
            // An order with no id is reported as an empty string with the REFUNDED state.
            onOrderClick.onBillStateChanged(
                data.orderId ?: "",
                Order.BillState.REFUNDED
            )
    }
}
