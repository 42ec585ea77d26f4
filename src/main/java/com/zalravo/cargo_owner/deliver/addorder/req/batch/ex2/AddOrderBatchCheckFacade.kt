/*
 * Validation rules for the batch (huge) order publish screen, each answering with a map keyed by
 * AddOrderBatchCheckMenu. The public checks choose which private String rules to run. A rule
 * returns "" to pass or a user-facing message to fail. Rules read
 * ReqAddHugeOrderForSeniorConsignor and, where platform switches matter,
 * Rsp24QueryMobileHugeOrderCommonInfo. Most checks keep one key per rule, but
 * checkNormalCalculateDuplicateSourceCache, checkPersonPolicy and checkQueryPolicy collapse their
 * rules to the first failure under a single key. Several time rules read the cached server time,
 * and checkOilPercent writes back to the request, so running checkAll can change the data.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2

import android.text.TextUtils
import android.util.Log
import com.zalravo.cargo_owner.deliver.addorder.bean.cargoUnitMoneyStr
import com.zalravo.cargo_owner.deliver.addorder.bean.isAddressEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.isDeliverEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.isDespatchEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.isEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.hugeCalculateVehicleValueForThreshold
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.totalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmptyAddBigZero
import com.zalravo.comm.CommServer
import com.zalravo.comm.utils.ex.StringUtil
import java.util.Calendar

/**
 * 批量发布（大货）运单使用的校验函数。
 * Each check builds a map of AddOrderBatchCheckMenu to message and keeps only the non-empty
 * messages, so an empty map means the check passed; the insertion order decides which message the
 * screen shows first. The screen calls them with the request as first argument.
 */

private fun Map<AddOrderBatchCheckMenu, String>.failed() = filter { it.value.isNotEmpty() }

/** 进入页面的基本校验：只校验从、到（空地址不提示） */
fun checkInit(data: ReqAddHugeOrderForSeniorConsignor): Map<AddOrderBatchCheckMenu, String> =
    linkedMapOf(
        AddOrderBatchCheckMenu.批_从 to data.checkStartAddress(false),
        AddOrderBatchCheckMenu.批_到 to data.checkEndAddress(false),
    ).failed()

/** 计算重复性货源前的校验：只报第一个不通过的项 */
fun checkNormalCalculateDuplicateSourceCache(
    data: ReqAddHugeOrderForSeniorConsignor,
    orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
): Map<AddOrderBatchCheckMenu, String> {
    // The rules run in this order and firstOrNull keeps the first non-empty message, so an
    // incomplete start address hides every later problem. The address rules use checkEmpty = true
    // here, so a blank address also fails, and the cargo rule requires pack.
    val first = listOf(
        data.checkStartAddress(),
        data.checkEndAddress(),
        data.checkCargoList(false),
        data.checkDespatchTimeVerify(),
    ).firstOrNull { it.isNotEmpty() } ?: ""
    // The single message goes under one key; failed() drops it when it is "", so a pass gives an
    // empty map.
    return linkedMapOf(AddOrderBatchCheckMenu.批_计算重复性货源 to first).failed()
}

/** 结算及税率数据非空校验：requestSettleRate 为空代表平台地址运距请求失败 */
fun checkSettleRateEmpty(
    data: ReqAddHugeOrderForSeniorConsignor,
    orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
): Map<AddOrderBatchCheckMenu, String> = linkedMapOf(
    AddOrderBatchCheckMenu.批_结算税率校验 to
            if (data.hugeOrderInfo.requestSettleRate.isNullOrEmpty()) "您填写的地址运距计算异常，请修改或补充地址信息后重试！" else ""
).failed()

/** 比较传入的和公共信息中的结算及税率数据是否一致 */
fun checkSettleRateChange(
    data: ReqAddHugeOrderForSeniorConsignor,
    orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo,
    settleRateData: String?
): Map<AddOrderBatchCheckMenu, String> = linkedMapOf(
    AddOrderBatchCheckMenu.批_结算税率校验 to
            if (!TextUtils.equals(orderCommonInfo.settleRateData, settleRateData)) "平台政策已更新，请重新填写运费" else ""
).failed()

/** 运费计算基准是否已选择 */
fun checkFreightCalculationBase(data: ReqAddHugeOrderForSeniorConsignor): Map<AddOrderBatchCheckMenu, String> =
    linkedMapOf(
        AddOrderBatchCheckMenu.批_运费计算基准校验 to
                if (data.hugeOrderInfo.freightCalculationBase.isNullOrEmpty()) "请选择运费计算基准" else ""
    ).failed()

/** 选择有效期前：货物明细 */
fun checkEnableValidity(data: ReqAddHugeOrderForSeniorConsignor): Map<AddOrderBatchCheckMenu, String> =
    linkedMapOf(AddOrderBatchCheckMenu.批_货物明细 to data.checkCargoList(false)).failed()

/** 填写运费前：货物明细 */
fun checkEnableTotalAmount(data: ReqAddHugeOrderForSeniorConsignor): Map<AddOrderBatchCheckMenu, String> =
    linkedMapOf(AddOrderBatchCheckMenu.批_货物明细 to data.checkCargoList(false)).failed()

/** 填写货值前：货物明细 */
fun checkEnableCargoMoney(data: ReqAddHugeOrderForSeniorConsignor): Map<AddOrderBatchCheckMenu, String> =
    linkedMapOf(AddOrderBatchCheckMenu.批_货物明细 to data.checkCargoList(false)).failed()

