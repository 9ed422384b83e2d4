/*
 * Shows the application-progress screen with MainViewModel bound into its layout. The basic-info
 * step icon is marked selected and the card-payment step icon unselected. The get-ready button
 * records an analytics action and asks the payment route service to open the add-payment-method
 * flow with a progress-bar flag in the bundle. Before the view is set up, consumeArguments makes
 * the status bar transparent and picks the icon style by API level.
 */
package com.briretia.paylater.moudle.main.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator
import app.databinding.ApplicationDisplayInfoBinding
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/application/process")
class ApplicationDisplayInfoActivity : HiltBaseDisplayInfoActivity<ApplicationDisplayInfoBinding>() {
    /**
     * Created on first access, in initViewBinding, and scoped to this activity through
     * ViewModelProvider(this).
     */
    private val _mainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_application_display_info
    }

    override fun consumeArguments(bundle: Bundle?): Boolean {

        // The light-status-bar flag exists only from API 23, so older devices get layout-stable
        // instead. Each assignment replaces every previously set visibility flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initView() {
    }

    override fun initViewBinding(binding: ApplicationDisplayInfoBinding) {
        binding.viewModel = _mainViewModel
        binding.basicInfoCheck.setImageResource(R.mipmap.ic_home_schedule_selected)
        binding.cardPaymentCheck.setImageResource(R.mipmap.ic_home_schedule_unselected)
        // Each tap records the click event before routing, so the analytics action is logged even
        // if navigation does nothing.
        binding.getMeReady.setOnClickListener {
            EventReporter.track(ActionOuterClass.Action.GetMeReadyClick)
            PaymentServiceLocator.getRouteService()
                .addPaymentMethods(bundle = bundleOf("showProgressBar" to true))
        }
    }

    override fun getPageAnalytics(): ETLocation? {
        return ETLocation(Page.PageName.FillInfoProgress, null)
    }
}
