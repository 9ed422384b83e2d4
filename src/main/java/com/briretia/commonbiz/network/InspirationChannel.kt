/*
 * An id and a name, both nullable strings.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class InspirationChannel(val id: String?, val name: String?) : Serializable
