/*
 * Serializable pair of an id number and full name, either of which may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class OcrResult(val idNumber: String?, val fullName: String?) : Serializable
