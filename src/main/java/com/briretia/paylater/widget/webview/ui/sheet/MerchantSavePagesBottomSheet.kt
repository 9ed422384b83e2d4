/*
 * Shows a dialog listing the merchant's saved pages from the activity-scoped WebMerchantViewModel,
 * and lets the user open a page or remove one. Tapping a row that has a url reports an event,
 * hands the url back through a fragment result and closes the dialog. Removing a row stores its
 * index, asks the view model to save or remove that url, and deletes the row locally only once
 * pageStatus reports the removal. selectedIndex carries the tapped position from the remove
 * request to the observer, which switches to the empty view when the last row goes.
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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.FavoritePage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.gone
import com.briretia.core.utils.string
import com.briretia.core.utils.visible
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.widget.webview.ui.vm.WebMerchantViewModel
import app.databinding.SavePagesDialogBinding
import proto.ActionOuterClass
import app.refresh.setAdapterData

class MerchantSavePagesBottomSheet : HiltMerchantSavePagesBottomSheetBase() {

    lateinit var deepLinkHandler: DeepLinkHandler
    private val viewModel: WebMerchantViewModel by activityViewModels()
    private lateinit var binding: SavePagesDialogBinding
    /**
     * Position of the row whose remove button was tapped last; -1 means no removal was requested,
     * and the observer then skips deleting a row.
     */
    private var selectedIndex = -1

    companion object {
        /**
         * Upper bound on the list height: 79% of the full display height in pixels, read once from
         * the system resources. For example, a 2000 px tall display gives 1580 px.
         */
        val maxHeight = Resources.getSystem().displayMetrics.heightPixels * 0.79F
        fun show(fragmentManager: FragmentManager) {
            MerchantSavePagesBottomSheet().show(
                fragmentManager,
                MerchantSavePagesBottomSheet::class.java.simpleName
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the bottom-sheet theme does
        // not take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so initViews may only run after this inflation, which onViewCreated
        // guarantees.
        binding = SavePagesDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Uses the grey line drawable as the divider when it resolves; otherwise the decoration
        // keeps its default drawable.
        val divider =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_grey_line2)?.let {
                    setDrawable(it)
                }
            }
        binding.rv.addItemDecoration(divider)
        // The open callback acts only for rows with a url, and the remove callback records the
        // index before it asks the view model.
        val savePageAdapter = SavePageAdapter(
            onItemClickListener = { position, item ->
                item.url?.let { url ->
                    EventReporter.track(
                        action = ActionOuterClass.Action.PagesClick,
                        map = mapOf(
                            "pageId" to item.id,
                            "pageIndex" to position.toString()
                        )
                    )
                    // A tap on a row whose url is null does nothing: it reports no event and
                    // leaves the sheet open. The receiver reads the url under this request key and
                    // ACTION_URL_KEY.
                    setFragmentResult(
                        "MERCHANT_SAVE_PAGES_REQUEST_KEY",
                        bundleOf("ACTION_URL_KEY" to url)
                    )
                    dismiss()
                }
            },
            onRemoveClickListener = { i: Int, item: FavoritePage ->
                selectedIndex = i
                viewModel.saveOrRemoveUrl(item.url)
                EventReporter.track(
                    action = ActionOuterClass.Action.PagesRemoveClick,
                    map = mapOf(
                        "pageId" to item.id,
                        "pageIndex" to i.toString()
                    )
                )
            }
        )
        binding.rv.adapter = savePageAdapter
        // toList passes the adapter a new list instead of the view model's own favoritePages. The
        // value is null when the merchant info or its pages are absent.
        val data = viewModel.onlineMerchantInfo.value?.favoritePages?.toList()
        binding.rv.setAdapterData(data)
        binding.rv.layoutManager = object : LinearLayoutManager(requireContext()) {
            // Caps the list height at maxHeight
            override fun setMeasuredDimension(childrenBounds: Rect?, wSpec: Int, hSpec: Int) {
                // Clamps the measured children box to maxHeight from its top. With top 0, bottom
                // 2400 and a 1580 cap, bottom becomes 1580, so longer lists scroll inside the
                // capped height.
                childrenBounds?.bottom =
                    Math.min(childrenBounds?.top!! + maxHeight.toInt(), childrenBounds.bottom)
                super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
            }
        }
        // Picks the empty state or the list state from the rows the adapter holds after
        // setAdapterData.
        if (savePageAdapter.data.size == 0) {
            binding.rv.gone()
            binding.tvTitle.gone()
            binding.llEmpty.visible()
        } else {
            binding.rv.visible()
            binding.tvTitle.visible()
            binding.llEmpty.gone()
        }

        // Each emission shows or hides the shared loading dialog, and a removal state deletes the
        // pending row.
        viewModel.pageStatus.observe(this) { state ->
            if (state.showLoading) {
                LoadingDialogUtils.showLoadingDialog(
                    requireActivity(),
                    getString(R.string.loading)
                )
            } else {
                LoadingDialogUtils.dismissLoadingDialog()
            }

            if (state.isRemoved()) {
                // The bounds check keeps removeAt from throwing when no removal was requested or
                // when the list has shrunk below the stored index.
                if (selectedIndex != -1 && selectedIndex < savePageAdapter.data.size) {
                    savePageAdapter.data.removeAt(selectedIndex)
                    savePageAdapter.notifyItemRemoved(selectedIndex)
                    // Rebinds the rows after the removed one so they match the shifted positions.
                    // For example, removing index 2 of 5 leaves 4 rows and refreshes positions 2
                    // and 3.
                    savePageAdapter.notifyItemRangeChanged(
                        selectedIndex,
                        savePageAdapter.data.size - selectedIndex
                    )
                    // When the last row goes, this switches to the empty view in the same way as
                    // the initial check.
                    if (savePageAdapter.data.size == 0) {
                        binding.rv.gone()
                        binding.tvTitle.gone()
                        binding.llEmpty.visible()
                    }
                }
            }
        }
    }
}
