/*
 * A no-argument callback whose invoke returns at once with no effect.
 */
package com.briretia.paylater.moudle.debug

object DoNothingAction : () -> Unit {
    override fun invoke() {
    }
}
