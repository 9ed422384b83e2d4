/*
 * Describes a floating button's resource and action URL; every field is nullable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class FloatingButton(
    val id: String?,
    val resourceType: String?,
    val resourceUrl: String?,
    val actionUrl: String?,
    val name: String?
) : Serializable
