/*
 * Room type converters that store an Event as a hex string. The Event is serialized to JSON and
 * encrypted with AES/CBC/PKCS5 padding, using a key and IV read lazily from the "keys" category of
 * KvStorage; decrypt reverses these steps in the opposite order.
 */
package com.briretia.core.dao

import androidx.room.TypeConverter
import com.briretia.core.utils.JsonUtils
import com.blankj.utilcode.util.EncryptUtils
import proto.EventOuterClass
import storage.KvStorage

class Converters{
    /**
     * Both values are fetched once per Converters instance on first use, and an empty array is the
     * fallback when nothing is stored.
     */
    private val aesKey by lazy { KvStorage.storage().category("keys").getBytes("AES256", byteArrayOf()) }
    private val aesIv by lazy { KvStorage.storage().category("keys").getBytes("AESIV", byteArrayOf()) }

    @TypeConverter
    fun encrypt(event: EventOuterClass.Event?): String? {
        // A null event becomes a null column value; JSON bytes come from toByteArray, which uses
        // UTF-8 and so matches the decoding in decrypt.
        return event?.let {
            EncryptUtils.encryptAES2HexString(
                JsonUtils.toJson(it).toByteArray(),
                aesKey,
                "AES/CBC/PKCS5PADDING",
                aesIv
            )
        }
    }

    @TypeConverter
    fun decrypt(json: String?): EventOuterClass.Event? {
        // A null column yields a null Event; otherwise the hex is decrypted, decoded as UTF-8 and
        // parsed back into an Event.
        return json?.let {
            JsonUtils.fromJson(
                EncryptUtils.decryptHexStringAES(
                    it,
                    aesKey,
                    "AES/CBC/PKCS5PADDING",
                    aesIv
                ).toString(Charsets.UTF_8),
                EventOuterClass.Event::class.java
            )
        }
    }
}
