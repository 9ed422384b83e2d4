/*
 * Bottom sheet that shows a fixed price alert layout with no logic of its own.
 */
package com.briretia.paylater.moudle.inspiration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briretia.commonbiz.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SkuPriceAlertDialog : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the custom bottom sheet theme applies.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_inspiration_detail_sku_price_alert, container, false)
    }
}
