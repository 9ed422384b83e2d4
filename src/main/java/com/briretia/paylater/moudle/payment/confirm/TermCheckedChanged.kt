/*
 * Tracks a terms-agree click on each call, reporting status agree when checked and disagree when
 * not.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.analytics.track
import proto.ActionOuterClass

internal val onTermCheckedChanged: (Boolean, Boolean) -> Unit = { isChecked, _ ->
    track(
        action = ActionOuterClass.Action.TermsAgreeClick,
        map = mapOf("status" to if (isChecked) "agree" else "disagree"),
        isCompatibility = true
    )
}
