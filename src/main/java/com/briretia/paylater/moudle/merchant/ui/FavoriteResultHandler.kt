/*
 * Applies a follow or unfollow result from the server. It publishes the brand id and new favourite
 * flag on MerchantFollowEvents, sets the button to the matching settled value, then shows a follow
 * or unfollow success toast.
 */
package com.briretia.paylater.moudle.merchant.ui

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.FavoriteMerchantBrandResult
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.merchant.data.MerchantFollowEvents
import com.briretia.paylater.utils.FollowStateButton

suspend fun handleFavoriteResult(result: FavoriteMerchantBrandResult?, followStates: FollowStateButton) {
    // A null result does nothing at all: no event, no button update and no toast, so the button
    // keeps its current state.
    if (result == null) return
    // Readers of this map must use these exact keys; the follow flag is stored under the same
    // string as the event name.
    MerchantFollowEvents.MERCHANT_FOLLOW_ACTION.value = mapOf(
        "MERCHANT_ID" to result.merchantBrandId,
        "MERCHANT_FOLLOW_ACTION" to result.isFavorite
    )
    // 2 = followed, 0 = not followed
    followStates.setState(
        if (result.isFavorite) {
            2
        } else {
            0
        }
    )
    ToastHelper.showToast(
        ResourceUtils.getString(
            if (result.isFavorite) {
                R.string.me_followinglist_followmsg
            } else {
                R.string.me_followinglist_unfollowmsg
            }
        ),
        ToastType.SUC
    )
}
