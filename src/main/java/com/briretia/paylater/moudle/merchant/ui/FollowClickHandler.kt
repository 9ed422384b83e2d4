/*
 * Handles taps on the merchant page's follow button. If the brand is already followed, it opens a
 * confirmation popup whose confirm button runs UnfollowConfirmAction. Otherwise it calls
 * changeFollowState on the activity right away. In both cases a click event is tracked with the
 * activity's brand id.
 */
package com.briretia.paylater.moudle.merchant.ui

import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.core.analytics.track
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.utils.FollowStateButton
import proto.ActionOuterClass.Action

class FollowClickHandler(
    private val favoriteStates: FollowStateButton,
    private val activity: MerchantHomePageV3Activity,
) : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        val isOnFollowing = favoriteStates.isFollowing()
        // follow btn: unfollowing asks for confirmation first
        if (isOnFollowing) {
            // The close icon is hidden and outside touches and back presses are disabled, leaving
            // the confirm and cancel buttons to settle the popup.
            CommonPopup.Builder(activity)
                .setTitle(ResourceUtils.getString(R.string.me_followinglist_doubleconfirm))
                .setConfirmText(ResourceUtils.getString(R.string.general_unfollow))
                .setCancelText(ResourceUtils.getString(R.string.paylater_cancel))
                .setCloseVisible(false)
                .setTouchOutsideDismiss(false)
                .setBackPressDismiss(false)
                .setConfirmListener(UnfollowConfirmAction(activity, favoriteStates)).show(
                    activity
                )
        } else {
            activity.changeFollowState(favoriteStates)
        }
        // isFollowing() is read again here instead of using isOnFollowing. If the branch above
        // already changed the button's state, the tracked action follows the new state.
        track(
            action = if (favoriteStates.isFollowing()) {
                Action.UnFollowClick
            } else {
                Action.FollowClick
            }, map = mapOf("merchantBrandId" to activity.merchantBrandId)
        )
    }
}
