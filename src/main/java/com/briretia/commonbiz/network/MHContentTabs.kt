/*
 * Pairs a tab name with a mutable hasUpdates flag that can be changed in place.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class MHContentTabs(val tabName: String?, var hasUpdates: Boolean) : Serializable
