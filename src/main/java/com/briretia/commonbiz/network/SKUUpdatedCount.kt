/*
 * Serializable pair of non-null counts: the total and how many were updated.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class SKUUpdatedCount(
    val totalCount: Int,
    val updatedCnt: Int
) : Serializable
