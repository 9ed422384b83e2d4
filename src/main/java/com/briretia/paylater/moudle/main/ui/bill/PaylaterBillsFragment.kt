/*
 * Pay-later bills tab: it binds a BillsViewModel, mirrors its LiveData onto the empty, error, list
 * and overdue-hint views, and turns list and button taps into tracked navigation by route path.
 * setupRecyclerView creates both the adapter and eventHelper. Loading updates must therefore not
 * reach onLoadingFinished before it runs, or the lateinit field throws. initData asks for the
 * first page. Later refreshes come from the retry button, or from onPageShown when the parent
 * BillsFragmentV1 reports changed tabs.
 */
package com.briretia.paylater.moudle.main.ui.bill

import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.Order
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.paylater.moudle.main.ui.OrderActionCallback
import com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModel
import com.dylanc.loadinghelper.ViewType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BillsFragmentBaseBinding
import app.merchant.BillObserveHelper
import bills.adapter.BillsAdapter
import javax.inject.Inject
import logging.Logger
import proto.ActionOuterClass
import proto.Page

@AndroidEntryPoint
class PaylaterBillsFragment : Hilt_PaylaterBillsFragment<BillsFragmentBaseBinding>(), OrderActionCallback {

    companion object {
        fun create() = PaylaterBillsFragment()
    }

    private lateinit var eventHelper: BillObserveHelper

    @Inject
    lateinit var configUtil: GlobalConfigUtil

    /**
     * The owner lambda returns this fragment, so the view model is scoped to this tab rather than
     * to the activity or a parent fragment.
     */
    private val viewModel by viewModels<BillsViewModel>({ this })

    override fun getLayoutId() = R.layout.fragment_bills_paylater

    override fun getPageInfo(): ETLocation = ETLocation(Page.PageName.Bills)

    override fun getTitle(): String = "Pay Later"

    override fun initViewBinding(binding: BillsFragmentBaseBinding) {
        binding.billsViewModel = viewModel
        binding.errorView.retryButton.setOnClickListener { onRefreshClick(binding, it) }
        binding.payButton.setOnClickListener(::onPayClick)
        setupRecyclerView()
    }

    override fun initData() {
        viewModel.viewType.observe(this, ::updateLoadingState)
        // The overdue hint follows atomeCardActive only in countries with the card enabled;
        // elsewhere it keeps whatever visibility the layout gives it.
        if (AppBridge.instance.countryConfig.isCardEnabled())
            viewModel.atomeCardActive.observe(this, ::updateOverdueHint)
        viewModel.loading.observe(this, ::onLoadingFinished)
        // The first page: nothing else asks for it (the list's own action only loads more).
        viewModel.refresh()
    }

    private fun updateLoadingState(type: ViewType?) {
        // Each of ERROR, EMPTY and CONTENT shows exactly one of the three views; null or any other
        // type leaves visibility unchanged.
        when (type) {
            ViewType.ERROR -> {
                dataBinding.emptyView.root.hide()
                dataBinding.errorView.root.show()
                dataBinding.billsOrdersRv.hide()
            }
            ViewType.EMPTY -> {
                dataBinding.emptyView.root.show()
                dataBinding.errorView.root.hide()
                dataBinding.billsOrdersRv.hide()
            }
            ViewType.CONTENT -> {
                dataBinding.emptyView.root.hide()
                dataBinding.errorView.root.hide()
                dataBinding.billsOrdersRv.show()
            }
            else -> {}
        }
    }

    private fun updateOverdueHint(show: Boolean) {
        if (show) {
            dataBinding.overdueHintLayout.show()
        } else {
            dataBinding.overdueHintLayout.hide()
        }
    }

    private fun onLoadingFinished(loading: Boolean) {
        // Tracking starts on a true value; eventHelper is lateinit, so this needs
        // setupRecyclerView to have run first.
        if (loading) {
            eventHelper.trackInitialObserve()
        }
    }

    override fun onOrderSelected(orderId: String?, merchantBrandId: String?) {
        // Needs a cached config with showMerchants true; when the config is missing or the flag is
        // false, the tap sends no event and opens nothing.
        if (configUtil.loadCachedConfig()?.showMerchants == true) {
            EventReporter.track(
                action = ActionOuterClass.Action.MerchantBrandClick,
                map = mapOf(
                    "merchantBrandId" to merchantBrandId,
                    "orderId" to orderId
                )
            )
            Logger.debug("navigator " + "/path/NewMerchantHomePageActivity")
            ARouter.getInstance().build("/path/NewMerchantHomePageActivity")
                .withString("merchantBrandId", merchantBrandId)
                .navigation()
        }
    }

    /**
     * The tap is tracked with the state's name, null when state is null, and then opens order
     * details for orderID.
     */
    override fun onBillStateChanged(orderID: String, state: Order.BillState?) {
        EventReporter.track(
            action = ActionOuterClass.Action.BillListClick,
            map = mapOf("billStatus" to state?.name, "orderId" to orderID)
        )
        Logger.debug("navigator " + "/path/order_details")
        ARouter.getInstance().build("/path/order_details")
            .withString("orderID", orderID)
            .navigation()
    }

    override fun onPageShown() {
        super.onPageShown()
        // lay the content out behind a transparent status bar
        val flag = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity?.let {
            it.window?.decorView?.systemUiVisibility = flag
            it.window?.statusBarColor =
                ContextCompat.getColor(it, android.R.color.transparent)
        }

        viewModel.firstLoad = true
        val parent = parentFragment
        // Auto-refresh runs only while visible and hosted in a BillsFragmentV1 whose tabsChanged
        // is set; the parent's tabs are then hidden.
        if (isVisible && parent is BillsFragmentV1 && parent.tabsChanged) {
            dataBinding.refreshLayout.autoRefresh()
            parent.setTabsVisible(false)
        }
    }

    private fun setupRecyclerView() {
        val adapter = BillsAdapter(this)
        dataBinding.billsOrdersRv.adapter = adapter
        // The helper gets the fragment's lifecycleScope, which is cancelled when the fragment's
        // lifecycle is destroyed.
        eventHelper = BillObserveHelper(dataBinding.billsOrdersRv, adapter, lifecycleScope, getPageInfoOrActivity())
    }

    private fun onRefreshClick(binding: BillsFragmentBaseBinding, view: View) {
        // Retry triggers the refresh layout's auto-refresh; the button does not call
        // viewModel.refresh() itself.
        binding.refreshLayout.autoRefresh()
    }

    private fun onPayClick(view: View) {
        EventReporter.track(ActionOuterClass.Action.CheckPayClick)
        Logger.debug("navigator " + "/path/payment/overdue")
        ARouter.getInstance().build("/path/payment/overdue").navigation()
    }
}
