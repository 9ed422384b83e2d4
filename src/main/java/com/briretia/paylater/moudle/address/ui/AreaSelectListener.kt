/*
 * Lets a host receive the address-level text picked by the user.
 */
package com.briretia.paylater.moudle.address.ui

interface AreaSelectListener {
    fun onLevelSelected(levelContent: String)
}
