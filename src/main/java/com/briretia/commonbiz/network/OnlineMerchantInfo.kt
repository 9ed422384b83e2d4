/*
 * Serializable merchant record holding vouchers, rewards, outlets, favorite pages and address;
 * isFavorite is its only var, so follow state can flip in place.
 */
package com.briretia.commonbiz.network

import com.briretia.commonbiz.user.Address
import java.io.Serializable

/**
 * When these are omitted, totalPromoCount defaults to zero and merchantChanel defaults to null.
 */
data class OnlineMerchantInfo(
    val id: String, //商家 ID
    val vouchers: List<Voucher>?, //红包列表
    val rewardInfos: List<MHRewardItem>?, //奖励列表
    val totalPromoCount: Int = 0, //奖励总数
    val displayName: String, //商家名称
    val logoUrl: String?, //商家 Logo
    var isFavorite: Boolean = false, //是否为关注的商家 true 表示已经关注
    val offlineMerchants: List<OfflineOutlet>?,
    val favoritePages: MutableList<FavoritePage>?,
    val address: Address?,
    val merchantChanel: String? = null
) : Serializable
