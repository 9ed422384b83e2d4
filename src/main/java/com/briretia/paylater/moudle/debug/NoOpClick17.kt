package com.briretia.paylater.moudle.debug

import android.view.View

/**
 * Accepts a View and returns Unit without doing anything.
 */
val NoOpClick17 = { _: View ->
}
