/*
 * Joins any Iterable into a comma-separated string, using either each element's toString or a
 * mapping block, and CollectionUtil exposes both joins statically.
 */
@file:JvmName("CollectionUtilKt")
@file:JvmMultifileClass

package com.zalravo.comm.utils.ex

/**
 * 将列表转为：1,2,3
 */
fun <T> Iterable<T>.toCommaString(): String {
    val buffer = StringBuffer()
    for (t in this) {
        buffer.append(",").append(t)
    }
    // Each element is prefixed with a comma, so a non-empty buffer starts with one spare comma:
    // for example [1, 2, 3] builds ",1,2,3" and returns "1,2,3", while empty input returns an
    // empty string.
    if (buffer.isNotEmpty()) {
        buffer.deleteCharAt(0)
    }
    return buffer.toString()
}

/**
 * 将列表转为：1,2,3
 */
fun <T> Iterable<T>.toCommaString(block: (t: T) -> String): String {
    val buffer = StringBuffer()
    for (t in this) {
        buffer.append(",").append(block(t))
    }
    // The same leading-comma trim applies here, and a block that returns an empty string still
    // adds its comma, so two items mapped to "" give ",".
    if (buffer.isNotEmpty()) {
        buffer.deleteCharAt(0)
    }
    return buffer.toString()
}

/**
 * The same joins called as CollectionUtil.toCommaString(list) or (list) { name }.
 */
object CollectionUtil {
    @JvmStatic
    fun <T> toCommaString(list: Iterable<T>): String = list.toCommaString()

    @JvmStatic
    fun <T> toCommaString(list: Iterable<T>, block: (t: T) -> String): String = list.toCommaString(block)
}
