/*
 * Lists the screens a voucher item can appear in; VoucherVO checks against them.
 */
package com.briretia.paylater.moudle.promotion.ui

enum class UIScene {
    HISTORY,
    MY_VOUCHER,
    SELECTOR,
    MERCHANT_HOME,
    REWARDS,
    SELECTOR_CLAIM
}
