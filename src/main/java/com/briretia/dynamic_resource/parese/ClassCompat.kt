package com.briretia.dynamic_resource.parese

import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Reflection helpers for the framework's hidden resource classes. Lookups that fail give null (or
 * an empty array) rather than throwing, so callers can fall back.
 */
object ClassCompat {
    private val formatSpecifier = Regex("%(\\d+\\$)?[-#+ 0,(]*\\d*(\\.\\d+)?[a-zA-Z%]")

    val instance: ClassCompat get() = this

    fun loadClass(className: String): Class<*> = Class.forName(className)

    fun findField(clazz: Class<*>, name: String): Field? =
        runCatching { clazz.getDeclaredField(name).apply { isAccessible = true } }.getOrNull()

    fun findFieldByClassName(className: String, name: String): Field? =
        runCatching { findField(loadClass(className), name) }.getOrNull()

    fun listFields(className: String): Array<Field>? =
        runCatching { loadClass(className).declaredFields }.getOrNull()

    fun getFieldValue(field: Field?, target: Any?): Any? =
        runCatching { field?.apply { isAccessible = true }?.get(target) }.getOrNull()

    fun findMethod(clazz: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? =
        runCatching { clazz.getDeclaredMethod(name, *parameterTypes).apply { isAccessible = true } }.getOrNull()

    fun invokeMethod(target: Any?, method: Method?, vararg args: Any?): Any? =
        runCatching { method?.invoke(target, *args) }.getOrNull()

    /** The number of format specifiers (such as %s or %1$d) in [text]. */
    fun countMatches(text: String): Int = formatSpecifier.findAll(text).count()
}
