/*
 * Builds a bottom bar for the web page with a status label, several icon buttons, a voucher badge
 * and a thin divider. The binding is inflated at construction and added as the first child, and
 * the divider is added after it. Callers set text, icons and visibility through the setters and
 * register click handlers. Menu and save clicks also report an analytics event after the handler
 * runs.
 */
package com.briretia.paylater.widget.webview.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.briretia.commonbiz.R
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.DimenUtils
import com.briretia.core.utils.expandTouchArea
import com.briretia.core.utils.getResColor
import com.briretia.core.utils.getResDrawable
import com.briretia.core.utils.setOnFastClick
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.showIf
import com.briretia.core.utils.toPx
import app.databinding.WebviewBottomBinding
import proto.ActionOuterClass

class WebViewBottomLayout(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    /**
     * Inflated without attaching, so the init block adds the root itself. Every setter reaches its
     * views through this binding.
     */
    private var binding: WebviewBottomBinding = WebviewBottomBinding.inflate(LayoutInflater.from(context), this, false)

    private var voucherView: TextView

    init {
        addView(binding.root)
        // Added after the root, so the divider is the later child and draws on top of the content.
        addDivider(context)
        voucherView = binding.tvVoucher
    }

    private fun addDivider(context: Context) {
        val dividerView = View(context)
        dividerView.setBackgroundColor(getResColor(R.color.divider))
        addView(dividerView)
        // Layout params exist only after addView gives the divider FrameLayout defaults, so the
        // height is set here and the width stays full.
        dividerView.layoutParams.height = DimenUtils.dpToPx(0.5)
    }

    /**
     * resId and textColor are resource ids that are resolved here, not raw values.
     */
    fun setStatus(resId: Int, iconResId: Int, text: String, textColor: Int) {
        binding.tvStatus.setBackgroundResource(resId)
        binding.tvStatus.text = text
        binding.tvStatus.setTextColor(getResColor(textColor))
        val drawable: Drawable? = getResDrawable(iconResId)
        // Bounds must be set before setCompoundDrawables, which uses them as given, so the icon is
        // 17 by 12 dp.
        drawable?.setBounds(0, 0, DimenUtils.dpToPxInt(17), DimenUtils.dpToPxInt(12))
        binding.tvStatus.setCompoundDrawables(drawable, null, null, null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs only when inflated from XML, and then gives each small target 12 dp of extra touch
        // area.
        binding.ivSave.expandTouchArea(12.toPx())
        binding.ivMenu.expandTouchArea(12.toPx())
        binding.tvVoucher.expandTouchArea(12.toPx())
    }

    fun setSaveState(isSaved: Boolean) {
        val id = if (isSaved) {
            R.drawable.ic_web_saved
        } else {
            R.drawable.ic_web_save
        }
        binding.ivSave.setImageResource(id)
    }

    fun setVoucherCount(count: Int?) {
        // Hidden for null and for exactly 0; negative counts still show.
        this.binding.tvVoucher.showIf(count != null && count != 0);
        // For example, 150 shows "99+", 7 shows "7" and null gives empty text.
        binding.tvVoucher.text=if((count ?: 0) > 99) "99+" else count?.toString() ?: ""
    }

    fun setStatusVisible(visible: Boolean) {
        this.binding.tvStatus.setVisible(visible)
    }

    fun setMenuVisible(visible: Boolean) {
        this.binding.ivMenu.setVisible(visible)
    }

    fun setPayWithAtomeVisible(visible:Boolean){
        this.binding.ivPayWithAtome.setVisible(visible)
    }

    fun setSaveVisible(visible: Boolean) {
        this.binding.ivSave.setVisible(visible)
    }

    /**
     * Returns the voucher TextView, not an image view.
     */
    fun getVoucherImageView(): android.widget.TextView {
        return this.binding.tvVoucher
    }

    fun setLeftContentClickListener(onClickListener: OnClickListener) {
        // The handler receives this whole layout as the clicked view, not the label.
        binding.tvStatus.setOnFastClick { onClickListener.onClick(this) }
    }

    fun setMenuClickListener(onClickListener: OnClickListener) {
        binding.ivMenu.setOnFastClick {
            onClickListener.onClick(this)
            // The event is tracked only after the handler returns normally.
            EventReporter.track(ActionOuterClass.Action.MenuClick)
        }
    }

    fun setSaveClickListener(onClickListener: OnClickListener) {
        binding.ivSave.setOnFastClick {
            onClickListener.onClick(this)
            EventReporter.track(ActionOuterClass.Action.SaveClick)
        }
    }

    fun setVoucherClickListener(onClickListener: OnClickListener) {
        binding.tvVoucher.setOnFastClick { onClickListener.onClick(this) }
    }
}
