/*
 * Static date helpers that build millisecond timestamps from calendar fields, pull the year,
 * month, day or hour out of formatted strings, test how many days have passed since a date and
 * format the current time. Parsing and formatting use the device's default time zone, and the
 * getters return 0 instead of throwing when a date cannot be parsed.
 */
package com.zalravo.cargo_owner.deliver.batch.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * 获取时间戳
     */
    public static long getTimestamp(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Month is zero-based as in Calendar, so 0 means January; hour, minute, second and
        // millisecond keep the current time's values, so the result is not midnight.
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取年份
     */
    public static int getYear(String date, String format) {
        // 定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        // 将字符串转换为日期对象
        int year = 0;
        try {
            // A date that does not match format leaves the result at 0; getMonth, getDay and
            // getHour behave the same way.
            Date parsedDate = sdf.parse(date);
            // 创建Calendar实例并设置日期
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsedDate);
            // 获取年份
            year = calendar.get(Calendar.YEAR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return year;
    }

    /**
     * Returns 1 to 12, since one is added to Calendar's zero-based month.
     */
    public static int getMonth(String date, String format) {
        // 定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        // 将字符串转换为日期对象
        int month = 0;
        try {
            Date parsedDate = sdf.parse(date);
            // 创建Calendar实例并设置日期
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsedDate);
            // 获取月、日
            month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return month;
    }

    public static int getDay(String date, String format) {
        // 定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        // 将字符串转换为日期对象
        int day = 0;
        try {
            Date parsedDate = sdf.parse(date);
            // 创建Calendar实例并设置日期
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsedDate);
            // 获取日
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * Expects the fixed pattern "yyyy-MM-dd HH:mm:ss" and returns the 24-hour value, 0 to 23.
     */
    public static int getHour(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // 将字符串转换为日期对象
        int hour = 0;
        try {
            Date parsedDate = sdf.parse(time);
            // 创建Calendar实例并设置日期
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsedDate);
            // 获取小时
            hour = calendar.get(Calendar.HOUR_OF_DAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hour;
    }

    /**
     * Counts whole days since midnight of startTime and is true only above 4, so from the fifth
     * full day on; a future date gives a negative count and false.
     */
    public static boolean isDateAfterThreeDays(String startTime, int days) {
        // 定义 SimpleDateFormat 来解析日期字符串
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 将字符串解析为 Date 对象
        try {
            Date date = sdf.parse(startTime);
            Date now = new Date();
            // Integer division truncates, so 4.9 elapsed days counts as 4 and returns false.
            long timeDifference = now.getTime() - date.getTime();
            // 相差天数大于4返回true
            return timeDifference / (24 * 60 * 60 * 1000) > 4;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getCurrentTime(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Uses the same pattern that getHour parses.
        return formatter.format(new Date());
    }

    /**
     * Compares by sign instead of subtracting, so large opposite values cannot overflow the
     * result.
     */
    public static int compareTimestamp(long timestamp1, long timestamp2) {
        if (timestamp1 > timestamp2) {
            return 1;
        } else if (timestamp1 < timestamp2) {
            return -1;
        }
        // 相等返回0
        return 0;
    }
}
