/*
 * Binds a compact SKU row from a Sku: an image with rounded left corners, the name, the original
 * price with its currency symbol, and the per-instalment selling price. It uses item view type
 * 1011.
 */
package app.home.provider

import android.widget.ImageView
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Sku
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dp
import com.briretia.paylater.utils.getCurrencySymbol
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import v2.loadGlide

class SkuSimpleProvider : BaseItemProvider<Sku>() {

    override val layoutId: Int = R.layout.item_sku_simple

    override val itemViewType: Int = 1011

    override fun convert(helper: BaseViewHolder, item: Sku) {
        val skuIcon = helper.getView<ImageView>(R.id.sku_icon)
        val skuName = helper.getView<TextView>(R.id.sku_name)
        val skuOriPrice = helper.getView<TextView>(R.id.sku_ori_price)
        val skuSellPrice = helper.getView<TextView>(R.id.sku_sell_price)

        // Glide's GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left,
        // so only the two left corners get the 11dp radius. The placeholder shape shows while
        // loading.
        skuIcon.loadGlide(
            item.profileUrl, R.drawable.shape_rounded_sku_placeholder,
            CenterCrop(),
            GranularRoundedCorners(
                11.dp.toFloat(),
                0f,
                0f,
                11.dp.toFloat()
            )
        )
        skuName.text = item.name
        // Unlike SkuItemProvider, this row always shows the original price and sets no
        // strike-through.
        skuOriPrice.text = getCurrencySymbol(item.currency) + item.originalPriceString
        skuSellPrice.text =
            ResourceUtils.getString(
                R.string.sku_instalments,
                getCurrencySymbol(item.currency) + item.sellingPricePerInstalment
            )
    }

    companion object
}
