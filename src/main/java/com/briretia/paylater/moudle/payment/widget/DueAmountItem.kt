/*
 * A row with a left label and a right value. The label text and the right-side text colour come
 * from XML attributes, and setters can replace either text later. The constructor inflates the row
 * layout into itself, looks up the three child views, then reads the styled attributes. A tip icon
 * can be shown and given a click callback.
 */
package com.briretia.paylater.moudle.payment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.core.utils.colorOf
import com.briretia.core.utils.show

/**
 * Only this two-argument constructor exists, so the row can be inflated from XML but cannot be
 * built in code with just a Context.
 */
class DueAmountItem(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private val tipIcon: ImageView

    private val leftText: TextView

    private val rightText: TextView

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.item_due_amount, this, true)

        leftText = root.findViewById(R.id.tv_left)

        rightText = root.findViewById(R.id.tv_right)

        tipIcon = root.findViewById(R.id.ivTip)

        val arr = context.obtainStyledAttributes(attributeSet, R.styleable.DueAmountItem)

        val leftTextValue = arr.getString(R.styleable.DueAmountItem_due_amount_left_text)

        // Falls back to dark_black when the attribute is not set.
        val rightTextColor = arr.getColor(
            R.styleable.DueAmountItem_due_amount_right_text_color,
            colorOf(R.color.dark_black)
        )

        // Recycled only after both values are read, because the array must not be used once it is
        // recycled.
        arr.recycle()

        leftText.text = leftTextValue
        rightText.setTextColor(
            rightTextColor
        )
    }

    /**
     * Nothing in this class hides the icon again, and each call replaces the previous click
     * listener.
     */
    fun setTipIconVisible(onTipClickedListener: () -> Unit) {
        tipIcon.show()
        tipIcon.setOnClickListener { onTipClickedListener() }
    }

    fun setLeftText(text: String) {
        leftText.text = text
    }

    fun setRightText(text: String) {
        rightText.text = text
    }

}
