/*
 * Builds the rows of an order summary by adding views to a container the caller passes in. The
 * rows are a tenor heading with one InstallmentItemView per bill, label/amount rows with an
 * optional tip icon, thin dividers, a show-more/less toggle and a PostPayResultView. Each helper
 * in the companion object creates its view and adds it to parentView itself, so rows appear in the
 * order the caller invokes the helpers. No state is kept between calls, and the toggle row only
 * reports clicks, so the caller must call the helpers again to rebuild the list in its new state.
 */
package com.briretia.paylater.moudle.payment.widget

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.network.OrderStatus
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ResourceUtils.setDebouncedClick
import com.briretia.core.utils.dp
import com.briretia.core.utils.inflate
import com.briretia.core.utils.setVisible
import com.briretia.paylater.utils.getCurrencySymbol
import proto.ActionOuterClass

/**
 * One label/amount row inflated against parentView; appendItem creates it, fills it and adds
 * itemView to the parent.
 */
class OrderItemHolder(parentView: ViewGroup) {

    val itemView: View = parentView.inflate(R.layout.item_order_attach_info)
    val hintView: TextView = itemView.findViewById(R.id.hint)
    val amountView: TextView = itemView.findViewById(R.id.amount)
    val tipIcon: ImageView = itemView.findViewById(R.id.ivTip)
    /**
     * appendItem uses these two values as the minimum and maximum auto-size text sizes in px, not
     * as padding.
     */
    val tipPaddingStart = 10.dp
    val tipPaddingEnd = 15.dp

    companion object {

        fun bindTenorList(parentView: LinearLayout, order: Order) {
            val layout = parentView.inflate(R.layout.layout_tenorlist_result) as LinearLayout
            val itemContainer = layout.findViewById<LinearLayout>(R.id.ll_container)
            val totalToPayTv = layout.findViewById<TextView>(R.id.tv_tenor_desc)
            val bills = order.bills
            val firstBill = bills?.firstOrNull()
            // The heading shows only the first bill's amount after its currency symbol; with no
            // bills the amount part is empty.
            val amount = getCurrencySymbol(firstBill?.currency) + firstBill?.amountString.orEmpty()
            totalToPayTv.text = ResourceUtils.getString(R.string.tenor_payments, order.tenor.toString(), amount)

            // Each row gets this count along with its own index, so it knows its position among
            // the bills; for example, index 2 of size 3 is the last row.
            val billCount = bills?.size ?: 0
            bills?.forEachIndexed { index, item ->
                val itemView = InstallmentItemView(itemContainer).apply {
                    bindBill(
                        item,
                        isRefund = order.status == OrderStatus.closed(),
                        index = index,
                        size = billCount,
                        paymentMethod = order.paymentMethodType
                    )
                }
                itemContainer.addView(itemView.getItemView())
            }
            parentView.addView(layout)
        }

        fun appendItem(
            parentView: ViewGroup,
            hint: CharSequence,
            amount: CharSequence,
            amountColor: Int,
            hideTip: Boolean = false,
            onTipIconClickListener: () -> Unit = {}
        ) {
            // Constructing the holder only inflates the row; it is attached to parentView below,
            // after its text and icon are set.
            val item = OrderItemHolder(parentView)
            item.hintView.text = hint
            item.amountView.setTextColor(amountColor)
            item.amountView.text = amount

            item.tipIcon.run {
                // The icon gets a click listener even when hidden; with the default callback a
                // click does nothing.
                setVisible(!hideTip)
                setOnClickListener { onTipIconClickListener.invoke() }
            }

            parentView.addView(item.itemView)
            // Shrink the amount text between the two sizes (in px) when it does not fit
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                item.amountView,
                item.tipPaddingStart,
                item.tipPaddingEnd,
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
        }

        fun appendDivider(parentView: ViewGroup) {
            val dividerHorizontalMargin = 16.dp
            val layoutParams = ViewGroup.MarginLayoutParams(
                MATCH_PARENT,
                0.5.dp
            ).apply {
                marginStart = dividerHorizontalMargin
                marginEnd = dividerHorizontalMargin
            }
            val divider = View(parentView.context).apply {
                this.layoutParams = layoutParams
                setBackgroundColor(ResourceUtils.getColor(R.color.divider_color))
            }
            parentView.addView(divider)
        }

        fun appendMoreOrLess(parentView: ViewGroup, expanded: Boolean, onClickListener: () -> Unit) {
            val moreOrLessItemView = parentView.inflate(R.layout.layout_show_more_or_less)
            parentView.addView(moreOrLessItemView)
            val moreOrLessTextView = moreOrLessItemView.findViewById<TextView>(R.id.tv_more_or_less)
            val ivExpanded = moreOrLessItemView.findViewById<ImageView>(R.id.iv_expanded)
            val rootView = moreOrLessItemView.findViewById<View>(R.id.cl_more_or_less_root)
            // Text and arrow are fixed when the row is bound: expanded shows the show-less label
            // with the arrow flipped 180 degrees, and collapsed shows the order-details label with
            // no rotation.
            if (expanded) {
                moreOrLessTextView.text = ResourceUtils.getString(R.string.merchant_home_page_show_less)
                ivExpanded.rotation = 180f
            } else {
                moreOrLessTextView.text = ResourceUtils.getString(R.string.order_details)
                ivExpanded.rotation = 0f
            }
            // A click does not change this row; the caller's listener runs first, then the event
            // is tracked as Fold if the row was bound expanded and as Unfold otherwise.
            rootView.setDebouncedClick {
                onClickListener.invoke()
                EventReporter.track(
                    ActionOuterClass.Action.OrderDetailsClick,
                    map = mapOf("operation" to if (expanded) "Fold" else "Unfold")
                )
            }
        }

        fun appendOrderDetails(parentView: ViewGroup, order: Order) {
            val context = parentView.context
            val normalPayText = PostPayResultView(context)
            // The view is attached before setDada fills it with the order.
            parentView.addView(normalPayText)
            normalPayText.setDada(order)
        }
    }
}
