/*
 * A stateless no-argument callback; invoking it has no effect at all.
 */
package com.briretia.paylater.moudle.debug

object IgnorePopupClose : () -> Unit {
    override fun invoke() {
    }
}
