/*
 * Converts a Date to a Calendar and formats a Date by pattern, and DateUtil wraps both for static
 * calls.
 */
@file:JvmName("DateUtilKt")
@file:JvmMultifileClass

package com.zalravo.comm.utils.ex

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Date 时间的转换
 */


/**
 * Date to Calendar
 */
fun Date.toCalendar(): Calendar {
    // Calendar.getInstance starts at the current time in the default zone and locale, and setting
    // time then replaces the instant with this date.
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar
}

/**
 * Date转换为对应时间格式
 * @param formatStr String 格式的字符串，格式说明参考  java.text.SimpleDateFormat。
 */
fun Date?.getFormatTime(formatStr: String): String {
    if (this == null)
        return ""
    var result = ""
    // Errors such as an invalid pattern are printed and swallowed, so the caller gets an empty
    // string, just as for a null date.
    try {
        result = SimpleDateFormat(formatStr).format(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * The same conversions called as DateUtil.x(date, ...).
 */
object DateUtil {
    @JvmStatic
    fun toCalendar(date: Date): Calendar = date.toCalendar()

    @JvmStatic
    fun getFormatTime(date: Date?, formatStr: String): String = date.getFormatTime(formatStr)
}
