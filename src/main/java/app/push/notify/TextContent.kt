/*
 * Groups title, message and summary character sequences in a value-equal data class.
 */
package app.push.notify

data class TextContent(
    val title: CharSequence,
    val message: CharSequence,
    val summary: CharSequence
)
