/*
 * Callback contract that hands a tapped integer type to a listener.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

interface OnTypeClickListener {
    fun onTypeClick(type: Int)
}
