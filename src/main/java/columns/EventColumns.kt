/*
 * Holds the column names in order: row id, then gtime, then details.
 */
package columns

object EventColumns {
    val columns = arrayOf("_id", "gtime", "details")
}
