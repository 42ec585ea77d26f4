/*
 * Joins a receipt's province, city, area and detail address into one string with no separators;
 * Java callers reach it through the JvmName class.
 */
@file:JvmName("Req10QueryOrderReceiptKt")

package com.zalravo.cargo_owner.deliver.addorder.req.comm

import android.text.SpannableStringBuilder

/*格式化地址*/
fun RspReceiptInfo.formatAddress():String {
    val builder=SpannableStringBuilder()
    builder.append(receiptProvince)
    builder.append(receiptCity)
    builder.append(receiptArea)
    builder.append(receiptDetailAddr)
    return builder.toString()
}
