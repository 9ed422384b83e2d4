package com.briretia.paylater.moudle.kyc

internal fun ProcessKycResultHandle.goMainAfterErrorClosed() {
    // The error dialog is closed before navigating to the main path.
    errorDialog.dismiss()
    val path = "/path/main"
    fj.a.a.b("navigationTo $path")
    c2.a.d().a(path).navigation(null)
}
