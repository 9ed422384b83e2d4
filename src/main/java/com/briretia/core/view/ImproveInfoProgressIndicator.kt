/*
 * Renders a horizontal row of steps, one per entry in data, each inflated from an item layout that
 * holds a status icon, a label and line segments to its neighbours. Colors, text size, line weight
 * and the three status icons are read from XML attributes during init. Every setter of those
 * values, and of data, calls rebuildItems, which removes all child views and inflates them again
 * from the current values. In the layout editor, three sample items are shown, one per status.
 */
package com.briretia.core.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.briretia.core.R
import com.briretia.core.utils.toPx

class ImproveInfoProgressIndicator(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * One step's state. status is meant to be one of the three constants below. Any other value
     * leaves the item's icon as the item layout supplies it.
     */
    data class ItemStatusInfo(val status: Int) {
        companion object {

            const val STATUS_AFTER = 0 // 即将要进行的
            const val STATUS_PRESENT = 1 // 正在处理的
            const val STATUS_FINISHED = 2 // 已经处理结束的
        }
    }

    /**
     * Public, and setting it rebuilds every item. It colors the label of each item whose status is
     * not STATUS_PRESENT.
     */
    var defaultLabelColor: Int = Color.parseColor("#878d9c") // 大部分文字的默认颜色
        set(value) {
            field = value
            rebuildItems()
        } // 大部分文字的默认颜色
    /**
     * Used only for the labels of items whose status is STATUS_PRESENT.
     */
    private var presentLabelColor: Int = Color.parseColor("#141c30") // 正在操作的文字颜色
        set(value) {
            field = value
            rebuildItems()
        } // 正在操作的文字颜色
    /**
     * Held in pixels: the default is 12 passed through toPx, and rebuildItems applies it with
     * COMPLEX_UNIT_PX. An XML value read by getDimension also arrives in pixels.
     */
    private var labelTextSize: Float = 12.toPx().toFloat() // 文字大小
        set(value) {
            field = value
            rebuildItems()
        } // 文字大小
    private var progressLineColor: Int = Color.parseColor("#e6e8f5") // 连接线颜色
        set(value) {
            field = value
            rebuildItems()
        } // 连接线颜色
    /**
     * Becomes the height of the line views after toInt() truncation, so 1.5px draws as 1px.
     */
    private var progressLineWeight: Float = 1.toPx().toFloat() // 连接线粗细
        set(value) {
            field = value
            rebuildItems()
        } // 连接线粗细
    /**
     * lateinit because applyAttributes fills these during init, either from the XML attribute or
     * from a bundled mipmap; reading one before that throws.
     */
    private lateinit var _statusIconAfter: Drawable
    private lateinit var _statusIconPresent: Drawable
    private lateinit var _statusIconFinished: Drawable
    /**
     * Setting any of the three icons replaces its backing field and rebuilds all items.
     */
    var statusIconAfter: Drawable // 即将进行的
        get() = _statusIconAfter
        set(value) {
            _statusIconAfter = value
            rebuildItems()
        } // 即将进行的
    var statusIconPresent: Drawable // 正在进行
        get() = _statusIconPresent
        set(value) {
            _statusIconPresent = value
            rebuildItems()
        }
    var statusIconFinished: Drawable // 已经进行的
        get() = _statusIconFinished
        set(value) {
            _statusIconFinished = value
            rebuildItems()
        }
    /**
     * The data getter returns a copy made by toList, so a caller can change the items only through
     * the setter, which also rebuilds.
     */
    private var _data: MutableList<ItemStatusInfo> = ArrayList()
    var data: List<ItemStatusInfo>
        get() = _data.toList()
        set(value) {
            // The caller's list is copied in, not kept, so later changes to it show only after
            // data is set again.
            _data.clear()
            _data.addAll(value)
            rebuildItems()
        }

    /**
     * Runs after the property initializers above, so their initial values serve as the defaults
     * passed to getColor and getDimension.
     */
    init {
        applyAttributes(attrs, 0)
    }

    private fun applyAttributes(attrs: AttributeSet, defStyle: Int) {
        orientation = HORIZONTAL
        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.ImproveInfoProgressIndicator,
            defStyle,
            0
        )
        // Each assignment here goes through a setter and calls rebuildItems. That call returns at
        // once because _data is still empty, so the lateinit icons are not read before they are
        // assigned below.
        defaultLabelColor = styledAttrs.getColor(
            R.styleable.ImproveInfoProgressIndicator_defaultLabelColor,
            defaultLabelColor
        )
        presentLabelColor = styledAttrs.getColor(
            R.styleable.ImproveInfoProgressIndicator_presentLabelColor,
            presentLabelColor
        )
        labelTextSize = styledAttrs.getDimension(
            R.styleable.ImproveInfoProgressIndicator_labelTextSize,
            labelTextSize
        )
        progressLineColor = styledAttrs.getColor(
            R.styleable.ImproveInfoProgressIndicator_progressLineColor,
            progressLineColor
        )
        progressLineWeight = styledAttrs.getDimension(
            R.styleable.ImproveInfoProgressIndicator_progressLineWeight,
            progressLineWeight
        )
        // The !! makes a missing bundled mipmap fail construction with a NullPointerException.
        _statusIconAfter =
            styledAttrs.getDrawable(R.styleable.ImproveInfoProgressIndicator_statusIconAfter)
                ?: context.getDrawable(R.mipmap.ic_timeline_after)!!
        _statusIconPresent =
            styledAttrs.getDrawable(R.styleable.ImproveInfoProgressIndicator_statusIconPresent)
                ?: context.getDrawable(R.mipmap.ic_timeline_present)!!
        _statusIconFinished =
            styledAttrs.getDrawable(R.styleable.ImproveInfoProgressIndicator_statusIconFinished)
                ?: context.getDrawable(R.mipmap.ic_timeline_finished)!!
        // The TypedArray must not be read after recycle, so this comes after the last attribute is
        // read.
        styledAttrs.recycle()
        if (isInEditMode) {
            // Assigns the backing field directly, skipping the data setter's copy, then builds the
            // preview once.
            _data = mutableListOf(ItemStatusInfo(ItemStatusInfo.STATUS_AFTER), ItemStatusInfo(ItemStatusInfo.STATUS_PRESENT), ItemStatusInfo(ItemStatusInfo.STATUS_FINISHED))
            rebuildItems()
        }
    }

    /**
     * Throws away and re-inflates every item on each call, so any state set on the old item views
     * is lost.
     */
    private fun rebuildItems() {
        orientation = HORIZONTAL
        this.removeAllViews()
        // Empty data leaves the row with no children.
        if (_data.isEmpty()) {
            return
        }
        for (i in _data.indices) {
            val singleData = _data[i]
            // Passing this as parent with attachToRoot false gives the item LinearLayout params
            // from its XML. addView then attaches it explicitly.
            val item = LayoutInflater.from(context).inflate(
                R.layout.layout_improve_info_progress_indicator_item,
                this@ImproveInfoProgressIndicator, false
            )
            this@ImproveInfoProgressIndicator.addView(item)

            val viewLineLeft = item.findViewById<View>(R.id.view_line_left)
            val viewLineRight = item.findViewById<View>(R.id.view_line_right)
            val ivStatusIcon = item.findViewById<ImageView>(R.id.iv_status_icon)
            val labelTV = item.findViewById<TextView>(R.id.tv_label)
            labelTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
            labelTV.setTextColor(if (singleData.status == ItemStatusInfo.STATUS_PRESENT) presentLabelColor else defaultLabelColor)

            // The first item hides its left segment and the last hides its right one, so lines
            // appear only between neighbours. For three items, index 0 shows only its right line,
            // 1 shows both and 2 only its left; a single item shows neither.
            if (i == 0) {
                viewLineLeft.visibility = View.GONE
            } else {
                // The params are assigned back rather than only mutated, so the view requests a
                // new layout with the new height.
                viewLineLeft.layoutParams = viewLineLeft.layoutParams.apply {
                    height = progressLineWeight.toInt()
                }
                viewLineLeft.setBackgroundColor(progressLineColor)
            }
            if (i == _data.size - 1) {
                viewLineRight.visibility = View.GONE
            } else {
                viewLineRight.layoutParams = viewLineRight.layoutParams.apply {
                    height = progressLineWeight.toInt()
                }
                viewLineRight.setBackgroundColor(progressLineColor)
            }
            // An unknown status falls through to the empty branch and sets no icon.
            when (singleData.status) {
                ItemStatusInfo.STATUS_AFTER -> ivStatusIcon.setImageDrawable(_statusIconAfter)
                ItemStatusInfo.STATUS_PRESENT -> ivStatusIcon.setImageDrawable(_statusIconPresent)
                ItemStatusInfo.STATUS_FINISHED -> ivStatusIcon.setImageDrawable(_statusIconFinished)
                else -> {
                }
            }
        }
    }
}
