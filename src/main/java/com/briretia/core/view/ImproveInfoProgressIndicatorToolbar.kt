/*
 * Inflates a toolbar layout holding a title, a back button and an ImproveInfoProgressIndicator. It
 * exposes the indicator's data and a back-click hook. The title comes from the toolbarTitle XML
 * attribute at construction and can be replaced later through setToolbarTitle.
 */
package com.briretia.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.briretia.core.R
import com.briretia.core.utils.invisible

class ImproveInfoProgressIndicatorToolbar (
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * The lateinit fields declared below have no initializers, so this block running first does
     * not overwrite them; initViews assigns all three.
     */
    init {
        initViews(attrs, 0)
    }

    private lateinit var tvToolbarTitle: TextView
    private lateinit var ibBack: ImageButton
    private lateinit var improveInfoProgressIndicator: ImproveInfoProgressIndicator

    private fun initViews(attrs: AttributeSet, defStyle: Int) {
        val styledAttributes = context.obtainStyledAttributes(
            attrs, R.styleable.ImproveInfoProgressIndicatorToolbar,
            defStyle, 0
        )
        val customTitle = styledAttributes.getString(R.styleable.ImproveInfoProgressIndicatorToolbar_toolbarTitle)
        styledAttributes.recycle()

        // Passing this as root attaches the layout's views to this FrameLayout, so the
        // findViewById calls below search them.
        inflate(context, R.layout.layout_improve_info_progress_indicator_toolbar, this)

        tvToolbarTitle = findViewById(R.id.tvTitle)
        ibBack = findViewById(R.id.ib_back)
        improveInfoProgressIndicator = findViewById(R.id.improveInfoProgressIndicator)

        setToolbarTitle(customTitle)
    }

    /**
     * A null, empty or whitespace-only title calls invisible(true) on the TextView and leaves its
     * previous text. Any other title calls invisible(false) and sets the text.
     */
    fun setToolbarTitle(title: String?) {

        if (title?.isNotBlank() == true) {
            tvToolbarTitle.invisible(false)
            tvToolbarTitle.text = title
        } else {
            tvToolbarTitle.invisible(true)
        }
    }

    /**
     * Reads and writes go straight to the inner indicator, so a read gets its copy and each write
     * rebuilds its items.
     */
    var data: List<ImproveInfoProgressIndicator.ItemStatusInfo>
        get() = improveInfoProgressIndicator.data
        set(value) {
            improveInfoProgressIndicator.data = value
        }

    /**
     * Replaces any earlier listener on the back button. The clicked View is not passed on.
     */
    fun setBackClickListener(listener: () -> Unit) {
        ibBack.setOnClickListener { listener.invoke() }
    }
}
