package com.briretia.paylater.moudle.main.ui.bill

import androidx.databinding.ViewDataBinding

/**
 * The pay-later bills tab's base. Its companion holds the order status that Order compares an
 * order's status with to tell a first order; nothing in the app sets it, so it stays null.
 */
abstract class BasePaylaterFragment<B : ViewDataBinding> : BillTypeFragment<B>() {
    companion object {
        private var orderStatus: String? = null

        fun getOrderStatus(): String? = orderStatus
    }
}