/** 货物保障服务购买数据校验 */
fun checkEnablePolicyFlag(data: ReqAddHugeOrderForSeniorConsignor): Map<AddOrderBatchCheckMenu, String> =
    linkedMapOf(
        AddOrderBatchCheckMenu.批_货物明细 to data.checkCargoList(false),
        AddOrderBatchCheckMenu.批_单位货值 to data.checkCargoMoney(),
        AddOrderBatchCheckMenu.批_运费报价 to data.checkTotalAmount(),
    ).failed()

/** 货物保障服务估算前：运费报价、单位货值是否已填 */
fun checkEnablePolicyFlagV1(data: ReqAddHugeOrderForSeniorConsignor): Map<AddOrderBatchCheckMenu, String> =
    linkedMapOf(
        AddOrderBatchCheckMenu.批_单位货值 to data.checkCargoMoneyV1(),
        AddOrderBatchCheckMenu.批_运费报价 to data.checkTotalAmountV1(),
    ).failed()

/** 油品固定额度相关的校验：货物明细、运费报价 */
fun checkEnableOilFixedCredit(data: ReqAddHugeOrderForSeniorConsignor): Map<AddOrderBatchCheckMenu, String> =
    linkedMapOf(
        AddOrderBatchCheckMenu.批_货物明细 to data.checkCargoList(false),
        AddOrderBatchCheckMenu.批_运费报价 to data.checkTotalAmount(),
    ).failed()

/** 选择发货计划前：货物明细、运费计算方式、装货时间、有效期，按车计费时单车重量 */
fun checkPlanSelect(
    data: ReqAddHugeOrderForSeniorConsignor,
    orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
): Map<AddOrderBatchCheckMenu, String> = linkedMapOf(
    AddOrderBatchCheckMenu.批_货物明细 to data.checkCargoList(false),
    AddOrderBatchCheckMenu.批_运费计算方式 to data.checkFreightType(),
    AddOrderBatchCheckMenu.批_装货时间 to data.checkDespatchTime(),
    AddOrderBatchCheckMenu.批_有效期 to data.checkValidityTime(),
    AddOrderBatchCheckMenu.批_用车数 to data.checkVehicleWeight(),
).failed()

/** 切换定价模式后：议价模式下车长车型不能为不限 */
fun checkClickFreightTypeV1(
    data: ReqAddHugeOrderForSeniorConsignor,
    orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
): Map<AddOrderBatchCheckMenu, String> = linkedMapOf(
    AddOrderBatchCheckMenu.批_车长车型 to
            if (data.hugeOrderInfo.orderModel == "1" && data.isUnlimitedVehicle()) "议价模式不支持车长车型为不限，请重新选择车长车型" else ""
).failed()

/** 切换运费计算方式后：按车计费时车长车型不能为不限 */
fun checkClickFreightTypeV2(
    data: ReqAddHugeOrderForSeniorConsignor,
    orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
): Map<AddOrderBatchCheckMenu, String> = linkedMapOf(
    AddOrderBatchCheckMenu.批_车长车型 to
            if (data.hugeOrderInfo.freightType == "0" && data.isUnlimitedVehicle()) "按车计费不支持车长车型为不限，请重新选择车长车型" else ""
).failed()

/** 冷运规则（点击类型见 coldLuckFlag） */
fun checkEnableColdLuck(data: ReqAddHugeOrderForSeniorConsignor, clickType: Int): Map<AddOrderBatchCheckMenu, String> =
    linkedMapOf(AddOrderBatchCheckMenu.批_冷运检查 to data.coldLuckFlag(clickType)).failed()

/** 平台精选车源规则（点击类型见 platformSelectedCarFlag） */
fun checkEnablePlatformSelectedCar(data: ReqAddHugeOrderForSeniorConsignor, clickType: Int): Map<AddOrderBatchCheckMenu, String> =
    linkedMapOf(AddOrderBatchCheckMenu.批_平台精选车源检查 to data.platformSelectedCarFlag(clickType)).failed()

/** 电力奖励查询条件 */
fun checkQueryElectricity(
    data: ReqAddHugeOrderForSeniorConsignor,
    orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
): Map<AddOrderBatchCheckMenu, String> = linkedMapOf(
    AddOrderBatchCheckMenu.批_电力奖励 to
            if (data.energyQueryAllowed(orderCommonInfo, data.hugeOrderInfo.pbElectricityType)) "" else "不查询电力奖励"
).failed()

/** 新能源奖励查询条件 */
fun checkQueryNewEnergy(
    data: ReqAddHugeOrderForSeniorConsignor,
    orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
): Map<AddOrderBatchCheckMenu, String> = linkedMapOf(
    AddOrderBatchCheckMenu.批_新能源奖励 to
            if (data.energyQueryAllowed(orderCommonInfo, data.hugeOrderInfo.pbNewEnergyType)) "" else "不查询新能源奖励"
).failed()

/** 是否查询人身安全保障服务：只报第一个不通过的项 */
fun checkPersonPolicy(
    data: ReqAddHugeOrderForSeniorConsignor,
    orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
): Map<AddOrderBatchCheckMenu, String> {
    // The first failing rule wins, in this order: pricing model, freight type, cargo details,
    // freight quote and block price. The freight quote rule is only active when orderModel is "0".
    // The block price rule is only active when orderModel is "1" and a value is present.
    val first = listOf(
        data.checkOrderModel(),
        data.checkFreightType(),
        data.checkCargoList(false),
        data.checkTotalAmount(),
        data.checkLabiaojia(),
    ).firstOrNull { it.isNotEmpty() } ?: ""
    return linkedMapOf(AddOrderBatchCheckMenu.批_是否查询人身安全保障服务设置 to first).failed()
}

