/*
 * Four page states: normal, saved, removed, or unknown.
 */
package com.briretia.paylater.widget.webview.ui.vm

enum class PageStatus {
    NORMAL, SAVED, REMOVED, UNKNOWN
}
