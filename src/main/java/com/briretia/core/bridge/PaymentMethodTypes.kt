package com.briretia.core.bridge

/** How many payment methods a market offers at checkout: none, one, or a choice of several. */
enum class PaymentMethodTypes {
    ZERO, ONE, MULTI
}
