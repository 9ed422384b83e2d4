/*
 * A callback taking an Order. Its body ignores the argument.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.Order

internal val paymentSuccessOrderCallback: (Order) -> Unit = {
}
