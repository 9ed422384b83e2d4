/*
 * Declares a single refresh operation with no arguments and no result.
 */
package com.briretia.paylater.moudle.main.ui

interface Refreshable {
    fun refresh()
}
