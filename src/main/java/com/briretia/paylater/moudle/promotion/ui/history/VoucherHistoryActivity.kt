/*
 * Shows a voucher list with pull-to-refresh and switches between the list, an empty panel and an
 * error panel as the view model reports its state. initView starts a refresh at once. The view
 * model's hasMore LiveData turns load-more on or off, and its viewType LiveData picks which panel
 * is shown. The empty and error panels are children of the brv_empty container, and each show
 * method makes one child visible, hides the other two and hides the list. Tapping an item's info
 * button logs an analytics event and opens the voucher detail dialog.
 */
package com.briretia.paylater.moudle.promotion.ui.history

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter.track
import com.briretia.core.utils.gone
import com.briretia.core.utils.visible
import com.briretia.core.view.CommonRefreshHeader
import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.briretia.paylater.moudle.promotion.ui.voucher.VoucherDetailDialogFragment
import com.briretia.paylater.widget.LoadMoreFooter
import com.dylanc.loadinghelper.ViewType
import app.databinding.VoucherHistoryBinding
import app.promotion.voucher.VoucherItemProvider
import app.promotion.voucher.VoucherItemAdapter
import proto.ActionOuterClass
import proto.Page

/**
 * Registered with ARouter, so other modules open this screen by the path string instead of the
 * class.
 */
@Route(path = "/path/vouchers/history")
class VoucherHistoryActivity : VoucherHistoryBaseActivity<VoucherHistoryBinding>() {

    private val viewModel: VoucherHistoryViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_voucher_history
    }

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // change the style of StatusBar
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // LAYOUT_FULLSCREEN lets the content extend under the status bar, which is then made
        // transparent so the page's own background shows through.
        window.decorView?.systemUiVisibility = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

        return false
    }

    override fun initView() {
        // Triggers a refresh as soon as the views are set up, so the first load runs with the
        // refresh header shown and no pull from the user.
        dataBinding.refreshLayout.autoRefresh()
    }

    override fun initViewBinding(binding: VoucherHistoryBinding) {
        // Gives the layout's data binding expressions access to the view model.
        binding.viewModel = viewModel
        val adapter = VoucherItemAdapter(object : VoucherItemProvider.OnVoucherActionListener {
            override fun onCardClick(position: Int, item: VoucherVO) {
            }

            override fun onInfoClick(position: Int, item: VoucherVO) {
                // merchantBrandIdList joins merchant ids with commas and writes an empty string
                // for a null id, so ids a, null, b give "a,,b"; with no merchant list the value is
                // null.
                track(
                    ActionOuterClass.Action.VoucherDetailClick,
                    map = mapOf(
                        "voucherId" to item.voucher.voucherId,
                        "merchantBrandIdList" to item.voucher.merchants?.joinToString(",") { it.id ?: "" }
                    )
                )
                // The dialog is tagged with the MyVouchers page location, not the VoucherHistory
                // location this activity reports in getPageAnalytics.
                VoucherDetailDialogFragment.show(
                    supportFragmentManager,
                    item.voucher,
                    ETLocation(Page.PageName.MyVouchers, null)
                )
            }

            override fun onActionClick(position: Int, item: VoucherVO) {
            }

            override fun onCheckClick(position: Int, item: VoucherVO) {
            }
        })
        binding.refreshLayout.setRefreshHeader(CommonRefreshHeader(this))
        binding.refreshLayout.setRefreshFooter(LoadMoreFooter(this))

        binding.recyclerView.setAdapter(adapter)
        // Both observers are bound to this activity's lifecycle, so they stop when it is destroyed
        // and get the latest value again when it starts.
        viewModel.hasMore.observe(this) { updateRefreshState(binding, it) }
        viewModel.viewType.observe(this) { onViewTypeChanged(this, binding, it) }
        binding.toolbar.setBackClickListener { finish() }
    }

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.VoucherHistory, null)
    }

    /**
     * Load-more follows hasMore: once the view model reports no further page, pulling up to load
     * is switched off.
     */
    private fun updateRefreshState(binding: VoucherHistoryBinding, hasMore: Boolean) {
        val footer = binding.refreshLayout
        if (hasMore) {
            footer.setEnableLoadMore(true)
        } else {
            footer.setEnableLoadMore(false)
        }
    }

    /**
     * ERROR and EMPTY swap in a status panel, CONTENT shows the list and hides the brv_empty
     * container, and null or any other type leaves the views unchanged.
     */
    private fun onViewTypeChanged(activity: VoucherHistoryActivity, binding: VoucherHistoryBinding, viewType: ViewType?) {
        when (viewType) {
            ViewType.ERROR -> {
                // Retry reruns the same auto refresh used on first open.
                activity.showErrorState { binding.refreshLayout.autoRefresh() }
            }
            ViewType.EMPTY -> {
                activity.showEmptyState(R.raw.anim_blank_voucher, activity.getString(R.string.empty_voucher_hint))
            }
            ViewType.CONTENT -> {
                // If the list view is absent, the container is not hidden either, because both
                // steps sit inside this block.
                binding.recyclerView?.run {
                    visible(this)
                    activity.findViewById<ViewGroup>(R.id.brv_empty)?.run {
                        gone(this)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Makes the container visible first, then inside it hides the loading and error children and
     * fills the empty child with the given hint and Lottie raw resource before starting the
     * animation.
     */
    private fun showEmptyState(animRes: Int, hint: String) {
        findViewById<ViewGroup>(R.id.brv_empty)?.run {
            visible(this)
        }
        val loadingView = findViewById<ViewGroup>(R.id.brv_empty)?.findViewById<View>(R.id.loading_layout)
        val emptyView = findViewById<ViewGroup>(R.id.brv_empty)?.findViewById<View>(R.id.empty_layout)
        val errorView = findViewById<ViewGroup>(R.id.brv_empty)?.findViewById<View>(R.id.error_layout)
        loadingView?.run {
            gone(this)
        }
        emptyView?.run {
            visible(this)
            // Inside run the receiver is the empty view, so these lookups search only its subtree.
            val tvEmptyText = findViewById<TextView>(R.id.emptyText)
            tvEmptyText.text = hint
            val tvEmptyImage = findViewById<LottieAnimationView>(R.id.emptyImage)
            tvEmptyImage.setAnimation(animRes)
            tvEmptyImage.playAnimation()
        }
        errorView?.run {
            gone(this)
        }
        dataBinding.recyclerView?.run {
            gone(this)
        }
    }

    private fun showErrorState(retryClick: () -> Unit) {
        findViewById<ViewGroup>(R.id.brv_empty)?.run {
            visible(this)
        }
        val loadingView = findViewById<ViewGroup>(R.id.brv_empty)?.findViewById<View>(R.id.loading_layout)
        val emptyView = findViewById<ViewGroup>(R.id.brv_empty)?.findViewById<View>(R.id.empty_layout)
        val errorView = findViewById<ViewGroup>(R.id.brv_empty)?.findViewById<View>(R.id.error_layout)
        loadingView?.run {
            gone(this)
        }
        emptyView?.run {
            gone(this)
        }
        errorView?.run {
            visible(this)
            val btRetry = findViewById<View>(R.id.bt_retry)
            // Setting the listener replaces any earlier one, so repeated error states do not stack
            // retry calls.
            btRetry.setOnClickListener {
                retryClick()
            }
        }
        // The list stays hidden until a CONTENT state makes it visible again.
        dataBinding.recyclerView?.run {
            gone(this)
        }
    }
}
