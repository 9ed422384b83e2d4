/*
 * Pulls values from Firebase Remote Config and copies them into a key-value store named
 * global_config, from which the AppConfig properties read them. A fetch runs only when logout() is
 * called, and its completion is handled in onFetchComplete. Until then the properties return
 * values stored by earlier fetches, or their defaults. A changed maintenance message reaches
 * observers of loginState as a new OneShotValue.
 */
package com.briretia

import androidx.lifecycle.MutableLiveData
import com.briretia.core.service.AppConfig
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.util.oneshot.OneShotValue
import storage.KvStorage

class RemoteConfigService : AppConfig {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val storage = KvStorage.getInstance().getMmkv("global_config")
    private var maintenanceMsg = OneShotValue("")
    private val maintenanceMsgLiveData = MutableLiveData(maintenanceMsg)

    /**
     * Fetches are throttled to 900 seconds, 15 minutes; a fetch inside that window is served from
     * the cached config.
     */
    init {
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(900L)
                .build()
        )
    }

    /**
     * Reads the stored SENTRY_TRIGGER string. It falls back to "2" both when the key is absent and
     * if the store returns null.
     */
    override val accessToken: String
        get() = storage.decodeString("SENTRY_TRIGGER", "2") ?: "2"

    override val loginState: MutableLiveData<OneShotValue<String>>
        get() = maintenanceMsgLiveData

    override val region: String?
        get() = storage.decodeString("EVENT_HOST_NAME", null)

    /**
     * Reads the stored traces sample rate, which is 0.1 until a successful fetch writes one.
     */
    override val balance: Double
        get() = storage.decodeDouble("SENTRY_TRACES_SAMPLE_RATE", 0.1)

    override val countryCode: String?
        get() = storage.decodeString("HOST_NAME", null)

    /**
     * Host keys are written only when the task reports that new values were activated. An empty
     * remote string removes the key, so countryCode and region then return null. The other keys
     * are rewritten on every successful task, whether or not anything changed.
     */
    private fun onFetchComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            if (task.result == true) {
                val hostName = remoteConfig.getString("host_name")
                val eventHostName = remoteConfig.getString("event_host_name")

                if (hostName.isNotEmpty()) {
                    storage.encode("HOST_NAME", hostName)
                } else {
                    storage.remove("HOST_NAME")
                }
                if (eventHostName.isNotEmpty()) {
                    storage.encode("EVENT_HOST_NAME", eventHostName)
                } else {
                    storage.remove("EVENT_HOST_NAME")
                }
            }
            val trigger = remoteConfig.getString("sentry_trigger")
            if (trigger == "2" || trigger == "0") {
            }
            storage.encode(
                "SENTRY_TRIGGER", trigger
            )
            storage.encode(
                "SENTRY_TRACES_SAMPLE_RATE",
                remoteConfig.getDouble("sentry_traces_sample_rate"),
            )
            storage.encode(
                "CAPABILITIES_DYNAMIC_CHECK_ENABLE",
                remoteConfig.getBoolean("capabilities_dynamic_check_enable")
            )
            // A new OneShotValue is posted only when the text differs from the current one, so
            // repeated fetches of the same message do not deliver it again. Setting value directly
            // relies on running on the main thread, which is where Task listeners added without an
            // executor are called.
            val maintenanceMsgText = remoteConfig.getString("maintenance_msg")
            if (maintenanceMsg.value != maintenanceMsgText) {
                maintenanceMsg = OneShotValue<String>(maintenanceMsgText)
                maintenanceMsgLiveData.value = maintenanceMsg
            }
        }
    }

    override fun logout() {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            onFetchComplete(task)
        }
    }
}
