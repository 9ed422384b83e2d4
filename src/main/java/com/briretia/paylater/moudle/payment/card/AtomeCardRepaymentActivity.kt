/*
 * Hilt-injected Flutter repayment screen that, after the base class has created it, clears the
 * callbacks held by the injected payment intent helper and logs its class name.
 */
package com.briretia.paylater.moudle.payment.card

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import payment.PaymentIntentHelper
import javax.inject.Inject
import logging.AppLogger

@AndroidEntryPoint
class AtomeCardRepaymentActivity : HiltBaseFlutterRepaymentActivity() {

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentIntentHelper.clearCallbacks()
        AppLogger.log("methodCallHandler--$localClassName")
    }
}
