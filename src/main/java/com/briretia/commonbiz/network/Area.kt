/*
 * Serializable area name; isSelected is transient, so serialization skips it and it comes back
 * false.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class Area(val name: String, @Transient var isSelected: Boolean = false) : Serializable
