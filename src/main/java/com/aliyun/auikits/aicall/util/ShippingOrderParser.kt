/*
 * Extracts the last JSON object that carries a "最晚到场装货时间" field from free text. extractLastJson
 * strips code fences and matches strictly. extractChatLastJson first converts full-width Chinese
 * punctuation and repairs missing colons, then matches a looser pattern and strips wrapping
 * parentheses and newlines.
 */
package com.aliyun.auikits.aicall.util

class ShippingOrderParser {
    companion object {

        /**
         * Lazily spans from a "{" to the first "最晚到场装货时间" field directly followed by "}", so a
         * match must end with that field. Without DOT_MATCHES_ALL, its quoted value cannot cross a
         * line break.
         */
        private const val JSON_REGEX =
            "\\{[\\s\\S]*?\"最晚到场装货时间\"\\s*:\\s*\".*?\"\\s*\\}"

        // 匹配包含“最晚到场装货时间”字段的 JSON，可带括号包裹
        private val JSON_REGEX2 = Regex(
            "\\(?\\{[\\s\\S]*?\"最晚到场装货时间\"\\s*:\\s*\"[\\s\\S]*?\"\\s*\\}\\)?",
            setOf(RegexOption.DOT_MATCHES_ALL)
        )

        /**
         * 提取最后一个 JSON
         */
        @JvmStatic
        fun extractLastJson(rawText: String): String? {
            if (rawText.isBlank()) return null

            // 去掉代码块符号
            val text = rawText.replace("```", "")

            // Only the last match is kept, so earlier qualifying objects are ignored and no match
            // yields null.
            val matches = Regex(JSON_REGEX)
                .findAll(text)
                .toList()

            return matches.lastOrNull()?.value
        }


        /**
         * 统一中文符号并补全缺失的冒号
         */
        private fun normalizeJsonText(rawText: String): String {

            // Example: “货物”“钢材” becomes "货物""钢材" after the quote swaps, and the last rule turns it
            // into "货物":"钢材". An empty value followed by , or } keeps its quotes.
            return rawText
                .replace("```", "")

                // 中文引号
                .replace("“", "\"")
                .replace("”", "\"")

                // 中文冒号
                .replace("：", ":")

                // 中文逗号
                .replace("，", ",")

                // 中文括号
                .replace("（", "(")
                .replace("）", ")")

                // 连续两个引号（后面不是 , 或 }）补成 ":"
                .replace(Regex("\"\"(?![,\\}])"), "\":\"")
        }

        /**
         * 清理最终JSON（去括号）
         */
        private fun cleanMatchedJson(json: String): String {

            var result = json.trim()

            // 去掉 ( )
            if (result.startsWith("(") && result.endsWith(")")) {
                // Removes one outer pair only when both ends are present, e.g. ({"a":"1"}) becomes
                // {"a":"1"}.
                result = result.substring(1, result.length - 1)
                result = result.trim()
            }

            // 去除换行
            result = result.replace("\n", "")

            return result
        }

        /**
         * 直接从所有文本中提取最后一个 JSON
         */
        @JvmStatic
        fun extractChatLastJson(rawText: String): String? {

            if (rawText.isBlank()) return null

            // 1️⃣ 统一符号
            val cleanedText = normalizeJsonText(rawText)

            // 2️⃣ 使用正则提取最后一个 JSON
            val matches = JSON_REGEX2
                .findAll(cleanedText)
                .toList()

            if (matches.isEmpty()) return null

            val lastJson = matches.last().value

            // 3️⃣ 再次清理
            return cleanMatchedJson(lastJson)
        }
    }
}
