/*
 * Shows a save icon and count for one InspirationContent. On a click it reports the event, flips
 * the item's saved flag and count in place, and swaps the icon. The spacing attribute is read once
 * at construction and sets the gap between icon and count. setSaveData binds the views and
 * installs the click handler, and trackSaveEvent runs before toggleSave so it reads the flag the
 * user is leaving. isDark picks white count text and the second set of icon drawables.
 */
package com.briretia.paylater.widget.inspiration

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.setSafeClickListener
import com.briretia.core.utils.setVisible
import com.briretia.paylater.utils.countFormat
import kotlin.math.abs
import proto.ActionOuterClass

class InspirationSaveLayout constructor(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private val saveIcon: ImageView
    private val saveCountView: TextView
    var onSaveChange: ((item: InspirationContent, position: Int) -> Unit)? = null
    private val spacing: Float

    init {
        val saveAttributeSet = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.InspirationSaveLayout
        )
        // Negative spacing becomes positive. When the attribute is absent, the default 5f is used
        // as a pixel value.
        spacing = abs(saveAttributeSet.getDimension(R.styleable.InspirationSaveLayout_spacing, 5f))
        saveAttributeSet.recycle()

        val inspirationSave =
            LayoutInflater.from(context).inflate(R.layout.layout_inspiration_save, this, true)
        saveIcon = inspirationSave.findViewById(R.id.iv_save)
        saveCountView = inspirationSave.findViewById(R.id.tv_save)
        val saveCountParams = saveCountView.layoutParams
        // The margin is set only when the count view's layout params support margins. Assigning
        // the params back makes the view apply the change.
        if (saveCountParams is ViewGroup.MarginLayoutParams) {
            saveCountParams.marginStart = spacing.toInt()
        }
        saveCountView.layoutParams = saveCountParams
    }

    /**
     * onSaveChange sees the item before any change. The count moves against the old flag and never
     * drops below zero: saved with 0 stays at 0, and unsaved with 3 becomes 4. The icon is updated
     * after the flip, so it shows the new state.
     */
    private fun toggleSave(content: InspirationContent, position: Int, isDark: Boolean) {
        onSaveChange?.invoke(content, position)

        val saveCount = content.saveCount
        if (content.currentUserSaved) {
            content.saveCount = if (saveCount - 1 < 0) 0 else saveCount - 1
        } else {
            content.saveCount = saveCount + 1
        }
        saveCountView.setVisible(content.saveCount != 0)
        saveCountView.text = content.saveCount.countFormat
        content.currentUserSaved = !content.currentUserSaved

        updateSaveIcon(content, isDark)
    }

    @DrawableRes
    private fun getSaveIconRes(content: InspirationContent, isDark: Boolean): Int {
        // A saved item gets ic_saved2 when dark and ic_saved1 otherwise. An unsaved item gets
        // ic_not_saved2 or ic_not_saved1 the same way.
        return if (content.currentUserSaved) {
            if (isDark) R.drawable.ic_saved2 else R.drawable.ic_saved1
        } else {
            if (isDark) R.drawable.ic_not_saved2 else R.drawable.ic_not_saved1
        }
    }

    private fun trackSaveEvent(content: InspirationContent) {
        // If the item is currently saved, this click unsaves it. Brand ids are comma-joined with a
        // null id written as an empty string, and the value is null when there is no brand list.
        val value = if (content.currentUserSaved) "unsave" else "save"
        EventReporter.track(
            ActionOuterClass.Action.SaveClick,
            map = mapOf(
                "operationType" to value,
                "contentId" to content.id,
                "contentIndex" to content.dataIndex.toString(),
                "merchantBrandIdList" to content.merchantBrands?.joinToString(",") { it.id ?: "" },
                "nextRequestId" to content.requestId
            )
        )
    }

    private fun updateSaveIcon(content: InspirationContent, isDark: Boolean) {
        @DrawableRes val saveIconRes = getSaveIconRes(content, isDark)
        saveIcon.setImageResource(saveIconRes)
    }

    fun setSaveData(item: InspirationContent, position: Int, isDark: Boolean = false) {
        saveCountView.setVisible(item.saveCount != 0)
        saveCountView.text = item.saveCount.countFormat
        // Text color is set only in dark mode; otherwise the current color is left as it is.
        if (isDark) saveCountView.setTextColor(Color.WHITE)

        updateSaveIcon(item, isDark)

        saveIcon.setSafeClickListener {
            trackSaveEvent(item)
            toggleSave(item, position, isDark)
        }
    }
}
