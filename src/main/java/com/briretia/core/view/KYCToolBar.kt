/*
 * Inflates kyc_tool_bar, which holds a CustomizedToolbar and a KYCProgressBar, and sets the title
 * from the kyc_tool_name attribute at construction. progress is forwarded to the bar, and title
 * and back clicks go to the toolbar.
 */
package com.briretia.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.briretia.core.R
import com.briretia.core.utils.gone
import com.briretia.core.utils.visible

class KYCToolBar(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    private var toolbar: CustomizedToolbar
    private var progressBar: KYCProgressBar
    /**
     * Only the value 0f changes visibility, hiding the bar with gone(). Showing it again takes
     * setProgressVisible.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            progressBar.progress = value
            if (value == 0f) {
                progressBar.gone()
            }
        }

    init {
        val attributes =
            context.obtainStyledAttributes(attributeSet, R.styleable.KYCToolBar)
        // View.inflate with this as root attaches the layout and returns this, so
        // layout.findViewById searches the same children.
        val layout = View.inflate(context, R.layout.kyc_tool_bar, this)
        // Looked up inside the inflated bar: screens give the bar itself the id "toolbar" too.
        toolbar = getChildAt(0).findViewById(R.id.toolbar)
        progressBar = layout.findViewById(R.id.progressBar)
        val toolbarName = attributes.getString(R.styleable.KYCToolBar_kyc_tool_name)
        // A missing attribute gives an empty title.
        toolbar.setTitle(toolbarName ?: "")
        attributes.recycle()
    }

    fun setProgressVisible(visible: Boolean) {
        progressBar.visible(visible)
    }

    fun setTitle(title: String) {
        toolbar.setTitle(title)
    }

    /**
     * The listener is wrapped in a new lambda before being handed to the toolbar.
     */
    fun setBackClickListener(listener: () -> Unit) {
        toolbar.setBackClickListener { listener.invoke() }
    }
}
