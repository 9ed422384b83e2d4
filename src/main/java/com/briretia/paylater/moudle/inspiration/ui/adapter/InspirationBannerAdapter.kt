/*
 * Shows one swipeable page per InspirationImage of a single content item, loading the picture with
 * Glide and laying a link row and tappable labels over it. Each instantiated page gets a
 * BannerViewHolder, kept by position, which registers its image with the shared ImageZoomHelper
 * and tags it "contentIndex-picIndex". The helper's listeners are shared across pages, so each
 * holder checks that tag and reacts only to its own image: it hides labels while zoomed and
 * reports enlargement. The host calls showHolderAt when a page settles, which restores labels and
 * fades in the link, and calls detachHolders to remove every holder's zoom listeners.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationImage
import com.briretia.commonbiz.network.InspirationLabel
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.bumptech.glide.Glide

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import paylater.inspiration.InspirationLabelLayout

import proto.ActionOuterClass

import zoom.ImageZoomHelper

/**
 * * PicIndex 页面 pic 所在的 index
 * * ContentIndex content 所在的 index
 */
class InspirationBannerAdapter(
    private val item: InspirationContent,
    private val datas: List<InspirationImage>,
    private val parentView: View?,
    private val contentIndex: Int,
    private val merchantBrandId: String,
    private val deepLinkHandler: DeepLinkHandler,
    private val doubleClick: () -> Unit,
) : PagerAdapter() {

    /**
     * Stored so destroyItem can find a page's view by position; entries are overwritten on
     * re-instantiation, never removed.
     */
    private val views = mutableMapOf<Int, View>()
    /**
     * Holder per pager position, read by showHolderAt and detachHolders; a holder stays here after
     * its page is destroyed.
     */
    private val holders = mutableMapOf<Int, BannerViewHolder>()

    /**
     * One flag for the whole adapter: once any page's showImage runs it stays true, and every
     * later fadeInLink skips the on-screen position check.
     */
    private var scrollCompleted = false

    /**
     * hidden is the label state after the tap. merchantBrandIdList joins brand ids with commas and
     * turns a null id into an empty entry, so ids "a", null, "b" give "a,,b".
     */
    private fun reportPictureClick(
        picId: Long,
        picIndex: Int,
        hidden: Boolean,
    ) {
        EventReporter.track(
            ActionOuterClass.Action.PictureClick,
            map = mapOf(
                "contentId" to item.id,
                "contentIndex" to contentIndex.toString(),
                "picId" to picId.toString(),
                "picIndex" to picIndex.toString(),
                "merchantBrandIdList" to
                    item.merchantBrands?.joinToString(",") { it.id ?: "" },
                "nextRequestId" to item.requestId,
                "isLabelHide" to hidden.toString(),
            ),
            isCompatibility = true,
        )
    }

    /**
     * Unlike the click events, this sends channelId instead of nextRequestId and passes no
     * isCompatibility flag.
     */
    private fun reportPictureEnlarge(
        picId: Long,
        picIndex: Int,
    ) {
        EventReporter.track(
            ActionOuterClass.Action.PictureEnlarge,
            map = mapOf(
                "contentId" to item.id,
                "contentIndex" to contentIndex.toString(),
                "picId" to picId.toString(),
                "picIndex" to picIndex.toString(),
                "merchantBrandIdList" to
                    item.merchantBrands?.joinToString(",") { it.id ?: "" },
                "channelId" to item.channelId,
            ),
        )
    }

    private fun reportLabelClick(
        label: InspirationLabel,
        picId: Long,
        picIndex: Int,
    ) {
        EventReporter.track(
            ActionOuterClass.Action.LabelClick,
            map = mapOf(
                "merchantBrandIdList" to
                    item.merchantBrands?.joinToString(",") { it.id ?: "" },
                "labelId" to label.id.toString(),
                "picId" to picId.toString(),
                "contentId" to item.id,
                "picIndex" to picIndex.toString(),
                "contentIndex" to contentIndex.toString(),
                "nextRequestId" to item.requestId,
                "channelId" to item.channelId,
            ),
            isCompatibility = true,
        )
    }

    private fun reportLinkClick(
        picId: Long,
        picIndex: Int,
    ) {
        EventReporter.track(
            ActionOuterClass.Action.LinkClick,
            map = mapOf(
                "merchantBrandIdList" to
                    item.merchantBrands?.joinToString(",") { it.id ?: "" },
                "picId" to picId.toString(),
                "contentId" to item.id,
                "picIndex" to picIndex.toString(),
                "contentIndex" to contentIndex.toString(),
                "nextRequestId" to item.requestId,
            ),
            isCompatibility = true,
        )
    }

    /**
     * Read only when a page binds and when fadeInLink runs, so a change affects later binds and
     * fade-ins, not links already shown.
     */
    private var animationEnabled = true
    private var currentPosition = -1

    fun isAnimationEnabled(): Boolean {
        return animationEnabled
    }

    fun setAnimationEnabled(value: Boolean) {
        animationEnabled = value
    }

    /**
     * Does nothing if that position was never instantiated.
     */
    fun showHolderAt(position: Int) {
        holders[position]?.showImage()
    }

    /**
     * Removes listeners from the shared helper but keeps the holders, so showHolderAt still works
     * afterwards.
     */
    fun detachHolders() {
        if (holders.isNotEmpty()) {
            holders.forEach { it.value.releaseZoom() }
        }
    }

    /**
     * GlobalScope.launch with no dispatcher runs on Dispatchers.Default, and the job is not tied
     * to any view or page lifecycle.
     */
    private fun openWebUrl(linkUrl: String) {
        GlobalScope.launch {
            deepLinkHandler.handleUrlString(linkUrl)
        }
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int,
    ): Any {
        val convertView =
            LayoutInflater.from(container.context)
                .inflate(R.layout.item_inspiration_image, container, false)
        views[position] = convertView
        // The previous holder's listeners must go before the new holder's init registers its own;
        // otherwise two listeners would answer to the same tag.
        holders[position]?.releaseZoom()
        val holder = BannerViewHolder(convertView, position)
        holders[position] = holder
        holder.bind(datas[position])
        container.addView(convertView)
        return convertView
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        obj: Any,
    ) {
        // Only the view is removed; the holder and its zoom listeners stay registered until
        // released.
        container.removeView(views[position])
    }

    override fun getCount(): Int {
        return datas.size
    }

    override fun isViewFromObject(
        view: View,
        obj: Any,
    ): Boolean {
        // instantiateItem returns the page view itself as the key object.
        return view == obj
    }

    inner class BannerViewHolder(view: View, val picIndex: Int) :
        RecyclerView.ViewHolder(view) {
        /**
         * Null until bind runs; the click, zoom and label callbacks all expect bind to have
         * happened first.
         */
        private var image: InspirationImage? = null
        /**
         * A label tap opens the label's link, then reports the click with this page's picture id.
         */
        private val labelHelper =
            InspirationLabelLayout(
                parentView,
            ) { label ->
                openWebUrl(label.linkUrl)
                this@InspirationBannerAdapter.reportLabelClick(label, image!!.id, picIndex)
            }
        private val merchantImage: ImageView = view.findViewById(R.id.iv_merchant)
        private val linkText: TextView = itemView.findViewById(R.id.tv_link)
        private val linkLayout: View = itemView.findViewById(R.id.cl_link)
        private val labelContainer: FrameLayout = itemView.findViewById(R.id.fl_container)

        private val labelVisibilityListener =
            object : ImageZoomHelper.OnZoomStateChangedListener {
                override fun onZoomStateChanged(
                    helper: ImageZoomHelper,
                    zoomableView: View,
                    isShowing: Boolean,
                ) {
                    // The tag is the one set in init for every zoomable image, so any image the
                    // helper zooms carries it.
                    val tag = zoomableView.getTag(R.id.zoom_image) as String
                    val parts = tag.split("-")
                    // The tag is "contentIndex-picIndex"; only react to this holder's image
                    if (parts[0].toInt() == contentIndex && parts[1].toInt() == picIndex) {
                        if (isShowing) {
                            labelContainer.hide()
                        } else {
                            labelContainer.show()
                        }
                    }
                }
            }
        private val zoomEnlargeListener =
            object : ImageZoomHelper.OnZoomLayoutCreatedListener {
                override fun onZoomLayoutCreated(
                    helper: ImageZoomHelper,
                    zoomableView: View,
                    zoomLayout: FrameLayout,
                ) {
                    val tag = zoomableView.getTag(R.id.zoom_image) as String
                    // Unlike the state listener, this one skips images whose tag is empty.
                    if (!TextUtils.isEmpty(tag)) {
                        val parts = tag.split("-")
                        if (parts[0].toInt() == contentIndex && parts[1].toInt() == picIndex) {
                            reportPictureEnlarge(image!!.id, picIndex)
                        }
                    }
                }
            }

        init {
            ImageZoomHelper.addZoomableView(merchantImage)
            // The tag must match the string format that both listeners split on "-".
            merchantImage.setTag(R.id.zoom_image, "$contentIndex-$picIndex")
            // These listeners stay on the shared helper instance until releaseZoom() removes them
            // through detachHolders() or when the position is instantiated again.
            ImageZoomHelper.getInstance().addOnZoomStateChangedListener(labelVisibilityListener)
            ImageZoomHelper.getInstance().addOnZoomLayoutCreatedListener(zoomEnlargeListener)
            // The row opens its link only when the bound image has a non-empty linkUrl.
            linkLayout.setOnClickListener {
                if (!TextUtils.isEmpty(image!!.linkUrl)) {
                    openWebUrl(image!!.linkUrl!!)
                    reportLinkClick(image!!.id, picIndex)
                }
            }
            setupGestures(merchantImage)
        }

        fun bind(data: InspirationImage) {
            this.image = data
            val layoutParams = merchantImage.layoutParams
            // The image view is sized to the server-given dimensions before loading, so the
            // placeholder colour fills the same box.
            layoutParams.width = data.imageWidth.toInt()
            layoutParams.height = data.imageHeight.toInt()
            merchantImage.layoutParams = layoutParams
            Glide.with(merchantImage.context).load(data.imageUrl)
                .placeholder(R.color.new_home_fragment_default_image_bg_color)
                .error(R.color.new_home_fragment_default_image_bg_color).into(merchantImage)

            // The link row appears only when it has both a name and a URL and animation is
            // enabled. An image already faded in (animated) shows at once; otherwise INVISIBLE
            // keeps its space until fadeInLink. Any other case is GONE.
            if (!TextUtils.isEmpty(data.linkName) && !TextUtils.isEmpty(data.linkUrl) && isAnimationEnabled()) {
                if (data.animated) {
                    linkLayout.visibility = View.VISIBLE
                } else {
                    linkLayout.visibility = View.INVISIBLE
                }
            } else {
                linkLayout.visibility = View.GONE
            }
            linkText.text = data.linkName
            val labels = data.labels
            // The label container gets the image's exact size so label positions line up with the
            // picture; old labels are cleared before new ones are bound.
            if (labels != null && labels.size > 0) {
                val layoutParams = labelContainer.layoutParams
                layoutParams.width = data.imageWidth.toInt()
                layoutParams.height = data.imageHeight.toInt()
                labelContainer.layoutParams = layoutParams
                labelContainer.visibility = View.VISIBLE
                labelContainer.removeAllViews()
                labelHelper.bindLabels(labels, labelContainer)
            } else {
                labelContainer.visibility = View.GONE
            }
        }

        fun fadeInLink() {
            // Runs only for a link not yet faded in. A null image falls through here, but
            // TextUtils.isEmpty(null) is true, so nothing happens.
            if (image == null || !image!!.animated) {
                if (!TextUtils.isEmpty(image?.linkName) &&
                    !TextUtils.isEmpty(image?.linkUrl)
                ) {
                    if (isAnimationEnabled()) {
                        // 执行淡入动画
                        val recyclerViewLocation = IntArray(2)
                        val linkLocation = IntArray(2)
                        parentView?.getLocationInWindow(recyclerViewLocation)
                        linkLayout.getLocationInWindow(linkLocation)
                        // Example: the link top is at window y 900 and its height is 40, so the
                        // center is 920; with parentView's top at 1000, 920 <= 1000 and the fade
                        // runs even before any scroll completes.
                        val linkCenterY = linkLocation[1] + linkLayout.height / 2
                        val recyclerViewTop = recyclerViewLocation[1]
                        if (scrollCompleted || linkCenterY <= recyclerViewTop) {
                            linkLayout.visibility = View.VISIBLE
                            // Marking the image animated stops a repeat fade and makes later binds
                            // show the row VISIBLE at once.
                            image?.animated = true
                            val fadeIn = ObjectAnimator.ofFloat(linkLayout, "alpha", 0f, 1f)
                            fadeIn.duration = 500
                            fadeIn.start()
                        }
                    }
                }
            }
        }

        fun releaseZoom() {
            ImageZoomHelper.getInstance().removeOnZoomLayoutCreatedListener(zoomEnlargeListener)
            ImageZoomHelper.getInstance().removeOnZoomStateChangedListener(labelVisibilityListener)
        }

        fun restoreLabels() {
            // Labels the user hid by tapping stay hidden; otherwise they reappear without
            // animation.
            if (!image!!.clickHideLabel) {
                labelHelper.showAll(immediately = true)
            }
        }

        /**
         * scrollCompleted is set before fadeInLink so the position check there is bypassed for the
         * settled page.
         */
        fun showImage() {
            labelHelper.setForceVisible(true)
            scrollCompleted = true
            restoreLabels()
            fadeInLink()
        }

        /**
         * onSingleTapConfirmed waits until a double tap is ruled out, so a double tap never also
         * toggles labels.
         */
        private fun setupGestures(view: View) {
            view.isClickable = true
            val detector =
                GestureDetector(
                    view.context,
                    object : GestureDetector.SimpleOnGestureListener() {
                        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                            toggleLabels()
                            return true
                        }

                        override fun onDoubleTap(ev: MotionEvent): Boolean {
                            invokeDoubleClick()
                            return true
                        }
                    },
                )
            view.setOnTouchListener { _, event ->
                detector.onTouchEvent(event)
            }
        }

        private fun toggleLabels() {
            // Nothing is toggled when the image has no labels or a label animation is running;
            // hidden then stays true and is still reported.
            val shouldHide =
                !(
                    image!!.labels.isNullOrEmpty() ||
                        labelHelper.isAnimating()
                )
            var hidden = true
            // Example: with clickHideLabel false, a tap hides all labels, sets the flag and
            // reports hidden=true; the next tap shows them with animation, clears the flag and
            // reports false.
            if (shouldHide) {
                hidden =
                    if (image!!.clickHideLabel) {
                        labelHelper.showAll(immediately = false)
                        image!!.clickHideLabel = false
                        false
                    } else {
                        image!!.clickHideLabel = true
                        labelHelper.hideAll()
                        true
                    }
            }
            // Every single tap is reported, whether or not labels were toggled.
            this@InspirationBannerAdapter.reportPictureClick(image!!.id, picIndex, hidden)
        }

        private fun invokeDoubleClick() {
            doubleClick.invoke()
        }
    }
}
