/*
 * Wraps one row of the item_installment2 layout. Its setters write plain text with no added
 * symbols or colors, and setHighlighted switches date, state and amount together between bold and
 * regular fonts and the dot between black and gray. The row is inflated without attaching, so the
 * owner must add root to the parent.
 */
package com.briretia.paylater.moudle.payment.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.core.utils.loadTypeface

class InstallmentItemHolder(parent: LinearLayout) {
    val root: View = LayoutInflater.from(parent.context).inflate(
        R.layout.item_installment2, parent, false
    )

    private val indicatorIcon: ImageView = root.findViewById(R.id.indicatorIcon)
    private val dateView: TextView = root.findViewById(R.id.date)
    private val stateView: TextView = root.findViewById(R.id.state)
    private val amountView: TextView = root.findViewById(R.id.amount)

    /**
     * All three fonts are loaded through dateView's context by style name, so one call keeps the
     * three text views at the same weight.
     */
    fun setHighlighted(highLighted: Boolean) {
        if (highLighted) {
            dateView.typeface = loadTypeface(dateView.context, "bold")
            stateView.typeface = loadTypeface(dateView.context, "bold")
            amountView.typeface = loadTypeface(dateView.context, "bold")
            indicatorIcon.setImageResource(R.drawable.shape_circle_black)
        } else {
            dateView.typeface = loadTypeface(dateView.context, "regular")
            stateView.typeface = loadTypeface(dateView.context, "regular")
            amountView.typeface = loadTypeface(dateView.context, "regular")
            indicatorIcon.setImageResource(R.drawable.shape_circle_gray)
        }
    }

    fun setAmount(amount: String) {
        amountView.text = amount
    }

    fun setDate(date: String) {
        dateView.text = date
    }

    fun setState(s: String) {
        stateView.text = s
    }
}
