/*
 * Pushes resolved resource text into the app's string blocks at runtime through reflection on
 * AssetManager internals. create picks a subclass by SDK level, and the subclasses differ only in
 * how getStringBlocks reaches the blocks: AssetManager.mStringBlocks below API 28, or each
 * ApkAssets.mStringBlock from getApkAssets on API 28 and up. applyEntries runs collectEntries,
 * which wraps every block in a StringBlockReader and resolves each entry's resId through the
 * reflected getResourceValue. It then stores the result on the TextItem with setTranslation and
 * has every non-empty reader update it.
 */
package com.briretia.dynamic_resource.parese

import android.annotation.TargetApi
import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import android.util.TypedValue
import dynamicresource.TextItem
import logging.Logger
import java.lang.reflect.Field
import java.lang.reflect.Method

internal abstract class ResourceStringLoader(context: Context) {
    /**
     * Looked up once when a loader is built; if AssetManager has no matching getResourceValue(int,
     * int, TypedValue, boolean), this stays null and resolveValue returns a TypedValue that was
     * never filled.
     */
    private val getResourceValueMethod: Method? = ClassCompat.findMethod(
        AssetManager::class.java, "getResourceValue",
        Int::class.javaPrimitiveType!!,
        Int::class.javaPrimitiveType!!,
        TypedValue::class.java,
        Boolean::class.javaPrimitiveType!!
    )

    /**
     * 遍历所有 StringBlock 找到对应字符串索引进行替换
     */
    private fun applyToBlocks(blocks: Array<StringBlockReader?>?, item: TextItem?) {
        if (blocks == null || item == null) return
        // An entry goes to every non-empty block; each reader checks whether its slot at the
        // entry's index still holds the expected text, so blocks where that index holds some other
        // string are left alone.
        for (block in blocks) {
            if (block != null && !block.isEmpty) {
                block.update(item)
            }
        }
    }

    /**
     * Resolves resource id resId with density 0 and reference resolution on, so the value comes from
     * the end of any reference chain.
     */
    private fun resolveValue(resId: Int, manager: AssetManager): TypedValue {
        val value = TypedValue()
        getResourceValueMethod?.let { method ->
            ClassCompat.invokeMethod(manager, method, *arrayOf(resId, 0, value, true))
        }
        return value
    }

    /**
     * 批量解析条目：[apply] 为 true 时写入所有 StringBlock，否则收集 hasTranslation 为 true 的条目。
     */
    private fun collectEntries(
        context: Context,
        apply: Boolean,
        entries: Map<String, TextItem>?
    ): MutableList<TextItem> {
        val updated = ArrayList<TextItem>()
        // Null resources, null entries or a null block array all end here with an empty list, and
        // no TextItem is touched.
        if (context.resources == null) return updated
        if (entries == null) return updated
        val assets = context.assets
        // An empty block array from the API 28 loader does not stop here: entries are still
        // resolved and given translations, but nothing is written to any block.
        val stringBlocks = getStringBlocks(assets) ?: return updated
        // Readers are built once per call and reused for all entries, so each block's fields are
        // read by reflection only once.
        val blocks: Array<StringBlockReader?> = arrayOfNulls(stringBlocks.size)
        for (i in stringBlocks.indices) {
            blocks[i] = StringBlockReader(stringBlocks[i])
        }
        for (item in entries.values) {
            // 没有资源 id 的条目跳过
            if (item.resId == 0) continue
            val value = resolveValue(item.resId, assets)
            // The translation is set before the apply branch, so in both modes the TextItem ends
            // up holding the freshly resolved data and text.
            item.setTranslation(value.data, value.coerceToString())
            if (apply) {
                applyToBlocks(blocks, item)
            } else if (item.hasTranslation()) {
                updated.add(item)
            }
        }
        return updated
    }

    /**
     * 获取系统资源列表
     */
    abstract fun getStringBlocks(manager: AssetManager): Array<Any?>?

