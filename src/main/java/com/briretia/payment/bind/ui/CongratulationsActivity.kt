/*
 * Success screen reached through the /payment/congratulations route. It draws edge to edge under a
 * transparent status bar and offers three exits. Back closes it. The action button opens the main
 * route, tagged as coming from here, and then finishes. The subtitle link opens the main route and
 * leaves this activity on the stack.
 */
package com.briretia.payment.bind.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.CongratulationsBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.payment.R
import proto.ActionOuterClass
import proto.Page
import logging.Timber

@Route(path = "/payment/congratulations")
class CongratulationsActivity : BaseBindingActivity<CongratulationsBinding>() {
    override fun getLayoutId(): Int =
        R.layout.activity_congratulations

    override fun getPageAnalytics(): ETLocation =
        ETLocation(Page.PageName.Congratulations, null)

    override fun consumeArguments(extras: Bundle?): Boolean {
        // Layout-fullscreen lets content sit beneath the status bar; the light flag, added only on
        // API 23 and up, turns its icons dark.
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView?.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initView() {
    }

    override fun bind(binding: CongratulationsBinding) {
        binding.toolbar.setBackClickListener {
            finish()
        }

        binding.buttonAction.setOnClickListener {
            EventReporter.track(ActionOuterClass.Action.ScanCodeClick)
            Timber.b("navigator /path/main")
            val scanCode = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/main")
            scanCode
                .withString("From", "Congratulations")
                .navigation()
            finish()
        }

        binding.messageSubtitle.setOnClickListener {
            EventReporter.track(ActionOuterClass.Action.ReturnToHomeClick)
            Timber.b("navigationTo /path/main")
            // Unlike the action button, this path passes no From extra and does not call finish.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/main").navigation(null)
        }
    }
}
