/*
 * Shows a full-page error state with an icon, a message and a retry button inflated into this
 * vertical, centered container. Callers pass the failure to showError, which picks the network or
 * generic look and sets visibility, and register the retry action with setRetry.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setGone
import java.net.SocketException

class CommRetryView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * These lazy lookups resolve on first use, which comes after init has inflated the layout, so
     * the ids are found among the inflated children.
     */
    private val ivError by lazy { findViewById<ImageView>(R.id.ivError) }
    private val tvContent by lazy { findViewById<TextView>(R.id.tvContent) }
    private val retry by lazy { findViewById<View>(R.id.bt_retry) }

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL
        background = ColorDrawable(ResourceUtils.getColor(R.color.page_color))
        View.inflate(getContext(), R.layout.comm_layout_load_error, this)
    }

    /**
     * A SocketException is checked first and gets the network look, and any other non-null error
     * gets the generic look. With null, neither icon nor text changes and setGone receives true.
     */
    fun showError(e: Throwable?) {
        if (e is SocketException) {
            // 断网
            val iconDrawable = ResourceUtils.getDrawable(R.drawable.ic_internet_not_available)
            iconDrawable?.setTint(ResourceUtils.getColor(R.color.dark_black))
            ivError.setImageDrawable(iconDrawable)
            tvContent.text = ResourceUtils.getString(R.string.no_internet_toast)
        } else if (e != null) {
            // 报错
            ivError.setImageResource(R.mipmap.ic_error_homepage)
            tvContent.text = ResourceUtils.getString(R.string.something_wrong_try_again)
        }
        setGone(e == null)
    }

    fun setRetry(action: (() -> Unit)?) {
        ResourceUtils.setDebounceClick(retry) {
            action?.invoke()
        }
    }
}
