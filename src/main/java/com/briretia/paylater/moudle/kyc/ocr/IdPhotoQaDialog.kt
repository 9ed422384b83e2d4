/*
 * Shows a bottom sheet dialog inflated from the dialog_id_photo_qa layout, with the custom bottom
 * sheet theme applied in onCreate before the dialog and its view are built. Callers go through the
 * companion's show3, which creates a fresh instance and shows it under a fixed tag.
 */
package com.briretia.paylater.moudle.kyc.ocr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.briretia.commonbiz.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import logging.Timber

class IdPhotoQaDialog : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "IDPhotoQADialog"

        fun show3(fragmentManager: FragmentManager) {
            // Any exception from show is caught and not rethrown, so a failed show leaves the
            // caller running without the dialog.
            try {
                IdPhotoQaDialog().show(fragmentManager, TAG)
            } catch (e: Exception) {
                Timber.c(e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun initViews(view: View) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_id_photo_qa, container, false)
    }
}
