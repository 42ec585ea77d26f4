/*
 * Static date helpers built on Calendar and SimpleDateFormat. The parse-based getters turn a
 * formatted string into one calendar field and fall back to 0 when parsing throws. One check
 * compares a yyyy-MM-dd date with the current clock, and the rest format the current time or order
 * two longs. Each call builds its own formatter and Calendar, so calls share no state.
 */
package com.zalravo.cargo_owner.order.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Calendar months are zero-based, so month 0 is January; set() changes only year, month and
     * day, so the result keeps the hour, minute, second and millisecond of the moment this runs.
     */
    public static long getTimestamp(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    public static int getYear(String time, String pattern) {
        int year = 0;
        // The formatter is built outside the try, so a null or malformed pattern throws to the
        // caller instead of returning 0; only parse failures, including a null time, return 0.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            java.util.Date date = sdf.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            year = calendar.get(Calendar.YEAR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return year;
    }

    public static int getMonth(String time, String pattern) {
        int month = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            java.util.Date date = sdf.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.MONTH counts from 0, so the +1 yields 1–12, e.g. January gives 1.
            month = calendar.get(Calendar.MONTH)+1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return month;
    }

    public static int getDay(String time, String pattern) {
        int day = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            java.util.Date date = sdf.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }

    public static int getHour(String time) {
        int hour = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            java.util.Date date = sdf.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // HOUR_OF_DAY is the 24-hour field, so a time part of 14:30:00 gives 14 rather than 2.
            hour = calendar.get(Calendar.HOUR_OF_DAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hour;
    }

    public static boolean isDateAfterThreeDays(String time, int day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(time);
            Date nowDate = new Date();
            long diff = nowDate.getTime() - date.getTime();
            // Integer division drops partial days, and the result is true only above 4 whole days.
            // A date 5 days back gives true, and 4 days 23 hours gives 4 and false. A future date
            // gives a negative count and false, and parse errors also give false.
            long days = diff / (24 * 60 * 60 * 1000);
            return days > 4;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //获取当前时间 返回时间格式：yyyy-MM-dd HH:mm:ss
    public static String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * 比较时间戳大小的方法
     *
     * @param timestamp1 时间戳 1
     * @param timestamp2 时间戳 2
     * @return 如果时间戳 1 大于时间戳 2，返回 1，如果时间戳 1 小于时间戳 2，返回 -1，如果时间戳 1 等于时间戳 2，返回 0
     */
    public static int compareTimestamp(long timestamp1, long timestamp2) {
        if (timestamp1 > timestamp2) {
            return 1;
        } else if (timestamp1 < timestamp2) {
            return -1;
        } else {
            return 0;
        }
    }

}
