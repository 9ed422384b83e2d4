package com.briretia.core.utils.deviceinfo.module.bluetooth

import androidx.annotation.Keep
import id.FieldName
import java.io.Serializable

@Keep
data class BlueToothInfo(
    @FieldName("macAddress") var macAddress: String? = null,
    @FieldName("name") var name: String? = null,
    @FieldName("state") var state: Int = 0,
) : Serializable
