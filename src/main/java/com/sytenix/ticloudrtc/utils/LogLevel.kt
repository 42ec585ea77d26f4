/*
 * A closed set of five log levels, one singleton object for each.
 */
package com.sytenix.ticloudrtc.utils

/**
 * 日志级别
 */
sealed class LogLevel {
    object V : LogLevel()
    object D : LogLevel()
    object I : LogLevel()
    object W : LogLevel()
    object E : LogLevel()
}
