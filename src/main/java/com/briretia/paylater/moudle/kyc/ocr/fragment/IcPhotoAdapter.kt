/*
 * Binds IC photos into list rows, setting each row's width from the screen width before loading
 * the photo with a placeholder and a center crop.
 */
package com.briretia.paylater.moudle.kyc.ocr.fragment

import android.widget.ImageView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.user.IcPhoto
import com.briretia.core.utils.dpToPx
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import image.ImageLoader

class IcPhotoAdapter :
    BaseQuickAdapter<IcPhoto, BaseViewHolder>(R.layout.item_ocr_photo) {
    /**
     * Row width is 345/375 of the screen width, multiplied before the integer division, so a 1080
     * px screen gives 372600 / 375 = 993 px.
     */
    private val x = ScreenUtils.getScreenWidth() * 345 / 375

    override fun convert(holder: BaseViewHolder, item: IcPhoto) {
        val itemView = holder.itemView
        val layoutParams = itemView.layoutParams
        // With more than one photo each row is 20 dp narrower than that base width; a single photo
        // keeps the full width.
        val width = if (data.size > 1) x - 20.dpToPx() else x
        layoutParams.width = width
        itemView.layoutParams = layoutParams
        ImageLoader.load(
            holder.getView<ImageView>(R.id.idPhoto),
            item.url,
            R.drawable.ic_ktp_placeholder,
            CenterCrop()
        )
    }
}
