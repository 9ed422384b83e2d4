/*
 * Holds a top-level callback that ignores both its order and data arguments and does nothing.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.Order

val handlePaymentSuccessCallback: (order: Order, data: Any?) -> Unit = { _, _ -> }
