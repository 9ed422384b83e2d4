/*
 * Combines the header, folded-unavailable and voucher card providers into one adapter over a
 * List<Any> and marks header rows as sticky for the StickyHeaders layout. Rows are typed by class:
 * VoucherVO is 1, UnavailableVoucherItem is 3, and anything else, such as VoucherGroupHeader, is
 * 2.
 */
package app.promotion.voucher

import app.promotion.vo.UnavailableVoucherItem
import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jay.widget.StickyHeaders

class VoucherMultiAdapter(
    actionListener: VoucherItemProvider.OnVoucherActionListener,
    unavailableVouchersClickListener: UnavailableVoucherProvider.OnUnavailableVoucherClickListener
) : BaseProviderMultiAdapter<Any>(null), StickyHeaders {

    init {
        addItemProvider(VoucherHeaderProvider())
        addItemProvider(UnavailableVoucherProvider(unavailableVouchersClickListener))
        addItemProvider(PaymentVoucherItemProvider(actionListener))
    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        return when (data[position]) {
            is VoucherVO -> 1
            is UnavailableVoucherItem -> 3
            else -> 2
        }
    }

    /**
     * Sticky rows are exactly those of type 2, so any row class not matched in getItemType also
     * sticks.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return getItemViewType(position) == 2
    }
}
