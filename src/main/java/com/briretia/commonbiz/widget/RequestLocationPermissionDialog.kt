/*
 * Shows a bottom-sheet prompt asking whether to go ahead with a location permission request. It
 * reports the choice through the fragment result API under "KEY_REQUIRE_RESULT", as a Boolean
 * named "isAllowRequestLocationPermission". The sheet is locked open: it cannot be dragged, hidden
 * or cancelled, so only its two buttons close it, and each button posts its result before
 * dismissing.
 */
package com.briretia.commonbiz.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.briretia.commonbiz.R
import com.briretia.core.utils.setFontStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.RequestLocationPermissionBinding
import logging.Logger

class RequestLocationPermissionDialog : BottomSheetDialogFragment() {
    private lateinit var dataBinding: RequestLocationPermissionBinding

    companion object {
        fun show2(fragmentManager: FragmentManager) {
            try {
                // The same tag is used for this lookup and for show, so a second call while the
                // sheet is attached returns without stacking another copy.
                val existedDialog = fragmentManager.findFragmentByTag("RequestLocationPermissionDialog")
                if (existedDialog != null) {
                    return
                }
                RequestLocationPermissionDialog().show(fragmentManager, "RequestLocationPermissionDialog")
            } catch (e: Exception) {
                // Failures from the fragment manager, such as showing after state has been saved,
                // are logged and swallowed rather than thrown to the caller.
                Logger.e(e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the custom
        // bottom-sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = RequestLocationPermissionBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        // If the view has no BottomSheetBehavior, runCatching leaves the behavior null, and the
        // safe calls below then skip the lock settings.
        val bottomSheetBehavior = runCatching { BottomSheetBehavior.from(bottomSheet) }.getOrNull()
        bottomSheetBehavior?.isDraggable = false
        bottomSheetBehavior?.isHideable = false
        // Back presses and outside taps cannot close the sheet, so a result is posted only through
        // the buttons.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        initViews()
    }

    private fun initViews() {
        dataBinding.confirmText.setFontStyle("bold")
        dataBinding.cancelText.setFontStyle("regular")
        dataBinding.titleText.setFontStyle("bold")
        dataBinding.messageText.setFontStyle("regular")

        dataBinding.confirmText.setOnClickListener {
            // Listeners registered for this key receive true; the cancel button sends false under
            // the same key and bundle name.
            setFragmentResult("KEY_REQUIRE_RESULT", bundleOf("isAllowRequestLocationPermission" to true))
            // Allowing state loss lets the tap dismiss the sheet even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
        dataBinding.cancelText.setOnClickListener {
            setFragmentResult("KEY_REQUIRE_RESULT", bundleOf("isAllowRequestLocationPermission" to false))
            dismissAllowingStateLoss()
        }
    }
}
