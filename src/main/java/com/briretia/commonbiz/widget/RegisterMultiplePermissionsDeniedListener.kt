/*
 * Singleton function object that takes a list of strings and ignores it.
 */
package com.briretia.commonbiz.widget

object RegisterMultiplePermissionsDeniedListener : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
      // no-op
    }
}
