/*
 * Shows the bills screen. Before setup, it makes the status bar transparent and lets content draw
 * beneath it. Once the binding exists, it sends taps on the image to onBackPressed and sets the
 * root layout's top margin from the injected config.
 */
package com.briretia.paylater.moudle.order.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import app.databinding.BillsActivityBinding
import javax.inject.Inject

@Route(path = "/path/BNPLListPage")
class BillsActivity: HiltBillsActivity<BillsActivityBinding>() {

    /**
     * This is lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var globalConfigUtil: GlobalConfigUtil

    override fun getLayoutId() = R.layout.activity_bills

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // 透明状态栏
        var systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // On API 23 and above, the light-status-bar flag replaces LAYOUT_STABLE instead of being
        // added to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // LAYOUT_FULLSCREEN is always OR-ed in, so layout starts under the transparent status bar.
        window.decorView?.systemUiVisibility =
            systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initView() {
        // empty
    }

    override fun initViewBinding(binding: BillsActivityBinding) {
        binding.imageView.setOnClickListener { onBackPressed() }
        // The cast throws ClassCastException if the root's parent does not supply margin layout
        // params.
        val params = binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = globalConfigUtil.refreshInterval
    }
}
