/*
 * Decides once, at the first layout change, whether a TextView shows text plus suffix or text
 * alone. The suffix is dropped when the combined string measures wider than the view's width minus
 * one pixel; for example, a width of 200 against a measured 205 leaves text alone.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.view.View
import android.widget.TextView

class TextFitLayoutListener(private val text: String, private val suffix: String, private val textView: TextView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        val fullText = text + suffix
        textView.text = if (textView.paint.measureText(fullText) > textView.width - 1) text else fullText
    }
}
