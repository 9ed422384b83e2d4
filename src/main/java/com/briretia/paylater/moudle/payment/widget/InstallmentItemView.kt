package com.briretia.paylater.moudle.payment.widget

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Bill
import com.briretia.commonbiz.network.BillStatus
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dp
import com.briretia.core.utils.gone
import com.briretia.core.utils.inflate
import com.briretia.core.utils.show
import com.briretia.paylater.utils.getCurrencySymbol

/**
 * InstallmentItemView manages the UI representation of a single installment item.
 * It handles different states like paid, overdue, pending, and closed with their respective styles.
 *
 * @param parent The parent LinearLayout the installment layout is inflated with
 */
class InstallmentItemView(parent: LinearLayout) {
    /**
     * Each instance owns one row inflated from parent. All child views below are looked up once
     * from it.
     */
    @JvmField
    val itemView: View = parent.inflate(R.layout.item_installment_new)

    // UI components
    private val indicatorIcon = itemView.findViewById<ImageView>(R.id.indicatorIcon)
    private val indicatorTopLine = itemView.findViewById<View>(R.id.indicatorTopLine)
    private val indicatorBottomLine = itemView.findViewById<View>(R.id.indicatorBottomLine)
    private val stateLayout = itemView.findViewById<FrameLayout>(R.id.fl_state)
    private val stateText = itemView.findViewById<TextView>(R.id.state)
    private val dateText = itemView.findViewById<TextView>(R.id.date)
    private val amountText = itemView.findViewById<TextView>(R.id.amount)
    private val paymentHint = itemView.findViewById<View>(R.id.payment_hint)
    private val paymentAmountText = itemView.findViewById<TextView>(R.id.payment_amount)
    private val refundHint = itemView.findViewById<View>(R.id.refund_hint)
    private val refundAmountText = itemView.findViewById<TextView>(R.id.refund_amount)
    private val overdueHint = itemView.findViewById<View>(R.id.overdue_hint)

    // Predefined text sizes for different components
    private val minTextSize = 10.dp
    /**
     * These values are passed as pixel sizes, matching COMPLEX_UNIT_PX in autoSizeText.
     */
    private val stateMaxTextSize = 12.dp
    private val amountMaxTextSize = 15.dp
    
    /**
     * Displays the amount with standard black color
     * @param currency Currency code or symbol
     * @param amount Amount value
     * @param prefix Optional text placed before the amount
     */
    fun showAmount(currency: String, amount: String, prefix: String = ""): InstallmentItemView {
        // Returns this so calls can be chained.
        amountText.text = "${prefix}${getCurrencySymbol(currency)}$amount"
        amountText.setTextColor(ResourceUtils.getColor(R.color.text_dark_black))
        amountText.autoSizeText(minTextSize, amountMaxTextSize)
        return this
    }

    /**
     * Displays the amount with muted gray color for less prominent display
     * @param currency Currency code or symbol
     * @param amount Amount value
     * @param prefix Optional text placed before the amount
     */
    fun showMutedAmount(currency: String, amount: String, prefix: String = ""): InstallmentItemView {
        amountText.text = "${prefix}${getCurrencySymbol(currency)}$amount"
        amountText.setTextColor(ResourceUtils.getColor(R.color.text_gray))
        amountText.autoSizeText(minTextSize, amountMaxTextSize)
        return this
    }

