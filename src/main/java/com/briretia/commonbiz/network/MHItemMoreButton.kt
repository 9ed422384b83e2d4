/*
 * Wraps a single integer type, so equality and hashing compare only that value.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class MHItemMoreButton(val type: Int) : Serializable
