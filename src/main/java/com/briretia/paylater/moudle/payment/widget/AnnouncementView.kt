/*
 * A rounded grey card that shows one Broadcast's call-to-action: an optional icon, an optional
 * title, the content text and at most one button. The layout is inflated in init before the child
 * views are looked up, and bindData fills them from the broadcast. A click on the button is passed
 * to onButtonClickListener together with the whole Broadcast.
 */
package com.briretia.paylater.moudle.payment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Broadcast
import com.briretia.core.utils.clickWithDebounce
import com.briretia.core.utils.hide
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.show
import v2.loadGlide

class AnnouncementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must stay above the property initialisers below, because Kotlin runs init blocks and
     * initialisers in declaration order and their findViewById calls need the inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_announcement, this, true)
        setBackgroundResource(R.drawable.shape_light_grey_radius_8)
    }

    private val iconView: ImageView = findViewById(R.id.ivIcon)
    private val titleView: TextView = findViewById(R.id.tvTitle)
    private val contentView: TextView = findViewById(R.id.tvContent)
    private val buttonView: TextView = findViewById(R.id.btn)

    /**
     * Read when the button is clicked, not when data is bound, so a listener set after bindData is
     * still used; while it is null, clicks do nothing.
     */
    var onButtonClickListener: ((Broadcast) -> Unit)? = null

    fun bindData(broadcast: Broadcast) {

        val cta = broadcast.cta
        iconView.setVisible(cta.iconUrl.isNullOrEmpty().not())
        iconView.loadGlide(cta.iconUrl, R.drawable.ic_home_announcement)
        titleView.setVisible(cta.title.isNullOrEmpty().not())
        titleView.text = cta.title
        contentView.text = cta.content

        // Only the first button is used; a null or empty list hides the button view.
        val button = cta.buttons?.firstOrNull()
        if (button != null) {
            buttonView.show()
            buttonView.text = button.title
            buttonView.clickWithDebounce {
                onButtonClickListener?.invoke(broadcast)
            }
        } else {
            buttonView.hide()
        }

    }
}