/** 货物保障服务查询条件 */
fun checkQueryPolicy(
    data: ReqAddHugeOrderForSeniorConsignor,
    policyTipsFlagByCargoName: Boolean,
    input: String
): Map<AddOrderBatchCheckMenu, String> {
    // The query is blocked when policyTipsFlagByCargoName is true, when input is empty, or when
    // formatCargoMoney() fails isNotNullOrNotEmptyAddBigZero.
    val condition = if (policyTipsFlagByCargoName || input.isEmpty()
        || !data.formatCargoMoney().isNotNullOrNotEmptyAddBigZero()
    ) "不查询货物保障服务" else ""
    // The blocking condition outranks the freight quote rule, and that rule passes for any
    // orderModel other than "0".
    val first = listOf(condition, data.checkTotalAmount()).firstOrNull { it.isNotEmpty() } ?: ""
    return linkedMapOf(AddOrderBatchCheckMenu.批_是否查询货物保障服务 to first).failed()
}

/** 货主价参考（历史运价）是否展示：两端省市齐全且只有一条货物 */
fun checkTotalAmountSubTitle(
    data: ReqAddHugeOrderForSeniorConsignor,
    orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
): Map<AddOrderBatchCheckMenu, String> {
    val address = data.hugeOrderAddressInfo
    // A distance that is null or does not parse counts as 0.0 and hides the reference. The cargo
    // must be non-empty and named, and both ends need province and city. Example: distance "12.5"
    // with a named cargo and all four fields filled gives show true, which yields an empty map.
    val show = (orderCommonInfo.distance?.toDoubleOrNull() ?: 0.0) > 0
            && !data.hugeCargoInfo.isEmpty && data.hugeCargoInfo.cargoName.isNotEmpty()
            && address.despatchPro.isNotEmpty() && address.despatchCity.isNotEmpty()
            && address.deliverPro.isNotEmpty() && address.deliverCity.isNotEmpty()
    return linkedMapOf(AddOrderBatchCheckMenu.批_货主价参考 to if (show) "" else "不展示").failed()
}

/** 保存草稿：地址与货物明细（草稿不要求包装） */
fun checkDraft(
    data: ReqAddHugeOrderForSeniorConsignor,
    orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
): Map<AddOrderBatchCheckMenu, String> = linkedMapOf(
    AddOrderBatchCheckMenu.批_从 to data.checkStartAddress(),
    AddOrderBatchCheckMenu.批_到 to data.checkEndAddress(),
    AddOrderBatchCheckMenu.批_货物明细 to data.checkCargoList(true),
).failed()

/** 发布前的全部校验 */
fun checkAll(
    data: ReqAddHugeOrderForSeniorConsignor,
    orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
): Map<AddOrderBatchCheckMenu, String> = with(data) {
    Log.e("checkAll", toJson(this))
    // Every rule runs whatever earlier rules returned, so the result can hold many messages at
    // once. platformSelectedCarFlag(7) is the case where the option is offered but not chosen.
    // checkOilPercent may clear oilPercent or gasPercent while this map is built.
    linkedMapOf(
        AddOrderBatchCheckMenu.批_从 to checkStartAddress(),
        AddOrderBatchCheckMenu.批_到 to checkEndAddress(),
        AddOrderBatchCheckMenu.批_货物明细 to checkCargoList(false),
        AddOrderBatchCheckMenu.批_车长车型 to checkVehicleInfo(),
        AddOrderBatchCheckMenu.批_平台精选车源检查 to platformSelectedCarFlag(7),
        AddOrderBatchCheckMenu.批_冷运温湿度校验 to checkColdChainTemperatureHumidity(),
        AddOrderBatchCheckMenu.批_装货时间 to checkDespatchTime(),
        AddOrderBatchCheckMenu.批_装货时间_校验 to checkDespatchTimeVerify(),
        AddOrderBatchCheckMenu.批_有效期 to checkValidityTime(),
        AddOrderBatchCheckMenu.批_有效期_校验 to checkValidityTimeVerify(),
        AddOrderBatchCheckMenu.批_每日最早装货时间 to checkDeliverTimeOfDay(),
        AddOrderBatchCheckMenu.批_定价模式 to checkOrderModel(),
        AddOrderBatchCheckMenu.批_运费计算方式 to checkFreightType(),
        AddOrderBatchCheckMenu.批_发货计划 to checkPlan(),
        AddOrderBatchCheckMenu.批_用车数 to checkVehicleWeight(),
        AddOrderBatchCheckMenu.批_结算依据 to checkSettleBasisType(),
        AddOrderBatchCheckMenu.批_运费报价 to checkTotalAmount(),
        AddOrderBatchCheckMenu.批_货主不含税运费 to checkConsignorNoTaxMoney(orderCommonInfo),
        AddOrderBatchCheckMenu.批_拦标价 to checkLabiaojia(),
        AddOrderBatchCheckMenu.批_报价结束时间 to checkExpectTime(),
        AddOrderBatchCheckMenu.批_报价结束时间_校验 to checkExpectTimeVerify(),
        AddOrderBatchCheckMenu.批_单位货值 to checkCargoMoney(),
        AddOrderBatchCheckMenu.批_购买货物保障服务 to checkPolicyFlag(orderCommonInfo),
        AddOrderBatchCheckMenu.批_购买货物保障服务_条约 to checkPolicyFlagTiaoyue(orderCommonInfo),
        AddOrderBatchCheckMenu.批_是否押回单 to checkReceiptFlag(orderCommonInfo),
        AddOrderBatchCheckMenu.批_回单押金 to checkReceiptMoney(orderCommonInfo),
        AddOrderBatchCheckMenu.批_押回单收件地址 to checkReceiptAddress(orderCommonInfo),
        AddOrderBatchCheckMenu.批_是否包含油品 to checkOilCardFlag(orderCommonInfo),
        AddOrderBatchCheckMenu.批_油品计算方式 to checkOilCalculateType(orderCommonInfo),
        AddOrderBatchCheckMenu.批_油品比例 to checkOilPercent(orderCommonInfo),
        AddOrderBatchCheckMenu.批_油品固定额度 to checkOilFixedCredit(orderCommonInfo),
        AddOrderBatchCheckMenu.批_承运方期望运价推送规则 to checkInputExpectedFreightRate(orderCommonInfo),
        AddOrderBatchCheckMenu.批_高货值阈值判定 to checkHighValueThresholdDetermination(orderCommonInfo),
    ).failed()
}

