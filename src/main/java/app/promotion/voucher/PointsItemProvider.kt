/*
 * Binds a points option row: the money value with its currency symbol, the point count, and a
 * selected state shared by the check icon and the root view. The view type is given by the
 * constructor, so the owning adapter decides which type this provider serves.
 */
package app.promotion.voucher

import android.view.View
import android.widget.ImageView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.AtomePoints
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.utils.getCurrencySymbol
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PointsItemProvider(private val viewType:Int) : BaseItemProvider<Any>() {

    override fun convert(helper: BaseViewHolder, item: Any) {
        // The cast assumes the adapter routes only points items to this view type.
        val atomePoints = item as AtomePoints
        helper.setText(
            R.id.tv_points_money,
            ResourceUtils.getString(
                R.string.voucher_amount, getCurrencySymbol(atomePoints.currency) + atomePoints.amount
            )
        )
        helper.setText(R.id.tv_points_count, ResourceUtils.getString(R.string.x_points, atomePoints.points.toString()))
        // Both views mirror the same flag so the icon and the row background switch together.
        helper.getView<ImageView>(R.id.iv_points_check).isSelected = atomePoints.isSelected
        helper.getView<View>(R.id.root).isSelected = atomePoints.isSelected
    }

    override val itemViewType: Int
        get() = viewType

    override val layoutId: Int
        get() = R.layout.item_points
}
