package com.briretia.paylater.work

/**
 * The key-value data a worker starts with and hands on to the next one in its chain.
 */
class WorkData private constructor(private val values: Map<String, Any?>) {

    fun getKeyValueMap(): Map<String, Any?> = values

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String): T? = values[key] as T?

    fun getString(key: String): String? = values[key] as? String

    override fun toString(): String = values.toString()

    /** Later puts and merges overwrite earlier values of the same key. */
    class Builder {
        private val values = LinkedHashMap<String, Any?>()

        fun put(key: String, value: Any?) = apply { values[key] = value }

        fun merge(data: WorkData) = apply { values.putAll(data.values) }

        fun build() = WorkData(LinkedHashMap(values))
    }

    companion object {
        val EMPTY = WorkData(emptyMap())
    }
}
