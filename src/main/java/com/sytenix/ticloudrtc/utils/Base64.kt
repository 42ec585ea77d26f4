/*
 * Encodes bytes to Base64 through android.util.Base64 with NO_WRAP, so the output has no line
 * breaks, and every getEncoder call returns the same single Encoder.
 */
package com.sytenix.ticloudrtc.utils

/**
 * Base64 编码（不换行），接口同 java.util.Base64
 */
object Base64 {
    private val encoder = Encoder()

    fun getEncoder(): Encoder = encoder

    class Encoder {
        fun encodeToString(src: ByteArray): String =
            android.util.Base64.encodeToString(src, android.util.Base64.NO_WRAP)
    }
}
