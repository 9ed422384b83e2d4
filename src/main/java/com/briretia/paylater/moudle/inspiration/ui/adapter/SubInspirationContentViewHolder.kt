/*
 * Content view holder that keeps the inherited double-tap like handler and adds a debounced
 * content button click.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import com.briretia.core.utils.setDebounceClickListener
import android.view.View
import android.widget.LinearLayout
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.utils.ResourceUtils

class SubInspirationContentViewHolder(view: View) : InspirationViewHolder(view) {
    private lateinit var contentClickListener: ((InspirationContent, Boolean) -> Unit)


    override fun setData(
        item: InspirationContent,
    ) {
        super.setData(item)
        getView<LinearLayout>(R.id.diamond_iv).setDebounceClickListener {
            // The guard makes the tap a no-op until contentClickListener is set; the flag is true
            // when the button label differs from the shop_now string.
            if (::contentClickListener.isInitialized) contentClickListener(item, item.contentButtonName != ResourceUtils.getString(R.string.shop_now))
        }
    }
}
