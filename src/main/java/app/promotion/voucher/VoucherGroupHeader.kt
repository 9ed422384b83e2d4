package app.promotion.voucher

/**
 * The header row over a group of the voucher selector; [type] is the group's range, "SHOP" or
 * "PLATFORM".
 */
class VoucherGroupHeader(val type: String)
