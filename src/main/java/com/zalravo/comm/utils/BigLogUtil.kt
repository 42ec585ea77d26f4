/*
 * Prepares text for Logcat. Messages longer than the single-line limit are split into chunks, and
 * each chunk is logged under a numbered tag between start and end marker lines. JSON text is
 * re-indented by a character scanner rather than a parser. logSingle is the one place where a
 * level becomes an android.util.Log call. printLongLog reaches it once for short text, or once per
 * chunk plus two marker lines for long text.
 */
package com.zalravo.comm.utils

import android.util.Log

/**
 * 后期方便全局修改，重写日志打印方法
 */
object BigLogUtil {

    // Logcat 单行最大长度
    private const val MAX_LOG_LENGTH = 3800

    // 用于格式化 JSON 的分隔符和前缀
    private const val JSON_INDENT = "  "
    /**
     * Appended to both marker lines so the start and end of a chunked message stand out in Logcat.
     */
    private const val CHUNK_SEPARATOR = "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500"

    // 内部使用的日志级别枚举
    private enum class LogLevel { DEBUG, INFO, WARN, ERROR }


    /**
     * 格式化并打印长文本日志
     */
    private fun printLongLog(level: LogLevel, tag: String, message: String) {
        // Text of 3800 characters or fewer is logged as one line, with no markers and no numbered
        // tags.
        if (message.length <= MAX_LOG_LENGTH) {
            logSingle(level, tag, message)
            return
        }

        val chunks = splitMessage(message)
        val totalChunks = chunks.size

        // The header states the chunk count, which is 3 for a 9000-character message with no late
        // break points (3800 + 3800 + 1400).
        logSingle(level, tag, "┌─ 长日志开始 (共${totalChunks}段) ${CHUNK_SEPARATOR}")

        chunks.forEachIndexed { index, chunk ->
            val chunkTag = "$tag[${index + 1}/$totalChunks]"
            logSingle(level, chunkTag, chunk)
        }

        logSingle(level, tag, "└─ 长日志结束 ${CHUNK_SEPARATOR}")
    }

    /**
     * 尝试将长文本按 MAX_LOG_LENGTH 切割，并优先在换行符或空格处切割
     */
    private fun splitMessage(message: String): List<String> {
        val chunks = mutableListOf<String>()
        var start = 0
        val length = message.length

        while (start < length) {
            // Each window holds at most 3800 characters, and the final window ends at the text's
            // length.
            val end = minOf(start + MAX_LOG_LENGTH, length)
            var chunk = message.substring(start, end)

            // 尝试寻找最近的换行符或空格以优化切割点
            if (end < length) {
                // Only a line break or space in the last fifth of the window is used, so with 3800
                // the break index must exceed 3040. A space at index 3500 yields a 3500-character
                // chunk, and the next window starts at 3501, dropping the space itself.
                val lastBreak = maxOf(
                    chunk.lastIndexOf('\n'),
                    chunk.lastIndexOf(' ')
                )

                if (lastBreak > MAX_LOG_LENGTH * 0.8) { // 分隔符太靠前时直接按最大长度切割
                    chunk = message.substring(start, start + lastBreak)
                    start += lastBreak + 1
                } else {
                    // There is no late break point, so the window is cut hard at 3800 characters,
                    // possibly mid-word.
                    start = end
                }
            } else {
                // The last window is taken whole, which also ends the loop.
                start = end
            }

            chunks.add(chunk)
        }
        return chunks
    }

    /** 执行单个 Logcat 打印 */
    private fun logSingle(level: LogLevel, tag: String, message: String) {
        // Maps each internal level to the matching Log priority. The when covers every LogLevel,
        // so a new level needs its own branch here.
        when (level) {
            LogLevel.DEBUG -> Log.d(tag, message)
            LogLevel.INFO -> Log.i(tag, message)
            LogLevel.WARN -> Log.w(tag, message)
            LogLevel.ERROR -> Log.e(tag, message)
        }
    }

    /**
     * 格式化 JSON 字符串（使用简单的格式化，无需外部库）
     */
    private fun formatJson(json: String): String {
        return try {
            // Only text that starts with { or [ after trimming is reformatted, and any other text
            // is returned unchanged. An exception from the formatter yields the raw text behind a
            // failure prefix.
            if (json.trim().startsWith("{") || json.trim().startsWith("[")) {
                formatJsonSimple(json.trim())
            } else {
                json
            }
        } catch (e: Exception) {
            "JSON格式化失败: $json"
        }
    }

    /**
     * 简易 JSON 缩进格式化算法
     */
    private fun formatJsonSimple(json: String): String {
        val sb = StringBuilder()
        var indent = 0
        // These two flags keep brackets, commas and colons inside quoted values from being treated
        // as structure, and an escaped quote inside a string does not end it.
        var inString = false
        var escapeNext = false

        for (char in json) {
            if (escapeNext) {
                sb.append(char)
                escapeNext = false
                continue
            }

            when {
                char == '\\' && inString -> {
                    sb.append(char)
                    escapeNext = true
                }
                char == '"' -> {
                    sb.append(char)
                    inString = !inString
                }
                // Outside strings, { and [ start a new line one level deeper, } and ] close on a
                // line one level shallower, and commas break the line. Original whitespace is
                // dropped. {"a":[1,2]} becomes six lines, with "a": [ at two spaces and 1, and 2
                // at four.
                !inString -> {
                    when (char) {
                        '{', '[' -> {
                            sb.append(char)
                            sb.append('\n')
                            indent++
                            sb.append(JSON_INDENT.repeat(indent))
                        }
                        '}', ']' -> {
                            sb.append('\n')
                            // A closing bracket with no matching opener drives indent below zero.
                            // String.repeat then throws, and formatJson catches it.
                            indent--
                            sb.append(JSON_INDENT.repeat(indent))
                            sb.append(char)
                        }
                        ',' -> {
                            sb.append(char)
                            sb.append('\n')
                            sb.append(JSON_INDENT.repeat(indent))
                        }
                        ':' -> {
                            sb.append(char)
                            sb.append(' ')
                        }
                        ' ', '\t', '\n', '\r' -> {  // 忽略原始空白
                        }
                        else -> sb.append(char)
                    }
                }
                else -> sb.append(char)
            }
        }

        return sb.toString()
    }


    // --- 全局简短打印方法 ---

    @JvmStatic
    fun d(tag: String, message: String)  {
    }

    @JvmStatic
    fun i(tag: String, message: String)  {
    }

    @JvmStatic
    fun w(tag: String, message: String)  {
    }

    @JvmStatic
    fun e(tag: String, message: String)  {
    }


    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable) {
    }

    @JvmStatic
    fun http(
        tag: String,
        url: String,
        method: String = "",
        requestBody: String = "",
        responseBody: String = ""
    )  {
    }

    @JvmStatic
    fun json(tag: String, json: String) {
    }
}
