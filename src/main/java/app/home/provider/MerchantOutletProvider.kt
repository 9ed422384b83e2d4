/*
 * Binds an OfflineOutletContainer into an outlet card that shows one outlet's name, address and
 * distance along with the total outlet count. Long presses on the outlet details and taps on the
 * more button are forwarded to the optional constructor callbacks. Other data types are left
 * unbound.
 */
package app.home.provider

import android.view.View
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.OfflineOutlet
import com.briretia.commonbiz.network.OfflineOutletContainer
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.hide
import com.briretia.core.utils.setVisibleIf
import com.briretia.core.utils.show
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MerchantOutletProvider(
    private val onMoreClick: ((Int) -> Unit)?,
    private val onOutletLongClick: ((OfflineOutlet) -> Boolean)?
) : BaseItemProvider<Any>() {
    override val itemViewType: Int
        get() = 7
    override val layoutId: Int
        get() = R.layout.item_merchant_homepage_outlet

    override fun convert(
        helper: BaseViewHolder,
        data: Any
    ) {
        if (data is OfflineOutletContainer) {
            // One listener serves the icon, name and address. With no onOutletLongClick callback
            // it returns false, so the long press is not consumed.
            val onLongClickListener =
                View.OnLongClickListener { view ->
                    onOutletLongClick?.invoke(data.offlineOutlet) ?: false
                }
            helper.getViewOrNull<View>(R.id.iv_icon)?.setOnLongClickListener(onLongClickListener)
            helper.getViewOrNull<TextView>(R.id.tv_name)?.apply {
                text = data.offlineOutlet.displayName
                setOnLongClickListener(onLongClickListener)
            }
            helper.getViewOrNull<TextView>(R.id.tv_address)?.apply {
                text = data.offlineOutlet.address
                setOnLongClickListener(onLongClickListener)
            }
            // A count above 1 picks the plural string, so both 1 and 0 use the singular. The count
            // is passed as the format argument.
            helper.setText(
                R.id.tv_outlet_cnt,
                ResourceUtils.getFormattedString(
                    if (data.count > 1) R.string.merchant_home_x_outlets else R.string.merchant_home_x_outlet,
                    data.count
                )
            )
            helper.getView<TextView>(R.id.tv_distance).apply {
                setVisibleIf(!data.offlineOutlet.distance.isNullOrEmpty())
                text = data.offlineOutlet.distance
            }
            val moreTextView: TextView = helper.getView(R.id.tv_more)
            // The more button appears only when there is more than one outlet, and it reports this
            // provider's itemViewType, 7, not an item position. When the button is hidden, any
            // earlier click listener stays attached.
            if (data.count > 1) {
                moreTextView.show()
                moreTextView.setOnClickListener {
                    onMoreClick?.invoke(itemViewType)
                }
            } else {
                moreTextView.hide()
            }
        }
    }

    companion object
}
