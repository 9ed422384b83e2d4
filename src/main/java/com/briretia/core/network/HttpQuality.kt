/*
 * Records one request's URL, request body, send and receive times, duration and status code.
 */
package com.briretia.core.network

import java.io.Serializable

data class HttpQuality(
    val url: String,
    val params: String?,
    val startTime: Long,
    val endTime: Long,
    val duration: Long,
    val responseCode: Int
) : Serializable
