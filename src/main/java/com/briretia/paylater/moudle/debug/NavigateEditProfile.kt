/*
 * A View click handler that logs the edit-profile route and then opens it through ARouter with no
 * extras.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLog

object NavigateEditProfile : (View) -> Unit {
    override fun invoke(view: View) {
        val path = "/path/me/edit_profile"
        AppLog.log("navigationTo $path")
        // A null context lets ARouter choose the context that starts the page.
        ARouter
            .getInstance()
            .build(path)
            .navigation(null)
    }
}
