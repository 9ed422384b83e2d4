package com.briretia.core.helper

/**
 * No-op callback that ignores the boolean it receives.
 */
internal object AdapterViewHelperCallback : (Boolean) -> Unit {
    /**
     * Returns Unit for any input, so true and false are handled the same way.
     */
    override fun invoke(passed: Boolean) = Unit
}
