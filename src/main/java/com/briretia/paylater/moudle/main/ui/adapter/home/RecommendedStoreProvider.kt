/*
 * Both item shapes go through the same steps on one card layout. Glide loads the background image
 * and a centre-cropped circular logo. Then the name, an optional promotion tag, up to two category
 * labels, an offline block with distance and a web icon are set. Rows are recycled, so each
 * optional view is shown or hidden when it is bound rather than left as before. The second
 * category label is given its text while INVISIBLE and is then settled by a check posted to run
 * after layout. A tap hands the brand and two named shared views to OnStoreActionListener.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.network.Recommendation
import com.briretia.core.utils.gone
import com.briretia.core.utils.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.load.MultiTransformation

/**
 * Binds a merchant card from either a MerchantBrand or a Recommendation wrapping one; a
 * Recommendation without a brand hides the card. Items of any other type leave the row's views as
 * they are.
 */
class RecommendedStoreProvider(
    override val itemViewType: Int,
    private val listener: OnStoreActionListener,
    private val globalConfig: GlobalConfig?
) : BaseItemProvider<Any>() {

    /**
     * Whatever view type is passed in, every instance inflates this one layout.
     */
    private val layoutRes = R.layout.new_home_fragment_recommended_stores_item_b

    // Hides the view when its last line is ellipsized, otherwise shows it
    private fun TextView.hideIfEllipsized() {
        // Before the first layout pass the layout is null. In that case visibility is left alone,
        // so an INVISIBLE label stays invisible. For example, if the last line shows only 7 of an
        // 11-character category, getEllipsisCount returns 4 and the view becomes GONE.
        if (this.layout != null && this.layout.lineCount > 0) {
            val lastLineEllipsisCount =
                this.layout.getEllipsisCount(this.layout.lineCount - 1)
            if (lastLineEllipsisCount > 0) {
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is MerchantBrand) {
            val ivBg = helper.getView<ImageView>(R.id.iv_recommended_stores_item)
            val ifvStoreLogo = helper.getView<ImageFilterView>(R.id.ifv_store_logo)
            Glide.with(ivBg).load(item.imageUrl)
                .placeholder(R.color.new_home_fragment_default_image_bg_color)
                .error(R.color.new_home_fragment_default_image_bg_color).into(ivBg)
            //offline
            helper.setGone(R.id.ll_in_store, !item.hasOfflineMerchant)
            // Distance and its divider are hidden together when there is no distance text. They
            // are only touched when the offline block is shown.
            if (item.hasOfflineMerchant) {
                val tvInStoreDistance = helper.getView<TextView>(R.id.tv_in_store_distance)
                val vInStoreDivider = helper.getView<View>(R.id.v_in_store_divider)
                if (item.distance.isNullOrEmpty()) {
                    tvInStoreDistance.gone()
                    vInStoreDivider.gone()
                } else {
                    tvInStoreDistance.visible()
                    vInStoreDivider.visible()
                    tvInStoreDistance.text = item.distance
                }
            }

            // The web icon follows the result of isToWebShow on the brand.
            helper.setGone(R.id.ivOpenWeb, !item.isToWebShow())

            // CenterCrop fills the square first, and CircleCrop then masks that square into a
            // circle. The avatar drawable shows while the logo loads.
            Glide.with(ifvStoreLogo).load(item.logoUrl)
                .placeholder(R.drawable.ic_default_avatar)
                .transform(MultiTransformation(CenterCrop(), CircleCrop()))
                .into(ifvStoreLogo)
            helper.setText(R.id.tv_name, item.displayName)

            if (item.promoString.isNullOrEmpty()) {
                helper.setGone(R.id.tv_promotion_tag, true)
            } else {
                helper.setGone(R.id.tv_promotion_tag, false)
                helper.setText(R.id.tv_promotion_tag, item.promoString)
            }

            // The first category label is hidden for a null or empty list. Otherwise it shows
            // element 0.
            if (item.opsCategories.isNullOrEmpty()) {
                helper.setGone(R.id.tv_ops_category1, true)
            } else {
                helper.setGone(R.id.tv_ops_category1, false)
                helper.setText(R.id.tv_ops_category1, item.opsCategories[0])
            }

            val tvCategory2 = helper.getView<TextView>(R.id.tv_ops_category2)
            // With 2 or more categories the second label takes up its space and gets measured
            // without being seen. With fewer, it is removed from the layout.
            if ((item.opsCategories?.size ?: 0) >= 2) {
                tvCategory2.visibility = View.INVISIBLE
                helper.setText(R.id.tv_ops_category2, item.opsCategories?.get(1))
            } else {
                helper.setGone(R.id.tv_ops_category2, true)
            }

            // This is true only when the two-or-more branch ran. The posted block then runs after
            // layout has measured the text and shows the label only if nothing on its last line
            // was cut off.
            if (tvCategory2.visibility == View.INVISIBLE) {
                tvCategory2.post {
                    tvCategory2.hideIfEllipsized()
                }
            }

            // The root tap passes the brand together with the background and logo views, each
            // paired with a fixed name that a receiver can match against.
            helper.getView<ConstraintLayout>(R.id.col_recommended_stores_item_root)
                .setOnClickListener {
                    listener.onStoreAction(
                        item,
                        Pair.create(ivBg, "recommended_stores_image"),
                        Pair.create(ifvStoreLogo, "recommended_stores_logo")
                    )
                }
        } else if (item is Recommendation) {
            // A recycled row keeps the last store's views and tap, so a brand-less item hides them.
            helper.setGone(R.id.col_recommended_stores_item_root, item.merchantBrand == null)
            // From here the steps repeat the MerchantBrand branch. They read every field through
            // merchantBrand.
            if (item.merchantBrand != null) {
                val ivBg = helper.getView<ImageView>(R.id.iv_recommended_stores_item)
                val ifvStoreLogo = helper.getView<ImageFilterView>(R.id.ifv_store_logo)
                Glide.with(ivBg).load(item.merchantBrand?.imageUrl)
                    .placeholder(R.color.new_home_fragment_default_image_bg_color)
                    .error(R.color.new_home_fragment_default_image_bg_color).into(ivBg)
                //offline
                helper.setGone(R.id.ll_in_store, item.merchantBrand?.hasOfflineMerchant == false)
                // The distance and divider are handled only when hasOfflineMerchant is true.
                if (item.merchantBrand?.hasOfflineMerchant == true) {
                    val tvInStoreDistance = helper.getView<TextView>(R.id.tv_in_store_distance)
                    val vInStoreDivider = helper.getView<View>(R.id.v_in_store_divider)
                    if (item.merchantBrand?.distance.isNullOrEmpty()) {
                        tvInStoreDistance.gone()
                        vInStoreDivider.gone()
                    } else {
                        tvInStoreDistance.visible()
                        vInStoreDivider.visible()
                        tvInStoreDistance.text = item.merchantBrand?.distance
                    }
                }

                //ToWeb
                helper.setGone(R.id.ivOpenWeb, !item.merchantBrand.isToWebShow())

                Glide.with(ifvStoreLogo).load(item.merchantBrand?.logoUrl)
                    .placeholder(R.drawable.ic_default_avatar)
                    .transform(MultiTransformation(CenterCrop(), CircleCrop()))
                    .into(ifvStoreLogo)
                helper.setText(R.id.tv_name, item.merchantBrand?.displayName)

                if (item.merchantBrand?.promoString.isNullOrEmpty()) {
                    helper.setGone(R.id.tv_promotion_tag, true)
                } else {
                    helper.setGone(R.id.tv_promotion_tag, false)
                    helper.setText(R.id.tv_promotion_tag, item.merchantBrand?.promoString)
                }

                if (item.merchantBrand?.opsCategories.isNullOrEmpty()) {
                    helper.setGone(R.id.tv_ops_category1, true)
                } else {
                    helper.setGone(R.id.tv_ops_category1, false)
                    helper.setText(R.id.tv_ops_category1, item.merchantBrand?.opsCategories?.get(0))
                }

                val tvCategory2 = helper.getView<TextView>(R.id.tv_ops_category2)
                // The same 2-or-more rule as above: INVISIBLE while it is measured, GONE
                // otherwise.
                if ((item.merchantBrand?.opsCategories?.size ?: 0) >= 2) {
                    tvCategory2.visibility = View.INVISIBLE
                    helper.setText(
                        R.id.tv_ops_category2,
                        item.merchantBrand?.opsCategories?.get(1)
                    )
                } else {
                    helper.setGone(R.id.tv_ops_category2, true)
                }

                // The posted check decides the final visibility of the second label once its
                // layout exists.
                if (tvCategory2.visibility == View.INVISIBLE) {
                    tvCategory2.post {
                        tvCategory2.hideIfEllipsizedRecommended()
                    }
                }

                helper.getView<ConstraintLayout>(R.id.col_recommended_stores_item_root)
                    .setOnClickListener {
                        // The brand is passed with !!, relying on the non-null check made when the
                        // row was bound.
                        listener?.let {
                            it.onStoreAction(
                                item.merchantBrand!!,
                                Pair.create(ivBg, "recommended_stores_image"),
                                Pair.create(ifvStoreLogo, "recommended_stores_logo")
                            )
                        }
                    }
            }
        }
    }

    /**
     * Same rule as hideIfEllipsized: GONE if the last line is ellipsized, VISIBLE if not,
     * unchanged before layout.
     */
    private fun TextView.hideIfEllipsizedRecommended() {
        if (this.layout != null && this.layout.lineCount > 0) {
            val lastLineEllipsisCount =
                this.layout.getEllipsisCount(this.layout.lineCount - 1)
            if (lastLineEllipsisCount > 0) {
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
            }
        }
    }


    override val layoutId: Int get() = layoutRes

    /**
     * The brand is nullable and the shared views are passed as varargs. In this provider, every
     * call passes a brand plus exactly two pairs.
     */
    interface OnStoreActionListener {
        fun onStoreAction(
            info: MerchantBrand?,
            vararg sharedElements: Pair<View, String?>,
        )
    }
}
