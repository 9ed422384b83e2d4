/*
 * One overdue order: its id, the merchant's name and profile photo URL, and its instalments.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class OverdueOrder(
    val orderId: String? = null,
    val merchantName: String? = null,
    val merchantProfilePhotoUrl: String? = null,
    val installments: List<Installment>? = null
) : Serializable
