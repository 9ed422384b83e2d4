/*
 * Click handler that accepts a view and does nothing when invoked.
 */
package com.briretia.paylater.moudle.debug

import android.view.View

val IgnorePlayVideo2Click = { _: View ->
}