    /**
     * Updates the item view with the provided bill information
     * @param bill Bill data containing all information about the installment
     * @param isRefund Whether this installment is part of a refund process
     * @param index Position of this installment in the sequence
     * @param size Total number of installments
     * @param refreshable Whether the item view stays visible
     * @param paymentMethod Payment method used for the installment
     */
    fun bindBill(
        bill: Bill,
        isRefund: Boolean,
        index: Int,
        size: Int,
        refreshable: Boolean = true,
        paymentMethod: String? = null
    ) {
        // Remove top line if this is the first item
        if (index == 0) {
            hideTopLine()
        }
        
        // Remove bottom line if this is the last item and set its bottom margin
        if (index == size - 1) {
            hideBottomLine()
            ResourceUtils.setMarginBottom(itemView, 8.dp)
        }

        // Determine which amount to display based on payment status
        val amount = if (bill.status == BillStatus.paid) {
            // For a paid bill, the full amount is shown, except in refunds where the outstanding
            // amount is shown. Every other status shows the outstanding amount. A null amount
            // becomes an empty string.
            if (isRefund) bill.outstandingAmountString else bill.amountString
        } else {
            bill.outstandingAmountString
        }.orEmpty()

        // 1-based position label, e.g. index 0 of 3 gives "1/3".
        val billIndex = "${index + 1}/$size"

        // Display UI elements based on bill status
        if (bill.status == BillStatus.paid) {
            if (isRefund) {
                showClosedIndicator()
                showClosedState(ResourceUtils.getString(R.string.format_order_state_refund, billIndex))
                bindDueDate(bill.dueDatetimeString, bill.currency, amount)
                
                // Show payment and refund amounts for refund bills
                if (bill.currency != null && bill.amountString != null) {
                    // Payment and refund amounts appear only when both the currency and the amount
                    // are present.
                    showPaymentAmount(bill.currency!!, bill.amountString!!, index == size - 1)
                }
            } else {
                showPaidIndicator()
                showPaidState(ResourceUtils.getString(R.string.format_order_state_paid, billIndex))
                bindDueDate(bill.dueDatetimeString, bill.currency, amount)
            }
        } else if (bill.status == BillStatus.closed) {
            // Closed bills get the closed badge only in refunds. Otherwise they look exactly like
            // paid bills.
            if (isRefund) {
                showClosedIndicator()
                showClosedState(ResourceUtils.getString(R.string.format_order_state_closed, billIndex))
            } else {
                showPaidIndicator()
                showPaidState(ResourceUtils.getString(R.string.format_order_state_paid, billIndex))
            }
            bindDueDate(bill.dueDatetimeString, bill.currency, amount)
        } else if (bill.status == BillStatus.overdue) {
            showOverdueIndicator()
            showOverdueState(ResourceUtils.getString(R.string.format_order_state_overdue, billIndex))
            showOverdueHint(index == size - 1)
            bindDueDate(bill.dueDatetimeString, bill.currency, amount)
        } else if (bill.status == BillStatus.outstanding) {
            showNormalIndicator()
            // The "PC" payment method uses its own to-pay label for the pending badge.
            if (paymentMethod == "PC") {
                showPendingState(ResourceUtils.getString(R.string.pc_to_pay, billIndex))
            } else {
                showPendingState(ResourceUtils.getString(R.string.format_order_state_outgoing, billIndex))
            }
            // Outstanding bills use the gray date and amount style.
            bindOverdueDate(bill.dueDatetimeString, bill.currency, amount)
        } else {
            // An unrecognised status sets only the indicator. The state badge, date and amount
            // keep their inflated defaults.
            showNormalIndicator()
        }

        // Hide the view when it should not stay visible
        if (!refreshable) {
            // Binding still completes first, so the row is fully filled even while hidden.
            itemView.gone()
        }
    }

    /**
     * Binds due date and amount information to the view
     * @param dueDate Due date information
     * @param currency Currency code or symbol
     * @param amount Amount value
     */
    fun bindDueDate(dueDate: String?, currency: String?, amount: String) {
        // A null date or currency leaves that text untouched. The amount is shown only when a
        // currency is present.
        dueDate?.let { setDueDate(it) }
        currency?.let { showAmount(it, amount) }
    }

    /**
     * Sets the due date text with standard black color
     * @param dueDatetimeString Formatted date string
     */
    fun setDueDate(dueDatetimeString: String): InstallmentItemView {
        dateText.text = dueDatetimeString
        dateText.setTextColor(ResourceUtils.getColor(R.color.text_dark_black))
        return this
    }

    /**
     * Sets the due date text with muted gray color for less prominent display
     * @param dueDatetimeString Formatted date string
     */
    fun setMutedDueDate(dueDatetimeString: String): InstallmentItemView {
        dateText.text = dueDatetimeString
        dateText.setTextColor(ResourceUtils.getColor(R.color.text_gray))
        return this
    }

    /**
     * Shows payment and refund amount information
     * @param currency Currency code or symbol
     * @param amount Amount value
     * @param outstanding Whether this is the last installment
     */
    fun showPaymentAmount(currency: String, amount: String, outstanding: Boolean) {
        paymentHint.show()
        paymentAmountText.show()
        refundHint.show()
        refundAmountText.show()
        paymentAmountText.text = getCurrencySymbol(currency) + amount
        // The refund amount copies the payment amount text.
        refundAmountText.text = paymentAmountText.text.toString()
    }

    /**
     * Binds due date and amount information in muted style
     * @param dueDate Due date information
     * @param currency Currency code or symbol
     * @param amount Amount value
     */
    fun bindOverdueDate(dueDate: String?, currency: String?, amount: String) {
        dueDate?.let { setMutedDueDate(it) }
        currency?.let { showMutedAmount(it, amount) }
    }

