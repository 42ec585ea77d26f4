/*
 * Defers the bean's toString-based log text until invoked, re-reading the bean each time;
 * HttpResultLog is an alias for the same class.
 */
package com.sytenix.ticloudrtc.http

import com.sytenix.ticloudrtc.bean.HttpBaseResultBean

/**
 * Lazy log text for a parsed http result bean.
 */
internal class ParseHttpResultLog(private val bean: HttpBaseResultBean<*>) : () -> String {
    override fun invoke(): String = bean.parseHttpResultLog()
}

internal typealias HttpResultLog = ParseHttpResultLog

internal fun HttpBaseResultBean<*>.parseHttpResultLog(): String = "parse http bean: $this"
