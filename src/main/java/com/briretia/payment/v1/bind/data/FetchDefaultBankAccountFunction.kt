/*
 * Wraps the default-bank-account request in a callable object; calling the instance suspends and
 * returns the API response for that account.
 */
package com.briretia.payment.v1.bind.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.BankAccount
import com.briretia.core.network.data.ApiResponse

private class FetchDefaultBankAccountFunction(private val receiver: ApiService) {
    suspend operator fun invoke(): ApiResponse<BankAccount> = receiver.getDefaultBankAccount()
}
