/*
 * Shows a centered XPopup reminder with a checkbox and a confirm button that closes it. A
 * companion flag shared by all instances is set in show and cleared in onDismiss, so it tracks
 * whether a reminder is currently displayed.
 */
package com.briretia.paylater.moudle.main.ui.dialog

import android.annotation.SuppressLint
import android.widget.CheckBox
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.core.utils.dp
import com.briretia.core.utils.setDrawablePadding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

/***
 *@description :the dialog can be used to tips
 ***/

@SuppressLint("ViewConstructor")
class VAReminderDialog protected constructor() :
    CenterPopupView(null) {

    private lateinit var onCheckedChange: ((Boolean) -> Unit)

    companion object {
        // Lives in the companion, so one value is shared by every instance of this popup.
        private var isShowing = false
    }

    override fun onDismiss() {
        super.onDismiss()
        isShowing = false
    }

    override fun show(): BasePopupView {
        isShowing = true
        return super.show()
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun getPopupWidth(): Int {
        return -1
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_va_reminder
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<CheckBox>(R.id.checkBox)?.run {
            setDrawablePadding(3.dp)
            // onCheckedChange is lateinit and is only invoked once it has been assigned.
            setOnCheckedChangeListener { _, isChecked ->
                if (::onCheckedChange.isInitialized) onCheckedChange(isChecked)
            }
        }

        findViewById<TextView>(R.id.confirm_tv)?.run {
            // Closing goes through dismiss, which leads to the onDismiss override that clears the
            // shared flag.
            setOnClickListener {
                dismiss()
            }
        }
    }

}
