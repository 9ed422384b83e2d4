/*
 * Holds the activity and payment listener registered together for one session.
 */
package com.briretia.sdk.edda

import androidx.fragment.app.FragmentActivity
import paymentcallback.PaymentListener

class ActivityListenerEntry(
    val activity: FragmentActivity,
    val listener: PaymentListener
)
