/*
 * Holds one detail row: a title and nullable content text.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher

data class VoucherDetailItem(val title: String, val content: String?) {
    override fun toString(): String = "VoucherDetail(title=$title, content=$content)"
}
