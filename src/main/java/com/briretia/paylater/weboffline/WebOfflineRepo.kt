/*
 * Builds the URL of the published version manifest for web resources and fetches it as a cold
 * Flow. The URL joins the static_host metadata value, the fixed /Android/ segment, staging or
 * production depending on the debug config, and the country's H5 app id. An example is
 * host/Android/production/<id>/version.json.
 */
package com.briretia.paylater.weboffline

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.WebResource
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.utils.ApiHosts
import com.blankj.utilcode.util.MetaDataUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WebOfflineRepo(private val apiFactory: ApiFactory) {
    private fun getS3Host(): String {
        return if (ApiHosts.isDebugConfig()) {
            "staging-static.example"
        } else {
            "static-assets.example"
        }
    }

    private fun getEnvironmentName(): String {
        return if (ApiHosts.isDebugConfig()) "staging" else "production"
    }

    private fun getAppId(): String {
        return AppBridge.instance.countryConfig.getH5ResourceAppId()
    }

    fun checkUpdate(): Flow<ApiResponse<WebResource>> {
        // The static host's origin is a setting (the manifest's static_host), pointed at this machine.
        val webResourceUrl = MetaDataUtils.getMetaDataInApp("static_host") + "/Android/" + getEnvironmentName() + "/" + getAppId() + "/version.json"
        // The request runs only when the flow is collected, once per collection, while the URL is
        // fixed when checkUpdate is called.
        return flow { emit(apiFactory.createApi(ApiService::class.java).getWebResource(webResourceUrl)) }
    }
}
