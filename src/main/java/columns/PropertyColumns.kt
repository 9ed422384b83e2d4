/*
 * Holds the column names for name, value, last tracked time and datatype, after the row id.
 */
package columns

object PropertyColumns {
    val columns = arrayOf("_id", "name", "value", "last_tracked_time", "datatype")
}
