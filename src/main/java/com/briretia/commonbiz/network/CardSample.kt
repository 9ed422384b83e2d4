/*
 * Pairs a card brand with its last4 string in a Serializable data class.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class CardSample(
    val brand: String,
    val last4: String
) : Serializable
