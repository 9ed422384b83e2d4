/*
 * Builds the toast view for a given toast type: a white, rounded, elevated card that wraps one
 * text view. Only the success and failure types get a leading icon.
 */
package app.toast

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.briretia.core.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.DimenUtils
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.textStyle
import com.hjq.toast.config.IToastStyle

class ToastViewStyle(private val toastType: ToastType) : IToastStyle<FrameLayout> {
    override fun createView(context: Context): FrameLayout {
        val cardView = CardView(context)
        cardView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The card has 30dp elevation and a 15dp corner radius. useCompatPadding below reserves
        // space inside the card for its shadow.
        cardView.elevation = DimenUtils.dp2px(30).toFloat()
        cardView.radius = DimenUtils.dp2px(15).toFloat()
        cardView.setCardBackgroundColor(ResourceUtils.getColor(R.color.white))
        cardView.useCompatPadding = true
        cardView.setContentPadding(DimenUtils.dp2px(15), DimenUtils.dp2px(20), DimenUtils.dp2px(15), DimenUtils.dp2px(20))
        val text = TextView(context)
        // Uses the platform message id, so the text view can be found by that standard id.
        text.id = android.R.id.message
        text.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        text.gravity = Gravity.START
        text.setTextColor(Color.parseColor("#141c30"))
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        text.textStyle = "medium"
        // Only SUC and FAIL get an icon; any other type leaves the text without one.
        val img: Drawable? = when (toastType) {
            ToastType.SUC -> {
                ResourceUtils.getDrawable(R.drawable.ic_toast_success)
            }
            ToastType.FAIL -> {
                ResourceUtils.getDrawable(R.drawable.ic_toast_failed)
            }
            else -> {
                null
            }
        }
        img?.apply {
            // setCompoundDrawables draws with the drawable's own bounds, so they are first set to
            // an 18dp square. Unset bounds would leave the icon unsized.
            this.setBounds(0, 0, DimenUtils.dp2pxInt(18), DimenUtils.dp2pxInt(18))
            text.setCompoundDrawables(this, null, null, null)
            text.compoundDrawablePadding = DimenUtils.dp2pxInt(10)
        }

        // The card holds only the text view, which carries both the message and the icon.
        cardView.addView(text)
        return cardView
    }
}
