/*
 * Callback that receives the new and previous horizontal and vertical scroll offsets.
 */
package com.briretia.paylater.widget.webview.ui.view

/**
 * [ObservableWebView] 的滚动监听器
 */
interface ScrollListener {
    fun onScrolled(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
}
