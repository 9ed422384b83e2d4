/*
 * The payment channels BridgeConfig lists and defaults to; NONE means no channel.
 */
package com.briretia.core.bridge

enum class PaymentChannel {
    STRIPE, PAYOO, GBPAY, EDDA, SINOPAC, OTC, NONE
}
