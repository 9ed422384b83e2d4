/*
 * Serializable pair of an optional attribute name and value, both null by default.
 */
package com.briretia.commonbiz.deeplink

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class DeepLinkExtraInfo(
    val attr: String? = null,
    val value: String? = null
) : Serializable