/**
 * A blank address (isDespatchEmpty) fails only when checkEmpty is true, which is why checkInit
 * passes false to avoid errors on a fresh page. A partly filled address always needs all seven
 * fields, from despatchCompanyName through despatchPlace.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkStartAddress(checkEmpty: Boolean = true): String = with(hugeOrderAddressInfo) {
    when {
        isDespatchEmpty() -> if (checkEmpty) "请输入发货地" else ""
        despatchCompanyName.isEmpty() || despatchName.isEmpty() || despatchMobile.isEmpty() || despatchPro.isEmpty()
                || despatchCity.isEmpty() || despatchDis.isEmpty() || despatchPlace.isEmpty() -> "您的发货地需要完善,请重新编辑"
        else -> ""
    }
}

/**
 * Mirror of checkStartAddress for the deliver side, using isDeliverEmpty and the deliver* fields.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkEndAddress(checkEmpty: Boolean = true): String = with(hugeOrderAddressInfo) {
    when {
        isDeliverEmpty() -> if (checkEmpty) "请输入收货地" else ""
        deliverCompanyName.isEmpty() || deliverName.isEmpty() || deliverMobile.isEmpty() || deliverPro.isEmpty()
                || deliverCity.isEmpty() || deliverDis.isEmpty() || deliverPlace.isEmpty() -> "您的收货地需要完善,请重新编辑"
        else -> ""
    }
}

/**
 * isEmpty is tested first and gets its own message. Otherwise name, category, weight and unit must
 * be filled, and pack too unless isDraft. Example: an empty pack passes for a draft but fails for
 * a publish.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkCargoList(isDraft: Boolean): String = when {
    hugeCargoInfo.isEmpty -> "请输入货物明细"
    hugeCargoInfo.cargoName.isEmpty() || hugeCargoInfo.cargoCategory.isEmpty() || hugeCargoInfo.weight.isEmpty()
            || hugeCargoInfo.unit.isEmpty() || (hugeCargoInfo.pack.isEmpty() && !isDraft) -> "您的货物明细需要完善,请重新编辑"
    else -> ""
}

/**
 * Both length and type empty asks for a choice, and both filled passes. Exactly one filled reports
 * an incomplete selection.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkVehicleInfo(): String = when {
    hugeOrderInfo.vehicleLength.isEmpty() && hugeOrderInfo.vehicleType.isEmpty() -> "请选择车长车型"
    hugeOrderInfo.vehicleLength.isNotEmpty() && hugeOrderInfo.vehicleType.isNotEmpty() -> ""
    else -> "您的车型车长需要完善,请重新编辑"
}

/**
 * True when either the type or the length is the literal "不限"; a null field simply compares
 * unequal.
 */
private fun ReqAddHugeOrderForSeniorConsignor.isUnlimitedVehicle(): Boolean =
    TextUtils.equals("不限", hugeOrderInfo.vehicleType) || TextUtils.equals("不限", hugeOrderInfo.vehicleLength)

private fun ReqAddHugeOrderForSeniorConsignor.checkDespatchTime(): String =
    if (hugeOrderInfo.despatchStart.isEmpty()) "请选择装货时间" else ""

private fun ReqAddHugeOrderForSeniorConsignor.checkValidityTime(): String =
    if (hugeOrderInfo.validityTime.isEmpty()) "请选择有效期" else ""

/**
 * Only "0" and "1" pass; empty, null or any other value asks for a pricing model.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkOrderModel(): String =
    if (hugeOrderInfo.orderModel == "0" || hugeOrderInfo.orderModel == "1") "" else "请选择定价模式"

/** 运费计算方式："0" 按车，"1" 按吨 */
private fun ReqAddHugeOrderForSeniorConsignor.checkFreightType(): String =
    if (hugeOrderInfo.freightType == "0" || hugeOrderInfo.freightType == "1") "" else "请选择运费计算模式"

/** 按车计费时需要单车货物总量 */
private fun ReqAddHugeOrderForSeniorConsignor.checkVehicleWeight(): String =
    if (hugeOrderInfo.freightType == "0" && hugeOrderInfo.vehicleWeight.isEmpty()) "请输入单车货物总量" else ""

