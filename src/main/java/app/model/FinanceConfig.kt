/*
 * Immutable pair of a display flag and a URL, compared by value.
 */
package app.model

data class FinanceConfig(
    val alwaysShow: Boolean,
    val url: String
)
