package com.briretia.commonbiz.flutter

/** Told how a page request ended: with a result, an error text, or cancelled. */
interface OnResultListener {
    fun onSuccess(result: Any?)

    fun onFailure(error: String?)

    fun onCancel()
}
