package com.zalravo.plugin.wisdom.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object WisdomDateUtils {
    /**
     * The day of a yyyy-MM-dd text as a Calendar; text that does not parse gives today.
     */
    @JvmStatic
    fun getCalendar(time: String?): Calendar {
        val calendar = Calendar.getInstance()
        try {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(time ?: "")?.let { calendar.time = it }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return calendar
    }
}
