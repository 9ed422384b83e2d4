/*
 * Pairs a name with a boolean value in a value-equal data class.
 */
package feature.gate

data class GateKeeper(
    val name: String,
    val value: Boolean
)
