/*
 * Confirm callback for the unfollow popup; it hands the state change to the activity's
 * changeFollowState.
 */
package com.briretia.paylater.moudle.merchant.ui

import com.briretia.paylater.utils.FollowStateButton

class UnfollowConfirmAction(
    private val activity: MerchantHomePageV3Activity,
    private val favoriteStates: FollowStateButton,
) : () -> Unit {
    override fun invoke() {
        activity.changeFollowState(favoriteStates)
    }
}
