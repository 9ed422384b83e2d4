package com.briretia.paylater.moudle.merchant.data

import androidx.lifecycle.MutableLiveData

/**
 * Follow and unfollow results, published as a map of MERCHANT_ID to the brand id and
 * MERCHANT_FOLLOW_ACTION to the new favourite flag, so open lists can sync their follow state.
 */
object MerchantFollowEvents {
    val MERCHANT_FOLLOW_ACTION = MutableLiveData<Map<String, Any>>()
}
