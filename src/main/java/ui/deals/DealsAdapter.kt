package ui.deals

import android.widget.ImageView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Deals
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DealsAdapter : BaseQuickAdapter<Deals, BaseViewHolder>(R.layout.item_deals) {

    override fun convert(holder: BaseViewHolder, item: Deals) {
        val ivDeals = holder.getView<ImageView>(R.id.iv_deals)
        // Loads imageUrl into iv_deals with the view's context, passing the same default
        // background color to both placeholder and error.
        Glide.with(ivDeals.context)
            .load(item.imageUrl)
            .placeholder(R.color.new_home_fragment_default_image_bg_color)
            .error(R.color.new_home_fragment_default_image_bg_color)
            .into(ivDeals)
    }
}
