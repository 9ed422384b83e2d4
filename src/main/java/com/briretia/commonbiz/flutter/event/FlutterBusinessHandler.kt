/*
 * Forwards a deep link to Flutter as a "handleDeepLink" call on the current channel host, carrying
 * the link type name and the whole link info serialized to JSON.
 */
package com.briretia.commonbiz.flutter.event

import com.briretia.boost.BoostManager
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.core.utils.JsonUtils
import flutter.bridge.FlutterChannelHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FlutterBusinessHandler {
    private fun fetchChannel(): FlutterChannelHost? {
        val boostConfig = BoostManager.getInstance().boostConfig
        return boostConfig.current()
    }

    fun handlerDeepLink(deepLinkInfo: DeepLinkInfo) {
        // Runs on the main dispatcher; if no host is current at that moment, the deep link is
        // dropped.
        GlobalScope.launch(Dispatchers.Main) {
            val type = deepLinkInfo.linkType.name
            val params = JsonUtils.toJson(deepLinkInfo)
            fetchChannel()?.invoke("handleDeepLink", mutableMapOf("type" to type, "params" to params))
        }
    }
}
