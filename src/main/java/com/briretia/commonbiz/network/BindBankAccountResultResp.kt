/*
 * Result of binding a bank account; the bank field may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class BindBankAccountResultResp(val bank: PaymentMethodBankAccount?) : Serializable
