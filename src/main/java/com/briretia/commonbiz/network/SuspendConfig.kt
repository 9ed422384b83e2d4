/*
 * Wraps a single nullable Cta value in a Serializable holder.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class SuspendConfig(
    val cta: Cta?
) : Serializable
