/*
 * Binds one inspiration item into a detail card made of an image banner with a position counter,
 * like, save and share layouts, a collapsible title and description, and a related SKU section.
 * setData is the entry point. It replaces the banner adapter and restores the item's saved banner
 * index. It also installs a page listener that writes the current index back onto the item and
 * reports slides, and it measures the text to decide whether a show more/less toggle is needed.
 * The fields content, bannerAdapter and expanded are rewritten on every bind and read later by
 * click, page and post callbacks.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.dp
import com.briretia.core.utils.setExpandTouchArea
import com.briretia.core.utils.hide
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.show
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.inspiration.ui.LatestPicksSkuHandle
import com.briretia.paylater.widget.inspiration.InspirationLikeLayout
import com.briretia.paylater.widget.inspiration.InspirationSaveLayout
import com.briretia.paylater.widget.inspiration.InspirationShareLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import proto.ActionOuterClass

/**
 * bannerMerchantView, merchantBrandId and deepLinkHandler are passed on to each new banner
 * adapter, the three callbacks are handed to the like, save and share layouts, and hasRelatedSku
 * becomes hasOnlineOutlet for the related section.
 */
class InspirationDetailsViewHolder(
    view: View,
    private val bannerMerchantView: View?,
    private val merchantBrandId:String,
    private val deepLinkHandler: DeepLinkHandler,
    private val onLikeChange:((InspirationContent, Int) -> Unit),
    private val onSaveChange:((InspirationContent, Int) -> Unit),
    private val onShareChange:((InspirationContent, Int) -> Unit),
    private val hasRelatedSku: Boolean,
): BaseViewHolder(view) {
    private val rootView = view
    private var bannerAdapter : InspirationBannerAdapter? = null
    /**
     * The last item given to setData; setExpanded reads it for tracking and refreshBanner reads
     * its current banner index.
     */
    private var content : InspirationContent? = null
    /**
     * Null means the expand toggle has not been set up. setupExpandToggle resets this to null on
     * every bind, so the toggle is configured afresh for each bound item.
     */
    private var expanded: Boolean? = null
    /**
     * Kept so the previous listener can be removed before a new one is added; otherwise listeners
     * would pile up on the Lottie view with each play.
     */
    private var doubleLikeListener: DoubleLikeAnimatorListener? = null

    private val smallMargin = 8.dp
    private val largeMargin = 12.dp
    /**
     * Collapsed limits: one line of title, two lines of description.
     */
    private val titleCollapsedLines = 1
    private val descCollapsedLines = 2

    /**
     * Does nothing while expanded is null, so a listener left on a recycled view stays inert when
     * the new item needs no toggle.
     */
    private val toggleClickListener = View.OnClickListener {
        expanded?.let { current -> setExpanded(!current) }
    }

    /**
     * The animation and a like event play on every call, but the like state is changed only when
     * the user has not liked yet, so repeated calls never unlike.
     */
    private fun updateLikeLayout(content: InspirationContent) {
        playDoubleLikeAnimation()
        getView<InspirationLikeLayout>(R.id.inspirationLikeLayout).apply {
            trackLikeEvent(content, true)
            if(!content.currentUserLiked) {
                updateLikeState(content)
                toggleLike(content,0)
            }
        }
    }

    private fun playDoubleLikeAnimation() {
        val lottieView = getView<LottieAnimationView>(R.id.lottie_double_like)
        doubleLikeListener?.let { lottieView.removeAnimatorListener(it) }
        lottieView.show()
        lottieView.playAnimation()
        doubleLikeListener = DoubleLikeAnimatorListener(lottieView).also { lottieView.addAnimatorListener(it) }
    }

    /**
     * Returns early when the state is unchanged, which keeps an expand click from being tracked
     * twice. A null state is never equal, so the first call after setup always applies.
     */
    private fun setExpanded(expanded: Boolean) {
        if (this.expanded == expanded) return
        this.expanded = expanded
        val title = getView<TextView>(R.id.tv_title)
        val desc = getView<TextView>(R.id.tv_desc)
        val showMoreView = getView<ImageView>(R.id.iv_show_more)
        val showLessView = getView<TextView>(R.id.tv_show_less)

        title.maxLines = if (expanded) Int.MAX_VALUE else titleCollapsedLines
        desc.maxLines = if (expanded) Int.MAX_VALUE else descCollapsedLines

        if (expanded) {
            showLessView.show()
            showMoreView.hide()
            // Widens the tap area of whichever toggle is visible: the show-less text gets 0, 8, 12
            // and 8 dp in argument order, and the show-more icon gets 12 dp for each argument.
            showLessView.setExpandTouchArea(0, smallMargin, largeMargin, smallMargin)
        } else {
            showMoreView.show()
            showLessView.hide()
            showMoreView.setExpandTouchArea(largeMargin, largeMargin, largeMargin, largeMargin)
        }

        // Only expanding is reported; collapsing sends no event.
        if (expanded) {
            content?.let { trackExpandedClick(it) }
        }
    }

    private fun trackExpandedClick(content: InspirationContent) {
        val target = mapOf(
            "contentId" to content.id,
            "merchantBrandIdList" to content.merchantBrands?.joinToString(",") { it.id ?: "" }
        )

        EventReporter.track(
            action = ActionOuterClass.Action.ExpandMoreClick,
            map = target
        )
    }

    private fun setupExpandToggle(content: InspirationContent) {
        // Cleared so the setExpanded(false) call below is not skipped when the recycled holder was
        // already collapsed.
        expanded = null

        val title = getView<TextView>(R.id.tv_title)
        val desc = getView<TextView>(R.id.tv_desc)
        // The limits are lifted before measuring so that lineCount reflects the full text, not the
        // previous item's collapsed state.
        title.maxLines = Int.MAX_VALUE
        desc.maxLines = Int.MAX_VALUE
        val showMoreView = getView<ImageView>(R.id.iv_show_more)
        val showLessView = getView<TextView>(R.id.tv_show_less)

        // Matches the text width to the screen minus 32 dp; for example, a 1080 px screen at
        // density 3 gives 1080 - 96 = 984 px.
        val width = android.view.View.MeasureSpec.makeMeasureSpec(
            ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f),
            android.view.View.MeasureSpec.EXACTLY
        )
        // largest size a measure spec can hold, so the height is practically unbounded
        val height = android.view.View.MeasureSpec.makeMeasureSpec(
            (1 shl 30) - 1,
            android.view.View.MeasureSpec.AT_MOST
        )

        title.setVisible(!content.title.isNullOrBlank())
        desc.setVisible(!content.text.isNullOrBlank())

        title.text = content.title
        title.measure(width, height)
        desc.text = content.text
        desc.measure(width, height)

        // A long title counts as overflowing only when there is a description. A one-line title
        // with no description never shows the toggle.
        val titleOverflow = title.lineCount > titleCollapsedLines && !desc.text.isNullOrEmpty()
        val descOverflow = desc.lineCount > descCollapsedLines
        if (titleOverflow || descOverflow) {
            val paint = title.paint
            val metrics = paint.fontMetrics
            val icHeight = 10.dp
            val textHeight = metrics.bottom - metrics.top
            // Centres the 10 dp icon on the text line: a 60 px line with a 30 px icon gives a 15
            // px bottom margin.
            val bottomDiff = (textHeight - icHeight) / 2
            (showMoreView.layoutParams as android.view.ViewGroup.MarginLayoutParams).let {
                it.bottomMargin = bottomDiff.toInt()
                showMoreView.layoutParams = it
            }
            setExpanded(false)
            showLessView.setOnClickListener(toggleClickListener)
            showMoreView.setOnClickListener(toggleClickListener)
        } else {
            showMoreView.hide()
            showLessView.hide()
        }
    }

    private fun trackSlidePicture(content: InspirationContent, contentIndex: Int, picId: Long, picIndex: Int) {
        val target = mapOf(
            "contentId" to content.id,
            "contentIndex" to contentIndex.toString(),
            "picId" to picId.toString(),
            "picIndex" to picIndex.toString(),
            "merchantBrandIdList" to content.merchantBrands?.joinToString(",") { it.id ?: "" },
            "nextRequestId" to content.requestId,
        )
        EventReporter.track(
            action = ActionOuterClass.Action.SlidePicture,
            map = target
        )
    }

    /**
     * The banner takes the width from ScreenUtils.getScreenWidth() and the height that resizeBannerWithNoRatio stores
     * on the item.
     */
    fun resizeBanner(item: InspirationContent,bannerMerchant: View) {
        // The height is truncated to whole pixels.
        item.resizeBannerWithNoRatio(ScreenUtils.getScreenWidth().toFloat())
        bannerMerchant.run {
            val lp = bannerMerchant.layoutParams
            lp.width = ScreenUtils.getScreenWidth()
            lp.height = item.height.toInt()
            layoutParams = lp
        }
    }

    fun setData(item: InspirationContent){
        content = item

        val bannerPager = getView<ViewPager>(R.id.banner_pager)
        val bannerPosition = getView<TextView>(R.id.tv_banner_position)
        bannerPosition.show()

        // Removes the parent padding, corner radius and side margins so the pager spans the full
        // screen width. The changed margins take effect when resizeBanner reassigns the same
        // params object.
        val cvPager = getView<CardView>(R.id.cvPager)
        val parent = cvPager.parent as View
        parent.setPadding(0, 0, 0, 0)
        bannerPager.background = null
        cvPager.radius = 0f
        val lp = cvPager.layoutParams as ViewGroup.MarginLayoutParams
        lp.run {
            leftMargin = 0
            rightMargin = 0
        }

        // The adapter's callback routes to updateLikeLayout for this item.
        bannerAdapter = InspirationBannerAdapter(item, item.images, bannerMerchantView, item.dataIndex,merchantBrandId,deepLinkHandler) { updateLikeLayout(item) }

        (bannerPager.adapter as? InspirationBannerAdapter)?.detachHolders()
        bannerPager.adapter = bannerAdapter

        resizeBanner(item, cvPager)

        // An out-of-range saved index falls back to 0: index 5 with three images becomes 0, and is
        // stored back on the item.
        if (item.currentBannerIndex < 0 || item.currentBannerIndex >= item.images.size) {
            bannerPager.currentItem = 0
            item.currentBannerIndex = 0
        } else {
            bannerPager.currentItem = item.currentBannerIndex
        }
        bindLikeLayout(item)
        bindSaveLayout(item)
        bindShareLayout(item)

        val total = item.images.size
        // The counter shows only for two or more images. With none or one it is hidden, even
        // though its text is still set.
        if (total > 1) {
            bannerPosition.visibility = View.VISIBLE
        } else {
            bannerPosition.visibility = View.GONE
        }
        bannerPosition.text = "${item.currentBannerIndex + 1}/${total}"

        // Cleared so a recycled pager does not keep reporting to the previous item's listener.
        bannerPager.clearOnPageChangeListeners()
        bannerPager.addOnPageChangeListener(BannerPageChangeListener(item,bannerPosition,total,this))

        bannerAdapter?.setAnimationEnabled(false)
        bannerAdapter?.notifyDataSetChanged()

        // Runs after the like, save and share bindings; it sets and measures the title and
        // description itself.
        setupExpandToggle(item)

        // The cast requires the holder's view to have been inflated with a FragmentActivity
        // context; any other context throws ClassCastException.
        val pickSkuHandle = LatestPicksSkuHandle(item, activity = (rootView.context as FragmentActivity))

        pickSkuHandle.setupRelatedView(getView(R.id.rvRelated),
            getView(R.id.title),
            getView(R.id.iv_info),
            deepLinkHandler,
            hasOnlineOutlet = hasRelatedSku
        )
    }

    fun bindLikeLayout(item: InspirationContent){
        // Hidden on bind so a recycled holder does not show an animation left from the previous
        // item.
        val lottieView = getView<LottieAnimationView>(R.id.lottie_double_like)
        lottieView.hide()

        getView<InspirationLikeLayout>(R.id.inspirationLikeLayout).apply {
            onLikeChange = this@InspirationDetailsViewHolder.onLikeChange
            setLikeData(item, 0)
        }
    }

    fun bindSaveLayout(item: InspirationContent){
        getView<InspirationSaveLayout>(R.id.inspirationSaveLayout).apply {
            onSaveChange = this@InspirationDetailsViewHolder.onSaveChange
            setSaveData(item, 0)
        }
    }

    fun bindShareLayout(item: InspirationContent){
        getView<InspirationShareLayout>(R.id.inspirationShareLayout).apply {
            onShareChange = this@InspirationDetailsViewHolder.onShareChange
            setShareData(item, 0)
        }
    }

    /**
     * Hides the Lottie view once its animation ends.
     */
    class DoubleLikeAnimatorListener(
        private val lottieView: LottieAnimationView,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            lottieView.hide()
        }
    }

    class BannerPageChangeListener(
        private val content: InspirationContent,
        private val indexView: TextView,
        private val count: Int,
        private val holder: InspirationDetailsViewHolder,
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            // Stores the index on the item so a later bind restores the same page. The range check
            // guards the images lookup used for tracking.
            content.currentBannerIndex = position
            indexView.text = "${position + 1}/$count"
            if (position in 0 until count){
                holder.trackSlidePicture(content, content.dataIndex, content.images[position].id, position)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // When scrolling settles, the adapter is asked to show the holder at the stored index.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                holder.refreshBanner()
            }
        }
    }

    /**
     * Posted so it runs after the current pass. Without bound content it uses index 0.
     */
    fun refreshBanner() {
        rootView.post {
            bannerAdapter?.showHolderAt(content?.currentBannerIndex?:0)
        }
    }
}
