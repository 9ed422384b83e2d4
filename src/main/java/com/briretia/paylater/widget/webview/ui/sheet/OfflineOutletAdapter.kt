/*
 * Binds each offline outlet row of item_new_offline_outlet by writing the outlet's displayName and
 * address into their two text views.
 */
package com.briretia.paylater.widget.webview.ui.sheet

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.OfflineOutlet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OfflineOutletAdapter : BaseQuickAdapter<OfflineOutlet, BaseViewHolder>(
    R.layout.item_new_offline_outlet
) {
    override fun convert(holder: BaseViewHolder, item: OfflineOutlet) {
        holder.setText(R.id.displayName, item.displayName)
        holder.setText(R.id.address, item.address)
    }
}
