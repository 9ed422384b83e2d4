/*
 * Shows a share icon and count for one InspirationContent. A click anywhere on the layout is
 * reported, and then the item and position are passed to onShareChange. Unlike the like and save
 * views, the click leaves the item's share count unchanged. The gap between icon and count comes
 * from the spacing attribute of the InspirationSaveLayout styleable.
 */
package com.briretia.paylater.widget.inspiration

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.setSafeClickListener
import com.briretia.core.utils.setVisible
import com.briretia.paylater.utils.countFormat
import kotlin.math.abs
import proto.ActionOuterClass

@SuppressLint("CustomViewStyleable")
class InspirationShareLayout constructor(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private val shareCountView: TextView
    private val shareIcon: ImageView
    private val spacing: Float

    var onShareChange: ((item: InspirationContent, position: Int) -> Unit)? = null

    init {
        val saveAttributeSet = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.InspirationSaveLayout
        )
        // Read the same way as in the save view: the absolute value is taken, and 5f is used as a
        // pixel value when the attribute is absent.
        spacing = abs(saveAttributeSet.getDimension(R.styleable.InspirationSaveLayout_spacing, 5f))
        saveAttributeSet.recycle()

        val inspirationShare =
            LayoutInflater.from(context).inflate(R.layout.layout_inspiration_share, this, true)
        shareCountView = inspirationShare.findViewById(R.id.tv_share)
        shareIcon = inspirationShare.findViewById(R.id.iv_share)
        val shareCountParams = shareCountView.layoutParams
        // The margin is applied only for margin-capable params, which are then reassigned so the
        // view takes the change.
        if (shareCountParams is ViewGroup.MarginLayoutParams) {
            shareCountParams.marginStart = spacing.toInt()
        }
        shareCountView.layoutParams = shareCountParams
    }

    private fun trackShareEvent(content: InspirationContent) {
        EventReporter.track(
            ActionOuterClass.Action.ShareClick,
            map = mapOf(
                "contentId" to content.id,
                "contentIndex" to content.dataIndex.toString(),
                "merchantBrandIdList" to content.merchantBrands?.joinToString(",") { it.id ?: "" },
                "nextRequestId" to content.requestId
            )
        )
    }

    fun setShareData(item: InspirationContent, position: Int, isDark: Boolean = false) {
        shareCountView.setVisible(item.shareCount != 0)
        shareCountView.text = item.shareCount.countFormat

        // isDark chooses the white share icon and white count text. In light mode the text color
        // is left as it is.
        shareIcon.setImageResource(if (isDark) R.drawable.ic_share_white else R.drawable.ic_share)
        if (isDark) {
            shareCountView.setTextColor(Color.WHITE)
        }

        // The listener is set on the layout itself rather than on shareIcon, so a tap anywhere in
        // it counts. The event is reported before the callback runs.
        setSafeClickListener {
            trackShareEvent(item)
            onShareChange?.invoke(item, position)
        }
    }
}
