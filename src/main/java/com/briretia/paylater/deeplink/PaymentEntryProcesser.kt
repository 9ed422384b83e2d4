package com.briretia.paylater.deeplink

import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.exception.AtomeException
import com.briretia.paylater.moudle.payment.PaymentSource
import logging.Timber
import payment.PaymentIntentHelper

/**
 * One payment entry (PAY_TO_MERCHANT / PAY_TO_PAYMENT) taken from a deep link. Outside the
 * middle page it opens that page, which hands the entry back to the DeepLinkHandler; there the
 * entry starts the payment intent.
 */
class PaymentEntryProcesser(
    private val entryInfo: DeepLinkInfo,
    private val isQrModel: Boolean,
    private val userRepo: UserRepo? = null
) {

    /** A QR link counts as a QR-code payment, every other link as OTHERS. */
    fun entryType(): PaymentSource = if (isQrModel) PaymentSource.QRCODE else PaymentSource.OTHERS

    fun checkEntryAvailable() {
        Timber.a("navigator /path/PaymentRequestMiddlePageActivity")
        ARouter.getInstance().build("/path/PaymentRequestMiddlePageActivity")
            .withSerializable("DEEPLINKINFO", entryInfo)
            .withBoolean("ISQRSOURCE", isQrModel)
            .navigation()
    }

    companion object {
        /** A "PaymentSource" already in the query is kept; otherwise the entry type is stored by name. */
        suspend fun handleEntrySchame(
            helper: PaymentIntentHelper,
            entryInfo: DeepLinkInfo,
            userRepo: UserRepo?,
            entryType: PaymentSource
        ): Pair<Boolean, AtomeException?> = helper.start(entryInfo.apply {
            query = (query?.toMutableMap() ?: mutableMapOf()).apply {
                if (this["PaymentSource"] == null) put("PaymentSource", entryType.name)
            }.toMap()
        })
    }
}
