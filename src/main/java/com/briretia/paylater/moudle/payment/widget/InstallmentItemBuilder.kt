/*
 * Builds one installment row from the item_installment layout through chained setters that each
 * return the same builder, so a caller can write
 * builder.setDateDark(...).setAmountDark(...).hideTopLine() and then add root to a LinearLayout
 * itself. Date, amount, indicator and state each have a dark or black variant and a gray variant
 * that differ only in colors and drawables, and the text setters re-apply the same autosize range
 * on every call. The setters share no state besides the looked-up views, so they may be called in
 * any order and more than once, and the last call wins.
 */
package com.briretia.paylater.moudle.payment.widget

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.briretia.commonbiz.R
import com.briretia.core.utils.dp
import com.briretia.core.utils.getColor
import com.briretia.core.utils.getDrawable
import com.briretia.core.utils.hide
import com.briretia.paylater.utils.getCurrencySymbol

class InstallmentItemBuilder(parent: LinearLayout) {
    /**
     * Inflated with attachToRoot false, so parent only supplies the context and layout params; the
     * row stays off screen until a caller adds root.
     */
    val root: View = LayoutInflater.from(parent.context).inflate(
        R.layout.item_installment, parent, false
    )

    private val indicatorLayout: View = root.findViewById(R.id.indicatorLayout)
    private val indicatorIcon: ImageView = root.findViewById(R.id.indicatorIcon)
    private val indicatorTopLine: View = root.findViewById(R.id.indicatorTopLine)
    private val indicatorBottomLine: View = root.findViewById(R.id.indicatorBottomLine)

    private val dateView: TextView = root.findViewById(R.id.date)
    private val stateView: TextView = root.findViewById(R.id.state)
    private val amountView: TextView = root.findViewById(R.id.amount)

    private val paymentInfo: View = root.findViewById(R.id.payment_info)
    private val refundInfo: View = root.findViewById(R.id.refund_info)
    private val overdueInfo: View = root.findViewById(R.id.overdue_info)

    private val paymentAmount: TextView = root.findViewById(R.id.payment_amount)
    private val refundAmount: TextView = root.findViewById(R.id.refund_amount)

    private val paymentLine: View = root.findViewById(R.id.payment_line)
    private val refundAmountLine: View = root.findViewById(R.id.refund_amount_line)
    private val overdueLine: View = root.findViewById(R.id.overdue_line)

    fun setAmountDark(
        currency: String,
        amount: String,
        prefix: String = ""
    ): InstallmentItemBuilder {
        // Text is prefix, then the symbol from getCurrencySymbol, then amount as given; for
        // example, prefix "-" and amount "120.00" give "-" + symbol + "120.00", and with the
        // default empty prefix the symbol leads.
        amountView.text = prefix + getCurrencySymbol(currency) + amount
        amountView.setTextColor(getColor(R.color.text_dark_black))
        // This autosizes amountView. The sizes are already in pixels, so the unit
        // is PX with 1px steps between 10dp and 12dp.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            amountView,
            10.dp, 12.dp,
            1,
            TypedValue.COMPLEX_UNIT_PX
        )
        return this
    }

    /**
     * Same text and autosize as setAmountDark, with only the color changed to text_gray, so a row
     * can switch between the two by calling the other setter.
     */
    fun setAmountGray(
        currency: String,
        amount: String,
        prefix: String = ""
    ): InstallmentItemBuilder {
        amountView.text = prefix + getCurrencySymbol(currency) + amount
        amountView.setTextColor(getColor(R.color.text_gray))
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            amountView,
            10.dp, 12.dp,
            1,
            TypedValue.COMPLEX_UNIT_PX
        )
        return this
    }

    /**
     * The date string is shown as given, with no parsing or formatting here.
     */
    fun setDateDark(dueDatetimeString: String): InstallmentItemBuilder {
        dateView.text = dueDatetimeString
        dateView.setTextColor(getColor(R.color.text_dark_black))
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            dateView,
            10.dp, 12.dp,
            1,
            TypedValue.COMPLEX_UNIT_PX
        )
        return this
    }

    fun setDateGray(dueDatetimeString: String): InstallmentItemBuilder {
        dateView.text = dueDatetimeString
        dateView.setTextColor(getColor(R.color.text_gray))
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            dateView,
            10.dp, 12.dp,
            1,
            TypedValue.COMPLEX_UNIT_PX
        )
        return this
    }

    /**
     * The dot is forced to an 8dp square by editing its existing layout params in place. No new
     * layout is requested, so the size takes effect at the next layout pass, such as when root is
     * added to its parent.
     */
    fun setIndicatorBlack(): InstallmentItemBuilder {
        indicatorIcon.layoutParams.width = 8.dp
        indicatorIcon.layoutParams.height = 8.dp
        indicatorIcon.setImageResource(R.drawable.shape_circle_black)
        return this
    }

    fun setIndicatorGray(): InstallmentItemBuilder {
        indicatorIcon.layoutParams.width = 8.dp
        indicatorIcon.layoutParams.height = 8.dp
        indicatorIcon.setImageResource(R.drawable.shape_circle_gray)
        return this
    }

    /**
     * The black state uses white text on a black rounded background, while setStateGray uses light
     * gray text on a gray one; both replace the view's whole background.
     */
    fun setStateBlack(state: String): InstallmentItemBuilder {
        stateView.text = state
        stateView.setTextColor(getColor(R.color.white))
        stateView.background = getDrawable(R.drawable.rect_radius_2dp_solid_black)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            stateView,
            10.dp, 12.dp,
            1,
            TypedValue.COMPLEX_UNIT_PX
        )
        return this
    }

    fun setStateGray(state: String): InstallmentItemBuilder {
        stateView.text = state
        stateView.setTextColor(getColor(R.color.text_bright_light_gray))
        stateView.background = getDrawable(R.drawable.rect_radius_2dp_solid_grey)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            stateView,
            10.dp, 12.dp,
            1,
            TypedValue.COMPLEX_UNIT_PX
        )
        return this
    }

    /**
     * Hides the connector below the dot, for a row with nothing after it, and hideTopLine does the
     * same above the dot. This builder offers no way to show either line again.
     */
    fun hideBottomLine(): InstallmentItemBuilder {
        indicatorBottomLine.hide()
        return this
    }

    fun hideTopLine(): InstallmentItemBuilder {
        indicatorTopLine.hide()
        return this
    }
}
