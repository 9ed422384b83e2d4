/*
 * Shows a bottom sheet listing banks held by the activity-scoped BindBankAccountViewModel and lets
 * the user pick one. On every start it builds a new adapter, fetches banks when the view model has
 * none (otherwise scrolls to the selected one), and observes the view model's loading state and
 * bank list to drive the views. Clicking an unselected bank reports an event, notifies the host if
 * it implements BankSelectListener, marks only that index selected in the view model's list, and
 * dismisses. The sheet opens expanded and is re-expanded whenever it collapses.
 */
package com.briretia.payment.bind.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BaseBankSelectorBinding
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Bank
import com.briretia.core.analytics.EventReporter
import com.briretia.paylater.utils.setViewState
import com.briretia.payment.bind.ui.viewModel.BindBankAccountViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.loadinghelper.ViewType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.ErrorLogger
import proto.ActionOuterClass

class BankSelectorDialogFragment : BankSelectorDialogFragmentBase() {
    companion object Launcher {

        /**
         * Any exception thrown while showing is logged and swallowed, so callers never see a
         * failure.
         */
        fun show(fragmentManager: FragmentManager) {
            try {
                BankSelectorDialogFragment().show(fragmentManager, "BankSelectorDialogFragment")
            } catch (e: Exception) {
                ErrorLogger.logError(e)
            }
        }
    }

    private lateinit var binding: BaseBankSelectorBinding
    private lateinit var adapter: BankListAdapter
    private var listener: BankSelectListener? = null
    private val viewModel: BindBankAccountViewModel by activityViewModels()

    /**
     * A fetch starts only when the view model's list is null or empty; its results reach the
     * adapter through the bankList observer set in onStart, and collect() here only drives the
     * flow. With data present, the list scrolls instead, e.g. a selected bank at index 3 is placed
     * at the top. If several are flagged, the last one's scroll is the one left in effect.
     */
    private fun fetchBankList() {
        val banks = viewModel.bankList.value
        if (banks.isNullOrEmpty()) {
            lifecycleScope.launch {
                viewModel.fetchBankList().collect()
            }
        } else {
            banks.forEachIndexed { index, bank ->
                if (bank.isSelected) {
                    (binding.rvBanks.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
                }
            }
        }
    }

    /**
     * Runs from onStart, so each start gets a fresh adapter that stays empty until updateBankList
     * delivers data.
     */
    private fun setupRecyclerView() {
        adapter = BankListAdapter()
        adapter.setOnItemClickListener(::onBankItemClick)
        binding.rvBanks.adapter = adapter
    }

    /**
     * Clicking a bank whose isSelected is already true does nothing and leaves the sheet open.
     */
    private fun onBankItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bank = this.adapter.data[position]

        if (bank.isSelected == false) {
            EventReporter.track(
                action = ActionOuterClass.Action.SelectorDropdownClick,
                map = mapOf("field" to "bank", "value" to bank.bankName)
            )
            listener?.onBankSelected(this.adapter.data[position])
            // Flags are written into the view model's list, e.g. a click at position 2 sets index
            // 2 true and all others false, so a later fetchBankList scrolls to the new choice.
            viewModel.bankList.value?.forEachIndexed { index, bank ->
                bank.isSelected = index == position
            }

            dismiss()
        }
    }

    /**
     * Runs from the show listener because the Material bottom sheet container is only looked up
     * once the dialog is shown.
     */
    private fun onBottomSheetShow(dialog: Dialog, di: DialogInterface) {
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // nothing happens
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Keep the sheet fully expanded instead of collapsing
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        })
    }

    private fun bindLoadingState(type: ViewType) {
        setViewState(
            type,
            binding.rvBanks,
            binding.headerBinding.getRoot(),
            stubLoadingView = binding.listBinding.getRoot(),
        )
    }

    /**
     * With a host that is not a BankSelectListener, listener stays null and a selection only
     * updates the view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BankSelectListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so the theme is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di ->
            onBottomSheetShow(dialog, di)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseBankSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        setupRecyclerView()

        fetchBankList()

        // Clearing this owner's observers first keeps repeated onStart calls from stacking
        // duplicate observers.
        viewModel.viewTypeState.removeObservers(this)
        viewModel.viewTypeState.observe(this) { type ->
            bindLoadingState(type)
        }

        // The header's confirm button acts as retry; it fetches again only while the list is still
        // empty.
        binding.headerBinding.confirmButton.setOnClickListener(::onRetryClick)

        viewModel.bankList.removeObservers(this)
        viewModel.bankList.observe(this, ::updateBankList)
    }

    private fun onRetryClick(view: View) {
        fetchBankList()
    }

    /**
     * Receives every bankList emission, including the one produced by a fetch from fetchBankList.
     */
    private fun updateBankList(list: List<Bank>?) {
        adapter.setList(list)
    }
}
