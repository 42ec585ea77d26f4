package com.zalravo.cargo_owner.deliver.drafts.req

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询草稿箱
 */
data class ReqBatchGoodsOrderList(
    var appSearchText: String = "",//车牌号模糊搜索搜索内容
    var nowPage: Int = 1,
    var queryType: String = "",//null 查询全部、“0”  等待派单 、“1”  已派单、“2”  已退单
    var consignorSubsidiaryId: String = "",//货主小号id
    var remainWeightIsWarning: String = "",//是否要返回剩余数量为0的单据 true-返回 false--不返回  不传值默认返回
    var goodsSource: String = "",//订单标记（“0”  APP下单 、“1”  PC下单、“2”  货运平台同步 "3" 接货平台同步
    var pageSize: Int = 10,
) : BaseNewRequest<BaseRsp<RspBatchGoodsOrderItemList>>("oms-consignor-app/order/consignor/batchGoodsOrderList") {

}

fun RspBatchGoodsOrderItem.selfIsNotEmpty(): Boolean {
    return selfComment.isNotNullOrNotEmpty()
}

fun RspBatchGoodsOrderItem.showQr(): Boolean {
    return TextUtils.equals("3", consignorState) && TextUtils.equals("201", nodeId)
}

fun RspBatchGoodsOrderItem.showInvoiceUpload(): Boolean {
    return TextUtils.equals("3", consignorState) || TextUtils.equals("5", consignorState)
}

fun RspBatchGoodsOrderItem.showBtnEnd(): Boolean {
    return TextUtils.equals("3", consignorState) || TextUtils.equals("5", consignorState)
}

fun RspBatchGoodsOrderItem.showBtnUploadInvoice(): Boolean {
    return TextUtils.equals("3", consignorState) || TextUtils.equals("5", consignorState)
}

fun RspBatchGoodsOrderItem.showBtnCancel(): Boolean {
    return TextUtils.equals(consignorState,"0")
}

fun RspBatchGoodsOrderItem.showBtnPlan(): Boolean {
    return TextUtils.equals("0", orderModel) && (TextUtils.equals(
        consignorState,
        "5"
    ) || TextUtils.equals(consignorState, "3"))
}

/**
 * All three conditions must hold. Only consignorState is either "3" or "5".
 */
fun RspBatchGoodsOrderItem.showBtnSet(addBatchOrder: String?): Boolean {
    // 或的关系
    return publishUserType == "1" && (consignorState == "3" || consignorState == "5")&&(addBatchOrder == "1")
}

fun RspBatchGoodsOrderItem.formatFreightType(): String {
    // goodsSource "1" is checked first, so it wins over freightType.
    return if (TextUtils.equals("1", goodsSource)) {
        "单箱价"
    } else if (TextUtils.equals("1", this.freightType)) {
        "单价"
    } else {
        "包车价"
    }
}

fun RspBatchGoodsOrderItem.formatVehicleWeight(): String {
    val uint = formatUint()
    // A blank weight is shown as 0 so the label still reads "单车 0吨" rather than dropping the
    // number.
    return if (vehicleWeight.isBlank()) {
        "单车 0$uint"
    } else {
        "单车 $vehicleWeight$uint"
    }
}

fun RspBatchGoodsOrderItem.formatStartAddress(): String {
    val builder = StringBuilder()
    // When the city is "市辖区" the province name is shown in its place. If both the city and the
    // district are empty, the result is an empty string with no separator.
    if (despatchCity != "市辖区") {
        builder.append(despatchCity)
    } else {
        builder.append(despatchPro)
    }
    if (!builder.isEmpty()) {
        builder.append(" ")
    }
    builder.append(despatchDis)
    return builder.toString()
}

fun RspBatchGoodsOrderItem.formatEndAddress(): String {
    val builder = StringBuilder()
    if (deliverCity != "市辖区") {
        builder.append(deliverCity)
    } else {
        builder.append(deliverPro)
    }
    if (!builder.isEmpty()) {
        builder.append(" ")
    }
    builder.append(deliverDis)
    return builder.toString()
}

