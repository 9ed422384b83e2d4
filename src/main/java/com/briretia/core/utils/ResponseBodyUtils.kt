/*
 * Helpers for reading HTTP response bodies with Okio. They decide whether an encoding can be read
 * as is, unwrap raw gzip, check whether the bytes look like text, and read a bounded snippet for
 * display.
 */
package com.briretia.core.utils

import android.content.Context
import okio.Buffer
import okio.BufferedSource
import okio.GzipSource
import okio.buffer
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset

class ResponseBodyUtils(private val context: Context) {

   fun isPassThroughEncoding(encoding: String?): Boolean {
        // A null or empty encoding counts as none. Any value other than identity or gzip, such as
        // br, returns false.
        if (encoding.isNullOrEmpty()) return true
        return encoding.equals("identity", ignoreCase = true) ||
                encoding.equals("gzip", ignoreCase = true)
    }

    @Throws(IOException::class)
    fun decompressIfNeeded(input: BufferedSource, isRawGzip: Boolean): BufferedSource {
        return if (isRawGzip) {
            GzipSource(input).buffer()
        } else {
            input
        }
    }

    fun isPlainText(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Copies at most 64 bytes, so the source buffer is left unread. At most 16 code points
            // are then checked. A non-whitespace control character, or an EOFException while
            // decoding, marks the body as not text, while tabs and newlines pass.
            val byteCount = if (buffer.size < 64) buffer.size else 64L

            buffer.copyTo(prefix, 0, byteCount)

            for (i in 0 until 16) {
                if (prefix.exhausted()) break

                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false
        }
    }

    fun readBodySnippet(buffer: Buffer, charset: Charset, maxLength: Long): String {
        val bodyLen = buffer.size
        // Unlike isPlainText, this consumes the buffer. For example, a 5000-byte body with
        // maxLength 4000 returns 4000 bytes followed by the truncation marker.
        val byteCount = minOf(bodyLen, maxLength)

        val snippet = try {
            buffer.readString(byteCount, charset)
        } catch (e: EOFException) {
            "\n--- Unexpected end of content ---"
        }

        return if (bodyLen > maxLength) {
            "$snippet\n--- Content truncated ---"
        } else {
            snippet
        }
    }

}
