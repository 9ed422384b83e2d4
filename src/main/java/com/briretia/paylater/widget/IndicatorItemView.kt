/*
 * Horizontal, centered pager-indicator title that inflates item_indicator with a text and a point
 * image. It reports its content bounds so the navigator can size and place its indicator. The
 * navigator's selection callbacks switch the text between dark bold and grey regular. Subclasses
 * can add styling through applySelection, but only onDeselected calls it, so the hook never runs
 * on selection.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.gone
import com.briretia.core.utils.loadTypeface
import com.briretia.core.utils.visible

open class IndicatorItemView(context: Context?) : LinearLayout(context), net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView {
    private val textView: TextView
    private val pointView: ImageFilterView
    private var selected = false

    /**
     * Content bounds are the view's position in its parent inset by padding and truncated to Int;
     * for example, x 120.5 with paddingLeft 8 gives 128.
     */
    override fun getContentLeft(): Int {
        return (x + paddingLeft).toInt()
    }

    override fun getContentTop(): Int {
        return (y + paddingTop).toInt()
    }

    override fun getContentRight(): Int {
        return (x + width - paddingRight).toInt()
    }

    override fun getContentBottom(): Int {
        return (y + height - paddingBottom).toInt()
    }

    fun setText(text: CharSequence) {
        textView.text = text
    }

    fun setPointVisible(visible: Boolean) {
        if (visible) {
            pointView.visible()
        } else {
            pointView.gone()
        }
    }

    override fun onDeselected(position: Int, totalCount: Int) {
        textView.setTextColor(ResourceUtils.getColor(R.color.grey_scale))
        textView.typeface = loadTypeface(context, "regular")
        selected = false
        applySelection(position, totalCount, selected)
    }

    /**
     * Partial-scroll progress is ignored, so styling changes only when a tab is fully selected or
     * deselected.
     */
    override fun onLeave(position: Int, totalCount: Int, leavePercent: Float, rightToLeft: Boolean) {
    }

    override fun onSelected(position: Int, totalCount: Int) {
        selected = true
        textView.setTextColor(ResourceUtils.getColor(R.color.text_dark_black))
        textView.typeface = loadTypeface(context, "bold")
    }

    override fun onEnter(position: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    /**
     * Empty by default and called only from onDeselected, so an override always receives selected
     * = false.
     */
    open fun applySelection(position: Int, totalCount: Int, selected: Boolean) {}
    /**
     * textView and pointView are non-null properties assigned only here, so item_indicator must
     * contain both ids.
     */
    init {
        inflate(context, R.layout.item_indicator, this)
        textView = findViewById<TextView>(R.id.indicator_text)
        pointView = findViewById<ImageFilterView>(R.id.indicator_point)

        gravity = Gravity.CENTER
        orientation = HORIZONTAL
    }
}
