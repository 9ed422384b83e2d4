/*
 * Shows a bottom-sheet dialog that lists offline outlets and puts their count in its title. The
 * companion's show stores the list in the fragment arguments. onCreate reads the list back into
 * outlets, and onCreateView inflates and keeps the binding. onViewCreated then fills the title and
 * the list from both, so outlets must be loaded before the views are set up. The list's layout
 * manager limits its measured height to maxHeight.
 */
package com.briretia.paylater.widget.webview.ui.sheet

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.OutletsDialogBinding
import app.refresh.setAdapterData
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.OfflineOutlet
import com.briretia.core.utils.ResourceUtils
import kotlin.math.min

class MerchantOutletsBottomSheet : HiltMerchantOutletsBottomSheetBase() {

    companion object {
        private const val EXTRA_OUTLETS_KEY = "outletsList"
        private const val MAX_HEIGHT_COEFFICIENT = 0.79F

        /**
         * This is computed once, from the full display height, when the companion is first used; a
         * 2000 px tall screen gives 1580 px.
         */
        val maxHeight = Resources.getSystem().displayMetrics.heightPixels * MAX_HEIGHT_COEFFICIENT

        /**
         * Shows MerchantOutletsBottomSheet, with passed outlets list.
         * @param fragmentManager
         * @param outletsList list of outlets
         */
        fun show(fragmentManager: FragmentManager, outletsList: List<OfflineOutlet>) {
            val args = bundleOf(
                EXTRA_OUTLETS_KEY to outletsList
            )
            MerchantOutletsBottomSheet().apply {
                arguments = args
                // DialogFragment.show commits a transaction, which throws once the manager has
                // saved its state, so in that case the sheet is silently not shown.
                if (!fragmentManager.isStateSaved) {
                    show(fragmentManager, MerchantOutletsBottomSheet::class.java.simpleName)
                }
            }
        }
    }

    private lateinit var binding: OutletsDialogBinding

    private val outlets = mutableListOf<OfflineOutlet>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // If the arguments are missing or the value is not a List, outlets stays empty and the
        // title reads 0.
        outlets.addAll(arguments?.getSerializable(EXTRA_OUTLETS_KEY) as? List<OfflineOutlet> ?: mutableListOf())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return OutletsDialogBinding.inflate(layoutInflater, container, false).apply {
            // The binding is kept here because initViews uses it later, from onViewCreated.
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.run {
            titleText.text = buildString {
                append("${outlets.size} ")
                append(ResourceUtils.getString(R.string.web_merchant_in_store_outlet))
            }
            val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // If the drawable cannot be loaded, the decoration keeps its default divider.
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_empty_view_16)?.let {
                    setDrawable(it)
                }
            }
            rvOutlets.addItemDecoration(divider)
            rvOutlets.adapter = OfflineOutletAdapter()
            rvOutlets.setAdapterData(outlets)
            // Caps the list height at the maximum sheet height
            rvOutlets.layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun setMeasuredDimension(childrenBounds: Rect?, wSpec: Int, hSpec: Int) {
                    childrenBounds?.run {
                        // For example, a top of 0, a bottom of 2400 and a maxHeight of 1580 give a
                        // bottom of 1580, while a bottom of 900 is left as it is, so short lists
                        // keep their own height.
                        this.bottom = min(this.top + maxHeight.toInt(), this.bottom)
                    }
                    super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
                }
            }
        }
    }

}
