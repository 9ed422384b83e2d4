/*
 * Declares callbacks for reporting a chosen tenor index or a cancellation.
 */
package com.briretia.paylater.moudle.payment.widget

interface TenorCallback {
    fun onIndexSelected(selectedIndex: Int)
    fun onCancel()
}
