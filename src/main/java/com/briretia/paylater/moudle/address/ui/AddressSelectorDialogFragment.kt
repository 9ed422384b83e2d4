/*
 * Runs a bottom-sheet picker where the user chooses an address one level at a time and gets back
 * the chosen names joined by "/". onStart splits the passed-in string into selectedLevels, which
 * is keyed by level index from 0. renderLevels draws one row per entry, and fetchAddressLevels
 * asks the shared AddressLevelViewModel for the options of currentLevel. Tapping an option records
 * its name and advances a level, or dismisses at maxLevel. onDismiss drops blank levels, then
 * reports the joined result to the host listener and as the "address" fragment result.
 */
package com.briretia.paylater.moudle.address.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AddressSelectorDialogBinding
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Area
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.expandTouchArea
import com.briretia.core.utils.hide
import com.briretia.core.utils.hideIf
import com.briretia.core.utils.setFontStyle
import com.briretia.paylater.utils.setViewState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Timber

/**
 * selectedLevels and currentLevel are plain fields, not saved state, so onStart only seeds them
 * once per instance.
 */
class AddressSelectorDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set only when the host context implements AreaSelectListener; otherwise the fragment result
     * is the only output.
     */
    private var listener: AreaSelectListener? = null
    private val viewModel: AddressLevelViewModel by activityViewModels()
    private lateinit var binding: AddressSelectorDialogBinding
    private lateinit var adapter: AreaAdapter

    /**
     * Keys of selectedLevels start at 0, but this starts at 1; when no content argument is parsed,
     * it stays 1 with an empty map.
     */
    private var currentLevel = 1
    /**
     * Maps level index to chosen name; an empty string marks the next level still to be picked.
     * The map is insertion-ordered, and onDismiss joins it in that order.
     */
    private val selectedLevels = mutableMapOf<Int, String>()
    /**
     * The country default is replaced in onStart by the "max_level" argument.
     */
    private var maxLevel = AppBridge.instance.countryConfig.addressMaxLevel()

    companion object {
        // Any exception thrown while building or showing the dialog is logged through Timber and
        // swallowed, so callers get no failure signal.
        fun show(fragmentManager: FragmentManager, selectedContent: String, maxLevel: Int? = null) {
            try {
                AddressSelectorDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("selected_level_content", selectedContent)
                        putInt(
                            "max_level",
                            maxLevel
                            ?: AppBridge.instance.countryConfig.addressMaxLevel()
                        )
                    }
                    show(fragmentManager, "AddressSelectorDialogFragment")
                }
            } catch (e: Exception) {
                Timber.c(e)
            }
        }
    }

    /**
     * Gives the parent names sent with a fetch. While currentLevel is 1, every level returns null,
     * so the first pickable level is requested without parents. Missing or blank entries also
     * become null.
     */
    private fun getLevelContent(level: Int): String? {
        if (currentLevel == 1) {
            return null
        }
        val content = selectedLevels[level].orEmpty()
        return if (content.isBlank()) {
            null
        } else {
            content
        }
    }

    private fun setupAdapter() {
        adapter = AreaAdapter()
        // Only the position is used; the item is read back from adapter.data and cast to Area.
        adapter.setOnItemClickListener { _, _, position ->
            onAreaSelected(position)
        }
        binding.rvLevelOptions.adapter = adapter
    }

    /**
     * At the deepest level, the pick is stored and the sheet closes. Otherwise the next level is
     * opened as an empty placeholder and its options are fetched. The tabs are redrawn in both
     * cases.
     */
    private fun onAreaSelected(index: Int) {
        val area = adapter.data[index] as Area
        if (currentLevel == maxLevel) {
            selectedLevels[currentLevel] = area.name
            viewModel.selectArea(currentLevel, index)
            dismiss()
        } else {
            // Changing an already chosen level invalidates the deeper picks.
            if (isCurrentLevelSelected()) {
                selectedLevels[currentLevel] = area.name
                selectedLevels[currentLevel + 1] = ""
                // Example: with {0:A,1:B,2:C,3:D} and currentLevel 1, picking X gives
                // {0:A,1:X,2:""}, and keys 3..4 are removed. The size is read after the two
                // writes, so the range reaches past the last contiguous key.
                for (i in currentLevel + 2..selectedLevels.size) {
                    selectedLevels.remove(i)
                }
                // The extra true flag is passed only on this re-selection path.
                viewModel.selectArea(currentLevel, index, true)
            } else {
                selectedLevels[currentLevel] = area.name
                selectedLevels[currentLevel + 1] = ""
                viewModel.selectArea(currentLevel, index)
            }
            // fetchAddressLevels reads currentLevel, so the increment has to come first.
            currentLevel++
            fetchAddressLevels()
        }
        renderLevels()
    }

    /**
     * Tapping the tab that is already current does nothing, which avoids a redundant fetch.
     */
    private fun onLevelTabSelected(index: Int) {
        if (index != currentLevel) {
            currentLevel = index
            renderLevels()
            fetchAddressLevels()
        }
    }

    /**
     * Rebuilds every row from scratch on each call, so the row views hold no state between
     * renders.
     */
    private fun renderLevels() {
        binding.containerLayout.removeAllViews()
        for (level in selectedLevels) {
            selectedLevels[level.key] = level.value
            val view = LayoutInflater.from(context)
                .inflate(
                    R.layout.item_selected_address_level,
                    binding.containerLayout,
                    false
                )
            val tvName = view.findViewById<TextView>(R.id.tvLevelName)
            val topLine = view.findViewById<View>(R.id.vTopLine)
            val circleMark = view.findViewById<View>(R.id.vCircleMark)
            val bottomLine = view.findViewById<View>(R.id.vBottomLine)
            val arrow = view.findViewById<ImageView>(R.id.ivArrow)
            // The row for key 0 has no top line or arrow and no click handler, so it cannot be
            // reopened from its tab.
            if (level.key == 0) {
                topLine.hide()
                arrow.hideIf(true)
            } else {
                arrow.hideIf(false)
                view.expandTouchArea(48)
                view.setOnClickListener {
                    // reselect level
                    onLevelTabSelected(level.key)
                }
            }

            // Only the last row loses its connector line; this assumes the keys run 0..size-1
            // without gaps.
            if (level.key == selectedLevels.size - 1) {
                bottomLine.hide()
            }

            // Blank placeholders show a prompt; keys above 4 get no text.
            if (level.value.isBlank()) {
                // render empty state
                tvName.text = when (level.key) {
                    1 -> ResourceUtils.getString(R.string.choose_address_level1)
                    2 -> ResourceUtils.getString(R.string.choose_address_level2)
                    3 -> ResourceUtils.getString(R.string.choose_address_level3)
                    4 -> ResourceUtils.getString(R.string.choose_address_level4)
                    else -> ""
                }
                tvName.setFontStyle("regular")
                tvName.setTextColor(ResourceUtils.getColor(R.color.text_light_gray))
                circleMark.background = ResourceUtils.getDrawable(R.drawable.shape_circle_light_grey_r4)
            } else {
                // render selected
                tvName.text = level.value
                tvName.setFontStyle("bold")
                circleMark.background = ResourceUtils.getDrawable(R.drawable.shape_rounded_dark_black)
                // The level the option list currently belongs to is tinted red.
                if (currentLevel == level.key) {
                    // highlight red
                    tvName.setTextColor(ResourceUtils.getColor(R.color.red))
                } else {
                    tvName.setTextColor(ResourceUtils.getColor(R.color.text_dark_black))
                }
            }
            binding.containerLayout.addView(view)
        }
    }

    /**
     * Skips the network when showCachedLevel reports that it served this level from the cache.
     * Otherwise it collects the flow in lifecycleScope, so the collection stops with the fragment.
     */
    private fun fetchAddressLevels() {
        if (!viewModel.showCachedLevel(currentLevel)) {
            // lastContent is the name already stored for this level, which may be "" for a fresh
            // placeholder or null if the key is absent.
            val lastContent = selectedLevels[currentLevel]
            val level1 = getLevelContent(1)
            val level2 = getLevelContent(2)
            val level3 = getLevelContent(3)
            lifecycleScope.launch {
                viewModel.fetchAddressLevels(level1, level2, level3, lastContent, currentLevel).collect()
            }
        }
    }

    /**
     * Puts the item at the top of the list with zero offset; other layout managers are ignored.
     */
    private fun scrollToPosition(position: Int) {
        val layoutManager = binding.rvLevelOptions.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * A level counts as selected only when it has a non-blank name; "" placeholders count as
     * unselected.
     */
    private fun isCurrentLevelSelected(): Boolean {
        val currentLevelName = selectedLevels[currentLevel]
        return currentLevelName != null && currentLevelName.isNotBlank()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AreaSelectListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * The sheet is expanded once it is shown, and any collapse is reverted to expanded so the list
     * keeps its full height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                val bottomSheet =
                    findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // set height expanded by default
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // keep the sheet expanded instead of collapsing
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddressSelectorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Blank placeholders are removed first so they do not add empty segments between slashes. A
     * result is sent only when more than one level remains, so a single first-level name is never
     * reported. The area cache is cleared whether or not a result was sent.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // filter empty level
        for (i in 0..selectedLevels.size) {
            val content = selectedLevels[i]
            if (content != null && content.isBlank()) {
                selectedLevels.remove(i)
            }
        }
        // notify listener selected level
        if (selectedLevels.size > 1) {
            val selectedContent =
                selectedLevels.entries.map { it.value }
                    .joinToString("/")
            listener?.onLevelSelected(selectedContent)

            // The result is also published under the "address" key, for a FragmentManager result
            // listener.
            setFragmentResult("address", bundleOf("address" to selectedContent))
        }
        viewModel.areaCache.clear()
    }

    override fun onStart() {
        super.onStart()
        // On a later onStart, for example after returning from the background, the user's progress
        // is kept and the observers are not registered again.
        if (selectedLevels.isNotEmpty()) return
        // parse selected content from bundle and render existed levels
        val selectedLevelContent = arguments?.getString("selected_level_content")
        // getInt yields 0 when the key is absent; 0 only applies when arguments itself is null.
        maxLevel = arguments?.getInt("max_level") ?: 0
        if (selectedLevelContent != null) {
            val levels = selectedLevelContent.split("/")
            levels.forEachIndexed { index, s ->
                selectedLevels[index] = s
            }
            // Example: "A/B" with maxLevel 3 gives {0:A,1:B,2:""} and currentLevel 2. A full path
            // such as "A/B/C/D" gets no placeholder and leaves currentLevel at 3.
            if ((levels.size - 1) < maxLevel) {
                selectedLevels[levels.size] = ""
            }
            currentLevel = selectedLevels.size - 1
        }
        // setup UI
        setupAdapter()
        renderLevels()

        // load data
        fetchAddressLevels()

        // setup listener
        viewModel.viewState.observe(this) {
            // Passes the loading, empty or error state from the view model to the option list and
            // its header.
            setViewState(
                it,
                binding.rvLevelOptions,
                binding.headerBinding.root,
                null,
                null
            )
        }
        // The header's confirm button repeats the fetch for the current level.
        binding.headerBinding.confirmButton.setOnClickListener {
            fetchAddressLevels()
        }
        viewModel.areaList.observe(this) {
            adapter.setList(it)
        }
        // A null index leaves the scroll position unchanged.
        viewModel.selectedIndex.observe(this) {
            if (it != null) {
                scrollToPosition(it)
            }
        }
    }
}
