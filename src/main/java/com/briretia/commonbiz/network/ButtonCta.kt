/*
 * Call to action that holds only a nullable type.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ButtonCta(val type: String?) : Serializable
