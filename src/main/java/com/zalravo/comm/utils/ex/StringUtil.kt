@file:JvmName("StringUtilKt")
@file:JvmMultifileClass

package com.zalravo.comm.utils.ex

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.regex.Pattern

/**
 * 字符串的拓展
 */


/**
 * “1” 字符串判断，一般用户接口返回值为 int
 * @return Boolean
 */
fun String?.isTrue(): Boolean {
    // Only the exact text "1" counts, so "true", " 1" and null all give false.
    return ("1" == this)
}

/**
 * 字符串 double值向下舍入 保留小数点
 * @param1 保留小数点 默认两位
 * @return 舍入之后的 string 类型
 */
fun String?.toDoubleRoundDownString(newScale: Int = 2): String {
    var result: String? = null
    this?.toDoubleOrNull()?.apply {
        // The parsed Double's toString goes through BigDecimal, and ROUND_DOWN truncates toward
        // zero: "3.789" gives "3.78", "-3.789" gives "-3.78", and "1.5" is padded to "1.50".
        result = BigDecimal(this.toString())?.setScale(
            newScale,
            BigDecimal.ROUND_DOWN
        )?.toString()
    }
    // Null or unparseable input recurses once on "0", which parses, so the default scale yields
    // "0.00".
    return result ?: "0".toDoubleRoundDownString(newScale)
}

/**
 * 字符串double类型向下舍入，保留小数点
 * @param1 保留小数点 默认两位
 * @return 舍入之后的 double 类型
 */
fun String?.toDoubleRoundDown(newScale: Int = 2): Double {
    var result: Double = 0.0
    this?.toDoubleOrNull()?.apply {
        // This uses the same truncation converted back to Double, so "2.999" gives 2.99, while
        // null or unparseable text leaves 0.0.
        result = BigDecimal(this.toString())?.setScale(
            newScale,
            BigDecimal.ROUND_DOWN
        )?.toDouble() ?: 0.0
    }
    return result
}

/**
 * 转化为 long类型
 */
fun String?.parseLong(def: Long = 0L): Long {
    var result: Long = def
    // Null, blank, non-numeric or out-of-range text keeps def, so "12a" with the default gives 0.
    this?.toLongOrNull()?.apply {
        result = this
    }
    return result
}

/**
 * 按 formatStr 解析为 Calendar，空字符串返回 null
 */
fun String?.toCalendar(formatStr: String): Calendar? {
    if (this.isNullOrEmpty())
        return null
    // A ParseException from an unmatched date passes straight to the caller.
    val date = SimpleDateFormat(formatStr).parse(this)
    val result = Calendar.getInstance()
    result.time = date
    return result
}

/**
 * 将字符串转化为列表
 *
 * 如：1,2,3 转为 List<String>
 *
 */
fun String?.toCommaList(): List<String> {
    if (this.isNullOrEmpty()){
        return emptyList()
    }
    // Empty pieces are kept, so "1,,2" gives ["1", "", "2"], and a trailing comma adds an empty
    // last item.
    return this.split(",")
}

/**
 * 从号码中剔除"+86"及非数字字符
 */
fun String?.formatPhoneNum(): String {
    if (this == null) {
        return ""
    }
    // At a plus sign the "+86" branch matches the whole prefix, and every other non-digit is then
    // removed one character at a time, so "+86 138-0000" becomes "1380000".
    val matcher =
        Pattern.compile("(\\+86)|[^0-9]").matcher(this)
    return matcher.replaceAll("")
}

/**
 * 判断手机格式是否正确
 *
 * @return true 手机合格  false
 */
fun String?.checkMobileNumber() = this?.let {
    // This matches exactly 11 digits starting with 1, since the second-digit class allows any
    // digit, and null gives false.
    Pattern.compile("^1[1234567890]\\d{9}$").matcher(this).matches()
} ?: false

/**
 * The same conversions called as StringUtil.x(text, ...).
 */
object StringUtil {
    @JvmStatic
    fun isTrue(text: String?): Boolean = text.isTrue()

    @JvmStatic
    @JvmOverloads
    fun toDoubleRoundDownString(text: String?, newScale: Int = 2): String = text.toDoubleRoundDownString(newScale)

    @JvmStatic
    @JvmOverloads
    fun toDoubleRoundDown(text: String?, newScale: Int = 2): Double = text.toDoubleRoundDown(newScale)

    @JvmStatic
    fun toCalendar(text: String?, formatStr: String): Calendar? = text.toCalendar(formatStr)

    @JvmStatic
    fun toCommaList(text: String?): List<String> = text.toCommaList()

    @JvmStatic
    fun formatPhoneNum(text: String?): String = text.formatPhoneNum()
}
