/*
 * A bottom-sheet dialog lets the user apply or remove a promotion code and select, claim or unfold
 * vouchers for a payment. It shares ConfirmPaymentViewModel with the host activity, which holds
 * the selected voucher ids and the cached order-plan state. initView wires every listener once the
 * view exists, and observeVouchers then loads the first preview. Promo-code, voucher-preview and
 * confirm requests go through observeRequest, which shows loading, renders the returned
 * ApplyPromotionResp with showPromotionResult and then runs the caller's callback. While the
 * fragment is resumed, keyboard height changes resize the dialog container, and dismissing without
 * confirmation clears the preview condition.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.FragmentPromotionDialogBinding
import app.promotion.vo.UnavailableVoucherItem
import app.promotion.voucher.UnavailableVoucherProvider
import app.promotion.voucher.VoucherItemProvider
import app.promotion.voucher.VoucherListBuilder
import app.promotion.voucher.VoucherMultiAdapter
import app.promotion.voucher.VoucherObserveHelper
import app.promotion.voucher.VoucherSpacingDecoration
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onSuccessAction
import com.briretia.core.network.vo.onSuccessData
import com.briretia.core.utils.DimenUtils
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dp
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.briretia.core.utils.applyInputFilters
import com.briretia.paylater.utils.getCurrencySymbol
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jay.widget.StickyHeadersLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass.Action
import proto.EventOuterClass.StatusMessage

class PromotionDialogFragment : BottomSheetDialogFragment(),
    com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener {

    /**
     * Scoped to the activity, so the voucher ids and order-plan state survive this dialog and are
     * read by the confirm screen behind it.
     */
    private val viewModel: ConfirmPaymentViewModel by activityViewModels()
    /**
     * Turns each ApplyPromotionResp into the rows the adapter shows, using itemDecoration for
     * spacing.
     */
    private val listBuilder = VoucherListBuilder()

    /**
     * Assigned in onCreateView; the other lateinit fields are assigned in initView, so using any
     * of them before onViewCreated throws.
     */
    private lateinit var binding: FragmentPromotionDialogBinding
    private lateinit var adapter: VoucherMultiAdapter
    private lateinit var eventHelper: VoucherObserveHelper
    private lateinit var itemDecoration: VoucherSpacingDecoration

    /**
     * Called with the soft keyboard height only between onResume and onPause, the span when this
     * listener is registered. The cast requires the container's parent to be a RelativeLayout.
     */
    override fun onSoftInputChanged(height: Int) {
        val layoutParams = binding.dialogContainer.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = height
        binding.dialogContainer.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        binding = FragmentPromotionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initView() {
        // The empty listener consumes taps on this area, so they do not fall through to the root's
        // dismiss listener below.
        binding.emptyArea.setOnClickListener {
            // avoid click event go through the views
        }
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.cancelButton.hide()
        binding.promotionCode.applyInputFilters(null)
        binding.promotionCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit is tracked with only the text length, never the text itself.
            override fun afterTextChanged(editable: Editable?) {
                EventReporter.track(
                    Action.InputChange,
                    map = mapOf(
                        "field" to "promotionCode",
                        "length" to editable?.length.toString()
                    )
                )
                // Parses as (length ?: 0) > 0, so a null or empty editable disables Apply.
                binding.applyButton.isEnabled = editable?.length ?: 0 > 0
            }
        })
        // Focus switches the dialog between input mode, with only the overlay and cancel button,
        // and list mode.
        binding.promotionCode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.promotionCodeInputOverlay.show()
                binding.voucherLayout.hide()
                binding.emptyView.hide()
                binding.cancelButton.show()
            } else {
                binding.promotionCodeInputOverlay.hide()
                // On blur, list versus empty view is chosen from the cached order plan's vouchers,
                // not from the adapter contents.
                val voucherData = viewModel.getOrderPlanStateFlow().value?.data
                val vouchers = voucherData?.applyPromotionResp?.vouchers
                if (vouchers.isNullOrEmpty()) {
                    binding.voucherLayout.hide()
                    binding.emptyView.show()
                } else {
                    binding.voucherLayout.show()
                    binding.emptyView.hide()
                }
                binding.cancelButton.hide()
            }
            EventReporter.track(
                if (hasFocus) {
                    Action.InputFocus
                } else {
                    Action.InputBlur
                },
                map = mapOf("field" to "promotionCode")
            )
        }

        // Moving focus to focusView makes the input lose focus, which runs the blur branch above
        // and restores list mode.
        binding.cancelButton.setOnClickListener {
            KeyboardUtils.hideKeyboardForViews(
                binding.promotionCode.context,
                listOf(binding.promotionCode)
            )
            binding.promotionCode.clearFocus()
            binding.focusView.requestFocus()
            EventReporter.track(
                Action.PromotionCancelClick
            )
        }

        binding.clearButton.setOnClickListener {
            EventReporter.track(
                Action.PromotionRemoveClick
            )
            // The result is rendered by observeRequest; no extra success or failure handling is
            // needed here.
            observeRequest(viewModel.previewPromoCode("")) { }
        }
        binding.applyButton.setOnClickListener {
            EventReporter.track(
                Action.PromotionApplyClick
            )
            // Null text becomes an empty string, though Apply is disabled while the field is
            // empty.
            val code: String = binding.promotionCode.text?.toString().orEmpty()
            // The first lambda is the failure callback and the second the success callback,
            // matched by position in observeRequest.
            observeRequest(viewModel.previewPromoCode(code), {
                EventReporter.track(
                    Action.PromotionApplyResult,
                    statusMessage = ETStatusMessage(
                        StatusMessage.Status.Failure,
                        message = it.message,
                        stateCode = it.code
                    )
                )
            }, {
                EventReporter.track(
                    Action.PromotionApplyResult,
                    statusMessage = ETStatusMessage(StatusMessage.Status.Success)
                )
            })
        }

        // One listener serves both confirm buttons. On success the dialog closes, and the toast
        // appears only if at least one voucher id is selected or a promo code is present.
        val confirmClick = View.OnClickListener {
            EventReporter.track(
                Action.ConfirmVoucherClick
            )
            observeRequest(
                viewModel.confirmPromotion("order_plan", true),
                success = { applyPromotionResp ->
                    dismiss()
                    val ids = applyPromotionResp.data?.selectedVoucherUserRecordIds
                    if (!ids.isNullOrEmpty() || applyPromotionResp.data?.promoCode != null) {
                        ToastHelper.showToast(
                            resources.getString(R.string.promotions_are_applied),
                            ToastType.SUC
                        )
                    }
                }
            )
        }

        binding.confirmTop.setOnClickListener(confirmClick)
        binding.confirmBottom.setOnClickListener(confirmClick)

        // Sticky headers keep group titles pinned while the voucher list scrolls.
        binding.vouchersRecyclerView.layoutManager = StickyHeadersLinearLayoutManager<VoucherMultiAdapter>(context)
        // The two listeners are property initializers, so they already exist when initView runs
        // after construction.
        adapter = VoucherMultiAdapter(voucherListener, unfoldListener)
        binding.vouchersRecyclerView.adapter = adapter
        // Tracks which rows are on screen; reportExposures is called after each new list is set.
        eventHelper = VoucherObserveHelper(binding.vouchersRecyclerView, adapter, lifecycleScope)
        itemDecoration = VoucherSpacingDecoration(16.dp)
        binding.vouchersRecyclerView.addItemDecoration(itemDecoration)
        // Runs last, so the adapter and decoration exist when the first preview result arrives.
        observeVouchers()
    }

    /**
     * Pixel top of the row being claimed, recorded before the claim so the list can be restored to
     * the same offset afterwards. It is reset to 0 after either preview outcome.
     */
    private var scrollTop = 0

    private val unfoldListener = object : UnavailableVoucherProvider.OnUnavailableVoucherClickListener {
        // Replaces a collapsed unavailable-voucher row with its vouchers in place. For example, a
        // group at position 5 holding 3 vouchers becomes rows 5, 6 and 7. A position that is not
        // an UnavailableVoucherItem is ignored.
        override fun onUnavailableClick(position: Int) {
            EventReporter.track(
                Action.UnavailableVouchersUnfoldClick
            )
            val item = adapter.getItemOrNull(position) as? UnavailableVoucherItem
                ?: return
            adapter.removeAt(position)
            adapter.addData(position, item.vouchers)
        }
    }
    private val voucherListener = object : VoucherItemProvider.OnVoucherActionListener {
        override fun onInfoClick(position: Int, item: VoucherVO) {
        }

        // Taps are always tracked, but a claim starts only for items flagged isSelectorClaim.
        override fun onCardClick(position: Int, item: VoucherVO) {
            EventReporter.track(
                Action.VoucherClaimClick,
                map = mapOf(
                    "type" to item.voucher.applicableRange,
                    "voucherId" to item.voucher.voucherId
                ),
                isCompatibility = true
            )
            if (item.isSelectorClaim) {
                claimVoucher(position, item)
            }
        }

        // Only items flagged isSelector can be toggled.
        override fun onActionClick(position: Int, item: VoucherVO) {
            if (!item.isSelector) {
                return
            }
            this@PromotionDialogFragment.onVoucherClicked(item)
        }

        override fun onCheckClick(position: Int, item: VoucherVO) {
        }
    }

    /**
     * Claims the voucher's campaign, marks the row unclaimable, then previews the current
     * selection plus the new transaction id. It scrolls back so the newly selected voucher keeps
     * its old offset. A row that is off screen has no view holder, so scrollTop stays 0.
     */
    private fun claimVoucher(position: Int, voucherItem: VoucherVO) {
        val itemView = binding.vouchersRecyclerView.findViewHolderForAdapterPosition(position)?.itemView
        if (itemView != null) {
            scrollTop = itemView.top
        }
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.claimVoucher(voucherItem.voucher.campaignId ?: "")
                .asResource()
                .onSuccessAction {
                    // The position is re-read from the adapter and skipped if that row is no
                    // longer a VoucherVO.
                    val vo = adapter.getItem(position) as? VoucherVO ?: return@onSuccessAction
                    vo.voucher.isClaimable = false
                    adapter.notifyItemChanged(position)
                }
                .onSuccessData {
                    // Without a transactionId the rest of the success chain is skipped.
                    val transactionId = it?.transactionId ?: return@onSuccessData
                    // The new id is added to a copy, so the view model's own list changes only
                    // through previewVoucher.
                    val currentVoucherIds = viewModel.getVoucherIds().toMutableList()
                    currentVoucherIds.add(transactionId)
                    EventReporter.track(
                        Action.VoucherClaimResult,
                        statusMessage = ETStatusMessage(StatusMessage.Status.Success),
                        map = mapOf("voucherId" to transactionId)
                    )
                    observeRequest(viewModel.previewVoucher(currentVoucherIds), {
                        // On preview failure the id is dropped from the local copy and the offset
                        // is discarded.
                        currentVoucherIds.remove(transactionId)
                        scrollTop = 0
                    }, {
                        // Finds the last row that is both selected and matches the claimed id. For
                        // example, a match at index 4 with scrollTop 120 places row 4 120 px below
                        // the top.
                        var selectedVoucherPosition = -1
                        adapter.data.forEachIndexed { index, baseNode ->
                            val vo = baseNode as? VoucherVO
                            if (vo != null && vo.voucher.isSelected && vo.voucher.voucherId == transactionId) {
                                selectedVoucherPosition = index
                            }
                        }
                        if (selectedVoucherPosition > -1) {
                            val layoutManager = binding.vouchersRecyclerView.layoutManager
                                // If the layout manager is not a LinearLayoutManager, the scroll
                                // is skipped and scrollTop is left as it is.
                                as? LinearLayoutManager ?: return@observeRequest
                            layoutManager.scrollToPositionWithOffset(selectedVoucherPosition, scrollTop)
                        }
                        scrollTop = 0
                    })
                }
                .onFailure { _, errCode, message ->
                    if (message != null) {
                        ToastHelper.showToast(message, ToastType.FAIL)
                    }
                    // After a failed claim, the unchanged selection is previewed again to refresh
                    // the list.
                    observeRequest(viewModel.previewVoucher(viewModel.getVoucherIds()))
                    EventReporter.track(
                        Action.VoucherClaimResult,
                        statusMessage = ETStatusMessage(StatusMessage.Status.Failure, message, errCode)
                    )
                }
                .collect()
        }
    }

    /**
     * Each call adds a new observer bound to the view lifecycle, removed when the view is
     * destroyed. On success it hides loading, renders the data, then calls success. On failure it
     * hides loading, toasts any message, then calls failed. Both callbacks default to doing
     * nothing.
     */
    private fun observeRequest(
        data: LiveData<Resource<ApplyPromotionResp>>,
        failed: (Resource<ApplyPromotionResp>) -> Unit = { },
        success: (Resource<ApplyPromotionResp>) -> Unit = { }
    ) {
        data.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.RUNNING -> LoadingDialogUtils.showLoading(activity)
                Status.SUCCESS -> {
                    LoadingDialogUtils.dismissLoadingDialog(activity)
                    it.data?.let(::showPromotionResult)
                    success(it)
                }
                Status.FAILED -> {
                    LoadingDialogUtils.dismissLoadingDialog(activity)
                    it.message?.let { msg ->
                        ToastHelper.showToast(msg, ToastType.FAIL)
                    }
                    failed(it)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * A promo code in the response locks the field and shows the clear button. No code empties the
     * field and unlocks it. With neither vouchers nor claimable vouchers, the empty view is shown
     * and the discount goes on confirmBottom; otherwise the list is rebuilt and the discount goes
     * on confirmTop.
     */
    private fun showPromotionResult(resp: ApplyPromotionResp) {
        if (resp.promoCode != null) {
            // setText fires the TextWatcher, which re-evaluates the Apply button and tracks an
            // input change.
            binding.promotionCode.setText(resp.promoCode?.promoCode ?: "")
            binding.promotionCode.isEnabled = false
            binding.clearButton.show()
        } else {
            binding.promotionCode.setText("")
            binding.promotionCode.isEnabled = true
            binding.clearButton.hide()
        }
        if (resp.vouchers.isNullOrEmpty() && resp.claimableVouchers.isNullOrEmpty()) {
            binding.emptyView.show()
            binding.voucherLayout.hide()
            // The discount is shown only while confirmTop is enabled, otherwise it is zero. For
            // example, if getCurrencySymbol returns "$" and totalDiscount is 5.00, the label reads
            // the confirm text followed by (-$5.00).
            val discount = if (binding.confirmTop.isEnabled) {
                getCurrencySymbol(resp.currency) + resp.totalDiscount
            } else {
                getCurrencySymbol(resp.currency) + "0.00"
            }
            binding.confirmBottom.text = ResourceUtils.getString(R.string.confirm) + "(-" + discount + ")"
            return
        }
        binding.emptyView.hide()
        binding.voucherLayout.show()
        val items = listBuilder.buildItems(resp, itemDecoration)
        adapter.setList(items)
        eventHelper.reportExposures()
        val discount = if (binding.confirmTop.isEnabled) {
            getCurrencySymbol(resp.currency) + resp.totalDiscount
        } else {
            getCurrencySymbol(resp.currency) + "0.00"
        }
        binding.confirmTop.text = ResourceUtils.getString(R.string.confirm) + "(-" + discount + ")"
    }

    /**
     * Toggles one voucher in a copy of the selected ids and previews the result. Whether it is
     * removed or added depends on its current isSelected flag, and the event is tracked as cancel
     * or select.
     */
    fun onVoucherClicked(voucherVo: VoucherVO) {
        val currentVoucherIds = viewModel.getVoucherIds().toMutableList()
        val event = if (voucherVo.voucher.isSelected) {
            currentVoucherIds.remove(voucherVo.voucher.voucherId)
            "cancel"
        } else {
            currentVoucherIds.add(voucherVo.voucher.voucherId)
            "select"
        }
        EventReporter.track(
            Action.VoucherClick,
            map = mapOf(
                "status" to event,
                "type" to voucherVo.voucher.applicableRange,
                "discount" to voucherVo.voucher.discount,
                "voucherId" to voucherVo.voucher.voucherId
            )
        )
        // The failure callback returns the local copy to its earlier membership; the view model's
        // list is left as it is.
        observeRequest(viewModel.previewVoucher(currentVoucherIds), {
            if (voucherVo.voucher.isSelected) {
                currentVoucherIds.add(voucherVo.voucher.voucherId)
            } else {
                currentVoucherIds.remove(voucherVo.voucher.voucherId)
            }
        })
    }

    /**
     * Hides the keyboard first. Unless the view model reports the promotion confirmed, the preview
     * condition is cleared so unconfirmed choices do not carry over.
     */
    override fun onDismiss(dialog: DialogInterface) {
        activity?.let {
            com.briretia.core.utils.KeyboardUtils.hideSoftInput(it)
        }
        super.onDismiss(dialog)
        if (!viewModel.isConfirmed()) {
            viewModel.clearPreviewCondition()
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistered here to match the registration in onResume, so the keyboard callback never
        // touches binding while paused.
        activity?.window?.let { com.briretia.core.utils.KeyboardUtils.unregisterSoftInputChangedListener(it) }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { com.briretia.core.utils.KeyboardUtils.registerSoftInputChangedListener(it, this) }
    }

    override fun onStart() {
        super.onStart()
        // Fixes the sheet height and peek height to the screen height minus 158 dp, so it opens
        // fully at that height. Sliding hides the keyboard. A new callback is added on every
        // onStart.
        dialog?.let { dialog ->
            dialog.findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )?.let { frameLayout ->
                frameLayout.layoutParams?.let { layoutParams ->
                    layoutParams.height = ScreenUtils.getAppScreenHeight() - DimenUtils.dp2px(158)
                }
                BottomSheetBehavior.from<FrameLayout>(frameLayout).apply {
                    peekHeight = ScreenUtils.getAppScreenHeight() - DimenUtils.dp2px(158)
                    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            KeyboardUtils.hideKeyboardForViews(
                                binding.promotionCode.context,
                                listOf(binding.promotionCode)
                            )
                        }

                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                        }
                    })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * On success the order-plan state is read from the view model rather than from the emitted
     * resource. Failures only toast their message.
     */
    fun observeVouchers() {
        viewModel.updatePreviewPromotion().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.RUNNING -> {
                    LoadingDialogUtils.showLoading()
                }
                Status.SUCCESS -> {
                    LoadingDialogUtils.dismissLoadingDialog()
                    viewModel.getOrderPlanStateFlow().value?.data?.applyPromotionResp?.let(
                        ::showPromotionResult
                    )
                }
                Status.FAILED -> {
                    LoadingDialogUtils.dismissLoadingDialog()
                    it.message?.let { msg -> ToastHelper.showToast(msg, ToastType.FAIL) }
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // Exceptions from show, such as showing after the state is saved, are logged instead
            // of thrown.
            try {
                val dialog = PromotionDialogFragment()
                dialog.show(fragmentManager, "PromotionDialogFragment")
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }
}
