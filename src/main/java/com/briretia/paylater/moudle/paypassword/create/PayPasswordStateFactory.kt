/*
 * Turns a state type string into the matching PayPasswordState, handing each state the activity,
 * lifecycle scope, binding and view model that this factory holds.
 */
package com.briretia.paylater.moudle.paypassword.create

import androidx.lifecycle.LifecycleCoroutineScope
import com.briretia.paylater.moudle.paypassword.create.ActivityPayPasswordBinding
import com.briretia.paylater.moudle.paypassword.PasswordViewModel

class PayPasswordStateFactory(
    private val activity: PayPassWordActivity,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val passwordBinding: ActivityPayPasswordBinding,
    private val passwordViewModel: PasswordViewModel
) {
    /**
     * Only the create and re-type states receive from. The change and disable states are built
     * without it, so createState("password_disable", "x") drops "x". Any unmatched type, such as a
     * misspelt one, falls back to a create state that keeps from, rather than failing.
     */
    fun createState(type: String, from: String?): PayPasswordState {
        return when (type) {
            "password_create" -> PasswordCreateState(
                activity,
                lifecycleScope,
                passwordBinding,
                passwordViewModel,
                from
            )

            "password_re_type" -> PasswordReTypeState(
                activity,
                lifecycleScope,
                passwordBinding,
                passwordViewModel,
                from
            )

            "password_change" -> PasswordChangeState(
                activity,
                lifecycleScope,
                passwordBinding,
                passwordViewModel
            )

            "password_disable" -> PasswordDisableState(
                activity,
                lifecycleScope,
                passwordBinding,
                passwordViewModel
            )

            else -> PasswordCreateState(
                activity,
                lifecycleScope,
                passwordBinding,
                passwordViewModel,
                from
            )
        }
    }
}