    fun applyEntries(base: Context, entries: Map<String, TextItem>?): MutableList<TextItem> {
        return collectEntries(base, true, entries)
    }

    /**
     * 低版本适配
     */
    private class LegacyStringLoader(context: Context) : ResourceStringLoader(context) {
        /**
         * 获取系统资源列表，因为通过反射内部对象类型为不可见，所以使用参数 Any 接收
         *
         * @param manager AssetManager
         * @return Any
         */
        override fun getStringBlocks(manager: AssetManager): Array<Any?>? {
            // stringBlocksField is a getter, so the field is looked up again on every call; a
            // missing field is logged, while a value that is not an array returns null without
            // logging.
            val fields: Field? = stringBlocksField
            if (fields != null) {
                val value: Any? = ClassCompat.getFieldValue(fields, manager)
                if (value is Array<*>) {
                    return value as Array<Any?>
                }
            } else {
                Logger.e(
                    mapOf(
                        "trackPoint" to "L6",
                        "method" to "ResourceAttach.Api21.hookAsmStringBlocks",
                        "exception" to "stringBlocks is null"
                    )
                )
            }
            return null
        }

        companion object {
            /**
             * 获取系统反射字段
             */
            private val stringBlocksField: Field?
                get() = ClassCompat.findField(AssetManager::class.java, "mStringBlocks")
        }
    }

    /**
     * 高版本适配
     */
    @TargetApi(28)
    private class Api28StringLoader(context: Context) : ResourceStringLoader(context) {
        /**
         * Runs during construction, so DexUnsealer.unsealStatus has already been called before
         * getStringBlocks is first used.
         */
        init {
            DexUnsealer.unsealStatus(context)
        }

        /**
         * 获取系统资源列表
         *
         * @param manager AssetManager
         * @return Array<Any>
         */
        override fun getStringBlocks(manager: AssetManager): Array<Any?>? {
            val method = apkAssetsMethod
            val field = stringBlockField
            if (method != null) {
                val apkAssets = ClassCompat.invokeMethod(manager, method)
                if (apkAssets is Array<*>) {
                    val newArray = apkAssets as Array<Any?>
                    val stringBlocks: Array<Any?> = arrayOfNulls(newArray.size)
                    for (i in newArray.indices) {
                        val apkAsset = newArray[i]
                        // Block i comes from ApkAssets i; a null ApkAssets leaves a null slot,
                        // which collectEntries still wraps in a reader.
                        if (apkAsset != null) {
                            val result = ClassCompat.getFieldValue(field, apkAsset)
                            stringBlocks[i] = result
                        }
                    }
                    return stringBlocks
                }
            } else {
                Logger.e(
                    mapOf(
                        "trackPoint" to "L6",
                        "method" to "ResourceAttach.Api28.hookAsmStringBlocks",
                        "exception" to "apkAssets is null"
                    )
                )
            }
            // Unlike the legacy loader, this returns an empty array rather than null when
            // getApkAssets is missing or returns something other than an array.
            return arrayOfNulls(0)
        }

        /**
         * Both members are getters, so the method and field lookups are repeated on every access.
         */
        companion object {
            /**
             * 获取系统反射方法
             */
            private val apkAssetsMethod: Method?
                get() = ClassCompat.findMethod(AssetManager::class.java, "getApkAssets")

            /**
             * 获取系统反射字段
             *
             * @return Field
             */
            private val stringBlockField: Field?
                get() = ClassCompat.findFieldByClassName("android.content.res.ApkAssets", "mStringBlock")
        }
    }

    companion object {
        /**
         * 主要做区分低版本和高版本
         */
        @JvmStatic
        fun create(context: Context): ResourceStringLoader {
            // Build.VERSION_CODES.P is API 28, so SDK_INT 28 or 30 gives Api28StringLoader and 27
            // gives LegacyStringLoader.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                Api28StringLoader(context)
            else
                LegacyStringLoader(context)
        }
    }
}
