/*
 * Pairs optional H5 and config offline resource details in one serializable value.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class WebResource(val h5: OfflineResourceDetails?, val config: OfflineResourceDetails?) :
    Serializable
