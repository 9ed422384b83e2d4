/*
 * Holds a status code, a message and a success flag as read-only fields.
 */
package campaign

class ApiStatus(
    val code: Int,
    val message: String,
    val success: Boolean
) {

}