/** 预设（预挂单）发布时须有发货计划 */
private fun ReqAddHugeOrderForSeniorConsignor.checkPlan(): String =
    if (StringUtil.isTrue(hugeOrderInfo.pbPresetSelectFlag) && hugeOrderPlanDtos.isNullOrEmpty()) "请选择发货计划" else ""

/** 平台精选车源：每日最早装货时间须早于最晚装货时间 */
private fun ReqAddHugeOrderForSeniorConsignor.checkDeliverTimeOfDay(): String {
    // Only the first plan in hugeOrderPlanDtos is checked. With no plans, or when
    // platformSelectedVehicleSource is not true, the rule passes. Example: early "08:00" and
    // latest "08:00" give 480 >= 480 and fail, while "08:00" and "18:00" pass.
    val plan = hugeOrderPlanDtos?.firstOrNull() ?: return ""
    if (!StringUtil.isTrue(hugeOrderInfo.platformSelectedVehicleSource)) return ""
    val early = minutesOfDay(plan.earlyDeliverTime) ?: return "请选择每日最早装货时间"
    val latest = minutesOfDay(plan.latestDeliverTime) ?: return "请选择每日最晚装货时间"
    return if (early >= latest) "每日最早装货时间需早于每日最晚装货时间" else ""
}

/**
 * Turns "H:mm" text into minutes since midnight: "08:30" gives 8 * 60 + 30 = 510. Null, text
 * without exactly one colon, or a non-numeric part gives null, which the caller reports as an
 * unselected time. Any integers are accepted, so "9:75" gives 615.
 */
private fun minutesOfDay(time: String?): Int? {
    val parts = time?.split(":") ?: return null
    if (parts.size != 2) return null
    val hour = parts[0].trim().toIntOrNull() ?: return null
    val minute = parts[1].trim().toIntOrNull() ?: return null
    return hour * 60 + minute
}

/**
 * Only the codes "1" to "4" pass; empty or null falls to the else branch.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkSettleBasisType(): String = when (hugeOrderInfo.settleBasisType) {
    "1", "2", "3", "4" -> ""
    else -> "请选择结算依据"
}

private fun ReqAddHugeOrderForSeniorConsignor.checkTotalAmount(): String = when {
    hugeOrderInfo.orderModel != "0" -> ""
    hugeOrderInfo.totalAmount.isEmpty() -> "请输入运费报价"
    StringUtil.toDoubleRoundDown(hugeOrderInfo.totalAmount, 4) <= 0 -> "运费报价必须为大于0的数字，小数点前最多7位，小数点后最多4位"
    else -> ""
}

/**
 * Lighter variant used before the policy fee estimate: only emptiness is tested, and only when
 * orderModel is "0".
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkTotalAmountV1(): String =
    if (hugeOrderInfo.totalAmount.isEmpty() && hugeOrderInfo.orderModel == "0") "请填写运费报价，以便平台为您估算货物保障服务费的金额" else ""

/**
 * Runs only when orderModel is "0" and the common info's supportConsignorNoTaxMoneyFlag is true.
 * In that case the same empty and non-positive tests as the freight quote apply.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkConsignorNoTaxMoney(orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo): String = when {
    hugeOrderInfo.orderModel != "0" || !StringUtil.isTrue(orderCommonInfo.supportConsignorNoTaxMoneyFlag) -> ""
    hugeOrderInfo.consignorNoTaxMoney.isEmpty() -> "请输入货主不含税运费"
    StringUtil.toDoubleRoundDown(hugeOrderInfo.consignorNoTaxMoney, 4) <= 0 -> "货主不含税运费必须为大于0的数字，小数点前最多7位，小数点后最多4位"
    else -> ""
}

/** 拦标价：议价模式（orderModel 为 1）时必填 */
private fun ReqAddHugeOrderForSeniorConsignor.checkLabiaojia(): String {
    // blockMoney is parsed before the model is tested. The rule fails only for orderModel "1" with
    // a non-empty value that rounds to 0 or less or exceeds 9999999.9999.
    val blockMoney = StringUtil.toDoubleRoundDown(hugeOrderInfo.blockMoney, 4)
    return if (hugeOrderInfo.orderModel == "1" && hugeOrderInfo.blockMoney.isNotEmpty() && (blockMoney <= 0 || blockMoney > 9999999.9999))
        "拦标价必须是大于0的数字，小数点前最多7位，小数点后最多4位" else ""
}

