/*
 * Click handler that logs and opens the web view route with a fixed loan agreement page URL, whose
 * query carries a link to an agreement PDF plus a from=app flag.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import logging.AppLogger

val LoanAgreementWebViewClick: (View) -> Unit = { _: View ->
    AppLogger.log("navigator /path/webview")
    ARouter.getInstance()
        .build("/path/webview")
        .withObject(
            "arguments",
            WebViewActivity.Companion.Arguments(
                url = "https://id-gateway.example/loan-agreement?loanAgreementUrl=https%3A%2F%2Fagreement-bucket.example%2F364bc672-b145-4534-9f12-16aad5fef387.pdf%3FExpires%3D1652537725%26OSSAccessKeyId%3DYOUR_OSS_ACCESS_KEY_ID%26Signature%3DYOUR_OSS_SIGNATURE&from=app"
            )
        )
        .navigation()
}
