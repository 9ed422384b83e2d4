/*
 * Serializable pair of a non-null code and an email category.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class SaveAuthCodeReq(val code: String, val emailCategory: String) : Serializable
