/*
 * Validates a fast-track add-order request and reports failures as a map from an
 * AddOrderFastTrackCheckMenu key to a user-facing message. checkInit and checkNew each run a fixed
 * set of private per-field checks, all at once. Each check returns an empty string on success.
 * Only the non-empty results are copied into the returned map, so an empty map means nothing
 * failed. checkNew also needs the order common info, which supplies the cargo limits, the despatch
 * validity and the deposit configuration.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.fast.ex2

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.allWeight
import com.zalravo.cargo_owner.deliver.addorder.bean.isDeliverEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.isDespatchEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp25QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ReqAddOrderForFastTrack
import com.zalravo.comm.CommServer
import com.zalravo.comm.utils.ex.StringUtil
import java.util.Calendar

/**
 * Runs only the two address checks, with checkEmpty false. An entirely blank address passes here,
 * and only a partly filled one is reported.
 */
fun ReqAddOrderForFastTrack.checkInit(): MutableMap<AddOrderFastTrackCheckMenu, String> {
    val error: MutableMap<AddOrderFastTrackCheckMenu, String> = mutableMapOf(
        AddOrderFastTrackCheckMenu.极_从 to checkStartAddress(false),
        AddOrderFastTrackCheckMenu.极_到 to checkEndAddress(false)
    )
    val errorMap: MutableMap<AddOrderFastTrackCheckMenu, String> = mutableMapOf()
    // Drops the passing checks. mutableMapOf keeps insertion order, so the remaining errors follow
    // the order in which the checks are listed.
    for (entry in error) {
        if (entry.value.isNotEmpty()) {
            errorMap[entry.key] = entry.value
        }
    }
    return errorMap
}

fun ReqAddOrderForFastTrack.checkNew(orderCommonInfo: Rsp25QueryMobileOrderCommonInfo): MutableMap<AddOrderFastTrackCheckMenu, String> {
    // Every check runs regardless of earlier failures, so one missing field can yield several
    // entries. For example, an empty despatchStart fails both 极_装货时间 and 极_装货时间_校验.
    val error: MutableMap<AddOrderFastTrackCheckMenu, String> = mutableMapOf(
        AddOrderFastTrackCheckMenu.极_从 to checkStartAddress(),
        AddOrderFastTrackCheckMenu.极_到 to checkEndAddress(),
        AddOrderFastTrackCheckMenu.极_货物明细 to checkCargoList(false, orderCommonInfo),
        AddOrderFastTrackCheckMenu.极_车长车型 to checkVehicleInfo(orderCommonInfo),
        AddOrderFastTrackCheckMenu.极_装货时间 to checkDespatchTime(),
        AddOrderFastTrackCheckMenu.极_到货时间 to checkReceiveTime(),
        AddOrderFastTrackCheckMenu.极_定价模式 to checkOrderModel(),
        AddOrderFastTrackCheckMenu.极_运费计算模式 to checkFreightType(),
        AddOrderFastTrackCheckMenu.极_装货时间_校验 to checkDespatchTimeVerify(orderCommonInfo),
        AddOrderFastTrackCheckMenu.极_到货时间_校验 to checkReceiveDateVerify(),
        AddOrderFastTrackCheckMenu.极_运费 to checkDriverMoney(),
        AddOrderFastTrackCheckMenu.极_订金 to checkDriverDepositMoney(orderCommonInfo),
        AddOrderFastTrackCheckMenu.极_摘单联系人 to checkDelistConsultMobile(),
    )
    val errorMap: MutableMap<AddOrderFastTrackCheckMenu, String> = mutableMapOf()
    for (entry in error) {
        if (entry.value.isNotEmpty()) {
            errorMap[entry.key] = entry.value
        }
    }
    return errorMap
}

/** 从 */
private fun ReqAddOrderForFastTrack.checkStartAddress(
    checkEmpty: Boolean = true
): String {
    // A completely empty sender address is an error only when checkEmpty is true. Otherwise, any
    // one blank field among name, mobile, province, city, district and place gives the
    // incomplete-address message.
    if (orderAddressInfo.isDespatchEmpty()) {
        return if (checkEmpty) "请输入发货地"  else ""
    } else if (orderAddressInfo.despatchName.isEmpty() || orderAddressInfo.despatchMobile.isEmpty()
        || orderAddressInfo.despatchPro.isEmpty() || orderAddressInfo.despatchCity.isEmpty()
        || orderAddressInfo.despatchDis.isEmpty() || orderAddressInfo.despatchPlace.isEmpty()
    ) {
        return "您的发货地需要完善,请重新编辑"
    }
    return ""
}

