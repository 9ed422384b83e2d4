/*
 * Renders a Broadcast as the home list row with view type 12. Each bind fills the row's
 * AnnouncementView and sets its button callback to the provider's clickListener.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Broadcast
import com.briretia.paylater.moudle.payment.widget.AnnouncementView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AnnouncementProvider(
    private val clickListener: (Broadcast) -> Unit
) : BaseItemProvider<Any>() {
    override val itemViewType: Int get() = 12
    override val layoutId: Int get() = R.layout.item_home_announcement

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items of any other type leave the row untouched, and so does a root view that is not an
        // AnnouncementView.
        val broadcast = item as? Broadcast ?: return
        (helper.itemView as? AnnouncementView)?.apply {
            bindData(broadcast)
            onButtonClickListener = clickListener
        }
    }
}
