package contract

/**
 * One linked agreement inside a contract group's sentence: key names its kind ("TS", "PP", "TN",
 * "SCB_TC", ...), url opens it and text is the words of the sentence that carry the link.
 */
open class Contract(val key: String, var url: String, val text: String)

/** The same link under the names its callers use. */
typealias ContractLink = Contract
typealias ContractItem = Contract
typealias ContractData = Contract
