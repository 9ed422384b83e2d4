/*
 * Shows each followed merchant as a square logo, a display name and a red point that appears only
 * while the brand's updated flag is true.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.utils.setVisibleIf
import com.briretia.paylater.utils.loadMerchantImage
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FollowingMerchantAdapter : BaseQuickAdapter<MerchantBrand, BaseViewHolder>(R.layout.item_following_merchant) {

    /**
     * The logo side length in pixels, computed once: screen width minus 100 dp, split into 4.5
     * slots. Example: at 1080 px wide and density 3 this gives (1080 - 300) / 4.5 = 173.3,
     * truncated to 173.
     */
    private val logoSize = ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(100.0f)) / 4.5f).toInt()

    override fun convert(holder: BaseViewHolder, item: MerchantBrand) {
        holder.getViewOrNull<ImageView>(R.id.iv_merchant_logo)?.let {
            it.loadMerchantImage(item.logoUrl)
            it.updateLayoutParams {
                height = logoSize
                width = logoSize
            }
        }

        holder.getViewOrNull<TextView>(R.id.tv_merchant_name)?.let {
            it.text = item.displayName
        }
        holder.getViewOrNull<View>(R.id.red_point)?.let {
            // A null flag counts as not updated, so the point stays hidden.
            it.setVisibleIf(item.updated == true)
        }
    }
}
