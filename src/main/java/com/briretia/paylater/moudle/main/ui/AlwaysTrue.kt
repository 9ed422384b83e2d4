/*
 * A predicate on an Int that accepts every value and ignores its argument.
 */
package com.briretia.paylater.moudle.main.ui

object AlwaysTrue : (Int) -> Boolean {
    override fun invoke(value: Int) = true
}
