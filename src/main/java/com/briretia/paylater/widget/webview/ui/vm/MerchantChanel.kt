/*
 * Distinguishes two merchant channels: AF merchants and regular merchants.
 */
package com.briretia.paylater.widget.webview.ui.vm

enum class MerchantChanel {
    AF_MERCHANT, REGULAR_MERCHANT
}
