package com.briretia.paylater.widget

import contract.Contract
import contract.ContractGroup
import contract.ContractGroupListener
import contract.ContractLink

/**
 * A contract row listener told the layout and the group on every check change, and the link that
 * was tapped; the layout's plain group callbacks do nothing for it.
 */
interface OnContractClickListener : ContractGroupListener {
    fun onCheckedChanged(v: ContractGroupLayout, contractGroup: ContractGroup?)

    fun onContractSelected(contract: ContractLink)

    override fun onContractClick(contract: Contract) = onContractSelected(contract)

    override fun onContractGroupClick(group: ContractGroup) {}

    override fun onContractGroupChecked(groupId: Int, checked: Boolean, extra: Boolean) {}
}
