/*
 * Generates random UUID request ids. A non-empty given id is kept, and null or empty is replaced
 * by a new UUID.
 */
package com.sytenix.ticloudrtc.utils

import java.util.UUID

/**
 * 数据请求唯一id
 */
fun genRequestUniqueId(): String = UUID.randomUUID().toString()
fun genNotNullRequestUniqueId(requestUniqueId: String? = ""): String =
    requestUniqueId?.ifEmpty {
        genRequestUniqueId()
    } ?: genRequestUniqueId()
