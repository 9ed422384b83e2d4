/*
 * Centered popup that shows a campaign image and a button image, reports display, confirm and
 * cancel events, and can hand the campaign's link URL to the caller. onShow reports the display
 * event. A tap on either the image or the button runs onClickListener, which may pass the URL to
 * the callback, reports the confirm event, sets confirmed and dismisses. onDismiss reports the
 * cancel event only when confirmed is still false, so closing through the close icon or any other
 * dismissal counts as a cancel.
 */
package com.briretia.commonbiz.widget

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.CampaignPopup
import com.briretia.core.analytics.EventReporter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.lxj.xpopup.core.CenterPopupView
import image.ImageLoader
import proto.ActionOuterClass

class CampaignPopupView(context: Context, private val campaign: CampaignPopup, private val onBtnClickListener: (String) -> Unit) : CenterPopupView(context) {
    /**
     * Set before dismiss() in the click handler, so the later onDismiss skips the cancel event.
     */
    private var confirmed = false

    override fun getImplLayoutId(): Int {
        return R.layout.layout_campaign_popup
    }

    private val onClickListener: (View) -> Unit = {
        if (campaign.buttonAction?.buttonActionStatus == "LINK") {
            // Only the "LINK" status forwards a URL, and a missing URL is passed as an empty
            // string.
            onBtnClickListener(campaign.buttonAction?.url ?: "")
        }
        EventReporter.track(
            ActionOuterClass.Action.CampaignDialogConfirm,
            map = mapOf(
                "message" to campaign.name,
                "code" to campaign.code
            )
        )
        confirmed = true
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        if (!confirmed) {
            EventReporter.track(
                ActionOuterClass.Action.CampaignDialogCancel,
                map = mapOf(
                    "message" to campaign.name,
                    "code" to campaign.code
                )
            )
        }
    }

    override fun onShow() {
        super.onShow()
        EventReporter.track(
            ActionOuterClass.Action.CampaignDialogDisplay,
            map = mapOf(
                "message" to campaign.name,
                "code" to campaign.code
            )
        )
    }

    override fun onCreate() {
        super.onCreate()
        val imageView = findViewById<ImageView>(R.id.image)
        ImageLoader.loadImage(imageView, campaign.imageUrl, options = CenterCrop())
        imageView.setOnClickListener(onClickListener)

        val btn = findViewById<ImageView>(R.id.ivBtn)
        ImageLoader.loadImage(btn, campaign.buttonImage?.unclickUrl, options = CenterCrop())
        btn.setOnClickListener(onClickListener)
        val rect = Rect()
        // Records the button bounds on press and compares the release point against them to pick
        // which image to load.
        btn.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    rect.set(v.left, v.top, v.right, v.bottom)
                    ImageLoader.loadImage(v as ImageView, campaign.buttonImage?.unclickUrl, options = CenterCrop())
                }
                MotionEvent.ACTION_UP -> {
                    // The event coordinates are relative to the button, so the view offsets are
                    // added to compare them with rect, which is in parent coordinates: for
                    // example, with left 100 and top 50, a release at (20, 10) gives (120, 60).
                    val x = v.left + event.x.toInt()
                    val y = v.top + event.y.toInt()

                    if (rect.contains(x, y)) {
                        ImageLoader.loadImage(v as ImageView, campaign.buttonImage?.clickUrl, options = CenterCrop())
                    } else {
                        ImageLoader.loadImage(v as ImageView, campaign.buttonImage?.unclickUrl, options = CenterCrop())
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the click listener set above still
            // fires.
            false
        }

        // Dismisses without setting confirmed, so onDismiss reports a cancel.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
    }
}
