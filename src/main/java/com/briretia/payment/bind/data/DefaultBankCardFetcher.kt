/*
 * Lets callers fetch the default card by invoking the object as a function.
 */
package com.briretia.payment.bind.data

import com.briretia.commonbiz.network.ApiService

internal class DefaultBankCardFetcher(private val receiver: ApiService) {

    suspend operator fun invoke() = receiver.getDefaultCard()
}
