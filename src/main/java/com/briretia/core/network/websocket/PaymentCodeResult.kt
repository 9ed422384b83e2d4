/*
 * Pairs nullable barcode content with a nullable payment id.
 */
package com.briretia.core.network.websocket

import java.io.Serializable

data class PaymentCodeResult(
    val barcodeContent: String?,
    val paymentId: String?
): Serializable
