/*
 * Binds offline outlets to a row that shows each outlet's display name and address as plain text.
 */
package com.briretia.paylater.moudle.merchant.ui.adapter

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.OfflineOutlet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OfflineOutletAdapter : BaseQuickAdapter<OfflineOutlet, BaseViewHolder>(R.layout.item_offline_outlet) {

    override fun convert(holder: BaseViewHolder, item: OfflineOutlet) {
        holder.setText(R.id.displayName, item.displayName)
        holder.setText(R.id.address, item.address)
    }
}
