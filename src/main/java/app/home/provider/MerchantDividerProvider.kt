package app.home.provider

import com.briretia.commonbiz.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MerchantDividerProvider :
    BaseItemProvider<Any>() {
    override val itemViewType: Int
        get() = 11
    override val layoutId: Int
        get() = R.layout.item_mh_divider

    override fun convert(
        helper: BaseViewHolder,
        data: Any
    ) {
        if (data is MerchantDividerItem) {
            // A MerchantDividerItem's viewType value is passed straight in as the background colour;
            // any other data leaves the background as it was.
            helper.itemView.setBackgroundColor(data.viewType)
        }
    }

    companion object
}
