/*
 * Serializable wrapper around a single non-null stageToken string.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PasswordStageToken(
    val stageToken: String
) : Serializable
