/*
 * Voucher filter predicates with strict checks: status must exactly equal "AVAILABLE", and each
 * flag must be literally true or false.
 */
package com.briretia.commonbiz.network

fun Voucher.isAvailable(): Boolean {
    return this.status == "AVAILABLE"
}

fun Voucher.isClaimable(): Boolean {
    return this.isClaimable == true
}

fun Voucher.isNotDisplayedInMyVoucher(): Boolean {
    return this.displayInMyVoucher == false
}
