/*
 * Colour resource ids for one banner style: title text, button text and button background.
 */
package com.briretia.paylater.moudle.payment.result.ui.adapter

data class PaymentResultBannerTheme(
    val titleTextColor: Int,
    val btnTextColor: Int,
    val btnBgColor: Int,
)
