package app.promotion.voucher

import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * The voucher list of My Vouchers, voucher history and the available-vouchers sheet: every row is
 * a VoucherVO bound by VoucherItemProvider, which hands taps to [listener].
 */
class VoucherItemAdapter(
    listener: VoucherItemProvider.OnVoucherActionListener
) : BaseProviderMultiAdapter<VoucherVO>() {

    init {
        addItemProvider(VoucherItemProvider(listener))
    }

    override fun getItemType(data: List<VoucherVO>, position: Int): Int = VoucherItemProvider.VOUCHER_VIEW_TYPE_3
}
