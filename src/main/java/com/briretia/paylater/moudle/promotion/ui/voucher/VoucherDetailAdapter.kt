/*
 * Binds each VoucherDetailItem into an item_voucher_detail row by putting its title and content
 * into the two text views. The list passed in becomes the adapter's data.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher

import android.widget.TextView
import com.briretia.commonbiz.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VoucherDetailAdapter(details: MutableList<VoucherDetailItem>) :
    BaseQuickAdapter<VoucherDetailItem, BaseViewHolder>(R.layout.item_voucher_detail, details) {
    override fun convert(holder: BaseViewHolder, item: VoucherDetailItem) {
        holder.getView<TextView>(R.id.tvDetailTitle).text = item.title
        holder.getView<TextView>(R.id.tvDetailContent).text = item.content
    }
}
