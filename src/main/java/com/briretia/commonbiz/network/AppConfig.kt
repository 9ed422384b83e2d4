package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The "appConfig" object of the global config. The app reads none of its values yet, so it holds
 * none.
 */
@Keep
class AppConfig : Serializable
