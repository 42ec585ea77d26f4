@file:JvmName("BooleanUtil")
@file:JvmMultifileClass

package com.zalravo.comm.utils.ex

/**
 * boolean的拓展
 */


/**
 * 如果是真，执行
 * @return Boolean 返回原值，可以链式调用
 */
inline fun Boolean?.yes(block: () -> Unit): Boolean? {
    // A null receiver counts as not true, so only an explicit true runs block.
    if (this == true) block()
    return this
}

/**
 * 如果不是真，执行
 * @return Boolean 返回原值，可以链式调用
 */
inline fun Boolean?.no(block: () -> Unit): Boolean? {
    // Runs for both false and null, and the original value, null included, is returned.
    if (this != true) block()
    return this
}

/**
 * 如果是真，执行
 * @return Boolean 返回原值，可以链式调用
 */
inline operator fun Boolean.invoke(block: () -> Unit):Boolean?{
    if (this) block()
    return this
}
