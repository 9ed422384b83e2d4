/*
 * Item provider for view type 2 that renders an InspirationSku card from
 * item_inspiration_related_sku: image through Glide, brand name, SKU name and price. The fullWidth
 * flag chooses between a card that shows the open-web icon at its layout width and one that hides
 * the icon and stretches to the parent's width. Taps are narrowed back to InspirationSku and
 * passed to onClickListener.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationSku
import com.briretia.core.utils.setVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InspirationSkuProvider(
    private val fullWidth: Boolean = false,
    private val onClickListener: (InspirationSku) -> Unit
) : BaseItemProvider<Any>() {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items of other types are left unbound, since the provider is registered for Any.
        if (item is InspirationSku) {
            Glide.with(context)
                .load(item.skuImageUrl)
                .placeholder(R.color.new_home_fragment_default_image_bg_color)
                .error(R.color.new_home_fragment_default_image_bg_color)
                .into(helper.getView<ImageView>(R.id.ivSku))

            // A missing merchantBrand sets null text, which a TextView shows as empty.
            helper.getView<TextView>(R.id.tvMerchantBrandName).text = item.merchantBrand?.name
            helper.getView<TextView>(R.id.tvSkuName).text = item.skuName
            helper.getView<TextView>(R.id.tvSkuPrice).text = item.productPrice
            if (fullWidth) {
                helper.getView<View>(R.id.ivOpenWeb).setVisible(false)
                helper.getView<FrameLayout>(R.id.container).apply {
                    // The cast requires container to be the item's root view, otherwise it throws;
                    // reassigning applies the new width.
                    this.layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }

            } else {
                helper.getView<View>(R.id.ivOpenWeb).setVisible(true)
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: Any,
        position: Int
    ) {
        super.onClick(helper, view, data, position)
        // A non-SKU item yields null, so the listener is not called.
        val item = data as? InspirationSku
        item?.let { onClickListener(it) }
    }

    /**
     * Must equal the value InspirationRelatedMultiAdapter.getItemType returns for InspirationSku.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_inspiration_related_sku
}