fun RspBatchGoodsOrderItem.formatWeight(): CharSequence {
    // When freightType is "0" the figures count vehicles rather than weight, so the unit text
    // below becomes 车 and formatUint is not used.
    val balance = if (TextUtils.equals(freightType, "0")) {
         remainVehicleNum.toDoubleOrNull() ?: 0.0
    }else {
        remainWeightStr.toDoubleOrNull() ?: 0.0
    }
    val sale = if (TextUtils.equals(freightType, "0")) {
        vehicleNum.toDoubleOrNull() ?: 0.0
    }else {
        weightStr.toDoubleOrNull() ?: 0.0
    }
    val builder = SpannableStringBuilder()
    builder.append("还剩")
    // Double.toString keeps a decimal point, so a remaining 12 is shown as "12.0".
    val balanceSpan = SpannableString(balance.toString())
    // The color grade has three bands: at or above warnConfig, then from leastLimitWeight up to
    // warnConfig, then below leastLimitWeight. An unparsable limit counts as 0.0, so a zero
    // balance still reaches the first band when warnConfig is blank.
    if (balance >= warnConfig.toDoubleOrNull() ?: 0.0) {
        balanceSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#62B974")),
            0,
            balanceSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } else if (balance >= leastLimitWeight.toDoubleOrNull() ?: 0.0 && balance < warnConfig.toDoubleOrNull() ?: 0.0) {
        balanceSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFBE2E")),
            0,
            balanceSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } else {
        balanceSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF602E")),
            0,
            balanceSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    builder.append(balanceSpan)
    val uint = formatUint()
    if (TextUtils.equals(freightType, "0")) {
        builder.append(" 车/ 总量 ${sale.toString()} 车")
    } else {
        builder.append(" $uint/ 总量 ${sale.toString()} $uint")
    }

    return builder
}

fun RspBatchGoodsOrderItem.getDrawable(): Int {
    // This always reads remainWeightStr, even when freightType is "0", so the bar can disagree
    // with the vehicle count shown by formatWeight.
    val balance = remainWeightStr.toDoubleOrNull() ?: 0.0
    if (balance >= warnConfig.toDoubleOrNull() ?: 0.0) {
        return R.id.pb_weight4
    } else if (balance >= leastLimitWeight.toDoubleOrNull() ?: 0.0 && balance < warnConfig.toDoubleOrNull() ?: 0.0) {
        return R.id.pb_weight3
    } else {
        return R.id.pb_weight
    }

}

fun RspBatchGoodsOrderItem.formatUint(): String {
    // Unknown or empty unit codes fall back to 吨.
    return when (unit) {
        "1" -> "吨"
        "2" -> "方"
        "3" -> "箱"
        else -> "吨"
    }
}

fun RspBatchGoodsOrderItem.formatGoodSource():Boolean{
    return TextUtils.equals("1",goodsSource)
}
fun RspBatchGoodsOrderItem.fullBag():Boolean{
    return TextUtils.equals("3",goodsSource)
}

fun RspBatchGoodsOrderItem.formatWeight2(): CharSequence {
    val unload = receiveWeight.toDoubleOrNull() ?: 0.0

    // dealWeight is inserted as-is, without parsing, unlike receiveWeight above.
    val success = dealWeight
    val builder = SpannableStringBuilder()
    builder.append("已卸")
    val unloadSpan = SpannableString(unload.toString())
    unloadSpan.setSpan(
        ForegroundColorSpan(Color.parseColor("#5086FC")),
        0,
        unloadSpan.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.append(unloadSpan)
    val uint = formatUint()
    builder.append(" $uint/ 成交 $success $uint")
    return builder
}

fun RspBatchGoodsOrderItem.showReason(): String {
    // Returns an empty string rather than null, so callers can bind the result directly.
    return if (bondAdjustRemark.isNotNullOrNotEmpty()) bondAdjustRemark ?: "" else ""
}
