/*
 * Carries a single data-consent flag as an immutable value object.
 */
package com.briretia.commonbiz.network

data class ContractExtraInfo(
    val dataConsent: Boolean,
)
