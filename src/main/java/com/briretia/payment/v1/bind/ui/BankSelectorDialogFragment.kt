/*
 * Shows the bank list as a bottom-sheet dialog that is held expanded, and records the user's
 * choice in the activity-scoped BindBankAccountViewModel. onStart installs the adapter, then
 * either fetches when bankList is empty or scrolls to the selected bank. Observers push bankList
 * into the adapter and viewState into the loading view. Tapping an unselected bank reports an
 * event, notifies the host if it implements OnBankSelectedListener, moves the selected flag and
 * closes the dialog.
 */
package com.briretia.payment.v1.bind.ui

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
import com.briretia.commonbiz.network.Bank
import com.briretia.core.analytics.EventReporter
import com.briretia.paylater.utils.setViewState
import com.briretia.payment.v1.bind.ui.viewModel.BindBankAccountViewModel
import com.dylanc.loadinghelper.ViewType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass

class BankSelectorDialogFragment : Hilt_BankSelectorDialogFragment() {
    companion object {
        fun show(fragmentManager: FragmentManager) {
            try {
                val fragment = BankSelectorDialogFragment()
                fragment.show(fragmentManager, "BankSelectorDialogFragment")
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

    private lateinit var binding: BaseBankSelectorBinding
    private lateinit var adapter: BankSelectAdapter
    private var listener: OnBankSelectedListener? = null

    /**
     * Scoped to the host activity, so the bank list and its selection flags survive dismissing and
     * reopening the dialog.
     */
    private val viewModel: BindBankAccountViewModel by activityViewModels()

    private fun loadBankListOrScroll() {
        val banks = viewModel.bankList.value
        if (banks.isNullOrEmpty()) {
            lifecycleScope.launch {
                // The collector ignores the emitted values, so the list reaches the adapter only
                // through the bankList observer set up in onStart.
                viewModel.fetchBankList().collect {}
            }
        } else {
            // Every selected bank triggers a scroll, so if several are flagged the last one wins.
            // For example, a selected bank at index 7 is scrolled to the top with zero offset.
            banks.forEachIndexed { index, bank ->
                if (bank.isSelected) {
                    val layoutManager =
                        binding.rvBanks.layoutManager as? LinearLayoutManager
                    layoutManager?.scrollToPositionWithOffset(index, 0)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = BankSelectAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = this@apply.data[position] as Bank
                // Tapping the bank that is already selected does nothing and leaves the dialog
                // open.
                if (!item.isSelected) {
                    EventReporter.track(
                        ActionOuterClass.Action.SelectorDropdownClick,
                        map = mapOf("field" to "bank", "value" to item.bankName)
                    )
                    listener?.onBankSelected(item)
                    // Flags are set in place on the view model's list by index, which assumes the
                    // adapter shows that list in the same order. Only the tapped position becomes
                    // true.
                    viewModel.bankList.value?.forEachIndexed { index, bank ->
                        bank.isSelected = index == position
                    }
                    dismiss()
                }
            }
        }

        binding.rvBanks.adapter = adapter
    }

    private fun expandBottomSheet(dialog: Dialog, dialogInterface: DialogInterface) {
        val bottomSheet =
            dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) as FrameLayout

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Keep the sheet expanded instead of letting it collapse.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun updateLoadingView(type: ViewType) {
        setViewState(
            type,
            binding.rvBanks,
            binding.headerBinding.root,
            stubLoadingView = binding.listBinding.root
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host activity that implements OnBankSelectedListener is notified. Otherwise a
        // selection just updates the view model's flags.
        if (context is OnBankSelectedListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before onCreateDialog runs, which is why it is applied here.
        setStyle(
            STYLE_NORMAL,
            com.briretia.commonbiz.R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The Material bottom-sheet container is looked up from the show listener, once the dialog
        // is being shown.
        dialog.setOnShowListener {
            expandBottomSheet(dialog, it)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseBankSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The adapter has to exist before the bankList observer below calls setList on it.
        setupRecyclerView()
        loadBankListOrScroll()
        viewModel.viewState.observe(this) {
            updateLoadingView(it)
        }
        // The confirm button reruns the same load-or-scroll step, so it fetches again while the
        // list is still empty.
        binding.headerBinding.confirmButton.setOnClickListener {
            loadBankListOrScroll()
        }
        viewModel.bankList.observe(this) {
            adapter.setList(it)
        }
    }
}
