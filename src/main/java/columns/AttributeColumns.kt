/*
 * Holds the column names in order: row id, then attribute name, then attribute value.
 */
package columns

object AttributeColumns {
    val columns = arrayOf("_id", "attribute_name", "attribute_value")
}
