/*
 * Drives the promo-code box and voucher list on the payment confirmation bottom sheet. It shares
 * an activity-scoped ConfirmPaymentViewModel whose voucher state the fragment both posts and
 * observes: 0 shows the empty view, 1 the voucher list, 2 the code-entry overlay with a cancel
 * button. The host feeds results in through bindApplyResult and receives apply, remove, focus and
 * candidate voucher-id lists through the lambdas it sets. A voucher tap or claim is held in
 * selectedVoucher until commitVoucherSelection, onVouchersApplyFailed or scrollToSelectedVoucher
 * settles it. Soft-keyboard height tracking is registered in onResume and removed in onStop.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.FragmentPromotionBinding
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseBindingFragment
import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.DimenUtils
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dp
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.core.network.vo.onResourceFailure
import com.briretia.core.network.vo.onResourceStart
import com.briretia.core.network.vo.onResourceSuccess
import com.briretia.core.network.vo.asResource
import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.briretia.core.utils.applyInputFilters
import com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jay.widget.StickyHeadersLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import app.promotion.voucher.UnavailableVoucherProvider
import app.promotion.voucher.VoucherItemProvider
import app.promotion.voucher.VoucherListBuilder
import app.promotion.voucher.VoucherMultiAdapter
import app.promotion.voucher.VoucherObserveHelper
import app.promotion.voucher.VoucherSpacingDecoration
import app.promotion.vo.UnavailableVoucherItem
import proto.ActionOuterClass.Action
import proto.EventOuterClass

class PromotionFragment :
    BaseBindingFragment<FragmentPromotionBinding>(),
    OnSoftInputChangedListener {
    /**
     * Host callbacks. Each stays null until its setter runs, and the safe-call invokes then do
     * nothing.
     */
    private var onPromoFocusChanged: ((hasFocus: Boolean) -> Unit)? = null
    private var onApplyListener: ((promotionCode: String) -> Unit)? = null
    private var onRemoveListener: (() -> Unit)? = null

    private lateinit var adapter: VoucherMultiAdapter
    private lateinit var itemDecoration: VoucherSpacingDecoration
    private lateinit var eventHelper: VoucherObserveHelper

    /**
     * Pixel top of a just-claimed row, so scrollToSelectedVoucher can put it back at the same spot
     * on screen. It is reset to 0 there.
     */
    private var scrollOffset = 0
    /**
     * Pending voucher between a tap or claim and the host's commit, failure or scroll call.
     */
    private var selectedVoucher: VoucherVO? = null
    /**
     * Gets the full candidate id list, not a delta. The view model's ids are not changed here.
     */
    var onSelectedVouchersChanged: ((List<String>) -> Unit)? = null
    private val voucherListBuilder = VoucherListBuilder()
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    private val confirmViewModel by activityViewModels<ConfirmPaymentViewModel>()

    private val voucherClickListener = object : VoucherItemProvider.OnVoucherActionListener {
        override fun onCardClick(position: Int, vo: VoucherVO) {
            EventReporter.track(
                Action.VoucherClaimClick,
                map = mapOf<String, String?>(
                    "type" to vo.voucher.applicableRange,
                    "voucherId" to vo.voucher.voucherId,
                ),
                isCompatibility = true,
            )
            // A card tap claims only vouchers flagged isSelectorClaim. Every tap is still tracked.
            if (vo.isSelectorClaim) {
                claimVoucher(position, vo)
            }
        }

        override fun onActionClick(position: Int, vo: VoucherVO) {
            if (vo.isSelector) {
                // Stored before toggling so commitVoucherSelection later knows which voucher to
                // write back.
                selectedVoucher = vo
                toggleVoucherSelection(vo)
            }
        }

        override fun onInfoClick(position: Int, vo: VoucherVO) {
        }

        override fun onCheckClick(position: Int, vo: VoucherVO) {
        }
    }

    private val unfoldListener = object : UnavailableVoucherProvider.OnUnavailableVoucherClickListener {
        override fun onUnavailableClick(position: Int) {
            EventReporter.track(Action.UnavailableVouchersUnfoldClick)
            // Tapping a row that is not an UnavailableVoucherItem does nothing.
            val item = adapter.getItemOrNull(position) as? UnavailableVoucherItem ?: return
            // Swaps the collapsed placeholder for its vouchers at the same index. For example, a
            // placeholder at 5 holding 3 vouchers leaves them at 5 to 7.
            adapter.removeAt(position)
            adapter.addData(position, item.vouchers)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_promotion

    /**
     * All view wiring happens here. adapter, itemDecoration and eventHelper are lateinit, so
     * bindApplyResult must not run before bind.
     */
    override fun bind(binding: FragmentPromotionBinding) {
        setupViews()
    }

    override fun initView() {
    }

    private fun setupViews() {
        observeViewState()
        dataBinding.apply {
            promotionCodeInputOverlay.setOnClickListener {
                onPlaceholderClick(it)
            }

            promotionCode.applyInputFilters(null)
            promotionCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // When s is null, the nullable toString sends the text "null" as the length.
                    EventReporter.track(Action.InputChange, map = mapOf<String, String?>("field" to "promotionCode", "length" to s?.length.toString()))
                }
            })
            promotionCode.setOnFocusChangeListener { v, hasFocus ->
                this@PromotionFragment.onPromoFocusChanged?.invoke(hasFocus)
                onPromoFocusChanged(v, hasFocus)
            }
            cancelButton.setOnClickListener {
                onCancelClick(it)
            }

            clearButton.setOnClickListener {
                onRemoveClick(it)
            }

            applyButton.setOnClickListener {
                onApplyClick(it)
            }

            vouchersRecyclerView.layoutManager = StickyHeadersLinearLayoutManager<VoucherMultiAdapter>(context)
            adapter = VoucherMultiAdapter(voucherClickListener, unfoldListener)
            vouchersRecyclerView.adapter = adapter

            // Kept so bindApplyResult can report exposures after each list rebuild.
            eventHelper = VoucherObserveHelper(vouchersRecyclerView, adapter, lifecycleScope)

            itemDecoration = VoucherSpacingDecoration(16.dp)
            vouchersRecyclerView.addItemDecoration(itemDecoration)
        }
    }

    private fun observeViewState() {
        confirmViewModel.getVoucherState().observe(this) { state ->
            updateViewState(state)
        }
    }

    /**
     * Null or unknown states leave the views as they are. Only state 2 shows the cancel button and
     * the click-swallowing input overlay.
     */
    private fun updateViewState(state: Int?) {
        when (state) {
            0 -> {
                hide(dataBinding.cancelButton)
                hide(dataBinding.promotionCodeInputOverlay)
                hide(dataBinding.voucherLayout)
                show(dataBinding.emptyView)
            }
            1 -> {
                hide(dataBinding.cancelButton)
                hide(dataBinding.promotionCodeInputOverlay)
                show(dataBinding.voucherLayout)
                hide(dataBinding.emptyView)
            }
            2 -> {
                show(dataBinding.promotionCodeInputOverlay)
                hide(dataBinding.voucherLayout)
                hide(dataBinding.emptyView)
                show(dataBinding.cancelButton)
            }
            else -> {}
        }
    }

    private fun onPlaceholderClick(view: View?) {
        // Left empty; the listener only makes the view consume clicks
    }

    private fun onPromoFocusChanged(view: View?, hasFocus: Boolean) {
        // Losing focus while in state 2 keeps state 2. Blur alone never closes code entry;
        // onCancelClick or finishInput do. For example, state 1 plus focus gives 2, and state 2
        // plus blur stays 2.
        if (!hasFocus && confirmViewModel.getVoucherState().value == 2) {
            updateInputState(true)
        } else {
            updateInputState(hasFocus)
        }

        EventReporter.track(
            if (hasFocus) Action.InputFocus else Action.InputBlur,
            map = mapOf<String, String?>("field" to "promotionCode"),
        )
    }

    private fun onCancelClick(view: View?) {
        KeyboardUtils.hideKeyboardForViews(
            dataBinding.promotionCode.context,
            listOf(dataBinding.promotionCode),
        )
        // clearFocus fires the focus listener, which posts 2 again. updateInputState(false) has to
        // come after it, because LiveData dispatches only the last postValue still pending.
        dataBinding.promotionCode.clearFocus()
        updateInputState(false)
        EventReporter.track(Action.PromotionCancelClick)
    }

    private fun onRemoveClick(view: View?) {
        EventReporter.track(Action.PromotionRemoveClick)
        onRemoveListener?.invoke()
    }

    private fun onApplyClick(view: View?) {
        EventReporter.track(Action.PromotionApplyClick)
        // A null text is sent as an empty string.
        onApplyListener?.invoke(dataBinding.promotionCode.text?.toString() ?: "")
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet size and callback are reapplied after each return to
        // the foreground.
        setupBottomSheet()
    }

    private fun setupBottomSheet() {
        val bottomSheet =
            requireView().findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // Height is app screen height minus 158dp. For example, 2000px at density 3 gives 2000 −
        // 474 = 1526px. The same value is used as peekHeight so the sheet opens at full size.
        bottomSheet?.layoutParams?.height = ScreenUtils.getAppScreenHeight() - DimenUtils.dpToPx(158)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.peekHeight = ScreenUtils.getAppScreenHeight() - DimenUtils.dpToPx(158)
            // Drops the callback added on a previous onStart so slides don't run stacked
            // callbacks.
            bottomSheetCallback?.let { cb -> behavior.removeBottomSheetCallback(cb) }
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Any drag of the sheet hides the keyboard.
                    KeyboardUtils.hideKeyboardForViews(
                        dataBinding.promotionCode.context,
                        listOf(dataBinding.promotionCode),
                    )
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }
            }.also { bottomSheetCallback = it })
        }
    }

    private fun updateInputState(hasFocus: Boolean) {
        // Focus means state 2. Otherwise the state is 0 when the order plan's applyPromotionResp
        // vouchers are missing or empty, else 1. Unlike bindApplyResult, claimableVouchers is not
        // counted here.
        val state = if (hasFocus) {
            2
        } else {
            if (confirmViewModel.getOrderPlanStateFlow().value?.data?.applyPromotionResp?.vouchers.isNullOrEmpty()) {
                0
            } else {
                1
            }
        }
        confirmViewModel.getVoucherState().postValue(state)
    }

    /**
     * Called by the host once a code is settled. It shows the clear button and leaves entry mode
     * through the same state rule as cancel.
     */
    fun finishInput() {
        dataBinding.promotionCode.clearFocus()
        show(dataBinding.clearButton)
        updateInputState(false)
    }

    /**
     * Runs a claim flow. On start the row is marked not claimable and redrawn. On success with a
     * transactionId, that id becomes the voucher's id and the voucher becomes pending, and the
     * current ids plus the new id are published. A null result or id does nothing. On failure a
     * toast appears when there is a message, and the unchanged ids are republished.
     */
    private fun claimVoucher(position: Int, vo: VoucherVO) = lifecycleScope.launch(Dispatchers.IO) {
        confirmViewModel.claimVoucher(vo.voucher.campaignId.orEmpty())
            .asResource()
            .onResourceStart {
                (adapter.getItem(position) as? VoucherVO)?.let {
                    it.voucher.isClaimable = false
                    adapter.notifyItemChanged(position)
                }
            }
            .onResourceSuccess { result ->
                result?.transactionId?.let { transactionId ->
                    dataBinding.vouchersRecyclerView.findViewHolderForAdapterPosition(position)?.let {
                        // The row's top before the list is rebuilt, used later as the scroll
                        // offset.
                        scrollOffset = it.itemView.top
                    }
                    vo.voucher.voucherId = transactionId

                    selectedVoucher = vo

                    val vids = confirmViewModel.getVoucherIds().toMutableList()
                    vids.add(transactionId)
                    onSelectedVouchersChanged?.invoke(vids)

                    EventReporter.track(
                        action = Action.VoucherClaimResult,
                        statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                        map = mapOf("voucherId" to transactionId),
                    )
                }
            }
            .onResourceFailure { _, code, message ->
                message?.let { ToastHelper.showToast(message, ToastType.FAIL) }
                onSelectedVouchersChanged?.invoke(confirmViewModel.getVoucherIds())

                EventReporter.track(
                    action = Action.VoucherClaimResult,
                    statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Failure, message, code),
                )
            }
            .collect()
    }

    fun bindApplyResult(applyPromotionResp: ApplyPromotionResp) {
        // A returned promo code locks the field with that code. Without one the field is reset and
        // editable, and the clear and cancel buttons are hidden.
        if (applyPromotionResp.promoCode != null) {
            dataBinding.promotionCode.setText(applyPromotionResp.promoCode?.promoCode.orEmpty())
            dataBinding.promotionCode.isEnabled = false
            show(dataBinding.clearButton)
        } else {
            dataBinding.promotionCode.setText("")
            dataBinding.promotionCode.isEnabled = true
            hide(dataBinding.clearButton)
            hide(dataBinding.cancelButton)
            dataBinding.promotionCode.clearFocus()
        }

        val vouchers = applyPromotionResp.vouchers
        val claimableVouchers = applyPromotionResp.claimableVouchers
        // With both lists empty, only state 0 is posted; the adapter keeps its previous items.
        if (vouchers.isNullOrEmpty() && claimableVouchers.isNullOrEmpty()) {
            confirmViewModel.getVoucherState().postValue(0)
            return
        }

        confirmViewModel.getVoucherState().postValue(1)

        val items = voucherListBuilder.buildItems(applyPromotionResp, itemDecoration)

        adapter.setList(items)
        eventHelper.reportExposures()
    }

    /**
     * Keyboard height changes only resize the list while the fragment is resumed.
     */
    override fun onSoftInputChanged(height: Int) {
        if (isResumed) {
            setVoucherListHeight(height)
        }
    }

    /**
     * Builds the candidate list without touching isSelected. With ids [a, b], a selected b gives
     * [a]; an unselected c gives [a, b, c]. The tracked status uses the state before the toggle.
     */
    fun toggleVoucherSelection(vo: VoucherVO) {
        val vids = confirmViewModel.getVoucherIds().toMutableList()

        if (vo.voucher.isSelected) {
            vids.remove(vo.voucher.voucherId)
        } else {
            vids.add(vo.voucher.voucherId)
        }

        EventReporter.track(
            Action.VoucherClick,
            map = mapOf<String, String?>(
                "status" to (if (vo.voucher.isSelected) "cancel" else "select"),
                "type" to vo.voucher.applicableRange,
                "discount" to vo.voucher.discount,
                "voucherId" to vo.voucher.voucherId,
            ),
        )

        onSelectedVouchersChanged?.invoke(vids)
    }

    fun commitVoucherSelection() {
        val voucherVo = selectedVoucher ?: return
        // The voucherIds list is changed in place. isSelected is read at commit time, not from
        // when the voucher was tapped.
        val vouchers = confirmViewModel.confirmCondition().voucherIds
        if (voucherVo.voucher.isSelected) {
            vouchers.add(voucherVo.voucher.voucherId)
        } else {
            vouchers.remove(voucherVo.voucher.voucherId)
        }
        // After this, scrollToSelectedVoucher finds nothing pending and skips scrolling.
        selectedVoucher = null
    }

    /** A voucher preview that failed drops the pending choice. */
    fun onVouchersApplyFailed() {
        selectedVoucher = null
    }

    fun clearPromoInput() {
        dataBinding.promotionCode.setText("")
    }

    fun setVoucherListHeight(height: Int) {
        // The container must sit in a RelativeLayout, or this cast throws. Reassigning
        // layoutParams triggers the relayout.
        val lp = dataBinding.voucherListContainer.layoutParams as RelativeLayout.LayoutParams
        lp.height = height
        dataBinding.voucherListContainer.layoutParams = lp
    }

    fun scrollToSelectedVoucher() {
        selectedVoucher?.let {
            if (it.isSelectorClaim) {
                var position = -1
                // The loop keeps overwriting position, so the last selected row with a matching id
                // wins. It stays at −1 when there is no match.
                adapter.data.forEachIndexed { index, item ->
                    if (item is VoucherVO && item.voucher.isSelected && item.voucher.voucherId == it.voucher.voucherId) {
                        position = index
                    }
                }

                if (position > -1) {
                    (dataBinding.vouchersRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, scrollOffset)
                }
            }

            // Offset and pending voucher are cleared whenever one was pending, even for non-claim
            // vouchers or when nothing matched.
            scrollOffset = 0
            selectedVoucher = null
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onResume so the window does not keep calling a stopped
        // fragment.
        activity?.window?.let { com.briretia.core.utils.KeyboardUtils.unregisterSoftInputChangedListener(it) }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { com.briretia.core.utils.KeyboardUtils.registerSoftInputChangedListener(it, this) }
    }

    /**
     * Passing null removes the callback.
     */
    fun setOnPromoFocusChanged(l: ((hasFocus: Boolean) -> Unit)?) {
        onPromoFocusChanged = l
    }

    fun setOnApplyListener(l: ((promotionCode: String) -> Unit)?) {
        onApplyListener = l
    }

    fun setOnRemoveListener(listener: (() -> Unit)?) {
        onRemoveListener = listener
    }

    companion object {
        /**
         * Takes no arguments; the host sets the callbacks after creating the fragment.
         */
        fun newInstance(): PromotionFragment = PromotionFragment()
    }
}
