/*
 * Declares callbacks for choosing an order and for an order's bill state changing.
 */
package com.briretia.paylater.moudle.main.ui

import com.briretia.commonbiz.network.Order

interface OrderActionCallback {
    fun onOrderSelected(orderId: String?, orderNo: String?)

    fun onBillStateChanged(orderId: String, billState: Order.BillState?)
}
