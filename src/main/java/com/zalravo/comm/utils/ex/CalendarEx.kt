/*
 * Formats a Calendar with a SimpleDateFormat pattern and returns an empty string for null, and
 * CalendarUtil offers the same call statically.
 */
@file:JvmName("CalendarUtilKt")
@file:JvmMultifileClass

package com.zalravo.comm.utils.ex

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Calendar转换为对应时间格式
 */
fun Calendar?.getDefTime(formatStr: String): String {
    if (this == null)
        return ""
    // A new formatter is built on each call, and an invalid pattern throws out of this method
    // because no try surrounds it.
    return SimpleDateFormat(formatStr).format(this.time)
}

/**
 * The same formatting called as CalendarUtil.getDefTime(calendar, dateFormat).
 */
object CalendarUtil {
    @JvmStatic
    fun getDefTime(calendar: Calendar?, dateFormat: String): String = calendar.getDefTime(dateFormat)
}
