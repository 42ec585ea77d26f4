package com.zalravo.cargo_owner.libcomm.utils

import android.text.TextUtils

/**
 *  公共的一些工具类
 */
object LibCommUtils {

    /**
     * 隐藏部分手机号
     */
    fun hidePartMobile(mobile: String): String {
        // Returns an empty string for any input that is not exactly 11 characters.
        if (TextUtils.isEmpty(mobile)) {
            return StringBuilder().toString()
        }
        val len = mobile.length
        if (len != 11) {
            return StringBuilder().toString()
        }
        val newMobile: StringBuilder = StringBuilder()
        // 取前3位+****+后3位
        val preThreeStr = mobile.substring(0, 3)
        newMobile.append(preThreeStr)
        // This loop appends four stars, so "13812345678" becomes "138****678", which is 10
        // characters long.
        for (i in 1 until 5) {
            newMobile.append("*")
        }
        val lastThreeStr = mobile.substring(len - 3)
        newMobile.append(lastThreeStr)
        return newMobile.toString()
    }

    fun hideIdCard(idCard: String): String {
        if (TextUtils.isEmpty(idCard)) {
            return StringBuilder().toString()
        }
        val max = 18
        val len = idCard.length
        // Only 18-character input is masked; any other length gives an empty string.
        if (len != max) {
            return StringBuilder().toString()
        }
        val sb: StringBuilder = StringBuilder()
        // 取第一位+*****+后一位
        val preOne = idCard.substring(0, 1)
        sb.append(preOne)
        // Appends 16 stars, so the first and last characters stay and the result keeps 18
        // characters.
        for (i in 1 until max - 1) {
            sb.append("*")
        }
        val lastOne = idCard.substring(len - 1)
        sb.append(lastOne)
        return sb.toString()
    }
}