/**
 * The quote end time is required only when orderModel is "1".
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkExpectTime(): String =
    if (hugeOrderInfo.expectTime.isEmpty() && hugeOrderInfo.orderModel == "1") "请选择报价结束时间" else ""

private fun ReqAddHugeOrderForSeniorConsignor.checkCargoMoney(): String {
    val cargoUnitMoney = hugeOrderInfo.cargoUnitMoney
    val name = hugeCargoInfo.cargoUnitMoneyStr()
    return when {
        cargoUnitMoney.isEmpty() -> "请输入$name"
        (cargoUnitMoney.toDoubleOrNull() ?: 0.0) == 0.0 -> "${name}不能为0,请重新填写正确货值!"
        cargoUnitMoney.toDouble() > 9999999999.99 -> "${name}乘以货物总量超过最大值9999999999.99，请重新填写正确货值"
        else -> ""
    }
}

/**
 * The V1 variant only tests emptiness, for the policy fee estimate prompt.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkCargoMoneyV1(): String =
    if (hugeOrderInfo.cargoUnitMoney.isEmpty()) "请填写${hugeCargoInfo.cargoUnitMoneyStr()}，以便平台为您估算货物保障服务费的金额" else ""

/**
 * A threshold of 0, or one that is missing or does not parse, turns the rule off. Example:
 * threshold "500000" with hugeCalculateVehicleValueForThreshold() giving "600000" fails, while
 * "400000" passes.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkHighValueThresholdDetermination(orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo): String {
    val max = orderCommonInfo.highValueThresholdJudgment?.toDoubleOrNull() ?: 0.0
    val money = hugeCalculateVehicleValueForThreshold()?.toDoubleOrNull() ?: 0.0
    return if (max > 0 && money > max) "高货值运输禁止多平台挂单，否则存在货物被盯梢诈骗的风险，请谨慎操作！" else ""
}

/**
 * Skipped when notSupportReason is "2"; otherwise policyFlag must be chosen.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkPolicyFlag(orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo): String =
    if (!TextUtils.equals(orderCommonInfo.notSupportReason, "2") && hugeOrderInfo.policyFlag.isEmpty()) "请选择是否需要货物保障服务" else ""

/**
 * Skipped when notSupportReason is "2" or agreeChangePolicyToCarrier is true. && binds tighter
 * than ||, so the last pair test matches ("0","1") and ("1","0"), and ("1","1") passes. Example:
 * policyFlag "1" with changePolicyToCarrier "0" asks for the second agreement.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkPolicyFlagTiaoyue(orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo): String = with(hugeOrderInfo) {
    when {
        TextUtils.equals(orderCommonInfo.notSupportReason, "2") || agreeChangePolicyToCarrier -> ""
        policyFlag == "0" && changePolicyToCarrier == "0" -> "请阅读并勾选《示例物流平台交易规则一货物保障服务费》"
        policyFlag == "0" && changePolicyToCarrier == "1" || policyFlag == "1" && changePolicyToCarrier == "0" -> "请阅读并勾选《货物保障服务协议》"
        else -> ""
    }
}

/**
 * receiptFlag must be picked only when the common info's whetherShowBackOrderChoose is true.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkReceiptFlag(orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo): String {
    if (!StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose)) return ""
    return if (hugeOrderInfo.receiptFlag.isEmpty()) "请选择是否押回单" else ""
}

/**
 * Runs only when the receipt choice is shown and receiptFlag is true. A receiptMoney that does not
 * parse counts as 0.0 and fails the positive test.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkReceiptMoney(orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo): String {
    if (!StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose) || !StringUtil.isTrue(hugeOrderInfo.receiptFlag)) return ""
    val money = hugeOrderReceiptInfo.receiptMoney.toDoubleOrNull() ?: 0.0
    // When true, this lifts the upper limit in both branches; a limit that does not parse also
    // skips the upper test.
    val beyondThousand = StringUtil.isTrue(orderCommonInfo.whetherAllowReceiptMoneyBeyondThousand)
    // 议价模式及固定金额押金按最大固定金额，比例押金按最大比例
    return if (hugeOrderInfo.orderModel == "1" || hugeOrderReceiptInfo.receiptType != "2") {
        val maxFixed = orderCommonInfo.receiptMaxFixed.toDoubleOrNull()
        when {
            money <= 0 -> "请输入正确的回单押金。"
            !beyondThousand && maxFixed != null && money > maxFixed -> "回单押金超过${orderCommonInfo.receiptMaxFixed}元！"
            else -> ""
        }
    } else {
        // Example: orderModel "0", receiptType "2", receiptMaxRatio "10", money 15 and no
        // beyond-thousand permission gives "押金比例超过10%！". Money 10 passes, because the test is
        // strictly greater.
        val maxRatio = orderCommonInfo.receiptMaxRatio.toDoubleOrNull()
        when {
            money <= 0 -> "请输入正确的押金比例。"
            !beyondThousand && maxRatio != null && money > maxRatio -> "押金比例超过${orderCommonInfo.receiptMaxRatio}%！"
            else -> ""
        }
    }
}

/**
 * Same gating as the deposit rule. An empty address asks for one, and a partial address needs all
 * seven receipt* fields, from receiptLabel through receiptPlace.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkReceiptAddress(orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo): String = with(hugeOrderReceiptInfo) {
    when {
        !StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose) || !StringUtil.isTrue(hugeOrderInfo.receiptFlag) -> ""
        isAddressEmpty() -> "请输入押回单地址"
        receiptLabel.isEmpty() || receiptName.isEmpty() || receiptMobile.isEmpty() || receiptPro.isEmpty()
                || receiptCity.isEmpty() || receiptDis.isEmpty() || receiptPlace.isEmpty() -> "您的押回单收件地址需要完善,请重新编辑"
        else -> ""
    }
}

/**
 * Shared gate for every oil rule: they all pass when isSupportEnergy is not true or oilConfig is
 * "0".
 */
private fun oilRulesOff(orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo): Boolean =
    !StringUtil.isTrue(orderCommonInfo.isSupportEnergy) || orderCommonInfo.oilConfig == "0"

