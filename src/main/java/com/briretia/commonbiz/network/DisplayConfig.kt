/*
 * Wraps an optional announcement as the display configuration.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class DisplayConfig(
    val announcement: Announcement?
) : Serializable
