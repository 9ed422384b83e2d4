package com.briretia.paylater.moudle.debug

/**
 * A second no-op callback, separate from DoNothingAction but behaving the same.
 */
object DoNothingAction2 : () -> Unit {
    override fun invoke() {
    }
}
