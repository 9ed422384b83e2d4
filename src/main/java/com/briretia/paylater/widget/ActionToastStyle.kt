/*
 * Supplies a toast look for the ToastUtils library: a message with a tappable action label, placed
 * at the top centre of the screen. createView builds the view and hooks a KeepScreenOnListener to
 * it. When that view leaves its window, the listener sets the global style back to
 * BlackToastStyle, so later toasts return to the black look.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.briretia.commonbiz.R
import com.briretia.core.utils.setFontStyle
import com.blankj.utilcode.util.ConvertUtils
import com.hjq.toast.ToastUtils
import com.hjq.toast.config.IToastStyle
import com.hjq.toast.style.BlackToastStyle

class ActionToastStyle(
    private val actionName: String,
    private val action: () -> Unit,
    private val yOffset: Float
) : IToastStyle<View> {

    override fun createView(context: Context): View {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_toast_with_action, null)

        // The message view uses the platform id android.R.id.message. Only its font is set here;
        // its text is not set in this class.
        root.findViewById<TextView>(android.R.id.message).setFontStyle("regular")

        val actionText = root.findViewById<TextView>(R.id.tv_action)
        actionText.setFontStyle("bold")
        actionText.text = actionName
        // The click runs the caller's action each time it is tapped, and nothing here hides the
        // toast.
        actionText.setOnClickListener { action.invoke() }

        root.addOnAttachStateChangeListener(KeepScreenOnListener())

        return root
    }

    override fun getGravity(): Int {
        return Gravity.CENTER_HORIZONTAL or Gravity.TOP
    }

    /**
     * The X offset and both margins keep the interface defaults.
     */
    override fun getXOffset(): Int {
        return super.getXOffset()
    }

    override fun getYOffset(): Int {
        // A yOffset of exactly 0 counts as unset and falls back to 100 before conversion by ConvertUtils.dp2px.
        return ConvertUtils.dp2px(if (yOffset == 0f) 100f else yOffset)
    }

    override fun getHorizontalMargin(): Float {
        return super.getHorizontalMargin()
    }

    override fun getVerticalMargin(): Float {
        return super.getVerticalMargin()
    }

    /**
     * On attach, sets the toast window's flags to FLAG_KEEP_SCREEN_ON and pushes the change
     * through WindowManager. Nothing is done when the view's layout params are not window params,
     * and any failure is only printed.
     */
    class KeepScreenOnListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            try {
                (v.layoutParams as? WindowManager.LayoutParams)?.let { windowParams ->
                    windowParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    ContextCompat.getSystemService(v.context, WindowManager::class.java)?.updateViewLayout(
                        v,
                        windowParams
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Removing itself means a later reattach does not run it again. Resetting to
         * BlackToastStyle makes this style last only until its toast view is detached.
         */
        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            ToastUtils.setStyle(BlackToastStyle())
        }
    }
}
