/*
 * Carries a single card number, which cannot be null when constructed.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class CardNoReq(
    val cardNo: String
) : Serializable
