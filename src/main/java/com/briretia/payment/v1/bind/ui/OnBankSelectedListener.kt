/*
 * Callback interface through which a chosen Bank is passed on.
 */
package com.briretia.payment.v1.bind.ui

import com.briretia.commonbiz.network.Bank

interface OnBankSelectedListener {
    fun onBankSelected(bank: Bank)
}
