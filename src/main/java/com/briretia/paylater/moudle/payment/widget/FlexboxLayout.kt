/*
 * Wraps a list of strings into rows of single-line text boxes that fill the screen width minus
 * this view's margins, and can fold them into a fixed number of rows that end with an ellipsis and
 * an expand box. layoutBoxes walks the items in order, measuring each box and appending it with a
 * fixed-width divider to the current row LinearLayout, closing the row when the next box would not
 * fit. Finished rows become this view's children, with Space views between them. The row state
 * (lineLayout, lines, currentLineWidth, overflowed) is shared by the small helpers and rebuilt on
 * every layoutBoxes call, so those helpers only make sense during one. Taps go to the registered
 * TenorCallback: content boxes report an item index, and the expand drawable box reports onCancel.
 */
package com.briretia.paylater.moudle.payment.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.core.view.get

import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setFont
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

import top.defaults.drawabletoolbox.DrawableBuilder

/**
 * Children are owned by layoutBoxes, so any views declared inside this layout in XML are removed
 * on the first non-empty layout.
 */
class FlexboxLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val defaultTextColor: Int = ResourceUtils.getColor(R.color.text_dark_gray)
    private var textFont: Int = DEFAULT_TEXT_FONT
    private var contentTextColor: Int = defaultTextColor
    private var contentTextSize: Int = DEFAULT_TEXT_SIZE
    private var contentHorizontalPadding: Int = DEFAULT_HORIZONTAL_PADDING
    private var contentVerticalPadding: Int = DEFAULT_VERTICAL_PADDING
    private var contentBoxBackgroundColor: Int = DEFAULT_BOX_BACKGROUND_COLOR
    private var contentBoxRadius: Int = DEFAULT_BOX_RADIUS
    /**
     * Rows allowed in folded mode; the last of them reserves room for the expand box.
     */
    private var foldedLines: Int = DEFAULT_MAX_LINES
    private var dividerBoxWidth: Int = DEFAULT_DIVIDER_WIDTH
    private var dividerBoxDrawableWidth: Int = DEFAULT_DIVIDER_DRAWABLE_WIDTH
    private var dividerBoxDrawableHeight: Int = DEFAULT_DIVIDER_DRAWABLE_HEIGHT
    private var dividerBoxDrawable: Drawable? = null
    private var expandBoxDrawable: Drawable? = null
    private var expandBoxDrawableWidth: Int = DEFAULT_EXPAND_DRAWABLE_WIDTH
    private var expandBoxDrawableHeight: Int = DEFAULT_EXPAND_DRAWABLE_HEIGHT
    private var lineHeight: Int = DEFAULT_BOX_HEIGHT
    private var lineSpacing: Int = DEFAULT_LINE_SPACING
    private var showEllipsisBox: Boolean = DEFAULT_SHOW_ELLIPSIS_BOX
    private val items: MutableList<String> = mutableListOf()
    /**
     * Computed on first read, which happens inside layoutBoxes, and then cached for the life of
     * the view; layoutParams must already be MarginLayoutParams by then or the cast throws.
     * Example: a 1080 px screen with 16 px start and end margins gives 1048.
     */
    private val containerWidthLazy = lazy {
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        ScreenUtils.getAppScreenWidth() - layoutParams.marginStart - layoutParams.marginEnd
    }

    private val containerWith by containerWidthLazy
    private lateinit var lineLayout: LinearLayout
    private val lines: MutableList<LinearLayout> = mutableListOf()
    /**
     * Sum of the widths of the children in the row being built, dividers included; zero is what
     * isLineEmpty treats as an empty row.
     */
    private var currentLineWidth = 0
    private val isLineEmpty: Boolean
        get() = currentLineWidth == 0

    /**
     * Set when a box did not fit: in folded mode when box plus divider (plus expand box on the
     * last allowed row) overflows, in unfolded mode whenever a row wraps. Only resetLines clears
     * it.
     */
    private var overflowed: Boolean = false
    val isOverflowed: Boolean
        get() = overflowed

    private var clickListener: TenorCallback? = null

    /**
     * Not reset by clear or resetLines, so it keeps its old value until the layout loop assigns it
     * again.
     */
    var lastFoldedBoxIndex: Int = 0
        private set

    /**
     * Attributes absent from XML fall back to the DEFAULT_ constants, which are raw pixels for the
     * dimension attributes; the typed array is recycled once every value is read.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomizedFlexboxLayout)

        textFont = array.getInt(R.styleable.CustomizedFlexboxLayout_textFont, DEFAULT_TEXT_FONT)
        contentTextColor = array.getColor(R.styleable.CustomizedFlexboxLayout_contentTextColor, defaultTextColor)
        contentTextSize = array.getInt(R.styleable.CustomizedFlexboxLayout_contentTextSize, DEFAULT_TEXT_SIZE)
        contentHorizontalPadding = array.getDimensionPixelSize(
            R.styleable.CustomizedFlexboxLayout_contentBoxHorizontalPadding,
            DEFAULT_HORIZONTAL_PADDING
        )
        contentVerticalPadding = array.getDimensionPixelSize(
            R.styleable.CustomizedFlexboxLayout_contentBoxVerticalPadding,
            DEFAULT_VERTICAL_PADDING
        )

        foldedLines = array.getInteger(R.styleable.CustomizedFlexboxLayout_foldedLines, DEFAULT_MAX_LINES)
        lineHeight = array.getDimensionPixelSize(R.styleable.CustomizedFlexboxLayout_lineHeight, DEFAULT_BOX_HEIGHT)
        lineSpacing = array.getDimensionPixelSize(R.styleable.CustomizedFlexboxLayout_lineSpacing, DEFAULT_LINE_SPACING)

        contentBoxBackgroundColor = array.getColor(
            R.styleable.CustomizedFlexboxLayout_contentBoxBackgroundColor,
            DEFAULT_BOX_BACKGROUND_COLOR
        )

        contentBoxRadius = array.getDimensionPixelSize(
            R.styleable.CustomizedFlexboxLayout_contentBoxBackgroundRadius,
            DEFAULT_BOX_RADIUS
        )

        dividerBoxWidth = array.getDimensionPixelSize(R.styleable.CustomizedFlexboxLayout_dividerBoxWidth, DEFAULT_DIVIDER_WIDTH)

        dividerBoxDrawableWidth = array.getDimensionPixelSize(
            R.styleable.CustomizedFlexboxLayout_dividerBoxDrawableWidth,
            DEFAULT_DIVIDER_DRAWABLE_WIDTH
        )

        dividerBoxDrawableHeight = array.getDimensionPixelSize(
            R.styleable.CustomizedFlexboxLayout_dividerBoxDrawableHeight,
            DEFAULT_DIVIDER_DRAWABLE_HEIGHT
        )
        dividerBoxDrawable = array.getDrawable(R.styleable.CustomizedFlexboxLayout_dividerBoxDrawable)

        expandBoxDrawable = array.getDrawable(R.styleable.CustomizedFlexboxLayout_expandBoxDrawable)
        expandBoxDrawableWidth = array.getDimensionPixelSize(
            R.styleable.CustomizedFlexboxLayout_expandBoxDrawableWidth,
            DEFAULT_EXPAND_DRAWABLE_WIDTH
        )
        expandBoxDrawableHeight = array.getDimensionPixelSize(
            R.styleable.CustomizedFlexboxLayout_expandBoxDrawableHeight,
            DEFAULT_EXPAND_DRAWABLE_HEIGHT
        )

        showEllipsisBox = array.getBoolean(R.styleable.CustomizedFlexboxLayout_showEllipsisBox, DEFAULT_SHOW_ELLIPSIS_BOX)
        array.recycle()
    }

    /**
     * Every child of a row must be added here so currentLineWidth stays equal to the row's width,
     * which the fit checks and the trimming loop rely on.
     */
    private fun addToLine(pair: Pair<View, Int>) {
        lineLayout.addView(pair.first)
        currentLineWidth += pair.second
    }

    /**
     * Used for a box wider than the whole container: it takes a row alone, that row is stored at
     * once and a fresh empty row is started, so no divider follows it.
     */
    private fun addBoxToNewLine(pair: Pair<View, Int>) {
        addToLine(pair)
        lines.add(lineLayout)
        startNewLine()
    }

    /**
     * The same builder makes content boxes, the ellipsis box and the text fallback of the expand
     * box, so all of them report taps through onBoxClick.
     */
    private fun createTextBox(text: String): TextView {
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            this.text = text
            gravity = Gravity.CENTER
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            // contentTextSize is an integer attribute read as dp, not a dimension.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, contentTextSize.toFloat())
            setTextColor(contentTextColor)
            setPadding(
                contentHorizontalPadding,
                contentVerticalPadding,
                contentHorizontalPadding,
                contentVerticalPadding
            )
            setFont(
                when (textFont) {
                    1 -> "bold"
                    2 -> "medium"
                    3 -> "black"
                    else -> "regular"
                }
            )
            // A rounded background is drawn only when both a non-white color and a non-zero radius
            // are set.
            if (contentBoxBackgroundColor != DEFAULT_BOX_BACKGROUND_COLOR && contentBoxRadius != 0) {
                background = DrawableBuilder()
                    .rectangle()
                    .cornerRadius(contentBoxRadius)
                    .solidColor(contentBoxBackgroundColor)
                    .build()
            }
            // The text is passed instead of a position, so onBoxClick has to look the index up.
            setOnClickListener { onBoxClick(this@FlexboxLayout, text, it) }
        }
    }

    private fun createContentPair(text: String): Pair<View, Int> {
        val view = createTextBox(text).apply {
            tag = TAG_VIEW_CONTENT
        }
        return view to measureView(view)
    }

    /**
     * Reports the declared dividerBoxWidth instead of a measured width, so with the default of 0
     * dividers take no room in the fit checks.
     */
    private fun getDividerPair(): Pair<View, Int> {
        val dividerBox = FrameLayout(context).apply {
            tag = TAG_VIEW_DIVIDER
            layoutParams = LinearLayout.LayoutParams(dividerBoxWidth, lineHeight)
            if (dividerBoxDrawable != null) {
                val imageView = ImageView(context)
                imageView.setImageDrawable(dividerBoxDrawable)
                addView(
                    imageView,
                    FrameLayout.LayoutParams(
                        dividerBoxDrawableWidth,
                        dividerBoxDrawableHeight,
                        Gravity.CENTER
                    )
                )
            }
        }
        return dividerBox to dividerBoxWidth
    }

    private fun getEllipsisViewPair(): Pair<View, Int> {
        val view = createTextBox("...").apply {
            tag = TAG_VIEW_ELLIPSIS
        }
        return view to measureView(view)
    }

    /**
     * Without an expand drawable the fallback is a plain text box with the first item's text, so
     * items must be non-empty; it gets no expand listener and its taps go to onBoxClick.
     */
    private fun getExpandBoxView(): Pair<View, Int> {
        val view = if (expandBoxDrawable != null) {
            FrameLayout(context).apply {
                tag = TAG_VIEW_EXPAND
                layoutParams = LinearLayout.LayoutParams(expandBoxDrawableWidth, lineHeight)
                if (expandBoxDrawable != null) {
                    val imageView = ImageView(context)
                    imageView.setImageDrawable(expandBoxDrawable)
                    addView(
                        imageView,
                        FrameLayout.LayoutParams(
                            expandBoxDrawableWidth,
                            expandBoxDrawableHeight,
                            Gravity.CENTER
                        )
                    )
                }
                setOnClickListener { onExpandClick(this@FlexboxLayout, it) }
            }
        } else {
            createTextBox(items.first())
        }
        return view to measureView(view)
    }

    /**
     * Rows get a fixed height of lineHeight whatever the box height.
     */
    private fun getLineLayout(): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, lineHeight)
        }
    }

    private fun getLineVerticalSpace(): Space {
        return Space(context).apply {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, lineSpacing)
        }
    }

    @Suppress("MagicNumber")
    private fun removeTrailingDivider() {
        // Guards the index lookup below against an empty row, such as the fresh one started by
        // addBoxToNewLine.
        if (lineLayout.childCount == 0) {
            return
        }
        lineLayout.let {
            val lastView = it[it.childCount - 1]
            if (lastView.tag == TAG_VIEW_DIVIDER) {
                it.removeViewAt(it.childCount - 1)
            }
        }
    }

    /**
     * Clears the row bookkeeping but leaves lineLayout, which layoutBoxes replaces right after.
     */
    private fun resetLines() {
        overflowed = false
        lines.clear()
        currentLineWidth = 0
    }

    private fun startNewLine() {
        lineLayout = getLineLayout()
        currentLineWidth = 0
    }

    /**
     * The dangling divider is dropped before the row is stored, since nothing follows it on that
     * row.
     */
    private fun finishLine() {
        removeTrailingDivider()
        lines.add(lineLayout)
        startNewLine()
    }

    /**
     * The only way to empty the view: layoutBoxes returns early on an empty list and leaves the
     * old rows in place.
     */
    fun clear() {
        items.clear()
        removeAllViews()
        resetLines()
        requestLayout()
    }

    /**
     * Sets the items shown in the flexbox and lays them out right away.
     */
    fun setItems(list: MutableList<String>, isFolded: Boolean) {
        // Copies the entries into the internal list, so later edits to the caller's list change
        // neither what is shown nor what onBoxClick looks up.
        items.clear()
        items.addAll(list)

        layoutBoxes(isFolded)
    }

    /**
     * Rebuilds the box lines from the current items; when [isFolded] is set, the boxes are limited to the folded
     * lines and an expand box is appended.
     */
    @Suppress("MagicNumber", "NestedBlockDepth")
    fun layoutBoxes(isFolded: Boolean) {
        if (items.isEmpty()) {
            return
        }

        removeAllViews()
        resetLines()
        lineLayout = getLineLayout()

        for ((index, text) in items.withIndex()) {
            val contentPair = createContentPair(text)
            val contentSize = contentPair.second
            val dividerPair = getDividerPair()
            val dividerSize = dividerPair.second

            // Candidate row widths if this box, and then its divider, join the current row.
            val widthAfterContent = currentLineWidth + contentSize
            val widthAfterDivider = widthAfterContent + dividerPair.second

            if (isFolded) {
                val expandPair = getExpandBoxView()
                // True on the last row the fold allows, the only row where room for the expand box
                // is reserved; with the default foldedLines of 1 it holds from the first row.
                val isRestrictedLine = lines.size == foldedLines - 1
                val widthAfterExpand = if (isRestrictedLine) {
                    widthAfterDivider + expandPair.second
                } else {
                    widthAfterDivider
                }
                // Example with foldedLines 1, container 300, boxes 100, dividers 10, expand box
                // 40: item 0 needs 150 and item 1 needs 260, both fit and leave the row at 220;
                // item 2 needs 220+110+40 = 370, so folding starts here.
                if (widthAfterExpand > containerWith) {
                    overflowed = true
                    // On the last allowed row or past it, an overflow ends the layout; on earlier
                    // rows the code below wraps normally.
                    if (lines.size >= foldedLines - 1) {
                        if (showEllipsisBox) {
                            /** Special case handling, content box width greater than whole container width **/
                            if (lines.isEmpty() && isLineEmpty && contentSize > containerWith) {
                                /** Add content box to new line, divider box is not added as flexLines is already full **/
                                addBoxToNewLine(contentPair)
                                // Layout goes on with the next item on a fresh row instead of
                                // ending here.
                                continue
                            }

                            // Drops the last box and its divider, two children at a time, until
                            // the row plus the expand width fits; the difference term is the
                            // expand width on the restricted row and 0 otherwise. In the example
                            // 220+40 = 260 fits, so nothing is removed.
                            while (lineLayout.childCount >= 2 &&
                                currentLineWidth + (widthAfterExpand - widthAfterDivider) > containerWith
                            ) {
                                val lastView = lineLayout[lineLayout.childCount - 1]
                                val secondLastView = lineLayout[lineLayout.childCount - 2]
                                // removeViewsInLayout does not request a relayout; the
                                // requestLayout at the end of layoutBoxes covers it.
                                lineLayout.removeViewsInLayout(lineLayout.childCount - 2, 2)
                                currentLineWidth -= (measureView(secondLastView) + measureView(lastView))
                            }
                            // The divider created for the triggering item now separates the
                            // ellipsis from the expand box; that item's own box is never added.
                            addToLine(getEllipsisViewPair())
                            addToLine(dividerPair)
                        }
                        addToLine(expandPair)
                        lines.add(lineLayout)
                        // One before the item that triggered the fold, clamped at 0: in the
                        // example item 2 overflows, giving 1. Boxes removed by the trimming loop
                        // do not lower it.
                        lastFoldedBoxIndex = if (index > 1) {
                            index - 1
                        } else {
                            0
                        }
                        // The per-item row storing below is skipped, because this row was stored
                        // just above.
                        break
                    }
                    // On earlier rows the overflow check includes the divider, but a wrap happens
                    // only when the box itself does not fit; a box whose divider alone overflows
                    // stays on the row.
                    if (widthAfterContent > containerWith) {
                        /** Current line is empty and content box width is still greater than the max width, split to single line**/
                        if (isLineEmpty) {
                            addBoxToNewLine(contentPair)
                            continue
                        } else {
                            finishLine()
                        }
                    }
                    addToLine(contentPair)
                    addToLine(dividerPair)
                    lastFoldedBoxIndex = index
                } else {
                    addToLine(contentPair)
                    addToLine(dividerPair)
                    lastFoldedBoxIndex = index
                }
            } else {
                // Unfolded, a box wraps only when the box itself overflows; a divider hanging past
                // the edge is stripped later if it ends the row.
                if (widthAfterDivider > containerWith && widthAfterContent > containerWith) {
                    overflowed = true
                    /** Current line is empty and content box width is still greater than the max width, split to single line**/
                    if (isLineEmpty) {
                        addBoxToNewLine(contentPair)
                        continue
                    } else {
                        finishLine()
                    }
                }
                addToLine(contentPair)
                addToLine(dividerPair)
                lastFoldedBoxIndex = index
            }

            // The last row is stored here rather than by finishLine, and lineLayout still points
            // to it, so the removeTrailingDivider call after the loop strips its divider.
            if (index == items.lastIndex) {
                lines.add(lineLayout)
            }
        }

        // Does nothing after a break (the row ends in the expand box) or after addBoxToNewLine
        // (lineLayout is then an empty row).
        removeTrailingDivider()

        // Rows are added in order with one Space between neighbours, so n rows give 2n−1 children.
        lines.forEachIndexed { index, lineLayout ->
            addView(lineLayout)
            if (index != lines.lastIndex) {
                addView(getLineVerticalSpace())
            }
        }
        requestLayout()
    }

    /**
     * Returns the measured width of the view.
     */
    private fun measureView(view: View): Int {
        return SizeUtils.getMeasuredWidth(view)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnFlexboxClickListener(onFlexboxClickListener: TenorCallback) {
        this.clickListener = onFlexboxClickListener
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onExpandClick(flexboxLayout: FlexboxLayout, view: View) {
        flexboxLayout.clickListener?.onCancel()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBoxClick(flexboxLayout: FlexboxLayout, boxValue: String, view: View) {
        // indexOf returns the first match, so duplicate texts report the first index, and the
        // "..." ellipsis box reports -1 unless some item equals "...".
        flexboxLayout.clickListener?.onIndexSelected(flexboxLayout.items.indexOf(boxValue))
    }

    private companion object {
        const val DEFAULT_TEXT_FONT = 0
        const val DEFAULT_TEXT_SIZE = 12
        const val DEFAULT_HORIZONTAL_PADDING = 0
        const val DEFAULT_VERTICAL_PADDING = 0
        const val DEFAULT_MAX_LINES = 1
        /**
         * Raw pixel values, used only when the dimension attribute is absent.
         */
        const val DEFAULT_BOX_HEIGHT = 14
        const val DEFAULT_LINE_SPACING = 8
        const val DEFAULT_BOX_RADIUS = 0
        const val DEFAULT_DIVIDER_WIDTH = 0
        const val DEFAULT_DIVIDER_DRAWABLE_WIDTH = 0
        const val DEFAULT_DIVIDER_DRAWABLE_HEIGHT = 14
        const val DEFAULT_EXPAND_DRAWABLE_WIDTH = 0
        const val DEFAULT_EXPAND_DRAWABLE_HEIGHT = 0
        const val DEFAULT_SHOW_ELLIPSIS_BOX = true

        /**
         * Also serves as the "no background" marker: a white box color never gets the rounded
         * background in createTextBox.
         */
        const val DEFAULT_BOX_BACKGROUND_COLOR = Color.WHITE

        /**
         * Tags record each child's role in a row; removeTrailingDivider matches on
         * TAG_VIEW_DIVIDER.
         */
        const val TAG_VIEW_CONTENT = "box_view_content"
        const val TAG_VIEW_DIVIDER = "box_view_divider"
        const val TAG_VIEW_EXPAND = "box_view_expand"
        const val TAG_VIEW_ELLIPSIS = "box_view_ellipsis"
    }
}
