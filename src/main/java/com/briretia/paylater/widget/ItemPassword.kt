/*
 * Inflates item_passcode into this FrameLayout and sets its tv_left label from the ItemPassword
 * XML attributes left_text and left_text_color, using the colour #141c30 when no colour is given.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.briretia.commonbiz.R

class ItemPassword(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private val textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.item_passcode, this, true).apply {
            textView = this.findViewById(R.id.tv_left)
        }
        // Must come after the inflation above, since it writes to textView.
        applyStyledAttributes(attributeSet)
    }

    private fun applyStyledAttributes(attributeSet: AttributeSet) {
        val ta = context.obtainStyledAttributes(
            attributeSet, R.styleable.ItemPassword
        )
        // Null when left_text is not set, which leaves the label empty.
        val leftText = ta.getString(R.styleable.ItemPassword_left_text)
        val leftTextColor =
            ta.getColor(R.styleable.ItemPassword_left_text_color, Color.parseColor("#141c30"))
        textView.text = leftText
        textView.setTextColor(leftTextColor)
        ta.recycle()
    }


}
