package com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2

import android.text.TextUtils

import com.zalravo.cargo_owner.deliver.addorder.bean.getAllWeight
import com.zalravo.cargo_owner.deliver.addorder.bean.isDeliverEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.isDespatchEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileTenderOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor2
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.utils.ex.StringUtil

/**
 * Returns "" when valid. With checkEmpty false, a fully empty deliver address passes, but a partly
 * filled one still needs company, name, mobile, province, city, district and place.
 */
private fun ReqAddOrderForSeniorConsignor2.checkEndAddress(checkEmpty: Boolean = true): String {
    var errorMsg = ""
    when {
        isDeliverEmpty(orderAddressInfo) -> {
            if (checkEmpty)
                errorMsg = "请输入收货地"
        }

        orderAddressInfo.deliverCompanyName.isEmpty() || orderAddressInfo.deliverName.isEmpty() || orderAddressInfo.deliverMobile.isEmpty() ||
                orderAddressInfo.deliverPro.isEmpty() ||
                orderAddressInfo.deliverCity.isEmpty() || orderAddressInfo.deliverDis.isEmpty() || orderAddressInfo.deliverPlace.isEmpty() ->
            errorMsg = "您的收货地需要完善,请重新编辑"
    }
    return errorMsg
}

/**
 * Returns the first failure message, or "" when the cargo list passes. A null list is treated like
 * an empty one.
 */
private fun ReqAddOrderForSeniorConsignor.checkCargoList(isDraft: Boolean, orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    cargoList?.apply {
        if (isEmpty()) return "请输入货物明细"
        forEach {
            var errorMsg = ""
            // Blank pack is filled with "无" before validation, so the pack clause of the next
            // check never fails; the list items are changed in place even when another field then
            // fails.
            if (it.pack.isEmpty()) it.pack = "无"
            if (it.cargoName.isEmpty() || it.cargoCategory.isEmpty() || it.weight.isEmpty() || it.unit.isEmpty() || (it.pack.isEmpty() && !isDraft)) errorMsg =
                "您的货物明细需要完善,请重新编辑"

            if (errorMsg.isNotEmpty()) return "您的货物明细需要完善,请重新编辑"
        }

        // A total that cannot be parsed counts as 0.0 and is rejected by the "must be greater than
        // 0" branch below.
        val allCount = getAllWeight(this).toDoubleOrNull() ?: 0.0

        //最大限制，取不到时使用默认值
        val max =
            if (this[0].cargoCategory == "1") (orderCommonInfo.maxOrderWeight.toDoubleOrNull() ?: 200.0) else (orderCommonInfo.maxOrderVolume.toDoubleOrNull()
                ?: 400.0)

        val cargoUnit = if (StringUtil.isTrue(this[0].cargoCategory)) "吨" else "方"//1-吨 2--方
        val cargoUnitPlace = if (StringUtil.isTrue(this[0].cargoCategory)) "吨位" else "体积"//1-吨 2--方
        //判断处理
        when {
            allCount <= 0 -> return "填写货物计量必须大于0，请重新输入"
            // max is a Double, so a limit of 200 prints as "200.0" in the message.
            allCount > max -> return "普通货最大" + cargoUnitPlace + "不能超过" + max + cargoUnit + "请重新输入" + cargoUnitPlace + "！"

        }
        return ""
    }
    return "请输入货物明细"
}

/**
 * 判断货物明细状态显示提示
 */
