/*
 * Bundles a nullable list of authorized emails with non-null auth categories and account info.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class EmailAuthInfo(
    val userEmailAuthList: List<EmailAuthedInfo>?,
    val authUrlList: List<EmailAuthCategory>,
    val accountInfo: EmailAccountInfo
) : Serializable
