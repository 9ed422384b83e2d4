/*
 * Holds three optional display strings, each nullable and null when left out.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ViewMyPoints(
    var directOffsetWorth: String? = null,
    var redeemVoucherText: String? = null,
    var luckyDrawText: String? = null,
) : Serializable
