package contract

/** Receives the taps and checkbox changes of a row of agreements. */
interface ContractGroupListener {
    fun onContractClick(contract: Contract)

    fun onContractGroupClick(group: ContractGroup)

    fun onContractGroupChecked(groupId: Int, checked: Boolean, extra: Boolean)
}

/** The same listener under the names its callers use. */
typealias ContractListener = ContractGroupListener
typealias ContractCallback = ContractGroupListener
