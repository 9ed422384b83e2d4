/*
 * Places tappable inspiration labels over a parent FrameLayout and reveals them with a two-stage
 * animation. bindLabels inflates one child per label through addLabelView. That method computes
 * the tag rectangle in layoutTagRect, positions the box with applyTagRect, and arranges the dot,
 * triangle and text inside it with layoutTagViews. showAll and hideAll walk the labels and the
 * parent's children by the same index, so each label must own exactly one child. animateShow
 * blinks the dot, then widens the text from its anchored edge, while the two listener classes
 * toggle the shared animating flag.
 */
package paylater.inspiration

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationLabel
import com.briretia.core.utils.gone
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.paylater.widget.TriangleView
import com.blankj.utilcode.util.ConvertUtils

class InspirationLabelLayout(
    private val anchorView: View?,
    private val onItemClick: (InspirationLabel) -> Unit
) {

    /**
     * Set only by bindLabels; showAll and hideAll return early while it is null or empty.
     */
    private var labels: List<InspirationLabel>? = null
    /**
     * typeV values: the tag sits above or below the dot.
     */
    private val typeVAbove = 0
    private val typeVBelow = 1
    /**
     * typeH values: the tag is clamped to the left margin, centred on x, or clamped to the right
     * margin. updateTagAnimation picks the reveal direction from these.
     */
    private val typeHLeft = 10
    private val typeHCenter = 11
    private val typeHRight = 12
    /**
     * Pixel sizes are converted from dp once. layoutTagRect and layoutTagViews must use the same
     * values so the dot, triangle and text line up.
     */
    private val dotSize = ConvertUtils.dp2px(10f)
    private val triangleGap = ConvertUtils.dp2px(5f)
    private val triangleSize = ConvertUtils.dp2px(10f)
    private val tagHeight = ConvertUtils.dp2px(28f)
    private val tagGap = ConvertUtils.dp2px(4f)
    private val animators = mutableMapOf<Int, ValueAnimator>()
    /**
     * The container whose child at index i belongs to labels[i].
     */
    private lateinit var parentView: ViewGroup
    /**
     * True from the start of the dot animation until a tag animation ends; read only through
     * isAnimating.
     */
    private var animating = false
    /**
     * When true, animateShow skips the on-screen check against anchorView.
     */
    private var forceVisible = false

    /**
     * Writes rectL, rectR, rectT, typeH and typeV back into the label, using only its pixel point
     * x, y, its margins and parentWidth.
     */
    private fun layoutTagRect(label: InspirationLabel, view: ViewGroup) {
        val parentWidth = label.parentWidth
        val paint = Paint()
        paint.textSize = ConvertUtils.sp2px(12f).toFloat()
        var tw = paint.measureText(label.labelName) + ConvertUtils.dp2px(20f)
        // Width is the text width plus ConvertUtils.dp2px(20f) padding, capped at parentWidth - ConvertUtils.dp2px(20f). For
        // example, with parentWidth 1080, x 1050 and tw 200, the right edge overflows and rectR
        // becomes 1080 - rightMargin.
        if (tw > parentWidth - ConvertUtils.dp2px(20f)) {
            tw = parentWidth - ConvertUtils.dp2px(20f)
        }
        //水平方向绘制位置
        if (label.x + tw / 2 + label.rightMargin <= parentWidth && label.x - tw / 2 - label.leftMargin >= 0) {
            label.rectL = label.x - tw / 2
            label.rectR = label.rectL + tw
            label.typeH = typeHCenter
        } else {
            if (label.x + tw / 2 + label.rightMargin > parentWidth) {
                label.rectR = parentWidth - label.rightMargin
                label.rectL = label.rectR - tw
                label.typeH = typeHRight
            } else {
                if (label.x - tw / 2 - label.leftMargin < 0) {
                    label.rectL = label.leftMargin
                    label.rectR = label.rectL + tw
                    label.typeH = typeHLeft
                }
            }
        }
        //垂直方向绘制位置
        if (label.y - dotSize / 2 - triangleGap - tagHeight - label.topMargin - tagGap >= 0) {
            label.rectT = (label.y - dotSize / 2 - triangleGap - tagHeight) - tagGap
            label.typeV = typeVAbove
        } else {
            // Below, the box top meets the dot top, so the dot fills the box's first dotSize
            // pixels.
            label.rectT = label.y - dotSize / 2
            label.typeV = typeVBelow
        }
    }

    /**
     * Called on every frame of tagAnimation. The animated value, from 0 to 1, is both the triangle
     * alpha and the fraction of label.width that the text occupies.
     */
    private fun updateTagAnimation(
        ivTriangle: TriangleView,
        tagLocation: InspirationLabel,
        tvTagName: TextView,
        animation: ValueAnimator
    ) {
        val alpha = animation.animatedValue as Float
        setViewAlpha(ivTriangle, alpha)
        when (tagLocation.typeH) {
            typeHLeft -> layoutTextLeft(tagLocation, tvTagName, alpha)
            typeHCenter -> layoutTextCenter(tagLocation, tvTagName, alpha)
            else -> layoutTextRight(tagLocation, tvTagName, alpha)
        }
    }

    /**
     * The text grows rightward from the left edge; with width 200 at alpha 0.5 it spans 0 to 100.
     */
    private fun layoutTextLeft(label: InspirationLabel, view: TextView, alpha: Float) {
        view.layout(0, label.textRectT.toInt(), (label.width * alpha).toInt(), label.textRectB.toInt())
    }

    /**
     * The text grows outward from the middle; with width 200 at alpha 0.5, centerX is 100 and the
     * text spans 50 to 150.
     */
    private fun layoutTextCenter(label: InspirationLabel, view: TextView, alpha: Float) {
        val centerX = (label.width / 2).toInt()
        view.layout(
            centerX - (centerX * alpha).toInt(),
            label.textRectT.toInt(),
            centerX + (centerX * alpha).toInt(),
            label.textRectB.toInt()
        )
    }

    /**
     * The text grows leftward from the right edge; with width 200 at alpha 0.5 it spans 100 to
     * 200.
     */
    private fun layoutTextRight(label: InspirationLabel, view: TextView, alpha: Float) {
        view.layout(
            (label.width.toInt() - label.width * alpha).toInt(),
            label.textRectT.toInt(),
            label.width.toInt(),
            label.textRectB.toInt()
        )
    }

    /**
     * 去掉几个控件之间的相对位置，并绝对布局
     */
    private fun layoutTagViews(label: InspirationLabel, parentViewGroup: ViewGroup, from: View) {
        val view = from
        val tagName = view.findViewById<TextView>(R.id.tv_tag_name)
        val dot = view.findViewById<View>(R.id.v_dot)
        val triangle = view.findViewById<View>(R.id.iv_triangle)
        val lp = dot.layoutParams as FrameLayout.LayoutParams
        val lp1 = tagName.layoutParams as FrameLayout.LayoutParams
        val lp2 = triangle.layoutParams as FrameLayout.LayoutParams
        // Centres the dot and triangle on x relative to the box. For example, with x 500 and rectL
        // 400, the dot margin is 100 - 5 = 95.
        lp.leftMargin = (label.x - label.rectL - dotSize / 2).toInt()
        lp2.leftMargin = (label.x - label.rectL - triangleSize / 2).toInt()
        if (label.typeV == typeVAbove) {
            // Above, the dot sits under the tag, gap and triangle. With the density-1 example, 100
            // - 58 - 5 = 37, which equals 28 + 4 + 5.
            lp.topMargin = (label.y - label.rectT - dotSize / 2).toInt()
            lp2.topMargin = tagHeight
            lp2.bottomMargin = tagGap
            lp1.topMargin = 0
            //textRectT,textRectB为动画的时候缩放范围
            label.textRectT = 0f
            label.textRectB = tagHeight.toFloat()
        } else {
            lp.topMargin = 0
            // Below, the order from the top is dot, then triangle, then text; at density 1 the
            // text spans 19 to 47.
            lp2.topMargin = dotSize + tagGap
            lp1.topMargin = dotSize + triangleGap + tagGap
            label.textRectT = (dotSize + triangleGap + tagGap).toFloat()
            label.textRectB = (dotSize + triangleGap + tagHeight + tagGap).toFloat()
        }
        // Margins changed in place only take effect after a new layout pass.
        parentViewGroup.requestLayout()
    }

    /**
     * Only the position and width are set; the height stays as inflated.
     */
    private fun applyTagRect(label: InspirationLabel, view: View) {
        val lp = view.layoutParams as FrameLayout.LayoutParams
        lp.leftMargin = label.rectL.toInt()
        lp.topMargin = label.rectT.toInt()
        lp.width = (label.rectR - label.rectL).toInt()
        view.layoutParams = lp
    }

    fun addLabelView(label: InspirationLabel, view: ViewGroup) {
        layoutTagRect(label, view)
        parentView = view
        // Passing the parent with attachToRoot false gives the box layout params generated by that
        // parent. applyTagRect casts them to FrameLayout.LayoutParams, so the parent must be a
        // FrameLayout.
        val viewBox = LayoutInflater.from(view.context).inflate(R.layout.item_label, view, false) as FrameLayout
        viewBox.setOnClickListener { onItemClick(label) }
        val tagName = viewBox.findViewById<TextView>(R.id.tv_tag_name)
        val dot = viewBox.findViewById<View>(R.id.v_dot)
        val triangle = viewBox.findViewById<TriangleView>(R.id.iv_triangle)
        tagName.text = label.labelName
        // Labels whose coordinates fall outside 0..1 still add an empty View. This keeps child
        // indexes aligned with labels, and animateShow and hideAll skip these labels by their
        // filtered flag.
        if (label.coordinateX < 0 || label.coordinateX > 1 || label.coordinateY < 0 || label.coordinateY > 1) {
            label.filtered = true
            view.addView(View(view.context))
            return
        }
        view.addView(viewBox)
        // Labels already revealed are shown at once when rebuilt; the rest stay invisible until
        // animateShow runs.
        if (label.animated) {
            tagName.visibility = View.VISIBLE
            dot.visibility = View.VISIBLE
            triangle.visibility = View.VISIBLE
        } else {
            tagName.visibility = View.INVISIBLE
            dot.visibility = View.INVISIBLE
            triangle.visibility = View.INVISIBLE
        }
        if (label.typeV == typeVAbove) {
            // Flips the triangle about its horizontal axis only when the tag is above the dot.
            triangle.rotationX = 180f
        }
        applyTagRect(label, viewBox)
        layoutTagViews(label, parentView, viewBox)
    }

    /**
     * Children are found by position later, so the view should hold no other children before this
     * call.
     */
    fun bindLabels(labels: List<InspirationLabel>, view: ViewGroup) {
        parentView = view
        this.labels = labels
        for (label in labels) {
            addLabelView(label, view)
        }
    }

    fun animateShow(label: InspirationLabel, view: View, index: Int, immediately: Boolean) {
        if (label.filtered) {
            return
        }
        val anchorLocation = IntArray(2)
        val dotLocation = IntArray(2)
        val tagName = view.findViewById<TextView>(R.id.tv_tag_name)
        val dot = view.findViewById<View>(R.id.v_dot)
        val triangle = view.findViewById<TriangleView>(R.id.iv_triangle)
        anchorView?.getLocationInWindow(anchorLocation)
        dot.getLocationInWindow(dotLocation)
        // The dot counts as visible when its centre is at or above the anchor's top in window
        // coordinates. With a null anchorView, anchorLocation stays at 0,0.
        if (forceVisible || immediately || dotLocation[1] + dotSize / 2 <= anchorLocation[1]) {
            dot.show()
        } else {
            // Returning before animated is set lets a later showAll retry once the dot is in
            // range.
            return
        }
        // A label already revealed only needs its dot shown.
        if (label.animated) {
            return
        }
        triangle.hide()
        tagName.hide()
        label.animated = true
        val tagAnimation = ValueAnimator.ofFloat(0f, 1f)
        val animationSet = AnimatorSet()
        animators[index] = tagAnimation
        // The alpha keyframes 0, 1, 0, 1 over 267 ms fade the dot in, out and in again at a
        // constant rate.
        val dotAnim = ObjectAnimator.ofFloat(dot, "alpha", 0f, 1f, 0f, 1f)
        dotAnim.interpolator = LinearInterpolator()
        dotAnim.duration = 267
        dotAnim.addListener(ShowViewsOnStartListener(view, dot, this@InspirationLabelLayout))
        tagAnimation.addListener(
            TagAnimationListener(
                tagName,
                triangle,
                this@InspirationLabelLayout
            )
        )
        tagAnimation.addUpdateListener { animation -> updateTagAnimation(triangle, label, tagName, animation) }
        tagAnimation.duration = 250L
        tagAnimation.interpolator = AccelerateDecelerateInterpolator()

        // The text reveal starts only after the dot blink has ended.
        animationSet.playSequentially(dotAnim, tagAnimation)
        animationSet.start()
    }

    fun showAll(immediately: Boolean) {
        val labels = this.labels
        if (labels == null || labels.size <= 0) {
            return
        }
        parentView.show()
        var i = 0
        for (tagLocation in labels) {
            val view = parentView.getChildAt(i)
            // Relies on child i matching label i, as set up by bindLabels.
            animateShow(tagLocation, view, i, immediately)
            i++
        }
    }

    fun hideAll() {
        val labels = this.labels
        if (labels == null || labels.size <= 0) {
            return
        }
        // Clearing animated lets the next showAll replay the full animation.
        parentView.gone()
        var i = 0
        for (tagLocation in labels) {
            // Filtered children are plain Views without these ids, so they are skipped.
            if (!tagLocation.filtered) {
                tagLocation.animated = false
                val view = parentView.getChildAt(i)
                val tagName = view.findViewById<TextView>(R.id.tv_tag_name)
                val triangle = view.findViewById<TriangleView>(R.id.iv_triangle)
                val dot = view.findViewById<View>(R.id.v_dot)
                dot.hide()
                tagName.hide()
                triangle.hide()
            }
            i++
        }
    }

    private fun setViewAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }

    fun isAnimating() = animating

    fun setAnimating(animating: Boolean) {
        this.animating = animating
    }

    fun setForceVisible(force: Boolean) {
        this.forceVisible = force
    }

    /**
     * Makes the whole item and its dot visible as the dot blink begins, and raises the animating
     * flag.
     */
    class ShowViewsOnStartListener(
        private val itemView: View,
        private val dot: View,
        private val layout: InspirationLabelLayout
    ) : AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            itemView.show()
            dot.show()
            layout.setAnimating(true)
        }

    }

    class TagAnimationListener(
        private val tagName: TextView,
        private val triangle: TriangleView,
        private val layout: InspirationLabelLayout
    ) : AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            // Showing the text and triangle is posted to the text view's message queue rather than
            // done inside the start callback.
            tagName.post { showTagViews(tagName, triangle) }
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // The animating flag drops when the text reveal finishes, closing the span opened by
            // ShowViewsOnStartListener.
            layout.setAnimating(false)
        }

        companion object {
            private fun showTagViews(
                tvTagName: TextView,
                ivTriangle: TriangleView
            ) {
                tvTagName.show()
                ivTriangle.show()
            }
        }
    }
}
