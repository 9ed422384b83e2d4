/*
 * Binds the top row of configured icons as a horizontal list. On each bind it removes the existing
 * decorations and adds an EdgeSpacingDecoration whose margins and gaps come from the screen width
 * and the icon count. It reuses one GuardianIconAdapter, created on the first bind, and swaps in
 * the new icons. One IconObserveHelper is kept for the bound RecyclerView; it is released when a
 * different view is bound or when release is called.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.TopConfig
import com.briretia.core.analytics.ETLocation
import com.briretia.core.utils.dp
import com.briretia.paylater.moudle.merchant.ui.adapter.EdgeSpacingDecoration
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import listener.CategoryClickListener
import app.merchant.IconObserveHelper

/**
 * 顶部配置项
 */
class TopConfigItemProvider
    (
    private val iconClickListener: CategoryClickListener,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val analytics: ETLocation?
) : BaseItemProvider<Any>() {

    // Paired with eventHelperView, these two fields record which view the helper was built for.
    private var eventHelper: IconObserveHelper? = null
    // Compared by identity in convert to decide whether the helper must be rebuilt.
    private var eventHelperView: RecyclerView? = null

    override val layoutId: Int
        get() = R.layout.item_home_top_config

    override val itemViewType: Int = 9

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items of any other type leave the view untouched.
        val topConfig = item as? TopConfig ?: return
        // 配置RecyclerView
        (holder.itemView as? RecyclerView)?.let { recyclerView ->
            // 确保LayoutManager存在
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            }

            // 移除所有ItemDecoration（避免重复添加）
            if (recyclerView.itemDecorationCount > 0) {
                for (i in 0 until recyclerView.itemDecorationCount) {
                    recyclerView.removeItemDecorationAt(i)
                }
            }

            // 计算屏幕宽度
            val screenWidth = ScreenUtils.getScreenWidth()

            // 判断图标数量是否小于等于4个
            val isLessOrEqualFourIcons = topConfig.icons.size <= 4

            // 设置边距和间距
            val horizontalMargin = (if (isLessOrEqualFourIcons) 28 else 16).dp
            // A fixed 65 dp icon width, used only in the spacing sums below. Example at 1080 px
            // and density 3: with four or fewer icons, (1080 - 2×84 - 4×195) / 3 = 44 px. With
            // more icons, (1080 - 48 - 877.5) / 4 = 38.6, truncated to 38, and only one margin is
            // subtracted.
            val itemWidth = 65.dp

            // 计算间距
            val spacing = if (isLessOrEqualFourIcons) {
                // 4个图标之间有3个间距
                (screenWidth - horizontalMargin * 2 - itemWidth * 4) / 3
            } else {
                // 按一屏显示4.5个图标计算
                ((screenWidth - horizontalMargin - itemWidth * 4.5) / 4).toInt()
            }

            // 添加自定义的ItemDecoration
            recyclerView.addItemDecoration(
                EdgeSpacingDecoration(
                    edgeStart = horizontalMargin,
                    edgeEnd = horizontalMargin,
                    innerSpacing = spacing
                )
            )

            // The adapter is created only once per view. Later binds keep it and only replace its
            // list below.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = GuardianIconAdapter().apply {
                    setOnItemClickListener(iconClickListener)
                }
            }
            (recyclerView.adapter as? GuardianIconAdapter)?.let { adapter ->
                adapter.setList(topConfig.icons)
            }

            // The helper is tied to the RecyclerView bound here and is rebuilt when a different
            // one is bound. Later binds of the same view reuse it.
            if (eventHelper == null || eventHelperView !== recyclerView) {
                eventHelper?.release()
                eventHelper = IconObserveHelper(recyclerView, recyclerView.adapter as GuardianIconAdapter, lifecycleScope, analytics)
                eventHelperView = recyclerView
            }
        }
    }

    // Releases the helper from the most recent rebuild in convert.
    fun release() {
        eventHelper?.release()
    }
}
