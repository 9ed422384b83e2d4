package app.promotion.vo

import com.briretia.paylater.moudle.promotion.ui.VoucherVO

/**
 * One folded row of the voucher selector: [summary] is the "n unavailable" text it shows, and
 * [vouchers] the rows it unfolds into when tapped.
 */
class UnavailableVoucherItem(
    val summary: String,
    val vouchers: List<VoucherVO>
)
