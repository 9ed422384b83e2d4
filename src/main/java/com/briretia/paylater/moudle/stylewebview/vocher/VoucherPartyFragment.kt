/*
 * Shows a voucher page in a web view under a header label that tracks the voucher's state and lets
 * the user mark it used. onCreate parses the "extra" JSON and "initialUrl" arguments, passes the
 * transaction id to the shared view model and registers observers for its used and status results.
 * initViewBinding loads the URL and paints the label from the parsed status, and initView asks the
 * server for fresh details only for an active voucher. Both observers close the loading dialog and
 * rewrite the same label.
 */
package com.briretia.paylater.moudle.stylewebview.vocher

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.databinding.StyleWebBinding
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.VoucherDetail
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.paylater.utils.showErrorToast
import com.google.gson.Gson
import logging.Timber
import proto.ActionOuterClass
import proto.Page

class VoucherPartyFragment : VoucherPartyBaseFragment<StyleWebBinding>() {

    /**
     * Scoped to the host activity rather than this fragment, so its state lives as long as the
     * activity.
     */
    private val viewModel by activityViewModels<VoucherPartyViewModel>()
    private var webUrl: String? = null
    private var voucherExtra: VoucherExtra? = null

    override fun initViewBinding(binding: StyleWebBinding) {
        val statusBarColor = R.color.black_100
        // Assigning 0 on API 23 and above clears every system UI flag; older versions get only the
        // layout-stable flag.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 0 else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity?.apply {
            window?.decorView?.systemUiVisibility = flags
            window?.statusBarColor = ContextCompat.getColor(this, statusBarColor)
        }
        // With no "initialUrl" argument the web view stays blank.
        webUrl?.let { binding.webView.loadUrl(it) }
        binding.iconView.setOnClickListener { activity?.finish() }

        binding.subtitleText.setOnClickListener {
            // The voucherId value is null when the extra JSON failed to parse.
            EventReporter.track(
                ActionOuterClass.Action.UsedRewardClick,
                map = mapOf("voucherId" to voucherExtra?.transactionId)
            )
            UsedRewardDialog.show(parentFragmentManager)
        }

        voucherExtra?.apply {
            // With no status the label keeps its layout defaults.
            if (status != null) {
                updateStatusView(status)
            }
        }
    }

    override fun initView() {
        // Only an active voucher with a transaction id is refreshed from the server; the
        // voucherStatus observer closes the loading dialog.
        if (voucherExtra?.status == VoucherDetail.VoucherStatus.ACTIVE && viewModel.voucherId != null) {
            LoadingDialogUtils.showLoading(activity)
            viewModel.getVoucherDetail()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_style_webview_vocher_parter
    }

    override fun getPageInfo(): ETLocation {
        return ETLocation(Page.PageName.RewardUsageDetail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extra = arguments?.getString("extra")
        webUrl = arguments?.getString("initialUrl")
        // Malformed JSON is caught and logged rather than crashing, and a missing extra gives
        // null; either way voucherId stays null and initView skips the refresh.
        val result = runCatching { Gson().fromJson(extra, VoucherExtra::class.java) }
        if (result.isFailure) {
            Timber.e("VoucherPartyFragment extra json error")
        }
        voucherExtra = result.getOrNull()
        viewModel.voucherId = voucherExtra?.transactionId
        // Observers are bound to the fragment's lifecycle, not its view's, and write to
        // dataBinding.
        viewModel.usedResult.observe(this) {
            activity?.let { act ->
                LoadingDialogUtils.dismissLoadingDialog(act)
                it?.apply {
                    // A code of "ERROR" shows the server message; any other code counts as success
                    // and disables the label so the voucher cannot be marked again. A null result
                    // shows a toast with a null message.
                    if (this.code == "ERROR") {
                        showErrorToast(act, this.message)
                    } else {
                        dataBinding.subtitleText.isEnabled = false
                    }
                } ?: showErrorToast(act, it?.message)
            }
        }
        viewModel.voucherStatus.observe(this) { status ->
            activity?.let { act ->
                LoadingDialogUtils.dismissLoadingDialog(act)
                updateStatusView(status)
            }
        }
    }

    private fun updateStatusView(status: VoucherDetail.VoucherStatus) {
        // Only ACTIVE keeps the label clickable; for example, EXPIRED disables it and shows the
        // expired text.
        dataBinding.subtitleText.isEnabled = status == VoucherDetail.VoucherStatus.ACTIVE
        dataBinding.subtitleText.text = when (status) {
            VoucherDetail.VoucherStatus.ACTIVE -> getString(R.string.voucher_party_fragment_used)
            VoucherDetail.VoucherStatus.USED -> getString(R.string.voucher_party_fragment_cannot_used)
            VoucherDetail.VoucherStatus.EXPIRED -> getString(R.string.voucher_party_fragment_expired)
        }
    }

    override fun name(): String {
        return "voucher"
    }
}
