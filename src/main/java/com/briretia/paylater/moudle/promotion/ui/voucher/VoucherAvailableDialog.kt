/*
 * Shows a bottom sheet listing vouchers handed to the companion's show, which wraps them as
 * VoucherVO items and stores them in the new dialog before showing it. In onViewCreated the list
 * is set up, MyVoucherViewModel's LiveData is observed, and refreshState posts the stored list
 * with a matching state. The observers then fill the adapter, update the title count and switch
 * the state views. Only a voucher's check action has behaviour: it reports an analytics event and
 * hands any link to the deep-link handler.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher

import app.promotion.voucher.VoucherItemAdapter
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Voucher
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.promotion.ui.UIScene
import com.briretia.paylater.moudle.promotion.ui.VoucherVO
import com.dylanc.loadinghelper.ViewType
import app.databinding.DialogVoucherAvailableBinding
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass
import app.promotion.voucher.VoucherItemProvider
import app.refresh.setAdapterData

class VoucherAvailableDialog : VoucherAvailableBaseDialog() {

    companion object {

        /**
         * Any exception from mapping or showing is logged and swallowed, so the caller gets
         * neither a dialog nor an error; the fragment tag is the class's simple name.
         */
        fun show(fragmentManager: FragmentManager, inData: List<Voucher>) {
            try {
                val vos = inData.map { VoucherVO(it, UIScene.MERCHANT_HOME) }
                VoucherAvailableDialog().apply { vouchers.addAll(vos) }.show(fragmentManager, VoucherAvailableDialog::class.java.simpleName)
            } catch (e: Exception) {
                Logger.e(e)
            }
        }

        /**
         * Declared as an extension inside the companion so it can reach the private binding; three
         * items give the title string formatted with "3".
         */
        private fun VoucherAvailableDialog.updateVoucherList(list: List<VoucherVO>) {
            binding.availableVoucherList.setAdapterData(list)
            binding.titleText.text = resources.getString(R.string.merchant_home_max_vouchers_available, list.size.toString())
        }

        private fun VoucherAvailableDialog.onViewTypeChanged(viewType: ViewType) {
            applyViewType(viewType)
        }

        /**
         * Builds the item listener that initViews hands to VoucherItemAdapter, keeping the dialog
         * so the check handler can reach its scope and link handler.
         */
        private fun provideVoucherItemAdapter(dialog: VoucherAvailableDialog): VoucherItemProvider.OnVoucherActionListener {
            return object : VoucherItemProvider.OnVoucherActionListener {
                override fun onCardClick(position: Int, vo: VoucherVO) {
                }

                override fun onActionClick(position: Int, vo: VoucherVO) {
                }

                override fun onInfoClick(position: Int, vo: VoucherVO) {
                }

                override fun onCheckClick(position: Int, vo: VoucherVO) {
                    // Merchant ids are joined with commas and a null id becomes an empty string,
                    // so ids "A" and null give "A,"; a voucher with no merchant list sends null
                    // for that key.
                    EventReporter.track(
                        ActionOuterClass.Action.VoucherCampaignClick,
                        map = mapOf(
                            "voucherId" to vo.voucher.voucherId,
                            "merchantBrandIdList" to vo.voucher.merchants?.joinToString(",") { merchants ->
                                merchants.id ?: ""
                            }
                        ),
                        isCompatibility = true
                    )
                    vo.voucher.link?.run {
                        // The link is handled on the IO dispatcher inside the dialog's lifecycle
                        // scope, so the work is cancelled if the dialog is destroyed first.
                        dialog.lifecycleScope.launch(Dispatchers.IO) {
                            dialog.linkHandler.handleUrlString(this@run)
                        }
                    }
                }
            }
        }

        /**
         * Evaluated once, when the companion is initialised, as 79% of the full screen height in
         * pixels; a 2000-pixel screen gives 1580f.
         */
        val bottomSheetHeight: Float = Resources.getSystem().displayMetrics.heightPixels * 0.79f
    }

    @Inject
    lateinit var linkHandler: DeepLinkHandler

    private val viewModel: MyVoucherViewModel by viewModels()

    private val vouchers = mutableListOf<VoucherVO>()

    private lateinit var binding: DialogVoucherAvailableBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run here in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogVoucherAvailableBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        vouchers.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is installed before the observers are registered, so updateVoucherList
        // always has an adapter to fill when refreshState's posted values arrive.
        initViews()
        observeViewModel()
        refreshState()
    }

    private fun observeViewModel() {
        viewModel.vouchers.observe(this) { updateVoucherList(it) }
        viewModel.viewState.observe(this) { onViewTypeChanged(it) }
    }

    private fun initViews() {
        binding.availableVoucherList.adapter = VoucherItemAdapter(provideVoucherItemAdapter(this))
        binding.availableVoucherList.layoutManager = object : LinearLayoutManager(requireContext()) {
            // Caps the list height at the bottom sheet's maximum height.
            override fun setMeasuredDimension(childrenBounds: Rect?, wSpec: Int, hSpec: Int) {
                if (childrenBounds != null) {
                    // With top 0, bottom 2400 and a cap of 1580, bottom becomes 1580; a shorter
                    // list keeps its own bottom.
                    childrenBounds.bottom = min(childrenBounds.top + bottomSheetHeight.toInt(), childrenBounds.bottom)
                }
                super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
            }
        }
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableAutoLoadMore(false)
    }

    private fun applyViewType(viewType: ViewType) {
        if (ViewType.CONTENT == viewType) {
            binding.availableVoucherList.show()
            binding.refreshLayout.setBackgroundColor(Color.parseColor("#fff7f8ff"))
        } else {
            binding.availableVoucherList.hide()
            binding.refreshLayout.setBackgroundColor(Color.WHITE)
            binding.titleText.text = resources.getString(R.string.merchant_home_max_vouchers_available, "0")
        }
        binding.root.showState(viewType, retry = { binding.refreshLayout.autoRefresh() })
    }

    private fun refreshState() {
        // An empty list maps to EMPTY and any non-empty list to CONTENT; the list is posted even
        // when empty, so the adapter is filled either way.
        if (vouchers.isEmpty()) viewModel.viewState.postValue(ViewType.EMPTY) else viewModel.viewState.postValue(ViewType.CONTENT)
        viewModel.vouchers.postValue(vouchers)
    }
}