/**
 * The include-oil choice is required only when oilConfig is exactly "1".
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkOilCardFlag(orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo): String =
    if (!oilRulesOff(orderCommonInfo) && orderCommonInfo.oilConfig == "1" && hugeOrderInfo.supportSdOilCardFlag.isEmpty())
        "请选择是否需要包含油品" else ""

/**
 * The calculation type is required once supportSdOilCardFlag is "1", and "0" counts the same as
 * empty.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkOilCalculateType(orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo): String = when {
    oilRulesOff(orderCommonInfo) || hugeOrderInfo.supportSdOilCardFlag != "1" -> ""
    hugeOrderInfo.oilCalculateType.isEmpty() || hugeOrderInfo.oilCalculateType == "0" -> "请选择油品计算方式"
    else -> ""
}

/**
 * Applies only when oil is included and oilCalculateType is "1".
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkOilPercent(orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo): String {
    if (oilRulesOff(orderCommonInfo) || hugeOrderInfo.supportSdOilCardFlag != "1" || hugeOrderInfo.oilCalculateType != "1") return ""
    // 比例为 "0" 视为未填
    if (hugeOrderInfo.oilPercent == "0") hugeOrderInfo.oilPercent = ""
    // These writes change the request itself, so after any check, readers of oilPercent and
    // gasPercent see "" where "0" was. Passing needs at least one of the two filled.
    if (hugeOrderInfo.gasPercent == "0") hugeOrderInfo.gasPercent = ""
    return if (hugeOrderInfo.oilPercent.isEmpty() && hugeOrderInfo.gasPercent.isEmpty()) "请选择油/气品比例" else ""
}

/**
 * The fixed credit applies only for oilCalculateType "2" when whetherSupportOilFixedCreditFlag is
 * true.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkOilFixedCredit(orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo): String = when {
    oilRulesOff(orderCommonInfo) || !StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag)
            || hugeOrderInfo.oilCalculateType != "2" -> ""
    hugeOrderInfo.oilFixedCredit.isEmpty() -> "请输入油品固定额度"
    // The pattern accepts whole numbers without a leading zero: "200" passes, while "0", "020" and
    // "1.5" fail.
    hugeOrderInfo.oilFixedCredit.matches(Regex("^[1-9]\\d*$")) -> ""
    else -> "油品固定额度必须为大于0的正整数"
}

/**
 * TextUtils.equals treats null as different from "". Only an autoPushCarrierPrice that is exactly
 * "", together with an empty publishAutoPushCarrierPrice, fails.
 */
private fun ReqAddHugeOrderForSeniorConsignor.checkInputExpectedFreightRate(orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo): String =
    if (TextUtils.equals(orderCommonInfo.autoPushCarrierPrice, "") && TextUtils.isEmpty(hugeOrderInfo.publishAutoPushCarrierPrice))
        "请选择承运方期望运价推送规则!" else ""

/** 装货开始时间须在服务器当前时间 1 小时之后 */
private fun ReqAddHugeOrderForSeniorConsignor.checkDespatchTimeVerify(): String {
    // An empty start passes here; checkDespatchTime reports it within checkAll.
    if (hugeOrderInfo.despatchStart.isEmpty()) return ""
    val now = Calendar.getInstance()
    // The reference clock is the cached server time from CommServer, not the device clock.
    now.timeInMillis = CommServer.getCacheServer().systemTime
    // A start that does not parse as yyyy-MM-dd HH:mm gets its own error instead of passing.
    val start = StringUtil.toCalendar(hugeOrderInfo.despatchStart, "yyyy-MM-dd HH:mm") ?: return "装货开始时间错误"
    // Example: server time 10:00 plus one hour is 11:00. A start of 10:30 fails, while 11:00
    // passes because after() is strict.
    now.add(Calendar.HOUR, 1)
    return if (now.after(start)) "装货开始时间需在当前时间1小时之后" else ""
}

/** 有效期至时间不能早于当前时间（按整分钟算） */
private fun ReqAddHugeOrderForSeniorConsignor.checkValidityTimeVerify(): String {
    if (hugeOrderInfo.validityTime.isEmpty()) return ""
    val validity = StringUtil.toCalendar(hugeOrderInfo.validityTime, "yyyy-MM-dd HH:mm") ?: return "有效期至时间错误"
    // Seconds are set to 59 so the chosen minute stays valid to its end: a validity of 14:30 holds
    // until 14:30:59.
    validity.set(Calendar.SECOND, 59)
    validity.set(Calendar.MILLISECOND, 0)
    // Compares with Calendar.getInstance(), the device's current time, unlike the despatch and
    // quote-end rules.
    return if (Calendar.getInstance().after(validity)) "有效期至时间不能低于实际发布时间" else ""
}

/** 报价结束时间：议价模式下须在当前时间 1 小时之后、有效期结束 1 小时之前 */
private fun ReqAddHugeOrderForSeniorConsignor.checkExpectTimeVerify(): String {
    // Runs only when orderModel is "1" and a quote end time is set.
    if (hugeOrderInfo.orderModel != "1" || hugeOrderInfo.expectTime.isEmpty()) return ""
    val now = Calendar.getInstance()
    now.timeInMillis = CommServer.getCacheServer().systemTime
    val expect = StringUtil.toCalendar(hugeOrderInfo.expectTime, "yyyy-MM-dd HH:mm") ?: return "报价结束时间错误"
    // The tests run in order: already past, then less than one hour ahead, then within one hour of
    // the validity end. Each returns its own message.
    if (now.after(expect)) return "报价结束时间不得早于当前时间"
    now.add(Calendar.HOUR, 1)
    if (now.after(expect)) return "报价结束时间需在当前时间1小时之后"
    // If validityTime cannot be turned into a Calendar here, the validity error is reported under
    // the quote-end key.
    val validity = StringUtil.toCalendar(hugeOrderInfo.validityTime, "yyyy-MM-dd HH:mm") ?: return "有效期至时间错误"
    validity.set(Calendar.SECOND, 59)
    validity.set(Calendar.MILLISECOND, 0)
    // Example: a quote end of 15:00 plus one hour is 16:00. A validity of 15:30 (held to 15:30:59)
    // fails, while a validity of 16:00 (to 16:00:59) passes.
    expect.add(Calendar.HOUR, 1)
    return if (expect.after(validity)) "报价结束时间需在有效期结束时间1小时之前" else ""
}

