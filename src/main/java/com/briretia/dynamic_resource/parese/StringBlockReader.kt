/*
 * Wraps one android.content.res.StringBlock instance and rewrites its string arrays in place. The
 * constructor reads the mStrings array and the mSparseStrings SparseArray by reflection once.
 * Either stays null when its field is missing or holds an unexpected type. update writes the
 * item's resolved text into both at translationIndex, and isEmpty lets callers skip blocks with
 * nothing to replace.
 */
package com.briretia.dynamic_resource.parese

import android.util.SparseArray
import dynamicresource.TextItem

/**
 * 解析封装 StringBlock
 */
internal class StringBlockReader(stringBlock: Any?) {
    private val strings: Array<CharSequence?>?
    private val sparseStrings: SparseArray<CharSequence?>?

    init {
        val stringsField = ClassCompat.findField(stringBlockClass, "mStrings")
        val sparseStringsField = ClassCompat.findField(stringBlockClass, "mSparseStrings")

        this.strings = stringsField?.let { field ->
            val stringsResult = ClassCompat.getFieldValue(field, stringBlock)
            if (stringsResult is Array<*>) stringsResult as Array<CharSequence?> else null
        }

        this.sparseStrings = sparseStringsField?.let { field ->
            val sparseStringsResult = ClassCompat.getFieldValue(field, stringBlock)
            if (sparseStringsResult is SparseArray<*>) sparseStringsResult as SparseArray<CharSequence?> else null
        }
    }

    fun update(item: TextItem?) {
        if (item == null) return
        val index = item.translationIndex
        if (index == -1) return

        // 仅当目标索引的字符串仍与 translation 相同时才替换，防止重复替换
        if (strings != null && strings.size > index && strings[index] == item.translation) {
            strings[index] = item.resolveText()
        }

        sparseStrings?.let {
            // SparseArray.get returns null for a missing key, so an index absent from the sparse
            // cache is skipped rather than inserted.
            val current: CharSequence? = it[item.translationIndex]
            if (current != null && current == item.translation) {
                it.put(item.translationIndex, item.resolveText())
            }
        }
    }

    /**
     * @return strings 与 sparseStrings 均为空时返回 true
     */
    val isEmpty: Boolean
        get() = (strings == null || strings.isEmpty())
                && (sparseStrings == null || sparseStrings.size() == 0)

    /**
     * 表示 strings 与 sparseStrings 均未获取到
     */
    val isNull: Boolean
        get() = strings == null && sparseStrings == null

    companion object StringBlockReaderCompanion {
        /**
         * 获取系统反射 StringBlock
         */
        private val stringBlockClass: Class<*> =
            ClassCompat.loadClass("android.content.res.StringBlock")
    }
}
