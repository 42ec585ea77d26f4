package com.zalravo.cargo_owner.libcomm.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * 表情、特殊字符过滤器
 *
 */
class EmojiAndSpecialCharInputFilter : InputFilter {
    /**
     * Removes every typed character outside Han characters, ASCII letters and digits, punctuation
     * and whitespace, and also drops the listed emoji ranges.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (source.isNullOrEmpty()) {
            return null
        }
        val cs = "[\\p{IsHan}A-Za-z0-9\\p{P}\\s]"
        val regex = Regex(cs)
        val keep = StringBuilder()
        var i = start
        while (i < end) {
            // The loop reads whole code points, so a surrogate-pair emoji such as U+1F600 is
            // tested and skipped as one unit, and i advances by both of its chars.
            val codePoint = Character.codePointAt(source, i)
            val charCount = Character.charCount(codePoint)
            val codePointStr = String(Character.toChars(codePoint))
            if (regex.matches(codePointStr) && !isEmoji(codePoint)) {
                keep.append(codePointStr)
            }
            i += charCount
        }
        val filteredSource = keep.toString()
        // Returning null keeps the insertion exactly as typed. For example, inserting "a😀" yields
        // "a", which differs from the input and so replaces it.
        return if (filteredSource != source.subSequence(start, end).toString()) {
            filteredSource
        } else {
            null
        }
    }

    /**
     * OTHER_SYMBOL also catches symbols outside the explicit ranges. 0x200D is rejected so that
     * joined emoji sequences cannot keep their joiner.
     */
    private fun isEmoji(codePoint: Int): Boolean {
        return (codePoint in 0x1F600..0x1F64F) ||
                (codePoint in 0x1F300..0x1F5FF) ||
                (codePoint in 0x1F680..0x1F6FF) ||
                (codePoint in 0x1F900..0x1F9FF) ||
                (codePoint in 0x2600..0x26FF) ||
                (codePoint in 0x2700..0x27BF) ||
                (codePoint == 0x200D) || // Zero Width Joiner
                Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt()
    }
}