/** 开启冷运时，湿度、温度的下限须小于上限 */
private fun ReqAddHugeOrderForSeniorConsignor.checkColdChainTemperatureHumidity(): String {
    // Checked only when coldChainTransportationType is true and coldChainInfo exists. Bounds that
    // are null or do not parse are skipped, so a pair is compared only when both are numbers.
    // Equal bounds fail: humidity 40 and 40 is rejected.
    if (!StringUtil.isTrue(hugeOrderInfo.coldChainTransportationType)) return ""
    val info = coldChainInfo ?: return ""
    val humMin = info.humidityMin?.toDoubleOrNull()
    val humMax = info.humidityMax?.toDoubleOrNull()
    if (humMin != null && humMax != null && humMin >= humMax) return "湿度下限不能大于或等于上限"
    // Temperature bounds are compared only when temperatureControl is "0".
    if (info.temperatureControl == "0") {
        val tempMin = info.temperatureMin?.toDoubleOrNull()
        val tempMax = info.temperatureMax?.toDoubleOrNull()
        if (tempMin != null && tempMax != null && tempMin >= tempMax) return "温度下限不能大于或等于上限"
    }
    return ""
}

/**
 * 冷运规则：冷运只能用冷藏车；1 议价模式/大件货物，2 议价模式，3 大件货物，4 预挂单，5 车型
 */
private fun ReqAddHugeOrderForSeniorConsignor.coldLuckFlag(clickType: Int): String {
    // The refrigerated-truck test runs before the click type, so it applies to every clickType,
    // including 5 and unknown values. An empty vehicleType skips it.
    val cold = StringUtil.isTrue(hugeOrderInfo.coldChainTransportationType)
    if (cold && hugeOrderInfo.vehicleType.isNotEmpty() && !TextUtils.equals("冷藏车", hugeOrderInfo.vehicleType)) return "冷运只能用冷藏车"
    return when (clickType) {
        // For 1 the pricing model is tested before bulk cargo, so only the model message shows
        // when both are true.
        1 -> when {
            StringUtil.isTrue(hugeOrderInfo.orderModel) -> "冷运不支持议价模式"
            StringUtil.isTrue(hugeOrderInfo.bulkCargoFlag) -> "冷运不支持发布大件货物"
            else -> ""
        }
        2 -> if (cold) "冷运不支持议价模式" else ""
        3 -> if (cold) "冷运不支持发布大件货物" else ""
        4 -> if (cold) "冷运不支持发布预挂单" else ""
        else -> ""
    }
}

/**
 * 平台精选车源规则：1 选择平台精选车源时的冲突提示键，2 议价模式，3 大件货物，4 推荐运力，5 冷运，
 * 6 车长车型不限，7 可选但未选择
 */
private fun ReqAddHugeOrderForSeniorConsignor.platformSelectedCarFlag(clickType: Int): String {
    // selected gates cases 2 to 5; case 6 reads only the vehicle fields.
    val selected = StringUtil.isTrue(hugeOrderInfo.platformSelectedVehicleSource)
    return when (clickType) {
        // Returns the fixed key PLATFORM_SELECTED_COM_ALERT, not display text, when any of bulk
        // cargo, pricing model, isSelectSocial or cold chain is true.
        1 -> if (StringUtil.isTrue(hugeOrderInfo.bulkCargoFlag) || StringUtil.isTrue(hugeOrderInfo.orderModel)
            || StringUtil.isTrue(hugeOrderInfo.isSelectSocial) || StringUtil.isTrue(hugeOrderInfo.coldChainTransportationType)
        ) "PLATFORM_SELECTED_COM_ALERT" else ""
        2 -> if (selected) "平台精选车源不支持议价模式，请重新调整！" else ""
        3 -> if (selected) "平台精选车源不支持选择大件货物，请重新调整！" else ""
        4 -> if (selected) "平台精选车源不支持推荐运力，请重新调整！" else ""
        5 -> if (selected) "平台精选车源不支持选择冷运，请重新调整！" else ""
        6 -> if (isUnlimitedVehicle()) "平台精选车源不支持车长车型为不限，请重新调整！" else ""
        // Case 7, used by checkAll, fails when platformSelectedVehicleSourceFlag is true but
        // platformSelectedVehicleSource is null or empty.
        7 -> if (StringUtil.isTrue(hugeOrderInfo.platformSelectedVehicleSourceFlag)
            && hugeOrderInfo.platformSelectedVehicleSource.isNullOrEmpty()
        ) "请选择是否需要平台精选车源！" else ""
        else -> ""
    }
}

/** 能源（电力/新能源）奖励查询：支持能源、有运费且类型为 2 */
private fun ReqAddHugeOrderForSeniorConsignor.energyQueryAllowed(
    orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo,
    type: String?
): Boolean = StringUtil.isTrue(orderCommonInfo.isSupportEnergy) && totalMoney > 0
        && !type.isNullOrEmpty() && !StringUtils.isZero(type) && StringUtils.isTwo(type)
