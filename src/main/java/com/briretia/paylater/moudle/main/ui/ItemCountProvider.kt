/*
 * Declares one method through which an implementer reports its item count as an Int.
 */
package com.briretia.paylater.moudle.main.ui

interface ItemCountProvider {
    fun getItemCount(): Int
}
