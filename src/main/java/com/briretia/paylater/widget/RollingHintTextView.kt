package com.briretia.paylater.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The home search bar's hint: it shows its words in turn, each for [delay] ms, the next one fading
 * in over [duration] ms. A static hint keeps the first word.
 */
class RollingHintTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var delay: Long = 2000L
    var duration: Long = 500L
    private var texts: List<String> = emptyList()
    private var index = 0
    private var isStatic = false
    private var running = false

    private val showNext = object : Runnable {
        override fun run() {
            if (!running || texts.size < 2) return
            index = (index + 1) % texts.size
            alpha = 0f
            text = texts[index]
            animate().alpha(1f).setDuration(duration).start()
            postDelayed(this, delay)
        }
    }

    fun setStatic(value: Boolean) {
        isStatic = value
        if (value) stopAnimating()
    }

    fun setTextList(list: List<String>) {
        texts = list
        index = 0
        text = list.firstOrNull()
    }

    fun startAnimating() {
        if (isStatic || running) return
        running = true
        postDelayed(showNext, delay)
    }

    fun stopAnimating() {
        running = false
        removeCallbacks(showNext)
    }
}
