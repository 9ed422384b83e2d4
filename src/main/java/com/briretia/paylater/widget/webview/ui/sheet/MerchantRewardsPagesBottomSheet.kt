/*
 * Shows a merchant's vouchers and promotions as a bottom sheet list with sticky headers, kept in
 * an activity-scoped WebMerchantViewModel. On attach it fills viewModel.extraItems once from
 * onlineMerchantInfo: a voucher title with the merchant's vouchers, then a general promos title
 * with items for each known reward type. Tapping a VoucherWrapper claims it through the view
 * model. On success the sheet marks the matching entries claimed, records them in
 * viewModel.vouchers and inserts them into the voucher section. Tapping any other reward type
 * dismisses the sheet and hands its actionUrl to the deep link handler. Each handled tap is also
 * reported as a promotion click.
 */
package com.briretia.paylater.widget.webview.ui.sheet

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.refresh.setAdapterData
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.CashbackInfo
import com.briretia.commonbiz.network.Deals
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.commonbiz.network.PointsCampaign
import com.briretia.commonbiz.network.RewardCenterCampaign
import com.briretia.commonbiz.network.Voucher
import com.briretia.commonbiz.network.VoucherWrapper
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.promotion.ui.UIScene
import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.briretia.paylater.widget.webview.ui.vm.WebMerchantViewModel
import com.jay.widget.StickyHeadersLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RewardsDialogBinding
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass

@AndroidEntryPoint
class MerchantRewardsPagesBottomSheet : HiltMerchantRewardsPagesBottomSheetBase() {

    private lateinit var binding: RewardsDialogBinding
    /**
     * Scoped to the activity, so extraItems and vouchers outlive this sheet and are already filled
     * when it is shown again; onAttach relies on this.
     */
    private val viewModel: WebMerchantViewModel by activityViewModels()

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Null until initViews runs, so the claim callback reaches it with a safe call.
     */
    private var adapter: RewardsMultiAdapter? = null

    /**
     * Appends one claimed voucher to viewModel.vouchers, which holds only claims made from this
     * sheet; its size sets where later claims are inserted into extraItems.
     */
    private fun addVoucherItem(voucherWrapper: Voucher) {
        val voucherVO = VoucherVO(voucherWrapper, UIScene.REWARDS)
        viewModel.vouchers.add(voucherVO)
    }

    /**
     * Only appends, never clears, so it must run only while extraItems is empty. The voucher
     * section is laid out as the title at index 0 and the merchant's n vouchers at 1..n, and the
     * claim handler's insert offset depends on that layout. Reward types other than the five
     * matched below add nothing.
     */
    private fun populateRewardItems() {
        val onlineMerchantInfo = viewModel.onlineMerchantInfo.value
        val vouchers = onlineMerchantInfo?.vouchers
        // A null or empty voucher list adds neither the title nor any items.
        if (vouchers?.isNotEmpty() == true) {
            viewModel.extraItems.add(createVoucherTitle())
            viewModel.extraItems.addAll(vouchers?.map { VoucherVO(it, UIScene.REWARDS) }.orEmpty())
        }

        val rewardInfos = onlineMerchantInfo?.rewardInfos
        if (rewardInfos != null && rewardInfos.isNotEmpty()) {
            viewModel.extraItems.add(ItemTypeTitle(ResourceUtils.getString(R.string.general_promos), 3))
            rewardInfos.forEach { info ->
                when (info.type) {
                    "VOUCHERS" -> {
                        // Each voucher in a campaign becomes its own VoucherWrapper carrying the
                        // campaign id and claimed flag, so one claim by id affects every voucher
                        // of that campaign.
                        info.voucherCampaigns?.forEach { campaign ->
                            campaign.vouchers.forEach { voucher ->
                                viewModel.extraItems.add(
                                    VoucherWrapper(
                                        campaign.id,
                                        campaign.isClaimed,
                                        voucher
                                    )
                                )
                            }
                        }
                    }
                    "DEALS" -> info.deals?.let { viewModel.extraItems.addAll(it) }
                    "CASHBACK" -> info.cashbackInfo?.let { viewModel.extraItems.add(it) }
                    "POINTS" -> info.pointsCampaigns?.let { viewModel.extraItems.addAll(it) }
                    "REWARD_CENTER" -> info.rewardCenterCampaigns?.let { viewModel.extraItems.addAll(it) }
                }
            }
        }
    }

