package com.briretia.core.utils

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Any failure while writing or encoding yields null instead of throwing.
 */
fun serialize(any: Serializable): String? {
    return kotlin.runCatching {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        objectOutputStream.writeObject(any)
        // Closing flushes the object stream's buffered bytes; reading the buffer before this could
        // miss data.
        objectOutputStream.close()
        Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
    }.getOrNull()
}

/**
 * Returns null for bad Base64, a broken stream, or an object that is not Serializable.
 */
fun deserialize(data: String): Serializable? {
    return kotlin.runCatching {
        val byteArrayInputStream = ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT))
        val objectInputStream = ObjectInputStream(byteArrayInputStream)
        val deserialized = objectInputStream.readObject()
        objectInputStream.close()
        deserialized as? Serializable
    }.getOrNull()
}

object Base64Serializer {
    fun serialize(any: Serializable): String? = com.briretia.core.utils.serialize(any)

    fun deserialize(data: String): Serializable? = com.briretia.core.utils.deserialize(data)
}
