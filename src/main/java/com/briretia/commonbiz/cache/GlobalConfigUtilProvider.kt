/*
 * Hands out a GlobalConfigUtil to code that only holds this interface.
 */
package com.briretia.commonbiz.cache

interface GlobalConfigUtilProvider {
    fun globalConfigUtil(): GlobalConfigUtil
}
