/*
 * Holds the latest global config, reminder and user info in one shared instance and broadcasts
 * each change to Flutter. Each setter stores the value first and then broadcasts it under a fixed
 * event name, so the getters always return what was last sent. Passing null stores null and
 * broadcasts a null payload.
 */
package com.briretia.commonbiz.flutter.event

import com.briretia.boost.BoostManager
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.commonbiz.network.ReminderResp
import com.briretia.commonbiz.user.UserInfo
import com.briretia.core.utils.JsonUtils
import flutter.bridge.FlutterHostRegistry

class FlutterStateNotifier {
    private var globalConfig: GlobalConfig? = null
    private var reminder: ReminderResp? = null
    private var userInfo: UserInfo? = null
    private val channel: FlutterHostRegistry

    companion object {
        /**
         * Created when the companion is first used, so the registry read in init is whatever
         * boostConfig holds at that moment, and it is never refreshed afterwards.
         */
        private val instance = FlutterStateNotifier()
        fun getInstance(): FlutterStateNotifier {
            return instance
        }
    }

    init {
        channel = BoostManager.getInstance().boostConfig
    }

    fun setGlobalConfig(config: GlobalConfig?) {
        globalConfig = config
        sendGlobalConfig(config)
    }

    fun setReminder(reminder: ReminderResp?) {
        this.reminder = reminder
        sendReminder(reminder)
    }

    fun setUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
        sendUserInfo(userInfo)
    }

    private fun sendGlobalConfig(config: GlobalConfig?) {
        // The global config is sent as a JSON string, while the reminder and user info are sent as
        // maps from convertToMap.
        channel.broadcast("globalConfigChanged", config?.let { JsonUtils.toJson(it) })
    }

    private fun sendReminder(reminder: ReminderResp?) {
        channel.broadcast("reminderUpdated", reminder?.convertToMap())
    }

    private fun sendUserInfo(userInfo: UserInfo?) {
        channel.broadcast("userInfoUpdated", userInfo?.convertToMap())
    }

    fun getGlobalConfig(): GlobalConfig? {
        return globalConfig
    }

    fun getReminder(): ReminderResp? {
        return reminder
    }

    fun getUserInfo(): UserInfo? {
        return userInfo
    }
}
