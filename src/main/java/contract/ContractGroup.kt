package contract

import java.util.LinkedHashSet

/**
 * One checkbox row of agreements: id tells the row apart, checked is its box, text is the whole
 * sentence and contracts the links inside it. A required row must be checked before going on;
 * extra is handed to the listener with every change of the box.
 */
class ContractGroup(
    val id: Int,
    var checked: Boolean,
    val text: String,
    val contracts: LinkedHashSet<Contract>? = null,
    val extra: Boolean = false,
    val isRequired: Boolean = true
)
