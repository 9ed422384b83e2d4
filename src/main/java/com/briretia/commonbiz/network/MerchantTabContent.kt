/*
 * Pairs a tab type string with its list of modules.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class MerchantTabContent(val type: String, val modules: List<MHUpdateTabComponents>) : Serializable
