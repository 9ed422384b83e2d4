/*
 * Singleton no-argument function object whose invoke returns without doing anything.
 */
package com.briretia.commonbiz.widget

object RegisterMultiplePermissionsNoOp : () -> Unit {
    override fun invoke() {
      // no-op
    }
}
