/*
 * Looks up the route and pay services through ARouter by path and casts them to their interfaces.
 */
package com.briretia.paylater.moudle.paymentService

import router.ARouterProvider

object PaymentServiceLocator {

    fun getRouteService(): IPaymentRouteService {
        // A null or differently typed lookup result makes the cast throw.
        return ARouterProvider.getRouter()
            .build("/paymentV1/PaymentBindingService")
            .navigation() as IPaymentRouteService
    }
    fun getPayService(): IPaymentPayService {
        return ARouterProvider.getRouter()
            .build("/paymentV1/PaymentPayService")
            .navigation() as IPaymentPayService
    }
}
