/*
 * Keeps a numeric text field within a set count of integer and fraction digits. It builds the text
 * an edit would produce and rejects the edit when that text fails the pattern.
 */
package com.zalravo.cargo_owner.order.confirm.v2

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 描述：限制输入的整数位数和小数位数
 */
class DecimalDigitsInputFilter(private val digitsBeforeZero: Int, private val digitsAfterZero: Int) :
    InputFilter {
    /**
     * The integer-digit quantifier is possessive, and the empty middle alternative lets an empty
     * field match.
     */
    private val mPattern: Pattern =
        Pattern.compile("[0-9]{0," + digitsBeforeZero + "}+((\\.[0-9]{0," + digitsAfterZero + "})?)||(\\.)?")

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Joins the text before the edited range, the inserted source and the text after the
        // range.
        val sb =
            StringBuilder().append(dest?.toString()?.substring(0, dstart)).append(source?.toString())
                .append(dest?.toString()?.substring(dend))
        val matcher: Matcher = mPattern.matcher(sb)
        // Returning "" discards the typed text and null keeps it. With limits 3 and 2, typing "4"
        // after "12.3" is kept, but typing "5" after "12.34" is dropped.
        return if (!matcher.matches()) {
            ""
        } else {
            if (sb.contains(".")) {
                val sub = sb.substring(sb.indexOf(".") + 1)
                if (sub.length > digitsAfterZero) {
                    return ""
                }
            }
            null
        }
    }
}
