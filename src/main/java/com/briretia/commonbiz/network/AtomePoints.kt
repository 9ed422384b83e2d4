package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * isSelected is mutable and part of equals/hashCode, so toggling it changes equality and hashing.
 */
data class AtomePoints(
    // points
    val points: Int,
    // For points to redeem, replace it with value after conversion
    val amount: String,
    // Account currency
    val currency: String,
    var isSelected: Boolean
) : Serializable
