/*
 * Enumerates five apply-card states: initial, processing, success, fail and rejected.
 */
package com.briretia.paylater.widget.webview.ui.vm

enum class ApplyCardStatus {
    INITIAL,
    PROCESSING,
    SUCCESS,
    FAIL,
    REJECTED
}
