/*
 * Contract callback that answers every contract interaction with a toast: the contract text for a
 * link click, the term index and checked state for a group check, and a fixed message for a group
 * click.
 */
package com.briretia.paylater.moudle.debug

import com.briretia.core.utils.ToastHelper
import contract.ContractCallback
import contract.ContractData
import contract.ContractGroup

class ContractListener : ContractCallback {
    override fun onContractClick(contractData: ContractData) {
        ToastHelper.showToast("Link: ${contractData.text} Click")
    }

    /**
     * The extra flag is accepted but left out of the toast text.
     */
    override fun onContractGroupChecked(index: Int, checked: Boolean, extra: Boolean) {
        ToastHelper.showToast("Term: $index - checked: $checked")
    }

    override fun onContractGroupClick(contractGroup: ContractGroup) {
        ToastHelper.showToast("click")
    }
}
