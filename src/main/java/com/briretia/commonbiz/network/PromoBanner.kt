/*
 * A promotional banner with title, image, button label and action URL, plus a nullable isDark
 * flag.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PromoBanner(
    val title: String? = null,
    val imageUrl: String? = null,
    val buttonName: String? = null,
    val actionUrl: String? = null,
    val isDark: Boolean? = null
) : Serializable
