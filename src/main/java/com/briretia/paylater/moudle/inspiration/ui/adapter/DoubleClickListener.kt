package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.view.View

/**
 * Runs [block] when the view is tapped twice within [interval] ms; a third quick tap starts a new
 * pair, so one double tap runs the block once.
 */
fun View.setThrottleOnDoubleClickListener(interval: Long = 300L, block: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick < interval) {
            lastClick = 0L
            block(it)
        } else {
            lastClick = now
        }
    }
}
