package app.promotion.voucher

import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * The voucher list of My Vouchers, voucher history and the available-vouchers sheet: every row is
 * a VoucherVO bound by VoucherItemProvider3, which hands taps to [listener].
 */
class VoucherItemAdapter(
    listener: VoucherItemProvider3.OnVoucherActionListener
) : BaseProviderMultiAdapter<VoucherVO>() {

    init {
        addItemProvider(VoucherItemProvider3(listener))
    }

    override fun getItemType(data: List<VoucherVO>, position: Int): Int = VoucherItemProvider3.VOUCHER_VIEW_TYPE_3
}
