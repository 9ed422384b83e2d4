/*
 * Carries a batch of deals and whether more exist; the deals list itself may be null as well as
 * empty.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class DealBlock(
    val hasMore: Boolean,
    val deals: MutableList<Deals>?
) : Serializable
