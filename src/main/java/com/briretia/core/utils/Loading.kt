/*
 * Shows a positioned loading popup from the loading layout and, when given a message, puts it into
 * the layout's tvContent text view with the "medium" font style.
 */
package com.briretia.core.utils

import android.content.Context
import android.widget.TextView
import com.briretia.core.R
import com.lxj.xpopup.core.MyPositionPopupView

class Loading(context: Context, private val content: String?) : MyPositionPopupView(context) {


    override fun onCreate() {
        super.onCreate()
        // With null content, tvContent is never looked up and keeps the layout's own text.
        if (content != null) {
            val tvContent = findViewById<TextView>(R.id.tvContent)
            setFontStyle(tvContent, "medium")
            tvContent.text = content
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_loading_popup
    }
}
