/*
 * Registers an ARouter provider at the given path whose init only writes a log line. It holds no
 * state and offers no other calls.
 */
package com.briretia.payment.v1

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import logging.Logger

@Route(path = "/paymentV1/PaymentV1LibraryInitService")
class PaymentV1LibraryInitService : IProvider {
    override fun init(context: Context?) {
        Logger.log("PaymentV1LibraryInitService init !!")
    }
}