/** 到 */
private fun ReqAddOrderForFastTrack.checkEndAddress(
    checkEmpty: Boolean = true
): String {
    // Applies the same rules as checkStartAddress to the deliver fields.
    if (orderAddressInfo.isDeliverEmpty()) {
        return if (checkEmpty) "请输入收货地" else ""
    } else if (orderAddressInfo.deliverName.isEmpty() || orderAddressInfo.deliverMobile.isEmpty()
        || orderAddressInfo.deliverPro.isEmpty() || orderAddressInfo.deliverCity.isEmpty()
        || orderAddressInfo.deliverDis.isEmpty() || orderAddressInfo.deliverPlace.isEmpty()
    ) {
        return "您的收货地需要完善,请重新编辑"
    }
    return ""
}

/** 货物明细 */
private fun ReqAddOrderForFastTrack.checkCargoList(
    isDraft: Boolean,
    orderCommonInfo: Rsp25QueryMobileOrderCommonInfo
): String {
    // 货物明细
    if (cargoList.isEmpty()) {
        return "请输入货物明细"
    } else {
        // find stops at the first incomplete item, so the blank-pack default is written only to
        // items up to and including that one.
        val cargoErrorMsg = cargoList.find {
            if (it.pack.isEmpty()) {
                it.pack = "无"
            }
            it.cargoName.isEmpty()
                || it.cargoCategory.isEmpty()
                || it.weight.isEmpty()
                || it.unit.isEmpty()
                || (it.pack.isEmpty() && !isDraft)//草稿箱不校验包装
        }
        if (cargoErrorMsg != null) {
            return  "您的货物明细需要完善,请重新编辑"
        }
    }

    // A non-numeric total falls back to 0.0 and is reported as not greater than zero.
    val weight = (cargoList.allWeight.toDoubleOrNull() ?: 0.0)
    // The first item's category picks the limit. "1" uses maxOrderWeight, defaulting to 200 when
    // it cannot be parsed; any other category uses maxOrderVolume, defaulting to 400. For example,
    // a total of 250 in category "1" with no usable limit gives 250 > 200 and the over-limit
    // message.
    val max = if (cargoList[0]?.cargoCategory == "1") {
        orderCommonInfo.maxOrderWeight.toDoubleOrNull() ?: 200.0
    } else {
        orderCommonInfo.maxOrderVolume.toDoubleOrNull() ?: 400.0
    }
    val unit = if (StringUtil.isTrue(cargoList[0]?.cargoCategory)) "吨" else "方"
    if (weight <= 0) {
        return "填写货物计量必须大于0，请重新输入"
    }
    if (weight > max) {
        return "填写货物计量超过${max}${unit}限制，请重新输入"
    }
    return ""
}

/** 车长车型 */
private fun ReqAddOrderForFastTrack.checkVehicleInfo(orderCommonInfo: Rsp25QueryMobileOrderCommonInfo): String {
     // If both fields are blank, the user is asked to select them; if exactly one is blank, the
     // incomplete message is returned.
     if (orderInfo.vehicleLength.isEmpty() && orderInfo.vehicleType.isEmpty()){
         return "请选择车长车型"
     }else if (orderInfo.vehicleLength.isEmpty()  || orderInfo.vehicleType.isEmpty()){
         return "您的车型车长需要完善,请重新编辑"
     }
    return  ""
}

/** 装货时间 */
private fun ReqAddOrderForFastTrack.checkDespatchTime(): String {
     if (orderInfo.despatchStart.isNullOrEmpty() || orderInfo.despatchEnd.isNullOrEmpty()){
         return "请选择装货时间"
     }
    return ""
}

/** 到货时间 */
private fun ReqAddOrderForFastTrack.checkReceiveTime(): String {
    // modeType "2" needs no receive date, both here and in checkReceiveDateVerify.
    if (TextUtils.equals("2", orderInfo.modeType)) {
        return ""
    }else if (orderInfo.receiveDate.isNullOrEmpty()) {
        return "请选择到货时间"
    }
    return ""
}

