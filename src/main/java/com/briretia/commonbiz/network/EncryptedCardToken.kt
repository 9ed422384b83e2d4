/*
 * Wraps a single non-null encrypted card token string.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class EncryptedCardToken(
    val encryptedCardToken: String
) : Serializable
