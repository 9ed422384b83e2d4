package com.briretia.commonbiz.network

import id.c_2
import java.io.Serializable

/**
 * All fields are nullable. Because the class is Serializable, any field type added later must be
 * serializable too.
 */
data class Sku(
    /**
     * 档位到该产品详情页面的跳转链接。
     */
    @c_2("actionUrl2")
    val actionUrl: String?,
    @c_2("actionUrl")
    val minorActionUrl: String?,
    /**
     * 货币单位
     */
    @c_2("currency")
    val currency: String?,
    /**
     * 档位ID
     */
    @c_2("id")
    val id: String?,
    /**
     * 档位名字
     */
    @c_2("name")
    val name: String?,
    /**
     * 原价完整描述，含货币符号
     */
    @c_2("originalPriceString")
    val originalPriceString: String?,
    /**
     * 档位宣传图
     */
    @c_2("profileUrl")
    val profileUrl: String?,
    /**
     * 档位跳转链接
     */
    @c_2("redirectUrl")
    val redirectUrl: String?,
    /**
     * 每期售价
     */
    @c_2("sellingPricePerInstalment")
    val sellingPricePerInstalment: String?,
    /**
     * 现价完整描述，含货币符号
     */
    @c_2("sellingPriceString")
    val sellingPriceString: String?,
    @c_2("version")
    val version: String?,
    /**
     * 服务端扩展字段
     */
    @c_2("extra")
    val extra: String?,
    @c_2("profileWidth")
    val profileWidth: Int?,
    @c_2("profileHeight")
    val profileHeight: Int?
) : Serializable {
    /**
     * Uses actionUrl and falls back to minorActionUrl only when it is null. An empty actionUrl is
     * still returned.
     */
    fun getAvailableActionUrl() =
        actionUrl ?: minorActionUrl
}
