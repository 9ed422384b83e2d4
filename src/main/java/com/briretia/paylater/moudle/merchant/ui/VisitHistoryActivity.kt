/*
 * Routed screen that shows the user's visit history, driven by a view model created with
 * viewModels(). Two LiveData values are observed: the view state switches between empty, content
 * and error panels, and the history list controls whether the toolbar's clear action is visible.
 * When the pull-to-refresh header settles back to rest after loading has finished, item exposure
 * tracking starts. The clear action first asks for confirmation in a popup. Only on confirm does
 * it collect the view model's delete flow, with a loading dialog shown while it runs.
 */
package com.briretia.paylater.moudle.merchant.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.gone
import com.briretia.core.utils.invisible
import com.briretia.core.utils.show
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.merchant.MerchantPageObserveEventHelper
import com.briretia.paylater.moudle.merchant.ui.adapter.VisitHistoryAdapter
import com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModel
import com.dylanc.loadinghelper.ViewType
import app.databinding.VisitHistoryBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import router.ARouterProvider
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.Page

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/path/merchant/visit_history")
class VisitHistoryActivity :
    GeneratedVisitHistoryActivity<VisitHistoryBinding>() {

    private val viewModel: VisitHistoryViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_visit_history
    }

    /**
     * Ignores the bundle and only styles the status bar; the false result goes back to the base
     * class.
     */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        // Light status bar icons where supported, content drawn behind a transparent status bar
        val flags = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        @Suppress("DEPRECATION")
        window.decorView?.run {
            systemUiVisibility = flags
        }
        // A transparent colour lets the layout, drawn fullscreen, show through the status bar.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initView() {
        // The first page: the list's own action only loads more, and nothing else asks for it.
        viewModel.refreshData()
    }

    override fun initViewBinding(binding: VisitHistoryBinding) {
        // Lets ARouter fill any autowired fields before the bindings below use the activity.
        ARouterProvider.get().inject(this)
        // Layout expressions read the view model through this variable.
        binding.viewModel = viewModel
        val adapter = VisitHistoryAdapter()
        binding.rvVisitHistoryList.adapter = adapter
        viewModel.viewState.observe(this) {
            updateStateViews(binding, it)
        }
        // The helper gets the list, its adapter, this lifecycle scope and the page's analytics
        // location, so it can report which items are seen.
        val merchantPageObserveEventHelper = MerchantPageObserveEventHelper(binding.rvVisitHistoryList, adapter, lifecycleScope, getPageAnalytics())
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {
                // An offset of 0 means the header is fully retracted. The loadFinished check skips
                // tracking while it is null or false, so exposure is only reported once data has
                // arrived. This can fire again each time the header returns to rest.
                if (offset == 0 && viewModel.loadFinished.value == true) {
                    merchantPageObserveEventHelper.trackInitialObserve()
                }
            }
        })
        // Retry goes through the refresh layout's autoRefresh, the same path as a manual pull,
        // rather than calling the view model directly.
        binding.errorView.btnRetry.setOnClickListener { onRetryClick(binding, it) }
        // The action stays hidden until the history observer sees a non-empty list.
        binding.toolbar.setActionButtonVisibility(false)
        viewModel.history.observe(this) {
            updateToolbarAction(binding, it)
        }
        binding.toolbar.setActionButtonClickListener {
            // The click is reported before the popup, so cancelled attempts are counted too.
            EventReporter.track(ActionOuterClass.Action.ViewHistoryCleanClick)
            val title = getString(R.string.remove_all_history)
            val sure = getString(R.string.confirm)
            val cancel = getString(R.string.paylater_cancel)
            CommonPopup.Builder(this)
                .setTitle(title)
                .setConfirmText(sure)
                .setCancelText(cancel)
                .setConfirmListener {
                    // Cancelling or tapping outside the popup dismisses it without sending a
                    // request.
                    deleteHistory()
                }
                .show(this, cancelable = true, dismissOnTouchOutside = true)
        }
    }

    private fun deleteHistory() {
        // Collecting in lifecycleScope cancels the request if the activity is destroyed.
        lifecycleScope.launch {
            // onStart shows the dialog before the first emission, and both outcomes dismiss it. An
            // error toast appears only when a message is present. The terminal collect() is what
            // actually runs the flow.
            viewModel.deleteHistory().onSuccess {
                LoadingDialogUtils.dismissLoadingDialog(this@VisitHistoryActivity)
            }.onError { _, _, msg ->
                LoadingDialogUtils.dismissLoadingDialog(this@VisitHistoryActivity)
                msg?.run {
                    ToastHelper.showToast(msg, ToastType.FAIL)
                }
            }.onStart {
                LoadingDialogUtils.showLoading(this@VisitHistoryActivity)
            }.collect()
        }
    }

    private fun onRetryClick(mBinding: VisitHistoryBinding, view: View) {
        mBinding.refreshLayout.autoRefresh()
    }

    private fun updateStateViews(
        mBinding: VisitHistoryBinding,
        it: ViewType?
    ) {
        // The list is made invisible rather than gone, so it keeps its layout space. Null and any
        // other ViewType, such as loading, leave the panels unchanged.
        when (it) {
            ViewType.EMPTY -> {
                mBinding.emptyView.root.show()
                mBinding.rvVisitHistoryList.invisible()
                mBinding.errorView.root.gone()
            }
            ViewType.CONTENT -> {
                mBinding.emptyView.root.gone()
                mBinding.rvVisitHistoryList.show()
                mBinding.errorView.root.gone()
            }
            ViewType.ERROR -> {
                mBinding.emptyView.root.gone()
                mBinding.rvVisitHistoryList.invisible()
                mBinding.errorView.root.show()
            }
            else -> {
                // Nothing to do
            }
        }
    }

    private fun updateToolbarAction(
        mBinding: VisitHistoryBinding,
        it: List<*>
    ) {
        // For example, an empty list hides the clear button, while a one-item list shows it.
        mBinding.toolbar.setActionButtonVisibility(!it.isEmpty())
    }

    override fun getPageAnalytics(): ETLocation {
        // This location is also passed to the exposure helper in initViewBinding.
        return ETLocation(Page.PageName.ViewHistory)
    }
}