    /**
     * Shows normal/pending state indicator (small gray circle)
     */
    fun showNormalIndicator(): InstallmentItemView {
        (indicatorIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Only the 8dp dot sets a 21dp start margin. The 18dp icons below leave the margin as
            // it was.
            it.width = 8.dp
            it.height = 8.dp
            it.marginStart = 21.dp
        }
        indicatorIcon.setImageResource(R.drawable.shape_circle_gray)
        return this
    }

    /**
     * Shows overdue state indicator (warning icon)
     */
    fun showOverdueIndicator(): InstallmentItemView {
        indicatorIcon.layoutParams.width = 18.dp
        indicatorIcon.layoutParams.height = 18.dp
        indicatorIcon.setImageResource(R.drawable.ic_bills_overdue)
        return this
    }

    /**
     * Shows closed state indicator (X icon)
     */
    fun showClosedIndicator(): InstallmentItemView {
        indicatorIcon.layoutParams.width = 18.dp
        indicatorIcon.layoutParams.height = 18.dp
        indicatorIcon.setImageResource(R.drawable.ic_bills_close)
        return this
    }

    /**
     * Shows paid state indicator (checkmark icon)
     */
    fun showPaidIndicator(): InstallmentItemView {
        indicatorIcon.layoutParams.width = 18.dp
        indicatorIcon.layoutParams.height = 18.dp
        indicatorIcon.setImageResource(R.drawable.ic_bills_payment_complete)
        return this
    }

    /**
     * Shows closed state with special styling
     * @param state Text to display in the state badge
     */
    fun showClosedState(state: String): InstallmentItemView {
        stateText.text = state
        stateText.setTextColor(ResourceUtils.getColor(R.color.white))
        stateText.background = ResourceUtils.getDrawable(R.drawable.rect_radius_2dp_solid_dark_grey)
        stateText.autoSizeText(minTextSize, stateMaxTextSize)
        return this
    }

    /**
     * Shows pending state styling
     * @param state Text to display in the state badge
     */
    fun showPendingState(state: String): InstallmentItemView {
        stateText.text = state
        stateText.setTextColor(ResourceUtils.getColor(R.color.text_bright_light_gray))
        stateText.background = ResourceUtils.getDrawable(R.drawable.rect_radius_2dp_solid_grey)
        stateText.autoSizeText(minTextSize, stateMaxTextSize)
        return this
    }

    /**
     * Shows paid state styling with green background
     * @param state Text to display in the state badge
     */
    fun showPaidState(state: String): InstallmentItemView {
        stateText.text = state
        stateText.setTextColor(ResourceUtils.getColor(R.color.white))
        stateText.background = ResourceUtils.getDrawable(R.drawable.rect_radius_2dp_solid_green)
        stateText.autoSizeText(minTextSize, stateMaxTextSize)
        return this
    }

    /**
     * Shows overdue state styling with red background
     * @param state Text to display in the state badge
     */
    fun showOverdueState(state: String): InstallmentItemView {
        stateText.text = state
        stateText.setTextColor(ResourceUtils.getColor(R.color.white))
        stateText.background = ResourceUtils.getDrawable(R.drawable.rect_radius_2dp_solid_red)
        stateText.autoSizeText(minTextSize, stateMaxTextSize)
        return this
    }

    /**
     * Enables auto-sizing text with specified min and max text sizes
     * @param min Minimum text size in pixels
     * @param max Maximum text size in pixels
     * @param granularity Step size for auto-sizing (in pixels)
     */
    fun TextView.autoSizeText(min: Int, max: Int, granularity: Int = 1) {
        // Uniform auto-sizing shrinks the text from max down to min in steps of granularity pixels
        // to fit its bounds, e.g. from 15.dp down to 10.dp in 1px steps.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this,
            min,
            max,
            granularity,
            TypedValue.COMPLEX_UNIT_PX
        )
    }
    
    /**
     * Provides access to the underlying View object
     */
    fun getItemView(): View = itemView

    /**
     * Hides the bottom connector line
     */
    fun hideBottomLine(): InstallmentItemView {
        indicatorBottomLine.gone()
        return this
    }
    
    /**
     * Hides the top connector line
     */
    fun hideTopLine(): InstallmentItemView {
        indicatorTopLine.gone()
        return this
    }
    
    /**
     * Shows the overdue hint
     * @param showHint Whether this is the last installment; the hint is shown either way
     */
    fun showOverdueHint(showHint: Boolean) {
        overdueHint.show()
    }
}
