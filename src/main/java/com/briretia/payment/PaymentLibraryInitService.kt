/*
 * Registers an ARouter provider at a fixed path; its init only writes a log line and sets up no
 * payment state.
 */
package com.briretia.payment

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import logging.AppLogger

@Route(path = "/payment/PaymentLibraryInitService")
class PaymentLibraryInitService : IProvider {
    override fun init(context: Context?) {
        AppLogger.info("PaymentLibraryInitService init !!")
    }
}
