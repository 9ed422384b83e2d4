/*
 * Renders type 0 title rows by writing the item's title into tvTitle.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.ItemTypeTitle
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import logging.Timber

class InspirationTitleProvider(override val layoutId: Int) : BaseItemProvider<Any>() {

    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Non-title items hit no branch and leave the view untouched.
        when (item) {
            is ItemTypeTitle -> {
                // Any exception from setting the text is handed to Timber.c instead of propagating
                // out of binding.
                try {
                    helper.setText(R.id.tvTitle, item.title)
                } catch (e: Exception) {
                    Timber.c(e)
                }
            }
        }
    }
}
