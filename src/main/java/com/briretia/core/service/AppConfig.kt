package com.briretia.core.service

import androidx.lifecycle.MutableLiveData
import app.util.oneshot.OneShotValue

interface AppConfig {

    fun getAccessToken(): String

    /**
     * Login state arrives as OneShotValue<String> inside MutableLiveData, not a plain String.
     */
    fun getLoginState(): MutableLiveData<OneShotValue<String>>

    fun logout()

    fun getRegion(): String

    fun getBalance(): Double

    fun getCountryCode(): String
}
