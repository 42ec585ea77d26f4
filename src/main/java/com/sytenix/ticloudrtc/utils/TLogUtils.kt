/*
 * Writes log lines to logcat and, when a log file is set, also appends them with a timestamp to
 * that file. The Builder setters change the switches kept on this shared object, so a setting
 * applies to every later call from anywhere in the process. All five level methods go through log,
 * which drops everything while the switch is off and uses the global tag when the tag is null.
 */
package com.sytenix.ticloudrtc.utils

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日志工具：按开关输出到 logcat，并可追加写入应用目录下的日志文件。
 */
object TLogUtils {
    @JvmField
    var sGlobalTag: String = "TiCloudRTC"

    /**
     * Logging is on until a Builder turns it off.
     */
    private var logSwitch = true
    /**
     * Null means no file output, which is the state until setLog2FileSwitch(true) is called.
     */
    private var log2File: File? = null
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

    class Builder(private val context: Context) {
        fun setLogSwitch(logSwitch: Boolean) = apply { TLogUtils.logSwitch = logSwitch }

        fun setLog2FileSwitch(log2FileSwitch: Boolean) = apply {
            // Passing false sets the file back to null, which stops file writes without deleting
            // what was already written.
            log2File = if (log2FileSwitch) File(context.filesDir, "ticloudrtc/log.txt") else null
        }

        fun setGlobalTag(tag: String) = apply { sGlobalTag = tag }
    }

    @JvmStatic
    fun v(tag: String?, msg: String) = log(Log.VERBOSE, tag, msg)

    @JvmStatic
    fun d(tag: String?, msg: String) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun i(tag: String?, msg: String) = log(Log.INFO, tag, msg)

    @JvmStatic
    fun w(tag: String?, msg: String) = log(Log.WARN, tag, msg)

    @JvmStatic
    fun e(tag: String?, msg: String) = log(Log.ERROR, tag, msg)

    private fun log(priority: Int, tag: String?, msg: String) {
        if (!logSwitch) return
        val logTag = tag ?: sGlobalTag
        Log.println(priority, logTag, msg)
        // The appends run under this object's lock, so lines from different threads don't
        // interleave and the shared SimpleDateFormat, which is not thread-safe, is used by one
        // thread at a time.
        log2File?.let { file ->
            synchronized(this) {
                try {
                    // Creates the ticloudrtc directory on the first write; appendText then creates
                    // the file if needed.
                    file.parentFile?.mkdirs()
                    file.appendText("${timeFormat.format(Date())} $logTag: $msg\n")
                } catch (e: Exception) {
                    // A failed file write only adds a logcat warning, and the message has already
                    // reached logcat above.
                    Log.w(logTag, "write log file failed: ${e.message}")
                }
            }
        }
    }
}
