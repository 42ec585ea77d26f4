/*
 * Extensions on OrderReceiptInfo that join its address parts and test whether its contact and
 * address fields are all blank.
 */
@file:JvmName("OrderReceiptInfoKt")

package com.zalravo.cargo_owner.deliver.addorder.bean

import android.text.SpannableStringBuilder

/**
 * The four parts are joined with no separator, so empty parts vanish: "A", "", "B", "C" gives
 * "ABC".
 */
fun OrderReceiptInfo.formatAddress(): String {
    val builder = SpannableStringBuilder()
    builder.append(receiptPro).append(receiptCity).append(receiptDis).append(receiptPlace)
    return builder.toString()
}

/**
 * receiptMoney and receiptType are not checked.
 */
fun OrderReceiptInfo.isAddressEmpty(): Boolean {
    return receiptLabel.isEmpty() && receiptName.isEmpty() && receiptMobile.isEmpty() && receiptPro.isEmpty() &&
            receiptCity.isEmpty() && receiptDis.isEmpty() && receiptPlace.isEmpty()
}
