package com.briretia.paylater.moudle.debug

import android.view.View

/**
 * Inferred as (View) -> Unit, so it fits click slots but does nothing.
 */
val NoOpClick104 = { _: View ->
}
