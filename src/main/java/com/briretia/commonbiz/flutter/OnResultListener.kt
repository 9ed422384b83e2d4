package com.briretia.commonbiz.flutter

/** Told how a native request made for a Flutter page ended. */
interface OnResultListener {
    fun onSuccess(result: Any?)
    fun onFailure(error: String?)
    fun onCancel()
}
