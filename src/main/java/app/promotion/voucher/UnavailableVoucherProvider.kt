/*
 * Binds the row that summarizes unavailable vouchers under view type 3 and reports taps on that
 * row through the listener interface.
 */
package app.promotion.voucher

import android.widget.TextView
import com.briretia.commonbiz.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.promotion.vo.UnavailableVoucherItem

class UnavailableVoucherProvider(
    private val onClickListener: OnUnavailableVoucherClickListener,
) : BaseItemProvider<Any>() {

    companion object

    interface OnUnavailableVoucherClickListener {
        fun onUnavailableClick(position: Int)
    }

    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_unavailable_voucher

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Other item types leave the row untouched.
        if (item is UnavailableVoucherItem) {
            helper.getView<TextView>(R.id.tvUnavailableNum).text = item.summary

            // The position is read at click time, not bind time, so a row that has moved since
            // binding reports its current position. Each bind replaces the previous listener.
            helper.itemView.setOnClickListener {
                onClickListener.onUnavailableClick(helper.adapterPosition)
            }
        }
    }
}