private fun ReqAddOrderForSeniorConsignor.checkCargoListSubTitle(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // Reads cargoList[0] before any emptiness check, so an empty list throws here, before the
    // isNotEmpty() test inside the condition is reached.
    val isWeightCargo = !StringUtil.isTrue(cargoList[0].cargoCategory)
    cargoList.apply {
        //关键信息缺失以及大货都要展示车型
        var distanceDouble: Double = (orderCommonInfo.distance?.toDoubleOrNull() ?: 0.0)
        // Returns "" (show the subtitle) only when distance is a positive number, there is exactly
        // one cargo line, the first line's category is "1", and both despatch and deliver have
        // province and city; any other case returns "不展示".
        if (orderCommonInfo.distance?.isNotEmpty() == true && distanceDouble > 0
            && isNotEmpty()
            && size <= 1 //多货明细
            && !isWeightCargo //体积货
            && !isDespatchEmpty(orderAddressInfo)
            && orderAddressInfo.despatchPro.isNotEmpty() && orderAddressInfo.despatchCity.isNotEmpty()
            && !isDeliverEmpty(orderAddressInfo)
            && orderAddressInfo.deliverPro.isNotEmpty() && orderAddressInfo.deliverCity.isNotEmpty()
        )
            return ""
    }
    return "不展示"
}

private fun ReqAddOrderForSeniorConsignor2.checkCargoList(
    isDraft: Boolean,
    orderCommonInfo: RspQueryMobileTenderOrderCommonInfo
): String {
    cargoList?.apply {
        if (isEmpty()) return "请输入货物明细"
        forEach {
            var errorMsg = ""
            if (it.pack.isEmpty()) it.pack = "无"
            if (it.cargoName.isEmpty() || it.cargoCategory.isEmpty() || it.weight.isEmpty() || it.unit.isEmpty() || (it.pack.isEmpty() && !isDraft)) errorMsg =
                "您的货物明细需要完善,请重新编辑"

            if (errorMsg.isNotEmpty()) return "您的货物明细需要完善,请重新编辑"
        }

        val allCount = getAllWeight(this).toDoubleOrNull() ?: 0.0

        //最大限制，取不到时使用默认值
        val max =
            if (StringUtil.isTrue(this[0].cargoCategory)) (orderCommonInfo.maxOrderWeight.toDoubleOrNull()
                ?: 200.0) else (orderCommonInfo.maxOrderVolume.toDoubleOrNull()
                ?: 400.0)

        val cargoUnit = if (StringUtil.isTrue(this[0].cargoCategory)) "吨" else "方"//1-吨 2--方
        val cargoUnitPlace = if (StringUtil.isTrue(this[0].cargoCategory)) "吨位" else "体积"//1-吨 2--方
        //判断处理
        when {
            allCount <= 0 -> return "填写货物计量必须大于0，请重新输入"
            allCount > max -> return "普通货最大" + cargoUnitPlace + "不能超过" + max + cargoUnit + "，请重新输入" + cargoUnitPlace + "！"

        }
        return ""
    }
    return "请输入货物明细"
}

private fun ReqAddOrderForSeniorConsignor.checkVehicleInfo(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    return when {
        // Both empty gives the "select" prompt; exactly one empty gives the "complete" prompt.
        orderInfo.vehicleLength.isEmpty() && orderInfo.vehicleType.isEmpty() -> "请选择车长车型"
        orderInfo.vehicleLength.isEmpty() || orderInfo.vehicleType.isEmpty() -> "您的车型车长需要完善,请重新编辑"
        else -> ""
    }
}

private fun ReqAddOrderForSeniorConsignor2.checkVehicleInfo(orderCommonInfo: RspQueryMobileTenderOrderCommonInfo): String {
    return when {
        orderInfo.vehicleLength.isEmpty() && orderInfo.vehicleType.isEmpty() -> "请选择车长车型"
        orderInfo.vehicleLength.isEmpty() || orderInfo.vehicleType.isEmpty() -> "您的车型车长需要完善,请重新编辑"
        else -> ""
    }
}

private fun ReqAddOrderForSeniorConsignor2.checkWaybillType(): String {
    return when {
        orderInfo.orderCargoType.isEmpty() -> "请选择运单类型"
        else -> ""
    }
}

private fun ReqAddOrderForSeniorConsignor2.checkOrderProcess(): String {
    return when {
        orderInfo.monitorFlag.isEmpty() -> "请选择是否监控收发货流程"
        else -> ""
    }
}

