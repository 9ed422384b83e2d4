/*
 * Shows one Banner as a static image row and forwards taps on that row to a banner-library
 * OnBannerListener. Glide loads the banner's sourceUrl into the row's image view. The same
 * background colour appears while the image loads and if the load fails.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Banner
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.listener.OnBannerListener

class PrestigeImageProvider(
    private val bannerListener: OnBannerListener<Banner>
) : BaseItemProvider<Any>() {

    /**
     * The provider is declared over Any, so anything that is not a Banner leaves the row's view
     * untouched.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is Banner) {
            val iv: AppCompatImageView = helper.getView(R.id.cv_prestige_iv)
            Glide.with(iv.context).load(item.sourceUrl)
                .placeholder(R.color.new_home_fragment_default_image_bg_color)
                .error(R.color.new_home_fragment_default_image_bg_color).into(iv)
        }
    }

    /**
     * The provider's own click hook runs for a tap on the whole row. It reports position 0
     * whatever the row's adapter position is.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        if (data is Banner) {
            bannerListener.OnBannerClick(data, 0)
        }
    }

    /**
     * The multi-type adapter sends rows of type 6 to this provider.
     */
    override val itemViewType: Int get() = 6

    override val layoutId: Int get() = R.layout.new_home_fragment_prestige_image_item
}
