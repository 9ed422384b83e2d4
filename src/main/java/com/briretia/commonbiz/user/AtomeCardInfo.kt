/*
 * A Serializable wrapper around a single nullable card status string.
 */
package com.briretia.commonbiz.user

import java.io.Serializable

data class AtomeCardInfo(val status: String?) : Serializable
