/*
 * Serializable response that holds only a card brand string.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class AtomeCardGetResp(
    val brand: String
) : Serializable
