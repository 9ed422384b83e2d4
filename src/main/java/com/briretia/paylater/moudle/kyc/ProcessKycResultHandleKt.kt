/*
 * Exposes Java-callable static accessors that take a ProcessKycResultHandleKt whose value they
 * never read.
 */
package com.briretia.paylater.moudle.kyc

import android.app.Activity
import com.briretia.paylater.PaymentIntentImpl

// Accessor stubs; both always throw.
class ProcessKycResultHandleKt {
    companion object {
        @JvmStatic
        fun getActivity(handle: ProcessKycResultHandleKt): Activity = throw NullPointerException()

        @JvmStatic
        fun getPaymentIntent(handle: ProcessKycResultHandleKt): PaymentIntentImpl = throw NullPointerException()
    }
}
