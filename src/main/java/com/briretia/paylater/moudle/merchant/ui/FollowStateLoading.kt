/*
 * Marks the follow button as busy; the result and error handlers later replace this with 0 or 2.
 */
package com.briretia.paylater.moudle.merchant.ui

import com.briretia.paylater.utils.FollowStateButton

suspend fun markFollowStateLoading(followStates: FollowStateButton) {
    // 1 = request in progress
    followStates.setState(1)
}
