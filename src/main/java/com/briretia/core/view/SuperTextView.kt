/*
 * Creates a typewriter effect: start posts a runnable that reveals the current string one
 * character per tick. Once the whole string shows, the runnable waits for delay, then moves to the
 * next string and wraps back to the first. running blocks a second start, while stop and detaching
 * remove pending ticks and set isFinished, which the runnable checks first. With isStatic, start
 * only shows the first string as the hint.
 */
package com.briretia.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * An animate TextView
 */
class SuperTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {
    var textList: List<String>? = null
    var duration = 200
    var delay = 2000
    var isFinished = false
    var isStatic = false
    private var running = false
    private var textIndex = 0
    private var charCount = 0
    private val typingRunnable: Runnable = TypewriterRunnable(this)
    fun start() {
        if (isStatic) {
            hint = textList?.firstOrNull()
            return
        }
        if (running) {
            return
        }
        if (textList.isNullOrEmpty()) {
            return
        }
        isFinished = false
        charCount = 0
        running = true
        post(typingRunnable)
    }

    fun stop() {
        if (!running) {
            return
        }
        removeCallbacks(typingRunnable)
        running = false
        isFinished = true
        // Only stop resets the string index, so after a detach the next start continues with the
        // string that was current.
        textIndex = 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending ticks are removed and running is cleared, so start() can run again after
        // the view is reattached.
        removeCallbacks(typingRunnable)
        running = false
        isFinished = true
    }

    private class TypewriterRunnable(private val textView: SuperTextView) : Runnable {
        override fun run() {
            if (textView.isFinished) {
                return
            }
            if (textView.textList.isNullOrEmpty()) {
                return
            }
            textView.text = textView.textList!![textView.textIndex].subSequence(0, textView.charCount)
            if (textView.charCount < textView.textList!![textView.textIndex].length) {
                // The per-character delay is duration divided by string length using integer
                // division, so 200 ms over 8 characters gives 25 ms per character.
                textView.charCount++
                textView.postDelayed(this, (textView.duration / textView.textList!![textView.textIndex].length).toLong())
            } else {
                textView.charCount = 0
                if (textView.textIndex < textView.textList!!.size - 1) {
                    textView.textIndex++
                } else {
                    textView.textIndex = 0
                }
                textView.postDelayed(this, textView.delay.toLong())
            }
        }
    }
}