/** 定价模式 */
private fun ReqAddOrderForFastTrack.checkOrderModel(): String {
    // Only the exact strings "0" and "1" count as a chosen pricing mode.
    if (orderInfo.orderModel == "0" || orderInfo.orderModel == "1") {
        return ""
    }
    return "请选择定价模式"
}

/** 运费计算模式 */
private fun ReqAddOrderForFastTrack.checkFreightType(): String {
    // Same rule as the pricing mode: any value other than "0" or "1" fails.
    if (orderInfo.freightType == "0" || orderInfo.freightType == "1") {
        return ""
    }
    return "请选择运费计算模式"
}

/** 装货时间校验 */
private fun ReqAddOrderForFastTrack.checkDespatchTimeVerify(orderCommonInfo: Rsp25QueryMobileOrderCommonInfo): String {
    val calendarSys = Calendar.getInstance()
    calendarSys.timeInMillis = CommServer.getCacheServer().systemTime
    // 装货开始结束时间范围校验
    val beginCalendar = StringUtil.toCalendar(orderInfo.despatchStart, "yyyy-MM-dd HH:mm")
        ?: return "装货开始时间错误"
    // The start must be no earlier than one hour after the cached server time. A start exactly
    // equal to that time passes, because after is strict.
    calendarSys.add(Calendar.HOUR, 1)
    if (calendarSys.after(beginCalendar)) {
        return "装货开始时间需在当前时间1小时之后"
    }
    val validity = orderCommonInfo.validity?.toIntOrNull() ?: 0
    val endCalendar = StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm")
        ?: return "装货结束时间错误"
    // calendarSys is already one hour ahead, so adding validity - 1 puts it validity hours past
    // server time. With validity 3, the end must not be before now + 3 h. A null or non-numeric
    // validity becomes 0, which only requires the end not to be before the start.
    if (validity != 0) {
        calendarSys.add(Calendar.HOUR, validity - 1)
        if (calendarSys.after(endCalendar)) {
            return "装货结束时间需在当前时间${validity}小时之后"
        }
    } else {
        if (beginCalendar.after(endCalendar)) {
            return "装货结束时间需在装货开始时间之后"
        }
    }
    return ""
}

/**
 * 到货时间校验
 * 到货时间  receiveDate
 */
private fun ReqAddOrderForFastTrack.checkReceiveDateVerify(): String {
    if (TextUtils.equals("2", orderInfo.modeType)) {
        return ""
    }
    // 到货时间大于装货结束时间
    val calendarDespatchEnd =
        StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm")
            ?: return "收货结束时间错误"
    val calendarReceiveDate =
        StringUtil.toCalendar(orderInfo.receiveDate, "yyyy-MM-dd HH:mm")
            ?: return "到货时间错误"
    // Equal despatch end and receive times pass; only a receive date strictly earlier than the
    // despatch end fails.
    if (calendarDespatchEnd.after(calendarReceiveDate)) {
        return "收货时间需在装货结束时间之后"
    }
    return ""
}

/** 运费 */
private fun ReqAddOrderForFastTrack.checkDriverMoney(): String {
    // Only emptiness is checked, not the amount's format or value.
    if (orderInfo.totalAmount.isEmpty()) {
        return "请输入运费"
    }
    return ""
}

/** 摘单联系人 */
private fun ReqAddOrderForFastTrack.checkDelistConsultMobile(): String {
    if (orderInfo.delistConsultMobile.isEmpty()) {
        return "摘单联系人电话"
    }
    return ""
}

/** 订金 */
private fun ReqAddOrderForFastTrack.checkDriverDepositMoney(orderCommonInfo: Rsp25QueryMobileOrderCommonInfo): String {
    val depositAmount = orderInfo.depositAmount?.toDoubleOrNull() ?: 0.0
    // 表示支持用户输入订金
    val b = TextUtils.equals("2", orderCommonInfo.depositConfigValue)
    // A deposit that is blank, non-numeric (parsed as 0.0), below 20 or above 1000 gives the same
    // message; 20 and 1000 themselves pass.
    if (b && orderInfo.depositAmount.isNullOrEmpty()) {
        return "请输入20-1000范围内的订金"
    } else if (b && depositAmount < 20) {
        return "请输入20-1000范围内的订金"
    } else if (b && depositAmount > 1000) {
        return "请输入20-1000范围内的订金"
    }
    return ""
}
