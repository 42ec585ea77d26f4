package com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileTenderOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.deliverTimeIntervalHour
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor2
import com.zalravo.comm.CommServer
import com.zalravo.comm.utils.ex.StringUtil
import java.util.Calendar

/**
 * Every check in this file returns an empty string when the input passes and a user-facing message
 * otherwise; the first failing rule ends the check.
 */
private fun ReqAddOrderForSeniorConsignor2.checkOilFixedCredit(
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo
): String {
    val oilConfig = orderCommonInfo.oilConfig
    // Oil config "0" turns the fixed credit check off entirely.
    if (oilConfig == "0") {
        return ""
    }

    val whetherSupportOilFixedCreditFlag = StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag)
    val whetherSupportGasFixedCreditFlag = StringUtil.isTrue(orderCommonInfo.whetherSupportGasFixedCreditFlag)

    if (!whetherSupportOilFixedCreditFlag && !whetherSupportGasFixedCreditFlag) {
        return ""
    }
    // A fixed credit is only required when the oil calculate type is "2".
    if (orderInfo.oilCalculateType != "2") {
        return ""
    }
    if (StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag)) {
        if (orderInfo.oilFixedCredit.isEmpty()) {
            return "请输入油品固定额度"
        }

        // matches needs the whole string to fit, so values with leading zeros such as "012",
        // decimals or signs are rejected.
        if (!Regex("^[1-9]\\d*|0$").matches(orderInfo.oilFixedCredit)) {
            return "油品固定额度必须为大于0的正整数"
        }
    }

    if (StringUtil.isTrue(orderCommonInfo.whetherSupportGasFixedCreditFlag)) {
        if (orderInfo.oilFixedCredit.isEmpty()) {
            return "请输入气品固定额度"
        }

        if (!Regex("^[1-9]\\d*|0$").matches(orderInfo.oilFixedCredit)) {
            return "气品固定额度必须为大于0的正整数"
        }
    }

    return ""
}

private fun ReqAddOrderForSeniorConsignor.checkContactName() =
    if (orderInfo.contactName.isEmpty()) "请输入紧急联系人" else ""

private fun ReqAddOrderForSeniorConsignor2.checkContactName() =
    if (orderInfo.contactName.isEmpty()) "请输入紧急联系人" else ""

private fun ReqAddOrderForSeniorConsignor.checkContactPhone() =
    if (orderInfo.contactPhone.isEmpty()) "请输入紧急联系人手机" else ""

private fun ReqAddOrderForSeniorConsignor2.checkContactPhone() =
    if (orderInfo.contactPhone.isEmpty()) "请输入紧急联系人手机" else ""

