/*
 * Callback contract that hands a chosen Bank to its implementer.
 */
package com.briretia.payment.bind.ui

import com.briretia.commonbiz.network.Bank

interface BankSelectListener {
    fun onBankSelected(bank: Bank)
}
