/*
 * Makes the status bar transparent and lets content draw beneath it, setting the flags and colour
 * in consumeArguments, which always returns false. The layout id is 0 and both view hooks do
 * nothing unless a subclass overrides them.
 */
package com.briretia.paylater.moudle.main.ui

import android.os.Build
import android.os.Bundle
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity

open class BaseTransparentBindingActivity<T : ViewDataBinding> : BaseBindingActivity<T>() {
    override fun consumeArguments(bundle: Bundle?): Boolean {
        var flags: Int = 0
        flags = flags or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // From API 23 the light-status-bar flag asks for dark status icons. Older versions get the
        // literal 256 instead.
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags or 256
        }

        // Assignment replaces any visibility flags set earlier rather than adding to them.
        window.decorView?.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
    }

    override fun initViewBinding(binding: T) {
    }
}
