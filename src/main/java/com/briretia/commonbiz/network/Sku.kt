/*
 * Holds one price tier read from JSON by Gson, each property filled from the key named in its
 * SerializedName, so a key missing from the response leaves that property null. It is
 * Serializable, so Java serialization can write the whole object. Note that the actionUrl property
 * reads JSON key actionUrl2, while minorActionUrl reads key actionUrl.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Sku(
    /**
     * 档位到该产品详情页面的跳转链接。
     */
    @SerializedName("actionUrl2")
    val actionUrl: String?,
    @SerializedName("actionUrl")
    val minorActionUrl: String?,
    /**
     * 货币单位
     */
    @SerializedName("currency")
    val currency: String?,
    /**
     * 档位ID
     */
    @SerializedName("id")
    val id: String?,
    /**
     * 档位名字
     */
    @SerializedName("name")
    val name: String?,
    /**
     * 原价完整描述，含货币符号
     */
    @SerializedName("originalPriceString")
    val originalPriceString: String?,
    /**
     * 档位宣传图
     */
    @SerializedName("profileUrl")
    val profileUrl: String?,
    /**
     * 档位跳转链接
     */
    @SerializedName("redirectUrl")
    val redirectUrl: String?,
    /**
     * 每期售价
     */
    @SerializedName("sellingPricePerInstalment")
    val sellingPricePerInstalment: String?,
    /**
     * 现价完整描述，含货币符号
     */
    @SerializedName("sellingPriceString")
    val sellingPriceString: String?,
    @SerializedName("version")
    val version: String?,
    /**
     * 服务端扩展字段
     */
    @SerializedName("extra")
    val extra: String?,
    @SerializedName("profileWidth")
    val profileWidth: Int?,
    @SerializedName("profileHeight")
    val profileHeight: Int?
) : Serializable {
    /**
     * Returns the value from JSON key actionUrl2, and falls back to the value from key actionUrl
     * only when the first is null. An empty string is not null, so it is returned as is. The
     * result is null when both are null.
     */
    fun getAvailableActionUrl() =
        actionUrl ?: minorActionUrl
}
