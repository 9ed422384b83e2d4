/*
 * Draws a section header for a voucher group under view type 2. The title depends only on the
 * group's type.
 */
package app.promotion.voucher

import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VoucherHeaderProvider : BaseItemProvider<Any>() {

    companion object;

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_voucher_header

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is VoucherGroupHeader) {
            helper.getView<TextView>(R.id.title)
                .setText(
                    ResourceUtils.getString(
                        when (item.type) {
                            "SHOP" -> R.string.shop_voucher_header
                            else -> R.string.platform_voucher_header
                        }
                    )
                )
        }
    }
}
