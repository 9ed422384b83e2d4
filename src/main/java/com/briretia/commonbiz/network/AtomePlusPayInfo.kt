package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * The point counts default to 0, but the nullable fields have no default and must always be
 * passed.
 */
data class AtomePlusPayInfo(
    // points earned
    val pointsEarn: Int = 0,

    // total points
    val totalPoints: Int = 0,

    // user eligible for rewards tag info
    val extraTag: String?,

    // user hit collect cap
    val hitCollectionCap: Boolean?,

    // earn number text
    val pointsRedeemAmountString: String?,

    ) : Serializable
