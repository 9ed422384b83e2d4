/*
 * Holds one inspiration feed item and derives display data from it. getRelatedSku gathers the SKUs
 * attached to image or video labels, copies each label's link onto its SKU, and returns them
 * sorted by display order. The resize methods work out the banner's width and height from the
 * first image's size and the parent width, store them on the item, then pass the same size to
 * every image. The brand id list joins merchant brand ids with commas.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class InspirationContent(
    val id: String,
    var currentUserLiked: Boolean,
    var likeCount: Int,
    var shareCount: Int,
    var saveCount: Int,
    val imageCount: Int,
    var type: String?,
    var text: String?,
    val title: String?,
    val extra: String?,
    val images: List<InspirationImage>,
    val videos: List<InspirationVideo>,
    val shareUrl: String?,
    var currentUserSaved: Boolean = false,
    val savedAt: Long?,
    val author: Author?,
    val merchantBrands: List<InspirationMerchantBrand>?,
    val similarProducts: List<SimilarProduct>?,
    @Transient var relatedSkus: List<InspirationSku>? = null,
    var currentBannerIndex: Int = 0,
    @Transient var width: Float = 0f,
    @Transient var height: Float = 0f,
    var dataIndex: Int = -1,
    var requestId: String? = "",
    @Transient var errorMsg: String = "",//业务错误
    var channelId: String,
    @Transient var contentButtonName: String = "",
    @Transient var textExpanded: Boolean = true,//是否展开
    @Transient var realShareUrl: String? = ""

) : Serializable{

    fun getRelatedSku(): List<InspirationSku> {
        val relatedSkus = mutableListOf<InspirationSku>()
        // Only "IMAGE" and "VIDEO" are read, so any other or null type returns an empty list.
        when (type) {
            "IMAGE" -> {
                images.forEach {
                    it.labels?.forEach { label ->
                        label.sku?.apply {
                            // apply changes the label's own SKU object, so the link is written
                            // onto that shared instance.
                            linkUrl = label.linkUrl
                            relatedSkus.add(this)
                        }
                    }
                }
            }
            "VIDEO" -> {
                videos.forEach {
                    it.labels?.forEach { label ->
                        label.sku?.apply {
                            linkUrl = label.linkUrl
                            relatedSkus.add(this)
                        }
                    }
                }
            }
        }
        if (relatedSkus.isNotEmpty()){
            val comparator = Comparator { o1: InspirationSku, o2: InspirationSku ->
                compareValues(o1.displayOrder ,o2.displayOrder)
            }
            // The sort is stable, so SKUs with equal display order stay in label order.
            relatedSkus.sortWith(comparator)
        }
        return relatedSkus.toList()
    }

    fun resizeBanner(mParentWidth: Float) {
        // With no images, nothing is set and width and height keep their earlier values.
        if (images.size > 0) {
            val imageWidth = images[0].imageWidth
            val imageHeight = images[0].imageHeight
            if (imageWidth > 0f && imageHeight > 0f) {
                val imageRatio = imageWidth / imageHeight
                //宽高比最大1.25最小0.7995227
                val realImageRatio = when {
                    imageRatio > 1.25f -> 1.25f
                    imageRatio < 0.7995227f -> 0.7995227f
                    else -> imageRatio
                }
                // Example: parent 1000 and a 1080x720 image give a ratio of 1.5, which is clamped
                // to 1.25, so the height is 800.
                height = mParentWidth / realImageRatio
            } else {
                // An image without a usable size falls back to the widest ratio, 1.25.
                height = mParentWidth / 1.25f
            }
            width = mParentWidth
            resizeImageSize(mParentWidth, height)
        }
    }

    fun resizeBannerWithNoRatio(mParentWidth: Float) {
        if (images.size > 0) {
            width = mParentWidth
            // Starts as a square, which stays in place when the first image has no usable size.
            var realHeight = mParentWidth
            val imageWidth = images[0].imageWidth
            val imageHeight = images[0].imageHeight
            if (imageWidth > 0f && imageHeight > 0f) {
                val realImageRatio = imageWidth / imageHeight
                // The ratio is not clamped here: parent 1000 and a 500x1000 image give a height of
                // 2000.
                realHeight = mParentWidth / realImageRatio
            }
            height = realHeight
            resizeImageSize(width, height)
        }
    }
    fun resizeImageSize(mWidth:Float,mHeight:Float){
        images.forEach {
            it.resizeImage(mWidth,mHeight)
        }
    }

    fun getMerchantBrandIdList(): String {
        // A null id adds an empty entry, so ids "a" and null give "a,"; a null brand list gives
        // "".
        return merchantBrands?.joinToString(",") { it.id ?: "" } ?: ""
    }

    /** Property form of getMerchantBrandIdList, as the feed and event callers read it. */
    val merchantBrandIdList: String
        @JvmName("merchantBrandIdList") get() = getMerchantBrandIdList()
}
