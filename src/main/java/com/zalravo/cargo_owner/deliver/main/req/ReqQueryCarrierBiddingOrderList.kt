/*
 * Paged request for carrier bids on one order, plus display helpers that turn
 * RspQueryCarrierBiddingOrderItem string fields into labels and drawable ids. The helpers don't
 * depend on each other, but formatMoney also writes seeMoney, so that field holds whatever the
 * last formatMoney call chose. freightType "0" means whole-vehicle amounts; any other value means
 * unit amounts.
 */
package com.zalravo.cargo_owner.deliver.main.req

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.ex.toDoubleRoundDownString

/***
 * 查询对应竞价订单下的承运商出价信息
 */
class ReqQueryCarrierBiddingOrderList(
    var orderId: String = "",
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageListCarrierBiddingOrder>>("oms-consignor-app/order/consignor/queryCarrierBiddingOrderList")

fun RspQueryCarrierBiddingOrderItem.formatExpectNumEncode(): CharSequence {
    return "报价人：$carrierUserMobile"
}

fun RspQueryCarrierBiddingOrderItem.formatCarrierPlateNum(): CharSequence {
    return "车牌号：$carrierPlateNum"
}

fun RspQueryCarrierBiddingOrderItem.formatCarrierUserTypeIcon(): Int {
    // Unlisted user types, null included, fall back to the first icon; "15" and "16" share one
    // icon.
    return when (carrierUserType) {
        "2" -> R.drawable.order_carrier_ic_log_2
        "3" -> R.drawable.order_carrier_ic_log_3
        "10" -> R.drawable.order_carrier_ic_log_4
        "15", "16" -> R.drawable.order_carrier_ic_log_5
        "30" -> R.drawable.order_carrier_ic_log_7
        else -> R.drawable.order_carrier_ic_log_1
    }
}

fun RspQueryCarrierBiddingOrderItem.formatCreditScore(): CharSequence {
    // An empty score renders as "核桃信用：--分".
    return "核桃信用：${creditScore?.ifEmpty { "--" }}分"
}

fun RspQueryCarrierBiddingOrderItem.showCredit(): Boolean {
    return creditScore.isNullOrEmpty() == false && creditGrade.isNullOrEmpty() == false
}

fun RspQueryCarrierBiddingOrderItem.formatArriveTime(): CharSequence {
    // Null or empty hours give an empty label instead of a sentence with a blank number.
    if (arrivalTimeNumber.isNullOrEmpty()) {
        return ""
    }
    return "预计到场时长：${arrivalTimeNumber}小时"
}

fun RspQueryCarrierBiddingOrderItem.formatCreditScoreImg(): Int {
    // Unknown grades reuse the 信用一般 drawable.
    return when (creditGrade) {
        "信用优秀" -> R.drawable.credit_score_3_1
        "信用极好" -> R.drawable.credit_score_4_1
        "信用良好" -> R.drawable.credit_score_2_1
        "信用一般" -> R.drawable.credit_score_1_1
        else -> R.drawable.credit_score_1_1
    }
}

fun RspQueryCarrierBiddingOrderItem.formatMoney(): CharSequence {
    // cargoCategory "1" gives 吨; any other value gives 方.
    val type = if (cargoCategory == "1") "吨" else "方"
    val builder = SpannableStringBuilder("报")

    val verText = "报"
    val ss1 = SpannableString(verText)
    // Alpha 00 makes this second 报 invisible, so it only pads the label width after the visible 报.
    ss1.setSpan(
        ForegroundColorSpan(Color.parseColor("#00000000")),
        0,
        ss1.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    builder.append(ss1)
    builder.append("价：")
    var money = ""

    money = if (freightType == "0") {
        if (consignorDisplayMoney.contains("*")) consignorDisplayMoney else consignorDisplayMoney.toDoubleRoundDownString()
    } else {
        if (consignorDisplayUnitMoney.contains("*")) consignorDisplayUnitMoney else consignorDisplayUnitMoney.toDoubleRoundDownString()
    }
    val ss2 = if (freightType == "0") {
        SpannableString("${money}元")
    } else {
        SpannableString("${money}元/${type}")
    }
    ss2.setSpan(
        ForegroundColorSpan(Color.parseColor("#FFFF602E")),
        0,
        ss2.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    builder.append(ss2)
    // Side effect: seeMoney receives the raw amount from before rounding.
    seeMoney = if (freightType == "0") {
        consignorDisplayMoney
    } else {
        consignorDisplayUnitMoney
    }
    return builder
}

fun RspQueryCarrierBiddingOrderItem.formatMoneyImg(): Int {
    // Uses the same freightType rule as formatMoney, so the icon matches the kind of price shown.
    if (freightType == "0") {
        return R.drawable.baochejia
    }
    return R.drawable.danjia
}


fun RspQueryCarrierBiddingOrderItem.formatPassImg(): Int {
    // Only validityFlag "1" gets the pass icon; any other value, null included, shows the fail
    // icon.
    if (validityFlag == "1") {
        return R.drawable.deliver_choose_pass
    }
    return R.drawable.deliver_choose_fail
}
