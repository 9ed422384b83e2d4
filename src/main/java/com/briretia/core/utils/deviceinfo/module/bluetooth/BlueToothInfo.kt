package com.briretia.core.utils.deviceinfo.module.bluetooth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class BlueToothInfo(
    @SerializedName("macAddress") var macAddress: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("state") var state: Int = 0,
) : Serializable
