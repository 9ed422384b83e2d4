package com.briretia.paylater.moudle.me.account

import android.annotation.SuppressLint
import android.widget.TextView
import com.briretia.commonbiz.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class DeleteAccountDialog protected constructor() : CenterPopupView(null) {
    companion object {
        class Config
    }

    /**
     * Always null. Config declares no members, so it would carry no data anyway.
     */
    val config: Config?
        get() = null

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun getPopupWidth(): Int {
        return -1
    }

    /**
     * The layout returned here supplies the views that onCreate() looks up by id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete_account
    }

    // No config is ever supplied, so any view found here cannot be bound and fails
    override fun onCreate() {
        super.onCreate()
        if (findViewById<TextView>(R.id.tvTitle) != null) {
            throw NullPointerException()
        }
        if (findViewById<TextView>(R.id.tvDesc) != null) {
            throw NullPointerException()
        }
        if (findViewById<TextView>(R.id.tvCancel) != null) {
            throw NullPointerException()
        }
        if (findViewById<TextView>(R.id.tvOk) != null) {
            throw NullPointerException()
        }
    }
}
