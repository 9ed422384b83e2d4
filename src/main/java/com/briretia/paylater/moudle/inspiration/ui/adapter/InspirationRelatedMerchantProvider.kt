/*
 * Renders merchant brand rows for view type 3 in a multi-type list: logo, name, an optional
 * horizontal category list and, optionally, full width. Taps on the registered child views pass
 * the brand to onClickListener. Items that are not InspirationMerchantBrand are ignored in both
 * binding and clicks.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationMerchantBrand
import com.briretia.core.utils.setGoneIf
import com.briretia.paylater.utils.loadMerchantImage
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InspirationRelatedMerchantProvider(
    private val fullWidth: Boolean = false,
    private val onClickListener: (InspirationMerchantBrand) -> Unit,
) : BaseItemProvider<Any>() {

    init {
        // Registering these ids is what makes onChildClick fire for taps on the container and
        // holder views.
        addChildClickViewIds(R.id.container,R.id.holder)
    }

    override val layoutId: Int get() = R.layout.item_inspiration_related_merchant

    /**
     * The owning adapter must map brand items to this same type 3.
     */
    override val itemViewType: Int get() = 3

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is InspirationMerchantBrand) {
            helper.getView<ImageView>(R.id.ivMerchantBrandLogo).loadMerchantImage(
                item.logoUrl,
            )
            helper.getView<TextView>(R.id.tvMerchantBrandName).text = item.name

            val rvCategories = helper.getView<RecyclerView>(R.id.rvCategories)
            val opsCategories = item.opsCategories

            // A new layout manager and adapter are created on each bind; an empty category list
            // hides the list instead.
            if (opsCategories.isNotEmpty()) {
                rvCategories.setGoneIf(false)
                rvCategories.layoutManager = RelatedCategoryLayoutManager(context)
                val adapter = CategoryAdapter()
                rvCategories.adapter = adapter
                adapter.setList(opsCategories)
            } else {
                rvCategories.setGoneIf(true)
            }

            // Only the full-width case changes the width; otherwise the width from the layout is
            // left as is.
            if (fullWidth) {
                val container = helper.getView<FrameLayout>(R.id.container)
                val lp = container.layoutParams as RecyclerView.LayoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                container.layoutParams = lp
            }
        }
    }

    /**
     * The base handling runs first, then the callback, and only for brand items.
     */
    override fun onChildClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        super.onChildClick(helper, view, data, position)
        if (data is InspirationMerchantBrand) {
            onClickListener(data)
        }
    }
}
