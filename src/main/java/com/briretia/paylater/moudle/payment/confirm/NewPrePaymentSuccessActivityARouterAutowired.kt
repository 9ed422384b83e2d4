package com.briretia.paylater.moudle.payment.confirm

import com.alibaba.android.arouter.facade.template.ISyringe
import com.briretia.commonbiz.network.PaymentIntentResult

/** Injects the @Autowired field of NewPrePaymentSuccessActivity from its intent, as ARouter.inject looks it up. */
class `NewPrePaymentSuccessActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as NewPrePaymentSuccessActivity
        // The route declares paymentIntentResult as a Serializable extra.
        substitute.paymentIntentResult = substitute.intent.getSerializableExtra("paymentIntentResult") as PaymentIntentResult
    }
}
