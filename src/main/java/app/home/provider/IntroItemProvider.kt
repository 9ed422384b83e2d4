/*
 * Registers the recycler row provider for view type 8, which inflates the intro layout and binds
 * no item data.
 */
package app.home.provider

import com.briretia.commonbiz.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IntroItemProvider : BaseItemProvider<Any>() {
    companion object;

    override val itemViewType: Int
        get() = 8
    override val layoutId: Int
        get() = R.layout.item_atome_intro

    override fun convert(helper: BaseViewHolder, item: Any) {
    }

}
