/*
 * Shows the offline outlets of one merchant, whose id arrives through ARouter injection and is
 * passed to OfflineOutletsViewModel as its keyword. consumeArguments makes the status bar
 * transparent and reports whether the id is missing. initViewBinding then builds the list adapter,
 * feeds it each outlet list the view model publishes, and starts the load.
 */
package com.briretia.paylater.moudle.merchant.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.paylater.moudle.merchant.ui.adapter.OfflineOutletAdapter
import com.briretia.paylater.moudle.merchant.ui.viewModel.OfflineOutletsViewModel
import app.databinding.OfflineOutletsBinding
import com.alibaba.android.arouter.launcher.ARouter
import proto.Page

@Route(path = "/path/merchant/offline_outlets")
class OfflineOutletsActivity  : GeneratedOfflineOutletsActivity<OfflineOutletsBinding>() {
    private val viewModel: OfflineOutletsViewModel by viewModels()
    @Autowired(name = "merchantId")
    @JvmField
    var merchantId: String? = null

    override fun getLayoutId() = R.layout.activity_offline_outlets

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices get
        // LAYOUT_STABLE in its place; both branches let content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        // merchantId stays null until this injection, so it must come before the check on the next
        // line, which returns true when the id is null or empty.
        ARouter.getInstance().inject(this)
        return merchantId.isNullOrEmpty()
    }

    override fun initViewBinding(binding: OfflineOutletsBinding) {
        viewModel.keyword = merchantId
        val adapter = OfflineOutletAdapter()
        // A long press on an outlet copies its address.
        adapter.setOnItemLongClickListener { _, _, position -> CopyOfflineAddressAction(adapter.getItem(position)) }
        binding.recyclerView.adapter = adapter
        viewModel.outletsLiveData.observe(this) { outlets -> adapter.setList(outlets.toList()) }
        viewModel.loadData(true)
    }

    override fun initView() {}

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.OfflineOutletAddress)
    }
}
