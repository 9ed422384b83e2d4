/*
 * Wraps the bank-list request in a callable object, so invoking an instance suspends and returns
 * the API response.
 */
package com.briretia.payment.v1.bind.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.Bank
import com.briretia.core.network.data.ApiResponse

private class FetchBankListFunction(val receiver: ApiService) {
    suspend operator fun invoke(): ApiResponse<List<Bank>> = receiver.getBankList()
}
