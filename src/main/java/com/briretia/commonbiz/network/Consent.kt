/*
 * One consent item, with its text, whether it is required, and its default and current agreement.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
data class Consent(
    val consentId: String,
    val content: String,
    val required: Boolean,
    val defaultAgreed: Boolean,
    val agreed: Boolean
)
