/*
 * Binds share-channel rows in a list: each item's numeric type picks an icon and a localized label
 * for the item_share_channel layout.
 */
package app.share

import com.briretia.commonbiz.R
import com.briretia.core.utils.getResourceString
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShareChannelAdapter : BaseQuickAdapter<ShareDialogFragment.ItemChannelInfo, BaseViewHolder>(R.layout.item_share_channel) {

    override fun convert(holder: BaseViewHolder, item: ShareDialogFragment.ItemChannelInfo) {
        // Type codes 1 to 5 select the facebook, messager, whats_app, sms and copy_link resources;
        // every other value, including zero or negatives, falls to the other entry.
        when (item.type) {
            1 -> {
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_facebook)
                // The label text is resolved from the string resource through getResourceString
                // before it is set.
                holder.setText(R.id.tv_label, R.string.share_facebook.getResourceString())
            }

            2 -> {
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_messager)
                holder.setText(R.id.tv_label, R.string.share_messager.getResourceString())
            }


            3 -> {
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_whats_app)
                holder.setText(R.id.tv_label, R.string.share_whatsapp.getResourceString())
            }

            4 -> {
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_sms)
                holder.setText(R.id.tv_label, R.string.share_sms.getResourceString())
            }

            5 -> {
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_copy_link)
                holder.setText(R.id.tv_label, R.string.share_copylink.getResourceString())
            }

            else -> {
                // Both views are set in every branch, so a recycled holder never keeps the icon or
                // label from its previous item.
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_other)
                holder.setText(R.id.tv_label, R.string.share_other.getResourceString())
            }
        }
    }
}
