package com.briretia.paylater.moudle.payment

/**
 * Where a payment was started from; its name is sent with order plans and payment intents.
 */
enum class PaymentSource {
    OTHERS,
    QRCODE,
    BNPL,
    ATOME_CARD,
    IN_APP_BROWSER,
}
