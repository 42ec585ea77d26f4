/*
 * Helpers for carrier records: one joins user names into a comma-separated string, the other
 * decrypts the mobile number and masks its middle digits.
 */
@file:JvmName("AppointCarrierInfoKt")

package com.zalravo.cargo_owner.deliver.addorder.bean

import com.example.libaes.aesUtils.AESUtils
import com.zalravo.cargo_owner.deliver.DeliverConstant

/** 把指定司机的列表转换为字符串 */
fun Iterable<AppointCarrierInfo>.formatStr(): String {
    val builder = StringBuilder()
    forEach {
        builder.append(",")
        builder.append(it.userName)
    }
    if (builder.isNotEmpty()) {
        // Each name is preceded by a comma, so the first comma is removed; an empty list returns
        // an empty string.
        builder.delete(0, 1)
    }
    return builder.toString()
}

/** 解密手机号，11位时隐藏中间四位 */
fun AppointCarrierInfo.hidePhoneNum(): String {
    val phone = AESUtils.decrypt(mobile, DeliverConstant.HZ_AES_MOBILE_DECRYPT)
    return if (phone.length == 11) {
        // For 11 characters the range is indices 3 until 7, so 13812345678 becomes 138****5678.
        phone.replaceRange(phone.length - 8, phone.length - 4, "****")
    } else {
        phone
    }
}
