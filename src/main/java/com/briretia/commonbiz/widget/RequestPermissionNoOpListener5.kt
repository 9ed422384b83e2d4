/*
 * Singleton single-string function object with an empty invoke body.
 */
package com.briretia.commonbiz.widget

object RequestPermissionNoOpListener5 : (String) -> Unit {
  override fun invoke(it: String) {
      // no-op
  }
}
