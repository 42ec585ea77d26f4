/*
 * Null checks as extensions: the inline forms run a block only when the receiver is null, or pass
 * the non-null value to the block, and AnyUtil exposes the Boolean checks statically.
 */
@file:JvmName("AnyUtilKt")
@file:JvmMultifileClass

package com.zalravo.comm.utils.ex

/**
 * 空值判断的拓展
 */
inline fun <T> T?.isNull(block: () -> Unit) {
    if (isNull()) {
        block()
    }
}

inline fun <T> T?.isNotNull(block: (T) -> Unit) {
    if (this != null) {
        block(this)
    }
}

fun Any?.isNotNull(): Boolean = this != null

fun Any?.isNull(): Boolean = this == null

/**
 * The same null checks called as AnyUtil.isNull(x).
 */
object AnyUtil {
    @JvmStatic
    fun isNotNull(any: Any?): Boolean = any.isNotNull()

    @JvmStatic
    fun isNull(any: Any?): Boolean = any.isNull()
}
