/*
 * Binds a promotions header that shows either a points count with a singular or plural suffix, or,
 * when there are no points, a plain title in a smaller ticker. onCreateViewHolder supplies a
 * TopPromosViewHolder, which convert requires and uses to hand the promo data to bindTopPromos.
 * Detaching the view cancels that holder's running animator if it has started. An optional text
 * line is shown only when it is not blank, and a tap on the card calls the single listener.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.updateLayoutParams
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.TopPromos
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dp
import com.briretia.core.utils.gone
import com.briretia.core.utils.inflate
import com.briretia.core.utils.typeface
import com.briretia.core.utils.visible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.robinhood.ticker.TickerView

/**
 * Atome+
 */
class TopPromosItemProvider(private val topPromosClickListener: TopPromosClickListener) : BaseItemProvider<Any>() {


    /**
     * The callback has no arguments, because the card only reports that it was tapped.
     */
    interface TopPromosClickListener {
        fun onClick()
    }

    override val layoutId: Int
        get() = R.layout.item_home_top_promos

    override val itemViewType: Int = 10

    /**
     * These are pixel sizes converted from dp and applied to the ticker view in convert.
     */
    private val smallTextSize = 18.dp.toFloat()
    private val largeTextSize = 22.dp.toFloat()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // convert needs this subclass and returns without binding if the holder is any other type.
        return TopPromosViewHolder(parent.inflate(layoutId))
    }

    /**
     * One listener instance is shared by every bind and forwards taps to the callback.
     */
    private val clickListener = View.OnClickListener {
        topPromosClickListener.onClick()
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        (item as? TopPromos)?.let { topPromos ->
            val holder = holder as? TopPromosViewHolder ?: return

            val tvPointsNum = holder.getView<TextView>(R.id.tv_desc)
            val groupDesc = holder.getView<Group>(R.id.group_desc)
            val textline = topPromos.textlineInfo?.textline
            // Null info, null text and whitespace-only text all hide the whole group.
            if (textline.isNullOrBlank()) {
                groupDesc.gone()
            } else {
                groupDesc.visible()
                tvPointsNum.text = textline
            }

            val pointsNum = holder.getView<TickerView>(R.id.tv_points_num)
            val pointsSuffix = holder.getView<TextView>(R.id.tv_atome_num_suffix)
            val clickLabel = holder.getView<ImageView>(R.id.iv_click_label)

            val jetbrainsMonoFont = context.typeface("bold")
            pointsNum.typeface = jetbrainsMonoFont
            holder.getView<View>(R.id.cl_atome_plus).setOnClickListener(clickListener)


            // 默认不可见
            holder.setVisible(R.id.tv_diff_num, false)

            // 处理主要内容
            val totalPoints = topPromos.totalPoints ?: 0
            // A null total is treated as 0 and takes the title branch. Example: a total of 1 shows
            // the singular suffix, and 5 shows the plural one.
            if (totalPoints > 0) {
                // 设置后缀文本
                pointsSuffix.text = if (totalPoints > 1) {
                    ResourceUtils.getString(R.string.home_atome_plus_points)
                } else {
                    ResourceUtils.getString(R.string.home_atome_plus_point)
                }
                pointsSuffix.visible()

                // 更新布局约束
                clickLabel.updateLayoutParams {
                    (this as? ConstraintLayout.LayoutParams)?.let {
                        // Aligns the click label vertically with the suffix while the suffix is
                        // visible. The other branch moves the label onto the ticker because the
                        // suffix is gone.
                        it.topToTop = R.id.tv_atome_num_suffix
                        it.bottomToBottom = R.id.tv_atome_num_suffix
                    }
                }

                // 设置大字号
                pointsNum.setTextSize(largeTextSize)
                holder.bindTopPromos(topPromos)
            } else {
                pointsSuffix.gone()

                // 更新布局约束
                clickLabel.updateLayoutParams {
                    (this as? ConstraintLayout.LayoutParams)?.let {
                        it.topToTop = R.id.tv_points_num
                        it.bottomToBottom = R.id.tv_points_num
                    }
                }

                // 设置小字号
                pointsNum.setTextSize(smallTextSize)
                // Passing false sets the title without the ticker's animation.
                pointsNum.setText(ResourceUtils.getString(R.string.atome_plus),false)
            }
        }

    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Cancels only an animator that has started, so a detached view does not keep animating.
        // Holders of other types are skipped.
        if(holder is TopPromosViewHolder) {
            val animator = holder.runningAnimator
            // 检查动画是否处于活动状态
            if (animator != null && animator.isStarted) {
                // 取消动画资源
                animator.cancel()
            }
        }
    }


}
