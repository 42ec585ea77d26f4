/*
 * Static helpers for numeric text in the order form: trimming trailing zeros from decimal strings,
 * spotting emoji-like characters, limiting an EditText to a set number of integer and decimal
 * digits, checking plain decimal strings, and exact BigDecimal multiply, round and divide. The
 * arithmetic helpers pass their results through subZeroAndDot, so callers get "2.5" rather than
 * "2.50", and they return an empty string instead of throwing. No state is shared between methods.
 */
package com.zalravo.cargo_owner.deliver.addorder.util;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import java.math.BigDecimal;

public class NumberUtils {

    /**
     * 使用java正则表达式去掉多余的.与0
     */
    public static String subZeroAndDot(String s) {
        // Only strings whose first dot is past index 0 are trimmed, so integers like "100" keep
        // their zeros and ".50" comes back unchanged.
        if (s.indexOf(".") > 0) {
            // The anchored pattern removes the whole trailing run of zeros: "12.500" becomes
            // "12.5", while "12.000" becomes "12." and then "12" on the next line.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 是否包含表情
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            // A high surrogate is joined with the next char into a supplementary code point, e.g.
            // 0xD83D then 0xDE00 gives 0x3D*0x400 + 0x200 + 0x10000 = 0x1F600, which lies in the
            // tested range; a high surrogate at the very end is skipped.
            if (codePoint >= 0xD800 && codePoint <= 0xDBFF) {
                if (i < source.length() - 1) {
                    char codePoint2 = source.charAt(i + 1);
                    int uc = ((codePoint - 0xD800) * 0x400) + (codePoint2 - 0xDC00) + 0x10000;
                    if (uc >= 0x1D000 && uc <= 0x1F77F) {
                        return true;
                    }
                }
            } else {
                if ((codePoint >= 0x2100) && (codePoint <= 0x27FF)) {
                    if (codePoint != 0x263b) {
                        return true;
                    }
                } else if ((codePoint >= 0x2B05) && (codePoint <= 0x2b07)) {
                    return true;
                } else if ((codePoint >= 0x2934) && (codePoint <= 0x2935)) {
                    return true;
                } else if ((codePoint >= 0x3297) && (codePoint <= 0x3299)) {
                    return true;
                } else if (codePoint == 0xa9 || codePoint == 0xae || codePoint == 0x303d || codePoint == 0x3030
                        || codePoint == 0x2b55 || codePoint == 0x2b1c || codePoint == 0x2b1b
                        || codePoint == 0x2b50 || codePoint == 0x231a) {
                    return true;
                }
                // Any non-surrogate char followed by 0x20e3 also counts, even when the char itself
                // matched none of the ranges above.
                if (source.length() > 1) {
                    if (i < source.length() - 1 && source.charAt(i + 1) == 0x20e3) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 限制输入位数
     *
     * @param intDigits 整数位数
     * @param decDigits 小数位数
     */
    public static void setEditTextInputSize(EditText editText, final int intDigits, final int decDigits) {
        if (editText == null) {
            return;
        }
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // First filter guards the dot and the decimal part; each filter returns "" to refuse an
        // edit, null to accept it, or a replacement string.
        InputFilter[] filters = {(source, start, end, dest, dstart, dend) -> {

            int len = dest.length();
            if (TextUtils.equals(".", source)) {
                if (TextUtils.indexOf(dest, '.') > 0) {
                    return "";
                }
                // A dot typed at the start becomes "0." unless more than decDigits chars already
                // exist, since all of them would turn into decimals.
                if (dstart == 0) {
                    if (len > decDigits) {
                        return "";
                    }
                    return "0.";
                }
                // Elsewhere a dot is refused if more than decDigits chars would follow it: with 2
                // decimals, a dot before "345" is refused, before "45" accepted.
                if (len - dstart > decDigits) {
                    return "";
                }
                return null;
            }
            int index = TextUtils.indexOf(dest, '.');
            if (index > 0) {
                len = TextUtils.substring(dest, index + 1, len).length();
                // Once the fraction holds decDigits digits, edits ending after the dot are
                // refused, so with 2 decimals "1.23" cannot grow to "1.234".
                if (len == decDigits && dend > index) {
                    return "";
                }
            }
            return null;
        }, (source, start, end, dest, dstart, dend) -> {

            // Second filter limits the integer part to intDigits digits.
            int len = dest.length();
            int index = TextUtils.indexOf(dest, '.');
            if (index > 0) {
                // Deleting the dot is undone by returning "." when the digits would merge past
                // intDigits: with 3 integer digits, deleting the dot in "123.45" leaves 5 digits,
                // so the dot stays.
                if (TextUtils.isEmpty(source) && dstart == index) {
                    --len;
                    if (len > intDigits) {
                        return ".";
                    }
                }
                len = TextUtils.substring(dest, 0, index).length();
                if (len == intDigits && dstart < index) {
                    return "";
                }
            } else {
                // Without a dot, once intDigits digits are present only a dot may still be typed.
                if (len >= intDigits && !TextUtils.equals(".", source)) {
                    return "";
                }
            }
            return null;
        }};
        // setFilters replaces the whole list, so any earlier filter on the view, such as a length
        // limit, is dropped.
        editText.setFilters(filters);
    }

    public static boolean isNum(String numStr) {
        if (TextUtils.isEmpty(numStr)) {
            return false;
        }
        // Optional sign, at least one digit, then optionally a dot with digits: "-3.5" and "42"
        // match, ".5", "5." and "1e3" do not.
        String reg = "^[+-]?[0-9]+([.]{0,1}[0-9]+){0,1}$";
        return numStr.matches(reg);
    }

    public static String multiply(String numA, String numB) {
        try {
            // Exact product, e.g. "1.50" times "2" gives "3.00", trimmed to "3"; a null or
            // unparsable input yields "".
            return subZeroAndDot(new BigDecimal(numA).multiply(new BigDecimal(numB)).toString());
        } catch (Exception e) {
            return "";
        }
    }

    public static String multiply45(String numA, String pointCount) {
        try {
            // Multiplying by one keeps the value; setScale rounds half up to pointCount decimals,
            // so "2.345" with "2" gives "2.35" and "2.5" with "0" gives "3".
            return subZeroAndDot(new BigDecimal(numA).multiply(new BigDecimal("1"))
                    .setScale(Integer.valueOf(pointCount), BigDecimal.ROUND_HALF_UP).toString());
        } catch (Exception e) {
            return "";
        }
    }

    public static String divide45(String strA, String strB, String pointCount) {
        try {
            // Divides to pointCount decimals, rounding half up: "1" by "3" with "2" gives "0.33";
            // a zero divisor or a non-numeric pointCount returns "".
            return subZeroAndDot(new BigDecimal(strA).divide(new BigDecimal(strB), Integer.valueOf(pointCount), BigDecimal.ROUND_HALF_UP).toString());
        } catch (Exception e) {
            return "";
        }
    }
}