    /**
     * The index is sent as a string, and a null promotionId is passed through unchanged.
     */
    private fun reportPromotionClick(promotionId: String?, promotionIndex: Int) {
        EventReporter.track(
            action = ActionOuterClass.Action.PromotionCardClick,
            map = mapOf("promotionId" to promotionId, "promotionType" to "REWARDS", "promotionIndex" to "$promotionIndex")
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Guards against adding the same rewards twice when the sheet is attached again while the
        // shared view model still holds them.
        if (viewModel.extraItems.isEmpty()) populateRewardItems()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before initViews, which reads binding.rv.
        binding = RewardsDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun handleActionUrl(actionUrl: String?) {
        // Runs in the fragment's lifecycleScope, on the dispatcher returned by Dispatchers.IO.
        lifecycleScope.launch(Dispatchers.IO) {
            deepLinkHandler.handleDeepLink(actionUrl)
        }
    }

    private fun createVoucherTitle(): ItemTypeTitle =
        ItemTypeTitle(ResourceUtils.getString(R.string.my_voucher), 1)

    private fun initViews() {
        adapter = RewardsMultiAdapter { index, item ->
            when (item) {
                is VoucherWrapper -> {
                    // Each tap starts a claim and observes its result with the fragment as
                    // lifecycle owner; RUNNING shows the loading dialog, and every other status
                    // dismisses it.
                    viewModel.claimVoucher(item.id).observe(this) {
                        when (it.status) {
                            Status.SUCCESS -> {
                                LoadingDialogUtils.dismissLoadingDialog()
                                // Number of claims made before this one, so the new vouchers are
                                // vouchers[claimedBefore until size].
                                val claimedBefore = viewModel.vouchers.size
                                // Every wrapper sharing the claimed campaign id is marked and
                                // recorded, so a campaign of three vouchers adds three entries.
                                viewModel.extraItems.forEach {
                                    if (it is VoucherWrapper && it.id == item.id) {
                                        it.isClaimed = true
                                        addVoucherItem(it.voucher)
                                    }
                                }
                                // If the merchant had an empty voucher list, populateRewardItems
                                // added no title, so one is put at the top on the first claim
                                // before the claimed vouchers go after it.
                                if (claimedBefore == 0 && viewModel.onlineMerchantInfo.value?.vouchers?.isEmpty() == true) {
                                    // Inserting at 0 shifts the list by one, matching the + 1 in
                                    // the offset below.
                                    viewModel.extraItems.add(0, createVoucherTitle())
                                }
                                // newly claimed vouchers go right after the existing vouchers, their title and earlier claims
                                viewModel.extraItems.addAll(
                                    (viewModel.onlineMerchantInfo.value?.vouchers?.size ?: 0) + 1 + claimedBefore,
                                    viewModel.vouchers.subList(claimedBefore, viewModel.vouchers.size).toList()
                                )
                                // Passes the updated extraItems to the adapter so the claimed
                                // flags and new rows are shown.
                                adapter?.setList(viewModel.extraItems)
                                ToastHelper.showToast(getString(R.string.claim_success), ToastType.SUC)
                                // If the response has no data, the template puts the text "null"
                                // in voucherId.
                                EventReporter.track(action = ActionOuterClass.Action.VoucherClaimResult,
                                    statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                                    map = mapOf("voucherId" to "${it.data?.transactionId}")
                                )
                            }
                            Status.RUNNING -> LoadingDialogUtils.showLoading(requireActivity(), ResourceUtils.getString(R.string.loading))
                            Status.FAILED -> {
                                LoadingDialogUtils.dismissLoadingDialog()
                                // A failure without a message shows no toast but is still tracked
                                // with its code.
                                it.message?.let { message -> ToastHelper.showToast(message, ToastType.FAIL) }
                                EventReporter.track(
                                    action = ActionOuterClass.Action.VoucherClaimResult,
                                    statusMessage = ETStatusMessage(
                                        status = EventOuterClass.StatusMessage.Status.Failure,
                                        message = it.message,
                                        stateCode = it.code
                                    )
                                )
                            }
                            else -> {
                                LoadingDialogUtils.dismissLoadingDialog()
                            }
                        }
                    }
                    reportPromotionClick(item.id, index)
                }
                is RewardCenterCampaign -> {
                    // The sheet is dismissed first, then the deep link is handled; the same order
                    // holds in the three branches below.
                    dismiss()
                    handleActionUrl(item.actionUrl)
                    reportPromotionClick(item.id, index)
                }
                is PointsCampaign -> {
                    dismiss()
                    handleActionUrl(item.actionUrl)
                    reportPromotionClick(item.id, index)
                }
                is CashbackInfo -> {
                    dismiss()
                    handleActionUrl(item.actionUrl)
                    reportPromotionClick(item.id, index)
                }
                is Deals -> {
                    dismiss()
                    handleActionUrl(item.actionUrl)
                    reportPromotionClick(item.id, index)
                }
            }
        }
        binding.rv.adapter = adapter
        binding.rv.setAdapterData(viewModel.extraItems)
        // Caps the measured height of the list so the sheet never grows past getSheetHeight.
        // Example: on a 2400 px screen the cap is 1896 px. Children bounds from 0 to 3000 are cut
        // to 0 to 1896, while content 1200 px tall is left as it is.
        binding.rv.layoutManager = object : StickyHeadersLinearLayoutManager<RewardsMultiAdapter>(context) {
            override fun setMeasuredDimension(childrenBounds: Rect?, wSpec: Int, hSpec: Int) {
                // The cap is counted from the children's top, and bottom only ever shrinks.
                childrenBounds?.apply { bottom = min(top + getSheetHeight().toInt(), bottom) }
                super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
            }
        }
    }

    companion object {
        /**
         * Computed once, when the class is first used, as 79% of the full display height from the
         * system display metrics. A later change to the display size doesn't update it.
         */
        private val sheetHeight = 0.79f * Resources.getSystem().displayMetrics.heightPixels

        fun getSheetHeight(): Float {
            return sheetHeight
        }
    }
}
