package adapter

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.EmailAuthCategory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import image.ImageLoader

/**
 * The e-mail accounts a user can connect for order tracking. Each row is (connected, category):
 * the category's icon and name, and whether that account is already connected.
 */
class EmailAuthAdapter :
    BaseQuickAdapter<Pair<Boolean, EmailAuthCategory>, BaseViewHolder>(R.layout.item_email_auth) {

    override fun convert(holder: BaseViewHolder, item: Pair<Boolean, EmailAuthCategory>) {
        ImageLoader.loadImage(holder.getView(R.id.iv_icon), item.second.iconUrl)
        holder.setText(R.id.tv_name, item.second.name)
        holder.setText(R.id.tv_status, if (item.first) R.string.email_auth_connected else R.string.email_auth_connect)
    }
}
