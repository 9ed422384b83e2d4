/*
 * Tests how DeepLinkInfo turns its type and status strings into enums, and that a link decoded
 * from JSON keeps its data through Java serialization.
 */
package com.briretia.commonbiz.deeplink

import com.briretia.core.utils.JsonUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class DeepLinkInfoTest {

    @Test
    fun everyLinkTypeIsReachableByItsOwnNameAndOnlyExactly() {
        // Every link type other than NULL and UNKNOWN comes back from its own name.
        LinkType.values().filter { it != LinkType.NULL && it != LinkType.UNKNOWN }.forEach {
            assertEquals(it, DeepLinkInfo(type = it.name).linkType)
        }
        // No type gives NULL, while an unknown name or the literal text "NULL" gives UNKNOWN.
        assertEquals(LinkType.NULL, DeepLinkInfo().linkType)
        assertEquals(LinkType.UNKNOWN, DeepLinkInfo(type = "web_view").linkType)
        assertEquals(LinkType.UNKNOWN, DeepLinkInfo(type = "NULL").linkType)
    }

    @Test
    fun statusIsExactAndAnythingElseIsUnknown() {
        assertEquals(LinkStatus.ENABLED, DeepLinkInfo(status = "ENABLED").linkStatus)
        assertEquals(LinkStatus.DISABLED, DeepLinkInfo(status = "DISABLED").linkStatus)
        // Matching is case-sensitive, so "enabled" is UNKNOWN, and a missing status is UNKNOWN
        // too.
        assertEquals(LinkStatus.UNKNOWN, DeepLinkInfo(status = "enabled").linkStatus)
        assertEquals(LinkStatus.UNKNOWN, DeepLinkInfo().linkStatus)
    }

    /** The middle page receives the decoded link as a Serializable extra (job 8). */
    @Test
    fun aLinkDecodedFromJsonSurvivesJavaSerialization() {
        // The query holds a decimal number and a list of objects, so nested JSON values must
        // serialize as well.
        val info = JsonUtils.fromJson(
            """{"type":"PAY_TO_MERCHANT","id":"p1","status":"ENABLED","query":{"amount":12.5,"items":[{"a":"b"}]}}""",
            DeepLinkInfo::class.java
        )
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { o -> o.writeObject(info) } }.toByteArray()
        val back = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as DeepLinkInfo
        assertEquals(info, back)
        assertEquals(LinkType.PAY_TO_MERCHANT, back.linkType)
    }
}
