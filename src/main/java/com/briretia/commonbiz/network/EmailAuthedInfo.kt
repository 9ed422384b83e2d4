/*
 * One authorized email record whose id, status and creation time are all plain strings.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class EmailAuthedInfo(
    val id: String,
    val emailCategory: String,
    val email: String,
    val status: String,
    val createTime: String
) : Serializable
