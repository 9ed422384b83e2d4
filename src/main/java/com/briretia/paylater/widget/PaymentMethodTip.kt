/*
 * Shows a tappable tip bubble below an anchor view by adding it directly to the activity's decor
 * view. show turns off child clipping and defers showTip by one post. showTip replaces any earlier
 * tip with a freshly inflated one whose rounded background carries an arrow near the right end of
 * its top edge. The tip is positioned after its own layout, once its width is known, and tapping
 * it removes it before running the callback.
 */
package com.briretia.paylater.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.briretia.commonbiz.R
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.visible

class PaymentMethodTip(private val context: AppCompatActivity) {

    private var decorGroup: ViewGroup? = null
    private var tipView: TextView? = null

    fun show(anchorView: View, callback: (() -> Unit)?) {
        decorGroup = context.window.decorView as ViewGroup
        decorGroup?.clipChildren = false

        // Deferring the work to a later message lets pending layout of the anchor settle before
        // its location is read.
        decorGroup?.post {
            showTip(anchorView, callback)
        }
    }

    fun dismiss() {
        decorGroup?.removeView(tipView)
    }

    private fun showTip(anchorView: View, callback: (() -> Unit)?) {
        // Removes any tip left from an earlier show so that only one stays attached.
        decorGroup?.removeView(tipView)
        tipView = LayoutInflater.from(context).inflate(
            R.layout.layout_payment_method_tip,
            decorGroup,
            false
        ) as AppCompatTextView

        // The arrow's base ends 6 dp before the right corner and is 16 dp wide, with an 8 dp
        // height.
        val shapeAppearance = ShapeAppearanceModel.builder()
            .setAllCornerSizes(dpToPx(6).toFloat())
            .setTopEdge(
                ArrowEdgeTreatment(
                    dpToPx(8).toFloat(),
                    false,
                    dpToPx(6).toFloat()
                )
            )
            .build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearance)
        shapeDrawable.setFillColor(ColorStateList.valueOf(Color.parseColor("#ED816E")))

        tipView?.background = shapeDrawable

        val anchorViewLocation = IntArray(2)
        anchorView.getLocationInWindow(anchorViewLocation)
        // Positioning waits for the tip's own layout because updateTipPosition needs its measured
        // width.
        tipView?.post {
            updateTipPosition(anchorViewLocation, anchorView)
        }

        tipView?.setOnClickListener { onTipClick(callback, it) }
        decorGroup?.addView(tipView)

        tipView?.visible()
    }

    /**
     * Right-aligns the tip with the anchor plus 2 dp and places it just below. For example, an
     * anchor at (300, 500) that is 100 wide and 40 tall, a tip 180 wide and 2 dp = 6 px give
     * translationX 226 and translationY 540.
     */
    private fun updateTipPosition(anchorViewLocation: IntArray, anchorView: View) {
        tipView?.translationX =
            anchorViewLocation[0] - (tipView?.width ?: 0) + anchorView.width + dpToPx(2).toFloat()
        tipView?.translationY = anchorViewLocation[1] + anchorView.height.toFloat()
    }

    private fun onTipClick(callback: (() -> Unit)?, view: View) {
        dismiss()
        callback?.invoke()
    }
}
