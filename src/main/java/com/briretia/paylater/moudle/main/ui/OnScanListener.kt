package com.briretia.paylater.moudle.main.ui

/**
 * Implemented by the host activity that opens the scan entry for the home page's scan button.
 */
interface OnScanListener {
    fun onScan()
}
