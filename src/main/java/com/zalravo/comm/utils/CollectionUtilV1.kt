/*
 * Builds colored text by joining the message parts into one string and painting the whole string
 * in a base color. Each non-empty highlight phrase is then painted over every place it occurs.
 * Colors go through Color.parseColor, so the default color must include its #, while highlight
 * colors are given without it.
 */
package com.zalravo.comm.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class CollectionUtilV1 {

    companion object {

        /**
         * 创建可变颜色的且可指定关键词匹配文字
         * @param alertMsgArray 消息内容数组
         * @param highlightMsgArray 高亮文字数组
         * @param defaultColor 主色, 示例：#09F1B0
         */
        fun createHighlightSpannableText(
            alertMsgArray: List<String>,
            highlightMsgArray: List<HighlightTextInfo>?,
            defaultColor: String = "#333333"
        ): SpannableStringBuilder {
            // Parts are joined with no separator, so "Pay " and "100" give "Pay 100".
            val sb = StringBuilder()
            for (str in alertMsgArray) {
                sb.append(str)
            }
            val content = sb.toString()
            val SSBuilder = SpannableStringBuilder(content)
            val mainSpan = ForegroundColorSpan(Color.parseColor(defaultColor))
            SSBuilder.setSpan(
                mainSpan, 0,
                SSBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (!highlightMsgArray.isNullOrEmpty()) {
                for (highlight in highlightMsgArray) {
                    val highlightMsg = highlight.text?: ""
                    // Skipping empty highlight text matters, because indexOf of an empty string
                    // always matches at startPosition and the search would never end.
                    if (highlightMsg.isNotEmpty()) {
                        // A null or empty highlight color falls back to defaultColor; otherwise
                        // '#' is prefixed, so "FF0000" becomes #FF0000.
                        val textColor = if (highlight.textColor.isNullOrEmpty()) {
                            defaultColor
                        } else {
                            "#" + highlight.textColor
                        }
                        // 依次高亮所有匹配位置
                        var startPosition = 0
                        while (content.indexOf(highlightMsg, startPosition) != -1) {
                            val startIndex = content.indexOf(highlightMsg, startPosition)
                            val endIndex = startIndex + highlightMsg.length

                            //和之前一样 设置String的显示风格
                            SSBuilder.setSpan(
                                ForegroundColorSpan(Color.parseColor(textColor)),
                                startIndex,
                                endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // Advancing by one rather than by the phrase length also colors
                            // overlapping matches, so "aa" in "aaa" gets spans at 0–2 and 1–3.
                            startPosition = startIndex + 1
                        }
                    }
                }
            }
            return SSBuilder
        }

    }

}
