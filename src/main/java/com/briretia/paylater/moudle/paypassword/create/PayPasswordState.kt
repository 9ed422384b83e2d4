/*
 * Abstract base for the states of the pay-password screen. Each concrete state supplies onEnter,
 * onReset and onExit, and all states share the activity, lifecycle scope, view binding, view model
 * and optional origin tag given at construction. The shared helpers disable the confirm button,
 * report confirm-click analytics and show failure toasts.
 */
package com.briretia.paylater.moudle.paypassword.create

import androidx.lifecycle.LifecycleCoroutineScope
import com.briretia.paylater.moudle.paypassword.create.ActivityPayPasswordBinding
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import proto.ActionOuterClass
import proto.EventOuterClass

abstract class PayPasswordState(
    val activity: PayPassWordActivity,
    val lifecycleScope: LifecycleCoroutineScope,
    val passwordBinding: ActivityPayPasswordBinding,
    val passwordViewModel: PasswordViewModel,
    val from: String? = null
) {

    private var title: String = ""
    open var subtitle: String = ""
    open var hint: String = ""

    abstract fun onEnter()

    abstract fun onReset()

    abstract fun onExit()

    fun disableConfirmButton() {
        passwordBinding.confirmButton.isEnabled = false
    }


    fun trackConfirmClick() {
        EventReporter.track(ActionOuterClass.Action.ConfirmClick)
    }

    /**
     * The boolean picks the Success or Failure status. message and stateCode go into
     * ETStatusMessage in that order, and extras pass through as the event map, where null is
     * allowed.
     */
    fun clickResultEvent(
        success: Boolean,
        stateCode: String? = null,
        message: String? = null,
        extras: Map<String, String?>? = null
    ) {
        EventReporter.track(
            action = ActionOuterClass.Action.ConfirmClickResult,
            statusMessage = ETStatusMessage(
                if (success) EventOuterClass.StatusMessage.Status.Success else EventOuterClass.StatusMessage.Status.Failure,
                message,
                stateCode
            ),
            map = extras
        )
    }

    /**
     * Shows a FAIL-type toast; it is open so a state can override how failures appear.
     */
    open fun showFailToast(toast: String) {
        ToastHelper.showToast(toast, ToastType.FAIL)
    }

}
