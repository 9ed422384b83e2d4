/*
 * Pairs one non-null OfflineOutlet with an integer count; the pair is Serializable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class OfflineOutletContainer(
    val offlineOutlet: OfflineOutlet,
    val count: Int
) : Serializable
