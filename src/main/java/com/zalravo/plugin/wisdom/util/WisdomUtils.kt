/*
 * Groups stateless helpers: formatting dates to month or day strings, masking an 11-digit mobile,
 * checking amount text, validating bank card numbers with the Luhn check digit, a seconds
 * timestamp and a six-digit random string. Each date helper builds a fresh SimpleDateFormat on
 * every call, so no formatter instance is shared between callers or threads.
 */
package com.zalravo.plugin.wisdom.util

import android.text.TextUtils

import java.text.SimpleDateFormat
import java.util.Date

/**
 * description 工具类
 */
object WisdomUtils {
    /**
     * 获取当前月
     *
     * @return
     */
    val currentMonth: String
        get() {
            val dateFormat = SimpleDateFormat("yyyy-MM")
            val date = Date(System.currentTimeMillis())
            return dateFormat.format(date)
        }

    /**
     * 获取当前天
     *
     * @return
     */
    val currentDay: String
        get() {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = Date(System.currentTimeMillis())
            return dateFormat.format(date)
        }

    /**
     * 获取月  yyyy-MM
     *
     * @return
     */
    fun getMonthTime(date: Date): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM")
        return simpleDateFormat.format(date)
    }

    /**
     * 获取日  yyyy-MM-dd
     *
     * @return
     */
    fun getDayTime(date: Date): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(date)
    }

    /***
     * 隐藏手机部分号码，非11位号码返回空串
     *
     * @param mobile 手机号码
     * @return
     */
    fun hidePartMobile(mobile: String): String {
        var hidden = ""
        if (TextUtils.isEmpty(mobile)) {
            return ""
        }

        // Keeps the first three and last four digits, so "12345678901" becomes "123****8901"; any
        // other length returns "".
        if (mobile.length == 11) {
            val star = "****"
            hidden = mobile.substring(0, 3) + star + mobile.substring(mobile.length - 4, mobile.length)
        }

        return hidden
    }

    /**
     * 校验 金额的格式
     *
     * @param str
     * @return
     */
    fun checkNumber(str: String?): Boolean {
        if (str == null) {
            return false
        }
        // Accepts an optional leading minus, then digits, then an optional fraction; "-12.5" and
        // "3" match, while "+3", ".5" and "12." do not.
        return str.matches("-[0-9]+(.[0-9]+)?|[0-9]+(.[0-9]+)?".toRegex())
    }

    /**
     * 银行卡号校验方法 15-19位
     *
     * 加权求和 根据Luhm算法求出最后一位校验位的值 与原始校验位比对
     *
     * @param bankCard 银行卡号
     * @return true/false
     */
    fun checkBankCard(bankCard: String): Boolean {
        // Only 15 to 19 characters are checked; the last one is the check digit, recomputed from
        // the rest.
        if (bankCard.length >= 15 && bankCard.length <= 19) {
            val nonCheckCodeBankCard = bankCard.substring(0, bankCard.length - 1)
            val checkCode = getBankCardCheckCode(nonCheckCodeBankCard)
            return if (checkCode == 'N') {
                false
            } else bankCard[bankCard.length - 1] == checkCode
        }
        return false
    }

    /**
     * 加权求和结果的个位为0，则校验位为0；否则校验位为10-该个位
     * 为空或含非数字字符时返回N
     *
     * @param nonCheckCodeBankCard 银行卡号除校验位外的部分
     * @return N OR 0-9
     */
    fun getBankCardCheckCode(nonCheckCodeBankCard: String?): Char {
        if (nonCheckCodeBankCard == null
                || nonCheckCodeBankCard.trim { it <= ' ' }.isEmpty()
                || !nonCheckCodeBankCard.matches("\\d+".toRegex())) {
            return 'N'
        }
        var sum = 0
        var b = 0
        val chs = nonCheckCodeBankCard.trim { it <= ' ' }.toCharArray()
        var j = 0
        // Walks the digits right to left, doubling every other one starting with the rightmost and
        // adding a doubled value's two digits, so 8 doubles to 16 and adds 7. For "7992739871" the
        // sum is 67, so the check digit is 10 - 7 = 3.
        for (i in chs.indices.reversed()) {
            b = chs[i] - '0'
            if (j % 2 == 0) {
                b *= 2
                b = b / 10 + b % 10
            }
            sum += b
            j++
        }
        b = sum % 10
        if (b == 0) {
            return '0'
        } else {
            b = 10 - b
            return ('0'.toInt() + b).toChar()
        }
    }


    /**
     * 时间戳  毫秒
     *
     * @param times
     * @return
     */
    fun getTimeStr(times: Long): String {
        // Integer division truncates, so 1999 ms gives "1".
        return (times / 1000).toString()
    }

    /**
     * 例如 120120
     *
     * @return
     */
    fun randomNum(): String {
        // Math.random() is in [0, 1), so the result lies in 100000..999999 and always has six
        // digits.
        return ((1 + Math.random() * 9) * 100000).toInt().toString()
    }
}
