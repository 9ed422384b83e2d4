package com.briretia.paylater.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The home skeleton's loading line: an endless bar, shown from startLoading until stopLoading. */
class LoadingProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    init {
        isIndeterminate = true
        visibility = GONE
    }

    fun startLoading() {
        visibility = VISIBLE
    }

    fun stopLoading() {
        visibility = GONE
    }
}
