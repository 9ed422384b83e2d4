package com.briretia.core.utils

import com.google.gson.Gson
import java.lang.reflect.Type
import java.net.URLDecoder
import java.util.regex.Pattern

/**
 * One Gson instance is shared by every helper in this file.
 */
private val gson = Gson()

val pattern: Pattern = androidx.core.util.PatternsCompat.EMAIL_ADDRESS

fun <T> String.fromJson(clazz: Class<T>): T {
    return gson.fromJson(this, clazz)
}

fun <T> String.fromJsonType(typeOfT: Type): T {
    return gson.fromJson(this, typeOfT)
}

fun Any.toJson(): String {
    return gson.toJson(this)
}

/**
 * Decodes "+" to a space; throws on a malformed % sequence or an unsupported encoding.
 */
fun String.urlDecode(enc: String = "utf-8"): String {
    return URLDecoder.decode(this, enc)
}

/** The helpers above as `JsonUtils.toJson(obj)`, `JsonUtils.fromJson(json, Type::class.java)`. */
object JsonUtils {
    fun getPattern(): Pattern = pattern

    fun toJson(any: Any): String = any.toJson()

    fun <T> fromJson(json: String, clazz: Class<T>): T = json.fromJson(clazz)

    fun <T> fromJsonType(json: String, typeOfT: Type): T = json.fromJsonType(typeOfT)
}
