/*
 * Binds a section title row in a RecyclerView list: it sets the title, shows a price-warning icon
 * when the item asks for one, and either hides the trailing "more" control or styles it as a
 * red-dot "new" badge or a plain "more" label. View holders are reused, so each branch resets the
 * layout params and styling it touches. Taps go to the two optional constructor callbacks. Tapping
 * a badge also clears the item's count and rebinds the row.
 */
package app.home.provider

import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.MHItemTypeTitle
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dp
import com.briretia.core.utils.expandClickArea
import com.briretia.core.utils.hide
import com.briretia.core.utils.setFontStyle
import com.briretia.core.utils.show
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.view.View

/**
 * Both callbacks are nullable, and when one is null the matching tap does nothing; each receives
 * an Int type.
 */
class MerchantTitleProvider(
    private val onTypeClick: ((Int) -> Unit)?,
    private val onPriceWarningClick: ((Int) -> Unit)?
) : BaseItemProvider<Any>() {

    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_merchant_homepage_title

    private val smallPadding = 4.dp
    private val padding = 8.dp

    /**
     * Items that are not MHItemTypeTitle are skipped entirely, so a reused view keeps whatever it
     * showed before.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is MHItemTypeTitle) {
            helper.setText(R.id.tv_title, item.title)

            val iconPriceWarning = helper.getView<ImageView>(R.id.iv_price_warning)
            if (item.hasPriceWarnings) {
                iconPriceWarning.show()
                // The listener is attached only when the icon is shown; the hidden branch leaves
                // any earlier listener on the invisible view.
                iconPriceWarning.setOnClickListener {
                    onPriceWarningIconClick()
                }
            }else{
                iconPriceWarning.hide()
            }

            val tvMore = helper.getView<TextView>(R.id.tv_more)
            // The trailing control is hidden only when there is nothing more and no positive
            // update count; a count of zero or below counts as none.
            if (!item.hasMore && item.updatedCnt <= 0) {
                tvMore.hide()
                helper.getViewOrNull<ImageView>(R.id.iv_right_arrow)?.hide()
                val tvTitle = helper.getView<View>(R.id.tv_title)
                val lp = tvTitle.layoutParams
                if (lp is ConstraintLayout.LayoutParams) {
                    // Constraining both ends to the parent (id 0) with MATCH_CONSTRAINT stretches
                    // the title across the full row once the trailing control is gone.
                    lp.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    lp.startToStart = 0
                    lp.endToEnd = 0
                }
                tvTitle.layoutParams = lp
            } else {
                val tvTitle = helper.getView<View>(R.id.tv_title)
                val lp = tvTitle.layoutParams
                if (lp is ConstraintLayout.LayoutParams) {
                    lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    lp.startToStart = 0
                    // An end constraint of -1 (unset) lets the title wrap its text from the start
                    // edge, leaving room for the "more" control.
                    lp.endToEnd = -1
                }
                tvTitle.layoutParams = lp
                tvMore.show()
                helper.getViewOrNull<ImageView>(R.id.iv_right_arrow)?.show()

                if (item.updatedCnt > 0) {
                    tvMore.setFontStyle("regular")
                    tvMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    tvMore.setTextColor(ResourceUtils.getColor(R.color.bright_red))
                    val icRedPoint = ResourceUtils.getDrawable(R.drawable.shape_red_point_8)
                    // The bounds use the intrinsic width for both sides, which makes the dot
                    // square; setCompoundDrawables draws nothing without bounds.
                    icRedPoint?.setBounds(
                        0,
                        0,
                        icRedPoint.intrinsicWidth,
                        icRedPoint.intrinsicWidth
                    )
                    tvMore.setCompoundDrawables(icRedPoint, null, null, null)
                    tvMore.compoundDrawablePadding = smallPadding
                    tvMore.setBackgroundResource(R.drawable.shape_greyscale_12)
                    tvMore.setPadding(padding, smallPadding, padding, smallPadding)
                    tvMore.text =
                        ResourceUtils.getString(R.string.merchant_home_x_new, item.updatedCnt)
                } else {
                    // This branch undoes every badge setting (drawable, background, padding,
                    // colour, size), because a reused view may still carry them.
                    tvMore.setCompoundDrawables(null, null, null, null)
                    tvMore.setFontStyle("bold")
                    tvMore.setTextColor(ResourceUtils.getColor(R.color.dark_black))
                    tvMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    tvMore.text = ResourceUtils.getString(R.string.more)
                    tvMore.setBackgroundResource(0)
                    tvMore.setPadding(0, 0, 0, 0)
                }
                tvMore.expandClickArea(smallPadding)
                tvMore.setOnClickListener {
                    // For example, with updatedCnt 3 a tap sets it to 0 and rebinds the row. If
                    // hasMore is false, the control is then hidden; otherwise it shows the plain
                    // "more" style.
                    if (item.updatedCnt > 0) {
                        item.updatedCnt = 0
                        helper.bindingAdapter?.notifyItemChanged(helper.bindingAdapterPosition)
                    }
                    // A null item type falls back to itemViewType, which is 0.
                    onTypeClick?.invoke(item.type ?: itemViewType)
                }
            }
        }
    }

    private fun onPriceWarningIconClick() {
        // Reports itemViewType, which is always 0, rather than the item's own type.
        onPriceWarningClick?.invoke(itemViewType)
    }

    companion object
}
