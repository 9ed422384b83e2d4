/*
 * Shows a gift card page in a web view and lets the user mark that card as used. The fragment
 * arguments supply the start URL and a JSON extra, and the extra's transaction id and status seed
 * the view model. The view model's status LiveData sets the subtitle button's text and whether it
 * is enabled. Confirming the popup calls markAsUsed, and the result flow shows and hides a loading
 * dialog, sets status to USED on success and reports both outcomes through trackAction.
 */
package com.briretia.paylater.moudle.stylewebview.giftCard

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.VoucherDetail
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.trackAction
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.onErrorFlow
import com.briretia.core.network.vo.onStartFlow
import com.briretia.core.network.vo.onSuccessFlow
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ResourceUtils.clickWithDebounce
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.stylewebview.vocher.VoucherExtra
import com.briretia.paylater.utils.showErrorToast
import com.google.gson.Gson
import app.databinding.StyleWebBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page
import logging.Timber

class GiftCardFragment : GiftCardBaseFragment<StyleWebBinding>() {
    private val viewModel: GiftCardsViewModel by viewModels()

    /**
     * Stays null when the "initialUrl" argument is absent, and then bind loads nothing into the
     * web view.
     */
    private var initialUrl: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_style_webview_gift_card

    override fun name() = "giftCard"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initialUrl = arguments?.getString("initialUrl")
    }

    override fun initView() {}

    override fun bind(binding: StyleWebBinding) {
        // On API 23 and above the system UI flags are cleared to 0; on older versions only
        // SYSTEM_UI_FLAG_LAYOUT_STABLE is set.
        val uiOptions: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            0
        } else {
            @Suppress("DEPRECATION")
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        activity?.apply {
            window?.decorView?.systemUiVisibility = uiOptions
            window?.statusBarColor = ContextCompat.getColor(this, R.color.black_100)
        }

        initialUrl?.let { binding.webView.loadUrl(it) }

        val extra = arguments?.getString("extra")
        // A malformed extra throws inside runCatching, which logs it and yields null. selectedId
        // and status then stay null, so the subtitle is never updated and a confirm sends no
        // request.
        val voucherExtra = kotlin.runCatching {
            Gson().fromJson(extra, VoucherExtra::class.java)
        }.onFailure {
            Timber.b("GiftCardsFragment extra json error")
        }.getOrNull()
        viewModel.selectedId = voucherExtra?.transactionId
        viewModel.status.value = voucherExtra?.status

        binding.iconImage.setOnClickListener { onCloseClick(it) }

        // The debounced tap only logs UsedRewardClick and opens a confirmation popup; the request
        // is sent only from the confirm button.
        binding.subtitleText.clickWithDebounce {
            trackAction(
                ActionOuterClass.Action.UsedRewardClick,
                properties = mapOf("voucherId" to viewModel.selectedId)
            )
            CommonPopup.Builder(requireContext())
                .setTitle("Mark gift card as used?")
                .setConfirmText(
                    ResourceUtils.getString(
                        R.string.voucher_used_dialog_sure
                    )
                )
                .setCancelText(ResourceUtils.getString(R.string.paylater_cancel))
                .setConfirmListener { onMarkUsedConfirmed() }
                .show(requireContext())
        }

        // The observer receives the status set above and the USED value set after a successful
        // request, so the subtitle always follows the latest status.
        viewModel.status.observe(this) {
            updateStatusView(it)
        }
    }

    private fun onCloseClick(v: View) {
        activity?.finish()
    }

    private fun updateStatusView(status: VoucherDetail.VoucherStatus?) {
        // A null status leaves the subtitle exactly as the layout defines it.
        status ?: return
        // Only ACTIVE enables the button. For example, USED gives a disabled button labelled
        // voucher_tabbar_used, so the card cannot be marked twice.
        dataBinding.subtitleText.isEnabled = status == VoucherDetail.VoucherStatus.ACTIVE
        // The when has no else branch, so as an expression it must cover every VoucherStatus
        // value.
        dataBinding.subtitleText.text = when (status) {
            VoucherDetail.VoucherStatus.ACTIVE ->
                ResourceUtils.getString(
                    R.string.voucher_used_dialog_sure
                )

            VoucherDetail.VoucherStatus.USED ->
                ResourceUtils.getString(
                    R.string.voucher_tabbar_used
                )

            VoucherDetail.VoucherStatus.EXPIRED ->
                ResourceUtils.getString(
                    R.string.voucher_tabbar_expired
                )
        }
    }

    private fun onMarkUsedConfirmed() {
        // Without a transaction id the confirm does nothing: no loading dialog, no request and no
        // tracking.
        val voucherId = viewModel.selectedId ?: return

        // Collecting in lifecycleScope cancels the request flow when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.markAsUsed(voucherId)
                .asResourceFlow()
                .onSuccessFlow {
                    LoadingDialogUtils.dismissLoadingDialog()
                    // Setting USED makes the observer disable the button and change its text, so
                    // it stays disabled after the loading dialog closes.
                    viewModel.status.value = VoucherDetail.VoucherStatus.USED
                    trackAction(
                        ActionOuterClass.Action.UsedRewardResult,
                        statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                        properties = mapOf("voucherId" to viewModel.selectedId)
                    )
                }.onStartFlow {
                    // Disabling the button while the request runs blocks a second confirm from
                    // sending a duplicate request.
                    dataBinding.subtitleText.isEnabled = false
                    LoadingDialogUtils.showLoading()
                }.onErrorFlow { _, code, message ->
                    dataBinding.subtitleText.isEnabled = true
                    LoadingDialogUtils.dismissLoadingDialog()
                    showErrorToast(requireActivity(), message)
                    trackAction(
                        ActionOuterClass.Action.UsedRewardResult,
                        statusMessage = ETStatusMessage(
                            EventOuterClass.StatusMessage.Status.Failure,
                            message,
                            code
                        ),
                        properties = mapOf(
                            "voucherId" to viewModel.selectedId
                        )
                    )
                }.collect()
        }
    }

    /**
     * Analytics events from this screen are attributed to the RewardUsageDetail page.
     */
    override fun getPageInfo(): ETLocation = ETLocation(Page.PageName.RewardUsageDetail)
}
