/*
 * Shows the user's favorite merchant brands in a pull-to-refresh list backed by an activity-scoped
 * view model. An automatic refresh calls the view model. The view model's brand list fills the
 * adapter, and its loading flag ends the refresh animation and drives visibility tracking. Its
 * view type picks between the list, error and empty layouts. Item and favorite clicks go back to
 * the view model, the empty state's explore button routes to the home tab, and retry repeats the
 * refresh.
 */
package com.briretia.paylater.moudle.favorites

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.FavoriteMerchantBrandResult
import com.briretia.core.analytics.ETLocation
import com.briretia.core.network.vo.Resource
import com.briretia.paylater.moudle.merchant.MerchantPageObserveEventHelper
import com.briretia.paylater.utils.setViewState
import com.dylanc.loadinghelper.ViewType
import databinding.ActivityFavoriteBinding
import logging.Logger
import proto.Page

@Route(path = "/path/FavoriteList")
class FavoriteListActivity : FavoriteListBaseActivity<ActivityFavoriteBinding>() {
    override fun getPageAnalytics(): ETLocation =
        ETLocation(Page.PageName.Favorite, null)

    /**
     * Created by viewModels(), so the same instance survives configuration changes of this
     * activity.
     */
    private val viewModel: FavoriteViewModel by viewModels()

    override fun getLayoutId(): Int =
        R.layout.activity_favorite

    /**
     * Makes the status bar transparent, with the light-status-bar flag on API 23 and up and the
     * hex flag below that. Returns false without reading the bundle.
     */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        var flag = 0x00000100
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView?.systemUiVisibility = flag
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun bind(binding: ActivityFavoriteBinding) {
        // Stored first because handleViewType reads dataBinding whenever a view type is delivered.
        dataBinding = binding
        binding.bindView(viewModel)
        val adapter = MerchantBrandRecordAdapter(
            onItemClickListener = { brand, position ->
                viewModel.onItemClick(brand, position)
            },
            onFavoriteClickListener = { result, state, isFollowing ->
                viewModel.onFavoriteClick(result, state, isFollowing)
            }
        )
        viewModel.resultLiveData.observe(this, ::onResourceChanged)

        binding.rvFavorite.adapter = adapter
        binding.layoutEmpty.findViewById<View>(R.id.explore).setOnClickListener(::navigateToHome)
        binding.layoutError.btnRetry.setOnClickListener {
            onRetryClick(binding, it)
        }
        binding.titleBar.setBackClickListener {
            finish()
        }
        // Built from the list, its adapter, the lifecycle scope and this page's analytics
        // location.
        val eventHelper = MerchantPageObserveEventHelper(binding.rvFavorite, adapter, lifecycleScope, buildPageAnalytics())
        viewModel.merchantBrandsLiveData.observe(this) { brands -> adapter.setList(brands) }
        viewModel.loading.observe(this) {
            onFinishChanged(eventHelper, it)
        }
    }

    // The list loads through pull-to-refresh: the first load and the retry button start it too.
    private fun ActivityFavoriteBinding.bindView(viewModel: FavoriteViewModel) {
        refreshLayout.setOnRefreshListener { viewModel.refreshAction() }
        // Only a false loading value stops the refresh animation, and a true value leaves it
        // running.
        viewModel.loading.observe(this@FavoriteListActivity) { loading -> if (!loading) refreshLayout.finishRefresh() }
        refreshLayout.autoRefresh()
    }

    override fun initView() {
        viewModel.viewType.observe(this) {
            handleViewType(this, it)
        }
    }

    private fun onResourceChanged(resource: Resource<FavoriteMerchantBrandResult>) {

    }

    /**
     * Calls trackInitialObserve each time the flag is true. bind feeds it every value of the
     * loading LiveData.
     */
    private fun onFinishChanged(
        eventHelper: MerchantPageObserveEventHelper,
        finish: Boolean
    ) {
        if (finish) {
            eventHelper.trackInitialObserve()
        }
    }

    companion object {
        /**
         * Passes the list, error view and empty stub to setViewState, which shows them according
         * to the type.
         */
        private fun handleViewType(activity: FavoriteListActivity, type: ViewType) {
            setViewState(
                type,
                activity.dataBinding.rvFavorite,
                activity.dataBinding.layoutError.errorView,
                stubEmptyView = activity.dataBinding.layoutEmpty
            )
        }

        private fun navigateToHome(view: View) {
            Logger.info("navigator /path/main")
            ARouter.getInstance().build("/path/main").withString("tab", "home").navigation()
        }

        /**
         * Restarts loading the same way as the first load, by triggering the pull-to-refresh. The
         * clicked view is ignored.
         */
        private fun onRetryClick(binding: ActivityFavoriteBinding, view: View) {
            binding.refreshLayout.autoRefresh()
        }
    }
}
