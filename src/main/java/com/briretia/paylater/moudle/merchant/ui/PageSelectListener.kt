/*
 * A single callback that reports which page position became selected.
 */
package com.briretia.paylater.moudle.merchant.ui

interface PageSelectListener {
    fun onPageSelected(position: Int)
}
