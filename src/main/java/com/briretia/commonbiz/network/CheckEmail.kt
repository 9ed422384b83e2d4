/*
 * Wraps a single non-null email string in a Serializable data class.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class CheckEmail(
    val email: String
) : Serializable
