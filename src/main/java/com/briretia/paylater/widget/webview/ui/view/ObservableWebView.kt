/*
 * Extends the bridge WebView so an optional listener receives each scroll change with new and
 * previous offsets.
 */
package com.briretia.paylater.widget.webview.ui.view

import android.content.Context
import android.util.AttributeSet
import wendu.dsbridge.DWebView

/**
 * 支持 Scrolled 监听的 WebView
 */
class ObservableWebView(context: Context, attrs: AttributeSet?) : DWebView(context, attrs) {

    /** 滚动监听器 */
    var scrollListener: ScrollListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Runs after the superclass has handled the change, and does nothing while no listener is
        // set.
        scrollListener?.onScrolled(l, t, oldl, oldt)
    }
}
