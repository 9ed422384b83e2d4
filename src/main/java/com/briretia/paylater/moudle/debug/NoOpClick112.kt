package com.briretia.paylater.moudle.debug

import android.view.View

/**
 * A click here has no effect; only the parameter type matters.
 */
val NoOpClick112 = { _: View ->
}
