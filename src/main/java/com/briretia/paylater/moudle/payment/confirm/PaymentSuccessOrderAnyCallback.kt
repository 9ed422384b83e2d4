/*
 * A callback taking an Order and any extra value. Its body ignores both.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.Order

internal val paymentSuccessOrderAnyCallback: (Order, Any?) -> Unit = { _, _ ->
}
