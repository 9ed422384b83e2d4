/*
 * A stateless View callback that ignores the View it receives entirely.
 */
package com.briretia.paylater.moudle.debug

import android.view.View

object IgnoreViewClick : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
