/*
 * Lists previously visited merchant brands, showing a logo, a name, an optional visit date and up
 * to two category chips on each row. Tapping a row reports a click event and then routes to the
 * merchant home page with the brand id.
 */
package com.briretia.paylater.moudle.merchant.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.R
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.DimenUtils
import com.briretia.paylater.moudle.favorites.CategoryAdapter
import com.briretia.paylater.moudle.merchant.data.HistoryItem
import com.briretia.paylater.utils.loadAvatar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import proto.ActionOuterClass
import java.text.SimpleDateFormat
import java.util.Date
import logging.Timber

class VisitHistoryAdapter : BaseQuickAdapter<HistoryItem,BaseViewHolder>(R.layout.item_merchant_brand_history) {
    /**
     * One formatter serves all rows and uses the device's default locale: two-digit day, short
     * month name, four-digit year.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy")

    init {
        setOnItemClickListener(::onBrandClick)
    }

    private fun onBrandClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = data[position]
        EventReporter.track(
            ActionOuterClass.Action.MerchantBrandClick,
            null,
            null,
            null,
            mapOf(
                "merchantBrandId" to item.brand.id,
                "merchantBrandIndex" to item.brand.dataIndex.toString(),
                "opsCategoryName" to item.brand.opsCategories?.joinToString(",")
            ),
            true
        )

        Timber.b("navigator /path/NewMerchantHomePageActivity")
        // Tracking is sent before navigation, and the target route receives only merchantBrandId.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/NewMerchantHomePageActivity")
            .withString("merchantBrandId", item.brand.id)
            .navigation()
    }

    /**
     * The last-row check uses ==, so an earlier item equal to the last one also gets a full-width
     * divider. All other dividers are inset by 80dp.
     */
    override fun convert(holder: BaseViewHolder, item: HistoryItem) {
        // The divider of the last item spans the full width
        if (data.lastOrNull() == item) {
            (holder.getView<View>(R.id.line).layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                0
        } else {
            (holder.getView<View>(R.id.line).layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                DimenUtils.dpToPx(80)
        }
        holder.getView<ImageView>(R.id.ivIcon).loadAvatar(item.brand.logoUrl)
        holder.setText(R.id.name, item.brand.displayName)
        val rvCategory = holder.getView<RecyclerView>(R.id.rvCategory)
        // The nested layout manager and CategoryAdapter are created once per view and reused when
        // the holder is recycled. Horizontal scrolling is turned off so the chips cannot be
        // swiped.
        if (rvCategory.layoutManager == null) {
            rvCategory.layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }
            rvCategory.adapter = CategoryAdapter()
        }
        val date = item.date
        if (date == null) {
            holder.setGone(R.id.date, true)
        } else {
            holder.setGone(R.id.date, false)
            holder.setText(R.id.date, dateFormat.format(Date(date)))
        }
        (rvCategory.adapter as CategoryAdapter).setList(
            item.brand.opsCategories?.let {
                // Caps the chips at two, so a brand with five categories shows the first two. A
                // null list passes through as null.
                if (it.size > 2) {
                    it.subList(0, 2)
                } else {
                    it
                }
            }
        )
    }
}
