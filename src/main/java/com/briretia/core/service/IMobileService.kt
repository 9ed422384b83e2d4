/*
 * Declares analytics, error reporting, device, language and session operations, plus binding to an
 * Activity.
 */
package com.briretia.core.service

import android.app.Activity
import android.os.Bundle

interface IMobileService {

    fun trackEvent(name: String, bundle: Bundle)

    fun setUserProperty(key: String, value: String)

    fun setUserId(userId: String)

    fun getDeviceId(): String

    fun getAppVersion(): String

    fun reportError(throwable: Throwable)

    fun getLanguage(): String

    fun logout()

    /**
     * Delivers the token through the callback; by default it is discarded.
     */
    fun getToken(callback: (String) -> Unit = {})

    fun bindActivity(activity: Activity)

}
