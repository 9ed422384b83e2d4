/*
 * Serializable request whose four fields are all non-null; serializing it also serializes
 * actionForm, so ActionForm must be Serializable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentBindingResultReq(
    val referenceNo: String,
    val paymentMethodType: String,
    val asDefault: Boolean,
    val actionForm: ActionForm
) : Serializable
