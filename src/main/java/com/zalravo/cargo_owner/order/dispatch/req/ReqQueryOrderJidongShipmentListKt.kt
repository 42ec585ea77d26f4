/*
 * Adds display helpers to list rows: a bidding check, start and end place labels, and a price-type
 * label. A place label leaves out the city when it equals "市辖区", so that city with district "X"
 * gives just "X".
 */
@file:JvmName("ReqQueryOrderJidongShipmentListKt")

package com.zalravo.cargo_owner.order.dispatch.req

import android.text.TextUtils

/**竞标订单*/
fun RspQueryOrderJidongShipmentList.biddingType() : Boolean{
    return TextUtils.equals("1", orderModel)
}
fun RspQueryOrderJidongShipmentList.getAddressSatrt() : String {
    val builder = StringBuilder()
    if ("市辖区" != this.despatchCity) {
        builder.append(this.despatchCity)
    }
    // A space is added only after a city that was appended, so a city and a district never run
    // together.
    if (builder.isNotEmpty()) {
        builder.append(" ")
    }
    builder.append(this.despatchDis)
    return builder.toString()
}
fun RspQueryOrderJidongShipmentList.getAddressEnd() : String {
    val builder = StringBuilder()
    if ("市辖区" != this.deliverCity) {
        builder.append(this.deliverCity)
    }
    if (builder.isNotEmpty()) {
        builder.append(" ")
    }
    builder.append(this.deliverDis)
    return builder.toString()
}

fun RspQueryOrderJidongShipmentList.getPriceTypeContent() : String {
    // Any freightType other than "1", including null, yields the "包车价" label.
    return if (TextUtils.equals("1", this.freightType)) "单价" else "包车价"
}
