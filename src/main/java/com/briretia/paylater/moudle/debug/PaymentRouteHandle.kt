/*
 * A View click handler that gets the route service from PaymentServiceLocator and passes it a new,
 * empty Bundle to handle as a route result.
 */
package com.briretia.paylater.moudle.debug

import android.os.Bundle
import android.view.View
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator

object PaymentRouteHandle : (View) -> Unit {
    override fun invoke(view: View) {
        PaymentServiceLocator.getRouteService().handleRouteResult(Bundle())
    }
}