private fun ReqAddOrderForSeniorConsignor.checkOrderNum(
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo
): String {
    // Blank or non-numeric input becomes 0 and is rejected by the same branch as an explicit zero
    // or negative count.
    val num = orderInfo.batchPublishNum.toIntOrNull() ?: 0
    if (num <= 0) {
        return "请输入正确的发单数!"
    }

    // When the server limit is missing or not a number, 20 orders per batch is the cap.
    val textMaxNum = orderCommonInfo.batchPublishLimit.toIntOrNull() ?: 20
    if (num > textMaxNum) {
        return "批量发单每次限制${textMaxNum}单，您发布的数量超过限制，请修改后重新进行发布操作"
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor2.checkOrderNum(
    orderCommonInfo: RspQueryMobileTenderOrderCommonInfo
): String {
    val num = orderInfo.batchPublishNum.toIntOrNull() ?: 0
    if (num <= 0) {
        return "请输入正确的发单数!"
    }

    val textMaxNum = orderCommonInfo.batchPublishLimit.toIntOrNull() ?: 20
    if (num > textMaxNum) {
        return "批量发单每次限制${textMaxNum}单，您发布的数量超过限制，请修改后重新进行发布操作"
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor.checkDespatchTimeVerify(
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo
): String {
    // 平台选择车源时只校验装货开始与结束时间的间隔
    if (StringUtil.isTrue(orderInfo.platformSelectedVehicleSource)) {
        val now = Calendar.getInstance()
        // Uses the cached server time instead of the device clock, so a wrong phone clock does not
        // shift these checks.
        now.timeInMillis = CommServer.getCacheServer().systemTime
        val startDate = StringUtil.toCalendar(orderInfo.despatchStart, "yyyy-MM-dd HH:mm")
            ?: return "装货开始时间错误"
        val maxTime = orderCommonInfo.deliverTimeIntervalHour()
        val endDate =
            StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm") ?: return "装货结束时间错误"
        val endResult = endDate.timeInMillis - startDate.timeInMillis
        // Converts the configured interval from hours to milliseconds; 4 hours gives 4 * 3,600,000
        // = 14,400,000 ms, which endResult must reach or exceed.
        val differ = maxTime * 60L * 60L * 1000L
        // A negative difference means the end precedes the start; a zero difference passes only
        // when the configured interval is 0.
        if (endResult < 0) {
            return "装货结束时间需在装货开始时间之后"
        } else if (endResult < differ) {
            return "装货开始时间与装货结束时间间隔需大于等于${maxTime}小时"
        }
    } else {
        val curl = Calendar.getInstance()
        curl.timeInMillis = CommServer.getCacheServer().systemTime


        val dpstart =
            StringUtil.toCalendar(orderInfo.despatchStart, "yyyy-MM-dd HH:mm") ?: return "装货开始时间错误"

        // This moves curl itself, not a copy, so any later addition below counts from now plus one
        // hour.
        curl.add(Calendar.HOUR, 1)
        if (curl.after(dpstart)) {
            return "装货开始时间需在当前时间1小时之后"
        }
        // A blank or non-numeric validity becomes 0, which skips the relative-to-now check and
        // only compares start against end.
        val validity = orderCommonInfo.validity.toIntOrNull() ?: 0
        val dpend =
            StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm") ?: return "装货结束时间错误"
        if (validity != 0) {
            // curl already sits one hour ahead of now, so adding validity - 1 puts it validity
            // hours after now in total; with validity 24 the despatch end must fall at least 24
            // hours after the current time.
            curl.add(Calendar.HOUR, validity - 1)
            if (curl.after(dpend)) {
                return "装货结束时间需在当前时间${validity}小时之后"
            }
        } else {
            if (dpstart.after(dpend)) {
                return "装货结束时间需在装货开始时间之后"
            }
        }
    }
    return ""
}


private fun ReqAddOrderForSeniorConsignor2.checkDespatchTimeVerify(): String {
    val curl = Calendar.getInstance()
    curl.timeInMillis = CommServer.getCacheServer().systemTime

    val dpstart =
        StringUtil.toCalendar(orderInfo.despatchStart, "yyyy-MM-dd HH:mm") ?: return "装货开始时间错误"

    // Unlike the other request type, this one allows any start time after now with no one hour
    // margin.
    if (curl.after(dpstart)) {
        return "装货开始时间需在当前时间之后"
    }
    val dpend = StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm") ?: return "装货结束时间错误"
    if (dpstart.after(dpend)) {
        return "装货结束时间需在装货开始时间之后"
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor.checkReceiveDateVerify(): String {
    val dpend = StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm") ?: return "收货结束时间错误"
    val receiveDate =
        StringUtil.toCalendar(orderInfo.receiveDate, "yyyy-MM-dd HH:mm") ?: return "到货时间错误"
    // Equal despatch end and receive times pass, since only a strictly later despatch end fails.
    if (dpend.after(receiveDate)) {
        return "收货时间需在装货结束时间之后"
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor2.checkReceiveDateVerify(): String {
    val dpend = StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm") ?: return "收货结束时间错误"
    val receiveDate =
        StringUtil.toCalendar(orderInfo.receiveDate, "yyyy-MM-dd HH:mm") ?: return "到货时间错误"
    if (dpend.after(receiveDate)) {
        return "收货时间需在装货结束时间之后"
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor.checkExpectTimeVerify(
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo
): String {
    // 如果是挂牌不做校验
    if (orderInfo.orderModel != "1") {
        return ""
    }

    val curl = Calendar.getInstance()
    curl.timeInMillis = CommServer.getCacheServer().systemTime

    val expectTime =
        StringUtil.toCalendar(orderInfo.expectTime, "yyyy-MM-dd HH:mm") ?: return "报价结束时间错误"
    // The quote end time must not already be in the past, checked before any extra margin is
    // applied.
    if (curl.after(expectTime)) {
        return "报价结束时间不得早于当前时间"
    }

    // 发布时间不等于1，需要卡控当前报价需在当前时间1小时之后，报价结束时间小于有效期结束时间1小时之前
    if (orderCommonInfo.releaseExpectTimeFlag != "1") {
        curl.add(Calendar.HOUR, 1)
        if (curl.after(expectTime)) {
            return "报价结束时间需在当前时间1小时之后"
        }
        val dpend =
            StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm") ?: return "装货结束时间错误"
        // expectTime is moved forward in place, so despatch end must be at least 2 hours after the
        // quote end time; expectTime is not read again after this.
        expectTime.add(Calendar.HOUR, 2)
        if (expectTime.after(dpend)) {
            return "报价结束时间需在有效期结束时间1小时之前"
        }
    }
    return ""
}

private fun ReqAddOrderForSeniorConsignor2.checkExpectTimeVerify(
    orderCommonInfo: RspQueryMobileTenderOrderCommonInfo
): String {
    // 如果是挂牌不做校验
    if (orderInfo.orderModel != "1") {
        return ""
    }

    val curl = Calendar.getInstance()
    curl.timeInMillis = CommServer.getCacheServer().systemTime

    val expectTime =
        StringUtil.toCalendar(orderInfo.expectTime, "yyyy-MM-dd HH:mm") ?: return "报价结束时间错误"
    if (curl.after(expectTime)) {
        return "报价结束时间不得早于当前时间"
    }

    // 发布时间不等于1，需要卡控当前报价需在当前时间之后，报价结束时间小于有效期结束时间之前
    if (orderCommonInfo.releaseExpectTimeFlag != "1") {
        if (curl.after(expectTime)) {
            return "报价结束时间需在当前时间之后"
        }
        val dpend =
            StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm") ?: return "装货结束时间错误"
        if (expectTime.after(dpend)) {
            return "报价结束时间需在有效期结束时间之前"
        }
    }
    return ""
}

fun ReqAddOrderForSeniorConsignor.checkInputExpectedFreightRate(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // The push rule only has to be picked on the order when the server supplies no default rule.
    return if (TextUtils.equals(orderCommonInfo.autoPushCarrierPrice, "") && TextUtils.isEmpty(
            orderInfo.publishAutoPushCarrierPrice
        )
    ) {
        "请选择承运方期望运价推送规则!"
    } else ""
}

fun ReqAddOrderForSeniorConsignor2.checkInputExpectedFreightRate(orderCommonInfo: RspQueryMobileTenderOrderCommonInfo): String {
    return if (TextUtils.equals(orderCommonInfo.autoPushCarrierPrice, "") && TextUtils.isEmpty(
            orderInfo.publishAutoPushCarrierPrice
        )
    ) {
        "请选择承运方期望运价推送规则!"
    } else ""
}

private fun ReqAddOrderForSeniorConsignor2.checkCargoMoney(): String {
    return ""
}
