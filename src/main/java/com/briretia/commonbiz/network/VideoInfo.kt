/*
 * Wraps a list of Video entries as one serializable value.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class VideoInfo(val playInfoList: List<Video>) : Serializable
