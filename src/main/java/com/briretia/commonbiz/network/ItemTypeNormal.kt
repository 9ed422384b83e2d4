/*
 * Wraps one integer chain type in an immutable value with structural equality.
 */
package com.briretia.commonbiz.network

data class ItemTypeNormal(val chainType: Int)
