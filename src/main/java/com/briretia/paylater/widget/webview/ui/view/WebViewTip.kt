package com.briretia.paylater.widget.webview.ui.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.briretia.commonbiz.R
import com.briretia.core.utils.showView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.BarUtils

/**
 * 弹窗提示气泡
 */
class WebViewTip {
    /** tip 对应的 view */
    private var tipView: View? = null

    /** tip 父View */
    private var containerLayout: ConstraintLayout? = null

    /**
     * 显示弹窗气泡
     *
     * @param constraintLayout 添加气泡 View 的父布局
     * @param anchorView 希望气泡出现的参照 View
     * @param onTipClick 点击 Tip 回调
     */
    @SuppressLint("InflateParams")
    fun show(constraintLayout: ConstraintLayout, anchorView: View,
             onTipClick: () -> Unit) {
        val context = constraintLayout.context
        this.containerLayout = constraintLayout

        val parent = constraintLayout
        // With a null parent, the XML root's layout params are dropped and addView applies the
        // container defaults.
        tipView = LayoutInflater.from(context).inflate(R.layout.web_view_tip_layout, null)
        constraintLayout.addView(tipView)

        // 气泡的伴随尾巴
        val tipTriangle = tipView?.findViewById<ImageView>(R.id.iv_triangle)

        // Kept unseen (INVISIBLE, still laid out) until the posted block has measured and positioned
        // it, so it never flashes at the wrong place.
        tipView?.visibility = View.INVISIBLE

        tipView?.setOnClickListener {
            // Removed before the callback runs, so the callback can show a new tip.
            dismiss()
            onTipClick.invoke()
        }
        // Posted so that sizes and the anchor's window location are read after layout.
        tipView?.post {
            val layoutParams = (tipTriangle?.layoutParams as? ViewGroup.MarginLayoutParams)
            val location = IntArray(2)
            // 获取参照 View 在窗口中的位置
            anchorView.getLocationInWindow(location)
            // Centers the tail under the anchor, using the tail's height as its width. For
            // example, x 300, anchor width 40 and tail height 12 give a margin of 314.
            layoutParams?.leftMargin = location[0] + anchorView.width / 2 - (tipTriangle?.height ?: 0) / 2
            tipTriangle?.layoutParams = layoutParams
            // 修改气泡显示的位置
            tipView?.id = R.id.cl_header
            val tipHeight = tipView?.height ?: 0
            val constraintSet = ConstraintSet()
            constraintSet.clone(parent)
            // Window coordinates include the status bar, so it is subtracted. The tip's top is set
            // one tip height above the anchor, plus the ConvertUtils.dp2px(2.0f) term.
            constraintSet.connect(R.id.cl_header, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                ConstraintSet.TOP, location[1] - tipHeight - BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(2.0f))
            constraintSet.applyTo(parent)
            // 定位完成后显示气泡
            tipView?.showView()
        }
    }

    fun dismiss() {
        containerLayout?.removeView(tipView)
    }
}
