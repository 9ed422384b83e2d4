/*
 * Pairs an update count with a mutable InspirationContent list that callers may edit.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class MHPicksComponent(val updateCnt: Int, val latestPicks: MutableList<InspirationContent>) : Serializable
