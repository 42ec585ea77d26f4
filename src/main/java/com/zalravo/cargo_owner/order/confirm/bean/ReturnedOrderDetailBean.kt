package com.zalravo.cargo_owner.order.confirm.bean

import android.text.TextUtils

import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.isTrue

fun String?.plateFormServiceMoneyStr(): String {
    return if (isNotNullOrNotEmpty(this)) {
        "运费差价(运营成本)：${this}元"
    } else {
        ""
    }
}

// 集装箱数量，无集装箱数据时按 1 计
fun ReturnedOrderDetailBean.showContainerNum(): Double {
    val input = this
    var nun = 1
    if (input.containerDataObj != null &&
        input.containerDataObj!!.receiptContainerDataObj != null &&
        input.containerDataObj!!.receiptContainerDataObj!!.containerNoJsonArray != null
    ){
        // The container count is the size of the receipt container number list, so an empty list
        // yields 0 rather than the default of 1.
        return input.containerDataObj!!.receiptContainerDataObj!!.containerNoJsonArray!!.size.toDouble()
    }else{
        return nun.toDouble()
    }
}

/**
 * A missing bean, an empty rate or a rate that does not parse as a number all yield 0.0.
 */
fun ReturnedOrderDetailBean?.getSettleRate(): Double {
    return if (AnyUtil.isNull(this)) {
        0.0
    } else if (this?.settleRate.isNullOrEmpty()) {
        0.0
    } else this?.settleRate?.toDoubleOrNull() ?: 0.0
}

/**
 * Any unit other than "2" or "3", including null, is shown as tons.
 */
fun ReturnedOrderDetailCargo.showUnit(): String {
    return when (unit) {
        "2" -> "方"
        "3" -> "箱"
        else -> "吨"
    }
}

fun ReturnedOrderDetailBean?.showRule(
): Boolean {
    return when {
        AnyUtil.isNull(this) -> false
        this == null -> false
        AnyUtil.isNull(this.releaseLossTonData) -> false
        this.releaseLossTonData?.consignorSmartDeficitTonDefauleRuleList.isNullOrEmpty() -> false
        else -> true
    }
}

fun ReturnedOrderDetailBean.showVideo1(): ArrayList<EImage> {
    return ArrayList<EImage>().apply {
        this@showVideo1.deliverVideoJsonArr?.forEach {
            add(EImage(picUrl = it.picUrl))
        }
    }
}

fun ReturnedOrderDetailBean.showVideo2(): ArrayList<EImage> {
    return ArrayList<EImage>().apply {
        this@showVideo2.receiveVideoJsonArr?.forEach {
            add(EImage(picUrl = it.picUrl))
        }
    }
}

fun ReturnedOrderDetailBean.showCarrierDeliverRemark(): String {
    // A null remark is rendered as the text "null", not as an empty string.
    return "$carrierDeliverRemark"
}

fun ReturnedOrderDetailBean.showCarrierReceiveRemark(): String {
    return "$carrierReceiveRemark"
}

fun ReturnedOrderDetailBean.showDeliverTime(): String {
    return "上传时间：$deliverTime"
}

fun ReturnedOrderDetailBean.showReceiveTime(): String {
    return "上传时间：$receiveTime"
}

fun ReturnedOrderDetailBean.showEditV1(): Boolean {
    return deliverReceiveUpdateInfoFlag.isTrue() && updateDeliverParamsFlag.isTrue()
}

fun ReturnedOrderDetailBean.showEditV2(): Boolean {
    return deliverReceiveUpdateInfoFlag.isTrue() && updateReveiveParamsFlag.isTrue()
}

/**
 * Returns an empty string only when both values are empty; when both are present they are joined
 * with " | ".
 */
fun ReturnedOrderDetailBean.differenceV1(): String {
    return if (TextUtils.isEmpty(remainderWeight).not() || TextUtils.isEmpty(weightRadio).not()) {
        if (TextUtils.isEmpty(remainderWeight).not() && TextUtils.isEmpty(weightRadio)) "差额：${remainderWeight}"
        else if (TextUtils.isEmpty(remainderWeight) && TextUtils.isEmpty(weightRadio).not()) "差额：${weightRadio}"
        else "差额：${remainderWeight} | ${weightRadio}"
    } else ""
}


// 差额与差额比例是否均为 0
fun ReturnedOrderDetailBean.remainderWeightZeroAndWeightRadioZero(): Boolean {
    // The unit suffix and "%" are stripped before parsing; if either value is null or does not
    // parse, the result is false.
    return this.remainderWeight?.replace("${getDeliverCargoCategoryStr()}", "")?.toDoubleOrNull() == 0.0
            && this.weightRadio?.replace("%","")?.toDoubleOrNull() == 0.0
}

fun ReturnedOrderDetailBean.getDeliverCargoCategoryStr(): String {
    return if (this.cargoCategory == "2") {
        "方"
    } else {
        "吨"
    }
}

/**
 * goodsSource "1" takes precedence and means boxes; otherwise category "1" means tons and any
 * other value means cubic metres.
 */
fun ReturnedOrderDetailBean.getDeliverCargoCategoryStrV1(): String {
    return if (this.goodsSource == "1") {
        "箱"
    } else if (this.cargoCategory == "1") {
        "吨"
    } else {
        "方"
    }
}

fun ReturnedOrderDetailBean.getDeliverWeightStr(): String {
    return "${this.deliverWeight}"
}

fun ReturnedOrderDetailBean.getReturnMoneyTime(): String {
    return this.returnMoneyTime ?: ""
}

fun ReturnedOrderDetailBean.showReturnMoneyTime(): Boolean {
    return TextUtils.isEmpty(this.returnMoneyTime).not()
}
