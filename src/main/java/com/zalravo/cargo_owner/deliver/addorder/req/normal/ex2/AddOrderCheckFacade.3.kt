package com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2

import com.zalravo.cargo_owner.deliver.addorder.bean.isDeliverEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.isDespatchEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileTenderOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor2

// Checks for the add-order form. Each builder collects one message per check and keeps
// only the non-empty ones.
fun ReqAddOrderForSeniorConsignor.checkNew(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    // Keys are distinct, so each put adds one entry; with mutableMapOf the result keeps insertion
    // order, and that order sets the order of messages.
    val map = mutableMapOf<AddOrderNormalCheckMenu, String>().apply {
        put(AddOrderNormalCheckMenu.普_从, checkStartAddress())
        put(AddOrderNormalCheckMenu.普_到, checkEndAddress())
        put(AddOrderNormalCheckMenu.普_货物明细, checkCargoList(false, orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_车长车型, checkVehicleInfo(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_装货时间, checkDespatchTime())
        put(AddOrderNormalCheckMenu.普_到货时间, checkReceiveTime())
        put(AddOrderNormalCheckMenu.普_定价模式, checkOrderModel())
        put(AddOrderNormalCheckMenu.普_拦标价, checkLabiaojia())
        put(AddOrderNormalCheckMenu.普_运费计算模式, checkFreightType())
        put(AddOrderNormalCheckMenu.普_结算依据, checkSettleBasisType(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_运费报价, checkTotalAmount())
        put(AddOrderNormalCheckMenu.普_货主不含税运费, checkConsignorNoTaxMoney(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_报价结束时间, checkExpectTime())
        put(AddOrderNormalCheckMenu.普_购买货物保障服务, checkPolicyFlag(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_购买货物保障服务_条约, checkPolicyFlagTiaoyue(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_是否押回单, checkReceiptFlag(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_回单押金, checkReceiptMoney(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_押回单收件地址, checkReceiptAddress(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_是否包含油品, checkOilCardFlag(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_油品计算方式, checkOilCalculateType(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_油品比例, checkOilPercent(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_油品固定额度, checkOilFixedCredit(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_装货时间_校验, checkDespatchTimeVerify(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_到货时间_校验, checkReceiveDateVerify())
        put(AddOrderNormalCheckMenu.普_报价时间_校验, checkExpectTimeVerify(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_发单数量校验, checkOrderNum(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_承运方期望运价推送规则, checkInputExpectedFreightRate(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_摘单咨询电话, checkDelistConsultMobile(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_择标方式, checkBidRuleCheck(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_议价规则, checkBidRule(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_是否抹零, checkWipe(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_装卸货要求, checkZXHYQ(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_整车货值, checkCargoMoney(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_是否需要司机咨询, checkConsultation(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_冷运温湿度校验, checkColdChainTemperatureHumidity())
        put(AddOrderNormalCheckMenu.普_运费计算基准校验, freightCalculationBaseEmpty())
        // The argument 7 is passed through unchanged; its meaning lies in
        // checkEnablePlatformSelectedCarFlag.
        put(AddOrderNormalCheckMenu.普_平台精选车源检查, checkEnablePlatformSelectedCarFlag(7))
        put(AddOrderNormalCheckMenu.普_高货值阈值判定, checkHighValueThresholdDetermination(orderCommonInfo))
    }
    // An empty string means the check passed; the returned map holds only failures, so an empty
    // map means the form is valid.
    val list = map.filter { it.value.length > 0 }
    return list
}

/**
 * The tender request runs its own set of checks: it has waybill-type and process checks, but none
 * of the settlement, oil, receipt or policy checks.
 */
fun ReqAddOrderForSeniorConsignor2.checkNew(orderCommonInfo: RspQueryMobileTenderOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    val map = mutableMapOf<AddOrderNormalCheckMenu, String>().apply {
        put(AddOrderNormalCheckMenu.普_从, checkStartAddress())
        put(AddOrderNormalCheckMenu.普_到, checkEndAddress())
        put(AddOrderNormalCheckMenu.普_货物明细, checkCargoList(false, orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_车长车型, checkVehicleInfo(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_装货时间, checkDespatchTime())
        put(AddOrderNormalCheckMenu.普_到货时间, checkReceiveTime())
        put(AddOrderNormalCheckMenu.普_定价模式, checkOrderModel())
        put(AddOrderNormalCheckMenu.普_拦标价, checkLabiaojia())
        put(AddOrderNormalCheckMenu.普_运费计算模式, checkFreightType())
        put(AddOrderNormalCheckMenu.普_报价结束时间, checkExpectTime())
        put(AddOrderNormalCheckMenu.普_到货时间_校验, checkReceiveDateVerify())
        // Unlike the other request, this despatch-time check takes no orderCommonInfo.
        put(AddOrderNormalCheckMenu.普_装货时间_校验, checkDespatchTimeVerify())
        put(AddOrderNormalCheckMenu.普_报价时间_校验, checkExpectTimeVerify(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_发单数量校验, checkOrderNum(orderCommonInfo))
        put(
            AddOrderNormalCheckMenu.普_承运方期望运价推送规则,
            checkInputExpectedFreightRate(orderCommonInfo)
        )
        put(AddOrderNormalCheckMenu.普_运单类型, checkWaybillType())
        put(AddOrderNormalCheckMenu.普_是否监控发货流程, checkOrderProcess())
    }
    val list = map.filter { it.value.length > 0 }
    return list
}

/**
 * Draft save runs a subset of the full checks and passes true to checkCargoList; time, pricing,
 * oil-mode and receipt checks are left out here.
 */
fun ReqAddOrderForSeniorConsignor.checkDraft(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    val map = mutableMapOf<AddOrderNormalCheckMenu, String>().apply {
        put(AddOrderNormalCheckMenu.普_从, checkStartAddress())
        put(AddOrderNormalCheckMenu.普_到, checkEndAddress())
        put(AddOrderNormalCheckMenu.普_货物明细, checkCargoList(true,orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_油品比例, checkOilPercent(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_承运方期望运价推送规则, checkInputExpectedFreightRate(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_择标方式, checkBidRuleCheck(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_议价规则, checkBidRule(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_装卸货要求, checkZXHYQ(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_是否抹零, checkWipe(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_拦标价, checkLabiaojia())
        put(AddOrderNormalCheckMenu.普_平台精选车源检查, checkEnablePlatformSelectedCarFlag(7))
    }
    val list = map.filter { it.value.length > 0 }
    return list
}

fun ReqAddOrderForSeniorConsignor2.checkDraft(orderCommonInfo: RspQueryMobileTenderOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    val map = mutableMapOf<AddOrderNormalCheckMenu, String>().apply {
        put(AddOrderNormalCheckMenu.普_从, checkStartAddress())
        put(AddOrderNormalCheckMenu.普_到, checkEndAddress())
        put(AddOrderNormalCheckMenu.普_货物明细, checkCargoList(true,orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_油品比例, checkOilPercent(orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_承运方期望运价推送规则, checkInputExpectedFreightRate(orderCommonInfo))
    }
    val list = map.filter { it.value.length > 0 }
    return list
}

/**
 * When checkEmpty is false, a blank sender address passes, but a partly filled one is still
 * rejected.
 */
private fun ReqAddOrderForSeniorConsignor.checkStartAddress(checkEmpty: Boolean = true) = when {
    isDespatchEmpty(orderAddressInfo) -> if(checkEmpty) "请输入发货地" else ""
    // All seven sender fields must be non-empty; any single blank field gives the "complete your
    // address" message.
    orderAddressInfo.run { despatchCompanyName.isEmpty() || despatchName.isEmpty() || despatchMobile.isEmpty() || despatchPro.isEmpty() || despatchCity.isEmpty() || despatchDis.isEmpty() || despatchPlace.isEmpty() } -> "您的发货地需要完善,请重新编辑"
    else -> ""
}

/**
 * Same rules as the other request type's start-address check; keep the two in step.
 */
private fun ReqAddOrderForSeniorConsignor2.checkStartAddress(checkEmpty: Boolean = true) = when {
    isDespatchEmpty(orderAddressInfo) -> if(checkEmpty)"请输入发货地" else ""
    orderAddressInfo.run { despatchCompanyName.isEmpty() || despatchName.isEmpty() || despatchMobile.isEmpty() || despatchPro.isEmpty() || despatchCity.isEmpty() || despatchDis.isEmpty() || despatchPlace.isEmpty() } -> "您的发货地需要完善,请重新编辑"
    else -> ""
}

/**
 * Mirrors the start-address check for the receiving side, also needing all seven fields.
 */
private fun ReqAddOrderForSeniorConsignor.checkEndAddress(checkEmpty: Boolean = true) = when {
    isDeliverEmpty(orderAddressInfo) -> if(checkEmpty) "请输入收货地" else ""
    orderAddressInfo.run { deliverCompanyName.isEmpty() || deliverName.isEmpty() || deliverMobile.isEmpty() || deliverPro.isEmpty() || deliverCity.isEmpty() || deliverDis.isEmpty() || deliverPlace.isEmpty() } -> "您的收货地需要完善,请重新编辑"
    else -> ""
}

/**
 * Reuses existing field checks under separate menu keys, so the caller can tell which field blocks
 * the personal-safety query.
 */
fun ReqAddOrderForSeniorConsignor.checkPersonPolicy(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    val map = mutableMapOf<AddOrderNormalCheckMenu, String>().apply {
        // 1. 是否查询人身安全保障服务设置
        put(AddOrderNormalCheckMenu.普_是否查询人身安全保障服务设置_1, checkOrderModel())
        put(AddOrderNormalCheckMenu.普_是否查询人身安全保障服务设置_2, checkFreightType())
        put(AddOrderNormalCheckMenu.普_是否查询人身安全保障服务设置_3, checkCargoList(false, orderCommonInfo))
        put(AddOrderNormalCheckMenu.普_是否查询人身安全保障服务设置_4, checkTotalAmount())
        put(AddOrderNormalCheckMenu.普_是否查询人身安全保障服务设置_5, checkLabiaojia())

    }

    val list = map.filter { it.value.length > 0 }
    return list
}

/**
 * At most one message comes back: the condition check wins, and the amount check is only reported
 * when the condition passes.
 */
fun ReqAddOrderForSeniorConsignor.checkQueryPolicy(policyTipsFlagByCargoName: Boolean, input: String): Map<AddOrderNormalCheckMenu, String> {
    // listOf evaluates both checks eagerly, so checkTotalAmount always runs even when the first
    // message is kept.
    val message = listOf(
        checkQueryPolicyCondition(policyTipsFlagByCargoName, input),
        checkTotalAmount(),
    ).firstOrNull { it.length > 0 } ?: ""
    val map = mutableMapOf<AddOrderNormalCheckMenu, String>().apply {
        put(AddOrderNormalCheckMenu.普_是否查询货物保障服务, message)
    }
    val list = map.filter { it.value.length > 0 }
    return list
}

/**
 * A true policyTipsFlagByCargoName or an empty input blocks the policy query, whatever the other
 * form values are.
 */
private fun ReqAddOrderForSeniorConsignor.checkQueryPolicyCondition(policyTipsFlagByCargoName: Boolean, input: String) = when {
    (policyTipsFlagByCargoName || input.isEmpty()) -> {
        "不查询货物保障服务"
    }

    else -> ""
}
