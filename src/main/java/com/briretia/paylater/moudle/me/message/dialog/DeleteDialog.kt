package com.briretia.paylater.moudle.me.message.dialog

import android.content.Context
import android.widget.TextView
import com.briretia.commonbiz.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup

/**
 * Bottom sheet asking to confirm a destructive step: [title] names the action (delete, log out) and
 * [cancel] backs out. Each button only tells [listener]; the listener decides when to dismiss.
 */
class DeleteDialog(context: Context, private val title: String, private val cancel: String) : BottomPopupView(context) {

    interface DeleteListener {
        fun onDelete()
        fun onCancel()
    }

    var listener: DeleteListener? = null

    fun showDialog(context: Context) {
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_delete).apply {
            text = title
            setOnClickListener { listener?.onDelete() }
        }
        findViewById<TextView>(R.id.tv_cancel).apply {
            text = cancel
            setOnClickListener { listener?.onCancel() }
        }
    }
}
