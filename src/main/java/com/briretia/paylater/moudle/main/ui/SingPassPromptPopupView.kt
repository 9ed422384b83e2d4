package com.briretia.paylater.moudle.main.ui

import android.content.Context
import android.view.View
import android.widget.Button
import com.briretia.commonbiz.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom popup; btnConfirm runs onConfirmClick first, then calls dismiss().
 */
class SingPassPromptPopupView(context: Context, private val onConfirmClick: () -> Unit) : BottomPopupView(context) {

    private fun onConfirmClicked(view: View) {
        onConfirmClick.invoke()
        dismiss()
    }

    /**
     * The listener is attached only after super.onCreate() has run.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.btnConfirm).setOnClickListener { view -> onConfirmClicked(view) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_singpass_popup
    }
}
