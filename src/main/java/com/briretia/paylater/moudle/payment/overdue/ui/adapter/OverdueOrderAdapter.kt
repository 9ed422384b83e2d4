/*
 * Binds one overdue order: merchant name and logo, a labelled order id, and a nested list of its
 * installments. The nested list is filled by OrderBillItemAdapter, and the service-fee tip
 * listener given to this adapter is handed down to it.
 */
package com.briretia.paylater.moudle.payment.overdue.ui.adapter

import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.OverdueOrder
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dp
import com.briretia.paylater.utils.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OverdueOrderAdapter(private val onServiceFeeTipClickListener: (String) -> Unit) :
    BaseQuickAdapter<OverdueOrder, BaseViewHolder>(R.layout.item_overdur_detail) {

    override fun convert(holder: BaseViewHolder, item: OverdueOrder) {
        val merchantNameView = R.id.tvMerchantName

        holder.getView<TextView>(merchantNameView).text = item.merchantName

        holder.getView<ImageView>(R.id.ivMerchantLogo)
            .loadImage(item.merchantProfilePhotoUrl)

        holder.setText(R.id.tvOrderId, "${ResourceUtils.getString(R.string.order_id)}: ${item.orderId}")

        // Sizes are given in pixels, so the merchant name shrinks from 15.dp down to 10.dp in 1 px
        // steps to fit its view.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            holder.getView<TextView>(merchantNameView),
            10.dp,
            15.dp,
            1,
            TypedValue.COMPLEX_UNIT_PX
        )


        // Each bind creates a fresh nested adapter, so a reused row never shows the installments
        // of an earlier order.
        val adapter = OrderBillItemAdapter(onServiceFeeTipClickListener)

        holder.getView<RecyclerView>(R.id.rvBillList).adapter = adapter

        // setList replaces the whole nested list with this order's installments.
        adapter.setList(item.installments)
    }
}
