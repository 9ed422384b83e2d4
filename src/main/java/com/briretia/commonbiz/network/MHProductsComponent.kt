/*
 * Pairs updatedCnt with a mutable Sku list that callers may edit after construction.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class MHProductsComponent(val updatedCnt: Int, val products: MutableList<Sku>) : Serializable
