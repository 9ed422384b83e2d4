package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * Only totalPoints and amountCap are required. Callers must handle null pointsMinRedeem,
 * hitCapMessage and intervalList.
 */
data class AtomePlusInfo(
    // 	Total available points
    val totalPoints: Int,
    // minimum amount points to redeem
    val pointsMinRedeem: Int?,
    // Atome+ maximum points limitation
    val amountCap: String,
    // If user reaches the maximum points limit ,message will be displayed
    val hitCapMessage: String?,
    //	Total redemption values
    val intervalList: List<AtomePoints>?
) : Serializable
