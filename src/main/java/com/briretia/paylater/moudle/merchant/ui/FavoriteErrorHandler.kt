/*
 * After a failed follow or unfollow request, sets the follow button back to a settled value chosen
 * from its own isFollowing(), then shows the error text as a failure toast.
 */
package com.briretia.paylater.moudle.merchant.ui

import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.utils.FollowStateButton

suspend fun handleFavoriteError(followStates: FollowStateButton, message: String?) {
    // restore the previous state: 2 = followed, 0 = not followed
    followStates.setState(
        if (followStates.isFollowing()) {
            2
        } else {
            0
        }
    )
    // A null message skips the toast, so the rollback happens silently.
    message?.let { ToastHelper.showToast(it, ToastType.FAIL) }
}
