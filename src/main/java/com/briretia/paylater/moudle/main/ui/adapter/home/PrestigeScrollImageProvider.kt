/*
 * Shows one Banner as an image row that the ScrollingImageView widget displays. Glide decodes the
 * banner as a bitmap, and its height is derived from the screen width. The view holder is a
 * lifecycle observer. It is registered with the given LifecycleOwner while the row is attached to
 * the window and removed on detach, so only on-screen rows follow the owner's lifecycle. Taps on
 * the row go to the OnBannerListener with position 0.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Banner
import com.briretia.paylater.utils.ScrollingImageTarget
import com.briretia.paylater.widget.ScrollingImageView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.listener.OnBannerListener
import com.chad.library.adapter.base.util.getItemView

class PrestigeScrollImageProvider(
    private val lifecycleOwner: LifecycleOwner,
    private val bannerListener: OnBannerListener<Banner>
) : BaseItemProvider<Any>() {

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is Banner) {
            val iv: ScrollingImageView = helper.getView(R.id.scrolling_image)
            // Example: if ScreenUtils.getScreenWidth() gives 1080 and ConvertUtils.dp2px(40F) gives 120, then (1080 − 120) × 0.75 =
            // 720.
            val imageWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40F)) * 0.75

            // Glide's size override takes width first, and Int.MIN_VALUE is its original-size
            // marker. The image keeps its natural width while its height is fixed at the computed
            // value, 720 px in the example. dontTransform stops any view-based cropping.
            Glide.with(iv).asBitmap().load(item.sourceUrl)
                .placeholder(R.color.new_home_fragment_default_image_bg_color)
                .error(R.color.new_home_fragment_default_image_bg_color)
                .override(Int.MIN_VALUE, imageWidth.toInt())
                .dontTransform()
                .into(ScrollingImageTarget(iv, true))
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        if (data is Banner) {
            bannerListener.OnBannerClick(data, 0)
        }
    }

    /**
     * A custom holder type is needed so the attach and detach hooks can recognise it and register
     * it as a lifecycle observer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return PrestigeLottieViewHolder(parent.getItemView(layoutId))
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        if (holder is PrestigeLottieViewHolder) {
            // Removing before adding means the holder is registered only once if it is attached
            // again without a detach in between. Re-adding also brings it up to the owner's
            // current lifecycle state.
            lifecycleOwner.lifecycle.removeObserver(holder)
            lifecycleOwner.lifecycle.addObserver(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        if (holder is PrestigeLottieViewHolder) {
            // Unregistering on detach stops off-screen holders from getting lifecycle events and
            // lets the owner release them.
            lifecycleOwner.lifecycle.removeObserver(holder)
        }
    }

    /**
     * The multi-type adapter sends rows of type 7 to this provider.
     */
    override val itemViewType: Int get() = 7

    override val layoutId: Int get() = R.layout.new_home_fragment_prestige_scroll_image_item
}
