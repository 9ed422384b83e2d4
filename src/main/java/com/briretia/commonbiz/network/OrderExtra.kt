/*
 * Order options where the cancel button shows by default and no action form is set by default.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
data class OrderExtra(
    val cancelButtonDisplay: Boolean = true,
    val actionForm: ActionForm? = null
)
