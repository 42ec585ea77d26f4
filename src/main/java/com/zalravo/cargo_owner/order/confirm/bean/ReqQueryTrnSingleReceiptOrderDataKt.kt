/*
 * Extension helpers on RspQueryTrnSingleReceiptOrderData build label strings from its fields, and
 * the JvmName fixes the name of the Java facade class.
 */
@file:JvmName("ReqQueryTrnSingleReceiptOrderDataKt")

package com.zalravo.cargo_owner.order.confirm.bean

import android.text.TextUtils

fun RspQueryTrnSingleReceiptOrderData.getDeliverWeightStr() = "$deliverWeight"

/**
 * A cargoCategory of "2" gives 方, and any other value, null included, gives 吨.
 */
fun RspQueryTrnSingleReceiptOrderData.getDeliverCargoCategoryStr() =
    if (cargoCategory == "2") "方" else "吨"

fun RspQueryTrnSingleReceiptOrderData.showDeliverTime() = "上传时间：$deliverTime"
fun RspQueryTrnSingleReceiptOrderData.showReceiveTime() = "上传时间：$receiveTime"

/**
 * TextUtils.isEmpty treats null and "" alike, so a remainderWeight of "2.5" with a weightRadio of
 * "5%" yields "差额：2.5 | 5%".
 */
fun RspQueryTrnSingleReceiptOrderData.differenceV1() = when {
    TextUtils.isEmpty(remainderWeight) && TextUtils.isEmpty(weightRadio) -> ""
    !TextUtils.isEmpty(remainderWeight) && TextUtils.isEmpty(weightRadio) -> "差额：$remainderWeight"
    !TextUtils.isEmpty(remainderWeight) && !TextUtils.isEmpty(weightRadio) -> "差额：$remainderWeight | $weightRadio"
    TextUtils.isEmpty(remainderWeight) && !TextUtils.isEmpty(weightRadio) -> "差额：$weightRadio"
    else -> ""
}


fun RspQueryTrnSingleReceiptOrderData.showCarrierReceiveRemark() = "备注：$carrierReceiveRemark"
