/*
 * Hands callers the AppConfig holding the token, login state and region.
 */
package com.briretia.core.service

interface AppConfigProvider {
    fun getAppConfig(): AppConfig
}
