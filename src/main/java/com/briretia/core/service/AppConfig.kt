package com.briretia.core.service

import androidx.lifecycle.MutableLiveData
import app.util.oneshot.OneShotValue

interface AppConfig {

    val accessToken: String

    /**
     * Login state arrives as OneShotValue<String> inside MutableLiveData, not a plain String.
     */
    val loginState: MutableLiveData<OneShotValue<String>>

    fun logout()

    val region: String?

    val balance: Double

    val countryCode: String?
}
