/*
 * Binds one picture-style inspiration card in a multi-type list: it sizes and loads the first
 * image, fills in the title and author, and shows a like button whose state lives on the
 * InspirationContent item itself. A full bind goes through convert, which stores the holder and
 * then runs the image, author and like binders. A partial bind carrying the "likeState" payload
 * reruns only the like binder. A like tap reports an event, updates the icon, adjusts the count
 * and calls onLikeChange, then flips currentUserLiked last.
 */
package com.briretia.paylater.moudle.main.ui.adapter.inspiraion

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.like.LikeAnimator
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.clickWithDelay
import com.briretia.core.utils.gone
import com.briretia.core.utils.invisible
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.show
import com.briretia.paylater.utils.countFormat
import com.briretia.paylater.utils.hasProducts
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import proto.ActionOuterClass

/**
 * imageWidth is the pixel width every card image is laid out at; onLikeChange gets the item and
 * its dataIndex on each like tap; a null authorClickListener makes author taps do nothing.
 */
class InspirationItemProvider(
    private val imageWidth: Int,
    private val onLikeChange: ((InspirationContent, Int) -> Unit),
    private val authorClickListener: ((View, Int) -> Unit)?
) : BaseItemProvider<Any>() {

    init {
        addChildClickViewIds(R.id.tvAuthorName)
    }

    /**
     * Assigned on each full bind and read by bindContentImage and bindAuthorInfo, so those must
     * run only after convert sets it.
     */
    private lateinit var holder: BaseViewHolder

    override val layoutId: Int
        get() = R.layout.item_sub_inspiration

    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is InspirationContent) {
            holder = helper
            bindContentImage(item)
            bindAuthorInfo(item)
            bindLikeState(helper, item)
        }
    }

    override fun convert(helper: BaseViewHolder, data: Any, payloads: List<Any>) {
        // Non-InspirationContent data is skipped, and any payload other than "likeState" leaves
        // the row as it is.
        val item = data as? InspirationContent ?: return

        if (payloads.contains("likeState")) {
            bindLikeState(helper, item)
        }
    }

    private fun bindContentImage(item: InspirationContent) {
        val image = item.images.firstOrNull() ?: return

        val imageContent = holder.getView<ImageView>(R.id.ivContent)
        val imageLabel = holder.getView<ImageView>(R.id.ivLabel)

        // Keeps the source aspect ratio at the fixed width, e.g. a 1080x1440 image at imageWidth
        // 360 gives height 480.
        val height = (imageWidth * image.imageHeight / image.imageWidth).toInt()

        (imageContent.layoutParams as ConstraintLayout.LayoutParams).run {
            width = imageWidth
            this.height = height
            imageContent.layoutParams = this
        }
        imageContent.requestLayout()
        Glide.with(context).load(image.imageUrl)
            .placeholder(R.color.new_home_fragment_default_image_bg_color)
            .error(R.color.new_home_fragment_default_image_bg_color)
            .into(imageContent)

        imageLabel.setVisible(item.hasProducts())
    }

    private fun bindAuthorInfo(item: InspirationContent) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvAuthorName = holder.getView<TextView>(R.id.tvAuthorName)
        val ivOfficial = holder.getView<ImageView>(R.id.ivOfficial)

        val title = item.title
        if (title.isNullOrBlank()) {
            tvTitle.gone()
        } else {
            tvTitle.show()
            tvTitle.text = item.title
        }
        // An absent author clears the name so a recycled row does not keep the previous item's
        // text.
        tvAuthorName.text = item.author?.name ?: ""

        ivOfficial.setVisible(item.author?.type == "OFFICIAL")
    }

    private fun bindLikeState(helper: BaseViewHolder, item: InspirationContent) {

        val ivLike = helper.getView<ImageView>(R.id.ivLike)
        val tvLike = helper.getView<TextView>(R.id.tvLike)
        val lottieLike = helper.getView<View>(R.id.lottieLike)

        // Resets to the static icon first so a recycled row never shows another item's animation
        // state.
        lottieLike.invisible()
        ivLike.show()
        tvLike.text = item.likeCount.countFormat
        ivLike.setImageResource(
            if (item.currentUserLiked == true) R.drawable.ic_liked else R.drawable.ic_dislike
        )

        // Each step reads currentUserLiked before the last line inverts it; inverting earlier
        // would report the wrong type, play the wrong animation and move the count the wrong way.
        ivLike.clickWithDelay {
            trackLikeClick(item)
            updateLikeView(ivLike, lottieLike, helper, item)
            updateLikeCount(tvLike, item)
            item.currentUserLiked = !item.currentUserLiked
        }
    }

    private fun trackLikeClick(item: InspirationContent) {
        // "type" names the action being taken, so tapping an already liked item reports "dislike".
        EventReporter.track(
            ActionOuterClass.Action.LikeClick,
            map = mapOf(
                "type" to if (item.currentUserLiked == true) "dislike" else "like",
                "contentId" to item.id,
                "contentIndex" to item.dataIndex.toString(),
                "merchantBrandIdList" to item.merchantBrands?.joinToString(",") { it.id ?: "" },
                "nextRequestId" to item.requestId,
                "picId" to item.images.firstOrNull()?.id.toString(),
                "bagIconShow" to item.hasProducts().toString(),
                "contentFormat" to "list",
                "channelId" to item.channelId
            )
        )
    }

    private fun updateLikeView(
        ivLike: ImageView,
        lottieLike: View,
        holder: BaseViewHolder,
        item: InspirationContent
    ) {
        if (item.currentUserLiked == true) {
            ivLike.show()
            lottieLike.invisible()
            ivLike.setImageResource(R.drawable.ic_dislike)
        } else {
            LikeAnimator(ivLike, lottieLike).start()
        }
    }

    private fun updateLikeCount(tvLike: TextView, item: InspirationContent) {
        onLikeChange.invoke(item, item.dataIndex)
        // Unliking subtracts one but stops at zero, so a count of 0 stays 0 and 5 becomes 4;
        // liking adds one.
        item.likeCount = if (item.currentUserLiked == true) {
            item.likeCount.minus(1).let {
                if (it < 0) 0 else it
            }
        } else {
            item.likeCount.plus(1)
        }
        tvLike.text = item.likeCount.countFormat
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        when (view.id) {
            R.id.tvAuthorName -> {
                // Hands over the whole row view, not the tapped name view, with the adapter
                // position.
                authorClickListener?.invoke(helper.itemView, position)
            }
        }
    }
}
