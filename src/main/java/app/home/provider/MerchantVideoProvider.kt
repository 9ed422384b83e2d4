/*
 * Binds an InspirationContent item into a video card. The first video goes to a ListPlayerView
 * sized from the screen width and the thumbnail's aspect ratio, and the player is tagged with the
 * content's identifiers. Related SKUs fill a horizontal list whose taps go to onSkuClick. Views
 * are created through onCreateViewHolder as VideoItemViewHolder. The SKU list's layout manager,
 * adapter and decoration are made once per recycled view, while its data and click listener are
 * replaced on every bind.
 */
package app.home.provider

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationSku
import com.chad.library.adapter.base.util.getItemView
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.setGoneIf
import com.briretia.paylater.moudle.main.ui.adapter.inspiraion.VideoItemViewHolder
import com.briretia.paylater.moudle.merchant.ui.adapter.EdgeSpacingDecoration
import com.briretia.paylater.moudle.merchant.ui.adapter.LatestPickSkuAdapter
import com.briretia.paylater.widget.player.ListPlayerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import utils.ClampUtils

class MerchantVideoProvider(
    private val onSkuClick: (Int, InspirationContent, InspirationSku) -> Unit
) : BaseItemProvider<Any>() {
    override val itemViewType: Int
        get() = 10
    override val layoutId: Int
        get() = R.layout.item_merchant_inspiration_video

    /**
     * For example, a 384px screen where 32dp converts to 32px gives a width of 352px.
     */
    private val videoWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)

    /**
     * This uses integer arithmetic: a 352px width gives 352*234/176 = 468 here and 352*132/176 =
     * 264 for videoMinHeight. These two values are the bounds for the player height.
     */
    private val videoHeight = videoWidth * 234 / 176

    private val videoMinHeight = videoWidth * 132 / 176

    override fun convert(
        helper: BaseViewHolder,
        data: Any
    ) {
        if (data is InspirationContent) {
            // If there is no video or no player view, the method returns before anything is bound,
            // so the SKU list also keeps whatever it showed before.
            val video = data.videos.firstOrNull() ?: return
            val playerView = (helper.getViewOrNull<ListPlayerView>(R.id.playerView))
                ?: return

            val thumbnailHeight = video.thumbnailHeight ?: 0
            val thumbnailWidth = video.thumbnailWidth ?: 0
            // keep the thumbnail aspect ratio, 0 when the thumbnail size is unknown
            val height = if (thumbnailHeight > 0 && thumbnailWidth > 0) {
                // For example, a 352px width with a thumbnail 1080 wide and 1920 tall gives
                // 352*1920/1080 = 625 after integer division. That value is then passed to
                // ClampUtils.clamp with videoMinHeight and videoHeight as bounds.
                videoWidth * thumbnailHeight / thumbnailWidth
            } else {
                0
            }
            playerView.bind(video.playURL, video.thumbnailUrl.orEmpty(), videoWidth,
                ClampUtils.clamp(height, videoMinHeight, videoHeight), video.lastPauseTime)

            // A null merchantBrands is treated as having no brand ids, and the ids are joined with
            // commas for merchantBrandIdList.
            val brandIds = data.merchantBrands?.map { it.id }.orEmpty()
            playerView.contentId = data.id
            playerView.channelId = data.channelId
            playerView.timeCost = video.timeCost
            playerView.requestId = data.requestId
            playerView.contentIndex = data.dataIndex
            playerView.merchantBrandIdList = brandIds.joinToString(",")

            helper.getViewOrNull<RecyclerView>(R.id.rv_sku)?.apply {
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }
                if (adapter == null) {
                    adapter = LatestPickSkuAdapter()
                }
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        EdgeSpacingDecoration(93 * ScreenUtils.getScreenWidth() / 375, 12.dpToPx(), 0)
                    )
                }

                setGoneIf(data.relatedSkus.isNullOrEmpty())
                (adapter as? LatestPickSkuAdapter)?.apply {
                    setList(data.relatedSkus)
                    setOnItemClickListener(
                        { adapter, view, position ->
                            this.getItemOrNull(position)?.let {
                                onSkuClick.invoke(position, data, it)
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return VideoItemViewHolder(
            parent.getItemView(layoutId)
        )
    }

    companion object
}
