/*
 * Two shared static fields, without synchronization, hold the millisecond start and end times of
 * native library loading.
 */
package com.alivc.rtc.loader;

/**
 * Start and end times (ms) of the native library loading, for load-time statistics.
 */
public class LibraryLoadTimes {
    public static long startTime;
    public static long endTime;
}
