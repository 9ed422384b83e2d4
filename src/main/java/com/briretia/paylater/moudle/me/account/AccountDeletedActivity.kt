/*
 * Final screen after an account has been deleted. It draws under a transparent status bar and
 * offers one action: that action tracks ByeClick, closes every activity in the app and opens the
 * login route in a fresh task.
 */
package com.briretia.paylater.moudle.me.account

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.track
import com.briretia.core.utils.setDebounceClickListener
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.AccountDeletedBinding
import proto.ActionOuterClass
import proto.Page
import logging.Timber

@Route(path = "/path/AccountDeletedActivity")
class AccountDeletedActivity : BaseBindingActivity<AccountDeletedBinding>() {
    override fun consumeArguments(savedInstanceState: Bundle?): Boolean {
        // flags starts at zero, so on API 23+ it ends as SYSTEM_UI_FLAG_LIGHT_STATUS_BAR alone,
        // which gives dark status bar icons over the transparent bar; older versions get only
        // LAYOUT_STABLE.
        var flags = 0
        flags =
            flags or (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
                )
        window.decorView?.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initViewBinding(binding: AccountDeletedBinding) {
        binding.actionText.setDebounceClickListener {
            track(ActionOuterClass.Action.ByeClick)
            ActivityUtils.finishAllActivities()
            Timber.b("navigator " + "/path/login")
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, and
            // the pair makes login the only activity in its new task, so pressing back cannot
            // return here.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/login").withFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            ).navigation()
            finish()
        }
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.activity_account_deleted

    override fun getPageAnalytics(): ETLocation = ETLocation(Page.PageName.AccountDeleted)
}
