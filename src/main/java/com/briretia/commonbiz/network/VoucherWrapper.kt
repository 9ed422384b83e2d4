/*
 * Wraps one voucher as reward data with a mutable claimed flag; not a data class, so equality is
 * by identity.
 */
package com.briretia.commonbiz.network

class VoucherWrapper(
    val id: String,
    var isClaimed: Boolean,
    val voucher: Voucher
) : RewardData()
