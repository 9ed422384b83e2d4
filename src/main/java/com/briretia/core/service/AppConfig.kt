package com.briretia.core.service

import androidx.lifecycle.c0_2
import app.util.oneshot.OneShotValue

interface AppConfig {

    fun getAccessToken(): String

    /**
     * Login state arrives as OneShotValue<String> inside c0_2, not a plain String.
     */
    fun getLoginState(): c0_2<OneShotValue<String>>

    fun logout()

    fun getRegion(): String

    fun getBalance(): Double

    fun getCountryCode(): String
}
