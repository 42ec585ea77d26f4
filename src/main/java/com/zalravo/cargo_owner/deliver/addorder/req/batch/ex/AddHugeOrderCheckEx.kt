/*
 * Validates a large-order request before it is submitted: each check returns an empty string when
 * it passes, or else a message to show the user. checkTime parses the loading start time and
 * compares it with the cached server time, while checkCommit walks the required fields in a fixed
 * order and reports the first gap.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.batch.ex

import com.calvidor.lib.utils.UtilLog
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.comm.CommServer
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import java.util.Calendar

fun ReqAddHugeOrderForSeniorConsignor.checkTime(): String? {
    //获取现在时间往后推一小时
    val now: Calendar = Calendar.getInstance()
    now.timeInMillis = CommServer.getCacheServer().systemTime
    val despatchStart: String = hugeOrderInfo.despatchStart
    if (despatchStart.isEmpty()) {
        return "请输入装货开始时间"
    }
    val calendar: Calendar? = StringUtil.toCalendar(despatchStart, "yyyy-MM-dd HH:mm")
    if (calendar == null) {
        return "装货开始时间错误"
    }
    // Example: a server time of 10:00 becomes 11:00, so a start of 10:30 fails, while exactly
    // 11:00 passes because after is strict.
    now.add(Calendar.HOUR, 1)
    if (now.after(calendar)) {
        return "装货开始时间需在当前时间1小时之后"
    }
    return ""
}

/**
 * Logs the request as JSON, then returns a non-null message for the first failing rule, or an
 * empty string when every rule passes. Only the emptiness of despatchStart is checked here, so
 * checkTime is still needed to check its value.
 */
fun ReqAddHugeOrderForSeniorConsignor.checkCommit(): String? {
    UtilLog.e("ReqAddHugeOrderForSeniorConsignor",
        "check = ${JsonUtil.toJson(this)}")
    var check = ""
    // The branch order matters: when several fields are missing, the first matching branch decides
    // which message is shown.
    when {
        hugeOrderAddressInfo.despatchPlace.isEmpty() -> {
            check = "请输入发货地"
        }
        hugeOrderAddressInfo.despatchCompanyName.isEmpty() -> {
            check = "发货单位名称现在是必填项，请在发货地址里修改"
        }
        hugeOrderAddressInfo.deliverCompanyName.isEmpty() -> {
            check = "收货单位名称现在是必填项，请在收货地址里修改"
        }
        hugeOrderAddressInfo.deliverPlace.isEmpty() -> {
            check = "请输入收货地"
        }
        hugeCargoInfo.weight.isEmpty() -> {
            check = "请输入货物明细"
        }
        hugeOrderInfo.vehicleType.isEmpty() -> {
            check = "请输入车型车长"
        }
        hugeOrderInfo.despatchStart.isEmpty() -> {
            check = "请输入装货开始时间"
        }
        hugeOrderInfo.orderModel.isEmpty() -> {
            check ="请选择定价模式"
        }
        hugeOrderInfo.settleBasisType.isEmpty() -> {
            check = "请选择结算依据"
        }
        // A freight quote is required only when orderModel is "0".
        hugeOrderInfo.orderModel == "0" && hugeOrderInfo.totalAmount.isEmpty() -> {
            check = "请输入运费报价"
        }
        hugeOrderInfo.cargoUnitMoney.isEmpty() -> {
            check = "请输入单位货值"
        }
        hugeOrderInfo.policyFlag.isEmpty() -> {
            check = "请选择是否购买保障服务"
        }
        hugeOrderInfo.receiptFlag.isEmpty() -> {
            check = "请选择是否押回单"
        }
        // The return address is required only when StringUtil.isTrue accepts the receipt flag.
        StringUtil.isTrue(hugeOrderInfo.receiptFlag) && hugeOrderReceiptInfo.receiptPlace.isEmpty() -> {
            check = "请选择回单收件地址"
        }
        hugeOrderInfo.supportSdOilCardFlag.isEmpty() -> {
            check = "请选择是否支持含油卡"
        }
        // When oil-card support is "1", the calculation type must be "0", "1" or "2"; the branches
        // below then need oilPercent for "1" and oilFixedCredit for "2".
        hugeOrderInfo.supportSdOilCardFlag == "1" && hugeOrderInfo.oilCalculateType != "0" && hugeOrderInfo.oilCalculateType != "1" && hugeOrderInfo.oilCalculateType != "2" -> {
            check = "请选择油品计算方式"
        }
        hugeOrderInfo.supportSdOilCardFlag == "1" && hugeOrderInfo.oilCalculateType == "0" -> {
            check = "请选择油品比例"
        }
        hugeOrderInfo.supportSdOilCardFlag == "1" && hugeOrderInfo.oilCalculateType == "1" && hugeOrderInfo.oilPercent.isEmpty() -> {
            check = "请选择油品比例"
        }
        hugeOrderInfo.supportSdOilCardFlag == "1" && hugeOrderInfo.oilCalculateType == "2" && hugeOrderInfo.oilFixedCredit.isEmpty() -> {
            check = "请输入正确的油品固定额度,固定额度必须为大于0的正整数"
        }
    }

    return check
}
