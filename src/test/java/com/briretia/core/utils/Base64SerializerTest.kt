/*
 * Round-trips a map of lists, one of them empty, through Base64Serializer and expects an equal
 * value back. When serialize gets something it cannot write, or deserialize gets input it cannot
 * turn back into an object, the result is expected to be null rather than a thrown exception.
 */
package com.briretia.core.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class Base64SerializerTest {

    @Test
    fun aSerializedObjectComesBackEqual() {
        val value = hashMapOf("card" to arrayListOf("4111", "1111"), "empty" to arrayListOf())
        assertEquals(value, Base64Serializer.deserialize(Base64Serializer.serialize(value)!!))
    }

    @Test
    fun failuresGiveNullInsteadOfThrowing() {
        assertNull(Base64Serializer.serialize(arrayListOf(Any())))
        assertNull(Base64Serializer.deserialize("bm90IGFuIG9iamVjdA=="))
        assertNull(Base64Serializer.deserialize("%%%"))
    }
}
