package com.briretia.paylater.moudle.debug

import android.view.View
import androidx.core.os.bundleOf
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator

/**
 * Click handler that starts adding a USER_CARD payment method through the route service.
 */
object AddUserCardPaymentMethods : (View) -> Unit {
    override fun invoke(view: View) {
        // Only the method type and the extras are passed; all other parameters keep their defaults
        PaymentServiceLocator.getRouteService().addPaymentMethods(
            path = "USER_CARD",
            bundle = bundleOf(
                "PageStatus" to "NORMAL"
            )
        )
    }

}
