/*
 * Builds the log text for invitation content that failed to parse, and it includes the raw
 * content.
 */
package com.sytenix.ticloudrtc

internal class ParseFailedContentText(private val content: String) : () -> String {
    override fun invoke(): String {
        return "会话邀请内容解析失败，原始会话邀请内容：$content"
    }
}
