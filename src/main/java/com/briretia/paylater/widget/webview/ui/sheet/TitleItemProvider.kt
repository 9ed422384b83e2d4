/*
 * Binds title rows for the rewards list. It sets the text, then changes the root view's vertical
 * margins by title type and reapplies the layout params.
 */
package com.briretia.paylater.widget.webview.ui.sheet

import android.view.View
import android.view.ViewGroup
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.ItemTypeTitle
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TitleItemProvider : BaseItemProvider<Any>() {
    companion object {}

    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_rewards_title

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items that are not titles are left unbound.
        if (item is ItemTypeTitle) {
            helper.setText(R.id.tv_title, item.title)
            val view = helper.getView<View>(R.id.cl_root)
            val layoutParams = view.layoutParams
            val params = layoutParams as? ViewGroup.MarginLayoutParams
            // Type 1 gets 4 dp below and none above. Type 3 gets 11 dp above unless it is the
            // first row, and 2 dp below. Other types keep whatever margins the view already had.
            when (item.type) {
                1 -> {
                    params?.bottomMargin = ConvertUtils.dp2px(4f)
                    params?.topMargin = 0
                }

                3 -> {
                    params?.topMargin =
                        if (helper.adapterPosition == 0) 0 else ConvertUtils.dp2px(11f)
                    params?.bottomMargin = ConvertUtils.dp2px(2f)
                }

                else -> {
                }
            }
            // Assigning layoutParams again makes the view apply the changed margins.
            view.layoutParams = params
        }
    }
}
