/*
 * Returns the bound getDefaultCard reference of the given service without calling it; callers
 * invoke it later.
 */
package com.briretia.payment.v1.bind.data

import com.briretia.commonbiz.network.ApiService

private fun fetchDefaultBankCard(api: ApiService) =
    api::getDefaultCard
