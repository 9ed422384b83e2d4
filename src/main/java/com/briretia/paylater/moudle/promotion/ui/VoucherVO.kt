/*
 * Pairs a Voucher with the UIScene it is shown in, so one item type can serve several screens;
 * each is-flag compares scene against one constant, and foldDescription starts true per item.
 */
package com.briretia.paylater.moudle.promotion.ui

import com.briretia.commonbiz.network.Voucher
import java.io.Serializable

class VoucherVO(
    val voucher: Voucher,
    val scene: UIScene
) : Serializable {
    val isHistory: Boolean get() = UIScene.HISTORY == scene
    val isMyVoucher: Boolean get() = UIScene.MY_VOUCHER == scene
    val isSelector: Boolean get() = UIScene.SELECTOR == scene
    val isMerchantHome: Boolean get() = UIScene.MERCHANT_HOME == scene
    val isRewards: Boolean get() = UIScene.REWARDS == scene
    val isSelectorClaim: Boolean get() = UIScene.SELECTOR_CLAIM == scene
    var foldDescription = true
}
