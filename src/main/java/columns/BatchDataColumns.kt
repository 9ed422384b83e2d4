/*
 * Holds the column names in order: row id, then the batch data column.
 */
package columns

object BatchDataColumns {
    val columns = arrayOf("_id", "batch_data")
}
