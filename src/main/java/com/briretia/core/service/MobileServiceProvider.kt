/*
 * Hands callers the IMobileService implementation they should use.
 */
package com.briretia.core.service

interface MobileServiceProvider {
    fun getMobileService(): IMobileService
}