private fun ReqAddOrderForSeniorConsignor.checkDelistConsultMobile(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    var errorMsg = ""

    val delistConsultMobileEmpty = orderInfo.delistConsultMobile.isEmpty()

    // Delist consult mobile is required when the common-info switch and the order's
    // driverConsultSwitch are both on, when consignor preset config is enabled, or when
    // platformSelectedVehicleSource is true; otherwise priorSelectFlag requires it with its own
    // message.
    if ((StringUtil.isTrue(orderCommonInfo.driverNeedsToConsultPickTheTicketSwitch) && StringUtil.isTrue(orderInfo.driverConsultSwitch) &&
                delistConsultMobileEmpty) ||
        (StringUtil.isTrue(orderCommonInfo.consignorPresetConfigEnable) && delistConsultMobileEmpty) || //当货主预设配置生效时，摘单咨询电话必填。
        (StringUtil.isTrue(orderInfo.platformSelectedVehicleSource) && delistConsultMobileEmpty)
    ) //如果关联车辆来源必填
        errorMsg = "请输入摘单咨询电话"
    else if (StringUtil.isTrue(orderInfo.priorSelectFlag) && delistConsultMobileEmpty)
        errorMsg = "参加优选专区情况下，摘单咨询电话必填"

    return errorMsg
}

private fun ReqAddOrderForSeniorConsignor.checkOrderColdChain(): String {
    return if (StringUtil.isTrue(orderInfo.coldChainTransportationType)) "冷运不支持议价模式" else ""
}

private fun ReqAddOrderForSeniorConsignor.checkDespatchTime(): String {
    return if (orderInfo.despatchStart.isNullOrEmpty() || orderInfo.despatchEnd.isNullOrEmpty()) "请选择装货时间" else ""
}

private fun ReqAddOrderForSeniorConsignor2.checkDespatchTime(): String {
    return if (orderInfo.despatchStart.isNullOrEmpty() || orderInfo.despatchEnd.isNullOrEmpty()) "请选择装货时间" else ""
}


private fun ReqAddOrderForSeniorConsignor.checkReceiveTime(): String {
    return if (orderInfo.receiveDate.isNullOrEmpty()) "请选择到货时间" else ""
}

private fun ReqAddOrderForSeniorConsignor2.checkReceiveTime(): String {
    return if (orderInfo.receiveDate.isNullOrEmpty()) "请选择到货时间" else ""
}

private fun ReqAddOrderForSeniorConsignor.checkOrderModel(): String {
    // Only "0" and "1" count as a chosen pricing mode.
    return if (orderInfo.orderModel != "0" && orderInfo.orderModel != "1") "请选择定价模式" else ""
}

private fun ReqAddOrderForSeniorConsignor2.checkOrderModel(): String {
    return if (orderInfo.orderModel != "0" && orderInfo.orderModel != "1") "请选择定价模式" else ""
}


private fun ReqAddOrderForSeniorConsignor.checkLabiaojia(): String {
    // blockMoney is rounded down to 4 decimals first, so 12.34567 is checked as 12.3456.
    val limitMoney = StringUtil.toDoubleRoundDown(orderInfo.blockMoney, 4)
    // Checked only for orderModel "1" with a ruleId; the range allows up to 7 integer and 4
    // decimal digits, e.g. 9999999.9999 passes and 10000000 fails.
    return if (orderInfo.orderModel == "1" && ((limitMoney <= 0 || limitMoney > 9999999.9999))
        && isNotNullOrNotEmpty(orderInfo.ruleId)
    ) {
        "拦标价必须是大于0的数字，小数点前最多7位，小数点后最多4位"
    } else ""
}

private fun ReqAddOrderForSeniorConsignor.checkBidRuleCheck(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // Bid type is required only when the platform supports bargain bids and orderModel is "1".
    return if (StringUtil.isTrue(orderCommonInfo.bargainBidSupportFlag) && TextUtils.equals(orderInfo.orderModel, "1") && orderInfo.bargainBidType.isEmpty()) "请选择择标方式！" else ""
}
