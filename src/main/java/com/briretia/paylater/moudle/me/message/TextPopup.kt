/*
 * A centered XPopup dialog that shows optional text from the text_popup layout and passes itself
 * to a callback when that text is tapped. show() builds the dialog so it closes on back press or
 * an outside touch, with no animation. onCreate() fills in and wires the content view after the
 * layout is inflated.
 */
package com.briretia.paylater.moudle.me.message

import android.content.Context
import android.widget.TextView
import com.briretia.commonbiz.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.XPopup

class TextPopup(context: Context, private val message: String?, val clickListener: (TextPopup) -> Unit) : CenterPopupView(context) {
    fun show(context: Context) {
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(this)
            .show()
    }

    override fun onCreate() {
        super.onCreate()
        // A null message keeps the text that the layout defines.
        message?.let {
            this.findViewById<TextView>(R.id.content).text = message
        }
        this.findViewById<TextView>(R.id.content).setOnClickListener {
            clickListener.invoke(this)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.text_popup
    }
}
