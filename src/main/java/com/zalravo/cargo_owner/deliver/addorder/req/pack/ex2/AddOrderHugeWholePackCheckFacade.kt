/*
 * Validates a whole-pack huge order request through extension functions on
 * ReqAddHugeWholePackOrderForSeniorConsignor. Each public entry point fills a map from
 * AddOrderBatchWholePackCheckMenu keys to messages, one private check per key, then drops the
 * empty messages, so an empty map means the request passed. Private checks return "" on a pass and
 * a user-facing message on a failure. Many of them first read
 * RspQueryMobileWholeBagHugeOrderCommonInfo flags to decide whether a rule applies at all. Some
 * checks write back into the request (cargo packing, oil and gas percentages), so running them
 * changes the data that later checks and callers see.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2

import android.text.TextUtils
import android.util.Log

import com.zalravo.cargo_owner.deliver.addorder.bean.isEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.cargoUnitMoneyStr
import com.zalravo.cargo_owner.deliver.addorder.bean.isDespatchEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.isDeliverEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.isAddressEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.RspQueryMobileWholeBagHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.formatCargoMoney
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmptyAddBigZero
import com.zalravo.comm.CommServer
import com.zalravo.comm.utils.ex.StringUtil

import java.util.Calendar

/**
 * 整包批发单使用的校验函数
 */

/**
 * 校验结算及税率的数据是否为空
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.checkSettleRateEmpty(orderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): Map<AddOrderBatchWholePackCheckMenu, String> {
    // The single-key map and filter pattern means the result is empty when
    // hugeOrderInfo.requestSettleRate has a value, and holds one settle-rate entry otherwise.
    return mutableMapOf<AddOrderBatchWholePackCheckMenu, String>().apply {
        this[AddOrderBatchWholePackCheckMenu.整包批_结算税率校验] = settleRateDataEmpty(orderCommonInfo)
    }.filter {
        it.value.isNotEmpty()
    }
}

/**
 * @描述 结算及税率数据非空校验
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.settleRateDataEmpty(orderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): String {
    // Only hugeOrderInfo.requestSettleRate is tested. Null or empty gives the message; any other
    // value passes.
    return if (hugeOrderInfo.requestSettleRate.isNullOrEmpty()) "您填写的地址运距计算异常，请修改或补充地址信息后重试！"
    else ""
}

/**
 * 校验结算及税率数据是否变化
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.checkSettleRateChange(orderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo, settleRateData: String?): Map<AddOrderBatchWholePackCheckMenu, String> {
    return mutableMapOf<AddOrderBatchWholePackCheckMenu, String>().apply {
        this[AddOrderBatchWholePackCheckMenu.整包批_结算税率校验] = settleRateDataChange(orderCommonInfo, settleRateData)
    }.filter {
        it.value.isNotEmpty()
    }
}

/**
 * @描述 比较传入的和公共信息中的结算及税率数据是否一致
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.settleRateDataChange(
        orderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo,
        settleRateData: String?,
): String {
    // TextUtils.equals treats two nulls as equal but null and "" as different. So a caller passing
    // "" while the common info holds null gets the policy-updated message.
    val kt = if (!TextUtils.equals(orderCommonInfo.settleRateData, settleRateData)) "平台政策已更新，请重新填写运费" else ""
    return kt
}

/**
 * @描述 进入页面的基本校验
 * @param 只校验 从、到
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.checkInit(): Map<AddOrderBatchWholePackCheckMenu, String> {
    // Passing false lets a wholly empty address pass, so this entry check reports only an address
    // that was started but left incomplete.
    return mutableMapOf<AddOrderBatchWholePackCheckMenu, String>().apply {
        this[AddOrderBatchWholePackCheckMenu.整包批_从] = checkStartAddress(false)
        this[AddOrderBatchWholePackCheckMenu.整包批_到] = checkEndAddress(false)

    }.filter {
        it.value.isNotEmpty()
    }
}

/**
 * 判断是否查询人身安全保障服务
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.checkPersonPolicy(): Map<AddOrderBatchWholePackCheckMenu, String> {
    // listOf evaluates all five checks eagerly in this order, and firstNotNullOfOrNull keeps the
    // first non-empty message. For example, a valid pricing mode with freightType "2" stops at the
    // freight-type message even if cargo details are also incomplete. If all are empty, the result
    // is "" and the map is empty.
    val kt = listOf(
            checkOrderModel(), // 定价模式
            checkFreightType(), // 计算方式
            checkCargoList(false), // 货物明细
            checkTotalAmount(), // 运费报价
            checkLabiaojia(),// 拦标价
    ).firstNotNullOfOrNull { it.takeIf { it.isNotEmpty() } } ?: ""
    return mutableMapOf<AddOrderBatchWholePackCheckMenu, String>().apply {
        this[AddOrderBatchWholePackCheckMenu.整包批_是否查询人身安全保障服务设置] = kt
    }.filter {
        it.value.isNotEmpty()
    }
}

/**
 * 货物保障服务查询条件检验
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.checkQueryPolicy(policyTipsFlagByCargoName: Boolean, input: String): Map<AddOrderBatchWholePackCheckMenu, String> {
    // 检查查询的条件是否满足
    val kt = listOf(
            checkQueryPolicyCondition(policyTipsFlagByCargoName, input), // 是否查询货物保障服务
            checkTotalAmount(), // 运费报价
    ).firstNotNullOfOrNull { it.takeIf { it.isNotEmpty() } } ?: ""

    // The one key carries either the first blocking message from the list above or nothing, so the
    // result says whether to skip the query, not which field caused it.
    return mutableMapOf<AddOrderBatchWholePackCheckMenu, String>().apply {
        this[AddOrderBatchWholePackCheckMenu.整包批_是否查询货物保障服务] = kt
    }.filter {
        it.value.isNotEmpty()
    }
}

/**
 * 货物保障服务查询条件检验
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkQueryPolicyCondition(policyTipsFlagByCargoName: Boolean, input: String): String {
    // 货物名称满足条件，不查询货物保障服务
    if (policyTipsFlagByCargoName ||
            // 输入为空，不查询货物保障服务
            input.isEmpty() ||
            // 货物金额不大于0，不查询货物保障服务
            !formatCargoMoney().isNotNullOrNotEmptyAddBigZero()
    ) {
        // This text works as a marker rather than a field error: it makes checkQueryPolicy return
        // a non-empty map. An empty or non-positive cargo amount from formatCargoMoney() also
        // leads here, because it fails isNotNullOrNotEmptyAddBigZero.
        return "不查询货物保障服务"
    }
    return ""

}

/**
 * 校验运费计算方式
 * 如果没有选本次运费计算方式，则提示
 * 请选择运费计算模式
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.checkFreightType(): String {
    // Only the codes "0" and "1" count as a chosen calculation mode. Empty, null or any other
    // value produces the prompt.
    return if ((hugeOrderInfo.freightType == "0" || hugeOrderInfo.freightType == "1")) "" else "请选择运费计算模式"
}

/**
 * 校验货物明细
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.checkEnableValidity(): Map<AddOrderBatchWholePackCheckMenu, String> {
    // Reports only the cargo-detail check under the cargo-detail key. Through checkCargoList it
    // may also set an empty pack to "无".
    return mutableMapOf<AddOrderBatchWholePackCheckMenu, String>().apply {
        this[AddOrderBatchWholePackCheckMenu.整包批_货物明细] = checkCargoList(false) //货物明细：
    }.filter {
        it.value.isNotEmpty()
    }
}

/**
 * 校验货物明细
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.checkEnableTotalAmount(): Map<AddOrderBatchWholePackCheckMenu, String> {
    // Same single cargo-detail check and key as checkEnableValidity.
    return mutableMapOf<AddOrderBatchWholePackCheckMenu, String>().apply {
        this[AddOrderBatchWholePackCheckMenu.整包批_货物明细] = checkCargoList(false) //货物明细：
    }.filter {
        it.value.isNotEmpty()
    }
}

/**
 * 校验货物明细
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.checkEnableCargoMoney(): Map<AddOrderBatchWholePackCheckMenu, String> {
    // Same single cargo-detail check and key as checkEnableValidity.
    return mutableMapOf<AddOrderBatchWholePackCheckMenu, String>().apply {

        this[AddOrderBatchWholePackCheckMenu.整包批_货物明细] = checkCargoList(false) //货物明细：
    }.filter {
        it.value.isNotEmpty()
    }
}

/**
 * 货物保障服务购买数据校验
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.checkEnablePolicyFlag(): Map<AddOrderBatchWholePackCheckMenu, String> {
    // The five checks are independent and each has its own key, so several failures can be
    // reported together. checkPersonPolicy, by contrast, keeps only the first.
    return mutableMapOf<AddOrderBatchWholePackCheckMenu, String>().apply {
        this[AddOrderBatchWholePackCheckMenu.整包批_货物明细] = checkCargoList(false) //货物明细：
        this[AddOrderBatchWholePackCheckMenu.整包批_单位货值] = checkCargoMoney() // 单位货值
        this[AddOrderBatchWholePackCheckMenu.整包批_运费报价] = checkTotalAmount() // 运费报价
        this[AddOrderBatchWholePackCheckMenu.整包批_包车价] = checkBaoChaJia() // 包车价
        this[AddOrderBatchWholePackCheckMenu.整包批_单车重量] = checkVehicleWeight() // 单车重量
    }.filter {
        it.value.isNotEmpty()
    }
}

/**
 * 货物保障服务购买数据校验
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.checkEnablePolicyFlagV1(): Map<AddOrderBatchWholePackCheckMenu, String> {
    // The V1 checks test only that the unit cargo value and the quote are non-empty. No zero or
    // range rules apply, and the quote is required only in pricing mode "0".
    return mutableMapOf<AddOrderBatchWholePackCheckMenu, String>().apply {
        this[AddOrderBatchWholePackCheckMenu.整包批_单位货值] = checkCargoMoneyV1() // 单位货值
        this[AddOrderBatchWholePackCheckMenu.整包批_运费报价] = checkTotalAmountV1() // 运费报价
    }.filter {
        it.value.isNotEmpty()
    }
}

/**
 * 油品固定额度相关的校验：货物明细、运费报价
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.checkEnableOilFixedCredit(): Map<AddOrderBatchWholePackCheckMenu, String> {
    // Cargo details and freight quote are reported under separate keys, so both can fail at once.
    return mutableMapOf<AddOrderBatchWholePackCheckMenu, String>().apply {
        this[AddOrderBatchWholePackCheckMenu.整包批_货物明细] = checkCargoList(false) //货物明细：
        this[AddOrderBatchWholePackCheckMenu.整包批_运费报价] = checkTotalAmount() // 运费报价
    }.filter {
        it.value.isNotEmpty()
    }
}

/**
 * 校验拦标价
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.checkBlockMoney(): Map<AddOrderBatchWholePackCheckMenu, String> {
    // The map is always empty when orderModel is not "1", because checkLabiaojia only applies in
    // that mode.
    return mutableMapOf<AddOrderBatchWholePackCheckMenu, String>().apply {
        this[AddOrderBatchWholePackCheckMenu.整包批_拦标价] = checkLabiaojia() // 拦标价

    }.filter {
        it.value.isNotEmpty()
    }
}

/**
 * 校验拦标价数值
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkLabiaojia(): String {
    val blockMoney = StringUtil.toDoubleRoundDown(hugeOrderInfo.blockMoney, 4)
    // Applies only in pricing mode "1". For example, "0" or "10000000" (above 9999999.9999) gives
    // the message and "5000.5" passes; in mode "0" any value passes.
    return if (hugeOrderInfo.orderModel == "1" && (blockMoney <= 0 || blockMoney > 9999999.9999))
        "拦标价必须是大于0的数字，小数点前最多7位，小数点后最多4位"
    else ""
}

/**
 * 发布前的全部校验
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.checkAll(hugeOrderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): Map<AddOrderBatchWholePackCheckMenu, String> {
    // Writes the whole request as JSON to the error log before any check runs.
    Log.e("checkAll", this.toJson(this))
    // Runs every publish-time check in this fixed order, each under its own key, so many failures
    // can be returned at once. mutableMapOf is insertion-ordered and filter keeps that order, so
    // the first entry is the earliest failing field in this list. checkCargoList and
    // checkOilPercent may modify the request along the way.
    return mutableMapOf<AddOrderBatchWholePackCheckMenu, String>().apply {
        // The default checkEmpty = true applies here, so unlike checkInit an empty address is an
        // error.
        this[AddOrderBatchWholePackCheckMenu.整包批_从] = checkStartAddress() // 从
        this[AddOrderBatchWholePackCheckMenu.整包批_到] = checkEndAddress() // 到
        this[AddOrderBatchWholePackCheckMenu.整包批_发运类型] = checkTransportType() // 发运类型
        this[AddOrderBatchWholePackCheckMenu.整包批_货物明细] = checkCargoList(false) //货物明细：
        this[AddOrderBatchWholePackCheckMenu.整包批_车长车型] = checkVehicleInfo(hugeOrderCommonInfo) //车型车长
        this[AddOrderBatchWholePackCheckMenu.整包批_装货时间] = checkDespatchTime() //装货时间
        // Presence (the key above) and timing (this key) are reported separately.
        this[AddOrderBatchWholePackCheckMenu.整包批_装货时间_校验] = checkDespatchTimeVerify() //装货时间校验
        this[AddOrderBatchWholePackCheckMenu.整包批_有效期] = checkValidityTime() //有效期
        this[AddOrderBatchWholePackCheckMenu.整包批_有效期_校验] = checkValidityTimeVerify() //有效期校验
        this[AddOrderBatchWholePackCheckMenu.整包批_定价模式] = checkOrderModel()  // 定价模式
        this[AddOrderBatchWholePackCheckMenu.整包批_结算依据] = checkSettleBasisType(hugeOrderCommonInfo) // 结算依据
        this[AddOrderBatchWholePackCheckMenu.整包批_运费报价] = checkTotalAmount() // 运费报价
        this[AddOrderBatchWholePackCheckMenu.整包批_货主不含税运费] = checkConsignorNoTaxMoney(hugeOrderCommonInfo) // 货主不含税运费
        this[AddOrderBatchWholePackCheckMenu.整包批_包车价] = checkBaoChaJia() // 包车价
        this[AddOrderBatchWholePackCheckMenu.整包批_单车重量] = checkVehicleWeight() // 单车重量
        this[AddOrderBatchWholePackCheckMenu.整包批_报价结束时间] = checkExpectTime() // 报价结束时间
        this[AddOrderBatchWholePackCheckMenu.整包批_报价结束时间_校验] = checkExpectTimeVerify() // 报价结束时间校验
        this[AddOrderBatchWholePackCheckMenu.整包批_单位货值] = checkCargoMoney() // 单位货值
        this[AddOrderBatchWholePackCheckMenu.整包批_购买货物保障服务] = checkPolicyFlag(hugeOrderCommonInfo) // 是否需要货物保障服务
        this[AddOrderBatchWholePackCheckMenu.整包批_购买货物保障服务_条约] = checkPolicyFlagTiaoyue(hugeOrderCommonInfo) // 是否同意条约
        this[AddOrderBatchWholePackCheckMenu.整包批_是否押回单] = checkReceiptFlag(hugeOrderCommonInfo) //  是否押回单
        this[AddOrderBatchWholePackCheckMenu.整包批_回单押金] = checkReceiptMoney(hugeOrderCommonInfo) //  回单押金
        this[AddOrderBatchWholePackCheckMenu.整包批_押回单收件地址] = checkReceiptAddress(hugeOrderCommonInfo) // 押回单收件地址
        this[AddOrderBatchWholePackCheckMenu.整包批_是否包含油品] = checkOilCardFlag(hugeOrderCommonInfo) // 是否包含油品
        this[AddOrderBatchWholePackCheckMenu.整包批_油品计算方式] = checkOilCalculateType(hugeOrderCommonInfo) // 油品计算方式
        this[AddOrderBatchWholePackCheckMenu.整包批_油品比例] = checkOilPercent(hugeOrderCommonInfo) // 油品比例
        this[AddOrderBatchWholePackCheckMenu.整包批_油品固定额度] = checkOilFixedCredit(hugeOrderCommonInfo) // 油品固定额度
        // Only this check and checkInputExpectedFreightRate's caller-facing twin are public; the
        // result still lands under its own key here.
        this[AddOrderBatchWholePackCheckMenu.整包批_承运方期望运价推送规则] = checkInputExpectedFreightRate(hugeOrderCommonInfo)// 承运方期望运价推送规则 //输入校验
        this[AddOrderBatchWholePackCheckMenu.整包批_高货值阈值判定] = checkHighValueThresholdDetermination(hugeOrderCommonInfo)// 高货值判定
    }.filter {
        it.value.isNotEmpty()
    }
}

/**
 * 校验地址信息：发货人信息
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkStartAddress(checkEmpty: Boolean = true): String {
    // When isDespatchEmpty() is true, only checkEmpty decides between the prompt and a pass.
    // Otherwise all seven despatch fields must be non-empty.
    return if (hugeOrderAddressInfo.isDespatchEmpty()) {
        if (checkEmpty) {
            "请输入发货地"
        } else ""
    } else {

        // Any one empty field gives the incomplete message, e.g. an address filled in except
        // despatchMobile.
        if (hugeOrderAddressInfo.despatchCompanyName.isEmpty()
                || hugeOrderAddressInfo.despatchName.isEmpty()
                || hugeOrderAddressInfo.despatchMobile.isEmpty()
                || hugeOrderAddressInfo.despatchPro.isEmpty()
                || hugeOrderAddressInfo.despatchCity.isEmpty()
                || hugeOrderAddressInfo.despatchDis.isEmpty()
                || hugeOrderAddressInfo.despatchPlace.isEmpty()
        )
            "您的发货地需要完善,请重新编辑"
        else ""
    }
}

/**
 * 校验发运类型
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkTransportType(): String {
    // Any non-empty transportType passes; its value is not inspected.
    return if (hugeOrderInfo.transportType.isEmpty()) "请选择发运类型" else ""
}

/**
 * 校验地址信息：收货人信息
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkEndAddress(checkEmpty: Boolean = true): String {
    // Mirrors checkStartAddress for the deliver fields, with the same checkEmpty behaviour.
    return if (hugeOrderAddressInfo.isDeliverEmpty()) {
        if (checkEmpty) {
            "请输入收货地"
        } else ""
    } else {
        if (hugeOrderAddressInfo.deliverCompanyName.isEmpty()
                || hugeOrderAddressInfo.deliverName.isEmpty()
                || hugeOrderAddressInfo.deliverMobile.isEmpty()
                || hugeOrderAddressInfo.deliverPro.isEmpty()
                || hugeOrderAddressInfo.deliverCity.isEmpty()
                || hugeOrderAddressInfo.deliverDis.isEmpty()
                || hugeOrderAddressInfo.deliverPlace.isEmpty()
        )
            "您的收货地需要完善,请重新编辑"
        else ""
    }
}

/**
 * 校验货物明细
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkCargoList(isDraft: Boolean): String {
    // This writes "无" into the request itself, so after any caller runs checkCargoList, pack is
    // non-empty.
    if (hugeCargoInfo.pack.isEmpty()) {
        hugeCargoInfo.pack = "无"
    }
    // isDraft only affects the pack clause, and every call in this document passes false.
    return when {
        // The bean-level isEmpty is tested first, so a wholly empty cargo block gets the
        // enter-details prompt instead of the incomplete message.
        hugeCargoInfo.isEmpty -> "请输入货物明细"
        (
                hugeCargoInfo.cargoName.isEmpty()
                        || hugeCargoInfo.cargoCategory.isEmpty()
                        || hugeCargoInfo.weight.isEmpty()
                        || hugeCargoInfo.unit.isEmpty()
                        || (hugeCargoInfo.pack.isEmpty() && !isDraft)
                )

        -> "您的货物明细需要完善,请重新编辑"

        else -> ""
    }
}

/**
 * 校验车型车长
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkVehicleInfo(hugeOrderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): String {
    // Three outcomes: both empty asks the user to choose; both set passes; exactly one set, e.g. a
    // length without a type, is reported as incomplete.
    return if (hugeOrderInfo.vehicleLength.isEmpty() && hugeOrderInfo.vehicleType.isEmpty())
        "请选择车长车型"
    else if (hugeOrderInfo.vehicleLength.isNotEmpty() && hugeOrderInfo.vehicleType.isNotEmpty())
        ""
    else "您的车型车长需要完善,请重新编辑"
}

/**
 * 校验装货时间
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkDespatchTime(): String {
    // Presence only; parsing and the one-hour lead are checked in checkDespatchTimeVerify.
    return if (hugeOrderInfo.despatchStart.isEmpty()) "请选择装货时间"
    else ""
}

/**
 * 校验有效期
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkValidityTime(): String {
    // Presence only; checkValidityTimeVerify compares the value with the clock.
    return if (hugeOrderInfo.validityTime.isEmpty()) "请选择有效期"
    else ""
}

/**
 * 校验定价模式
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkOrderModel(): String {
    // The two accepted modes drive other checks: "0" requires a freight quote, and "1" requires a
    // bid cap and a quote end time.
    return when (hugeOrderInfo.orderModel) {
        "0", "1" -> ""
        else -> "请选择定价模式"
    }
}

/**
 * 结算依据
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkSettleBasisType(hugeOrderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): String {
    // Accepts "1", "2" or "3"; the failure text is the same as checkFreightType's.
    return when (hugeOrderInfo.settleBasisType) {
        "1", "2", "3" -> ""
        else -> "请选择运费计算模式"
    }
}

/**
 * 校验运费报价信息
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkTotalAmount(): String {
    return when {
        StringUtil.toDoubleRoundDown(hugeOrderInfo.totalAmount, 4) <= 0 && hugeOrderInfo.orderModel == "0" ->
            "运费报价必须为大于0的数字，小数点前最多7位，小数点后最多4位"

        hugeOrderInfo.totalAmount.isEmpty() && hugeOrderInfo.orderModel == "0" -> "请输入运费报价"
        else -> ""
    }
}

/**
 * 校验运费报价信息
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkTotalAmountV1(): String {
    return when {
        // Emptiness only, and only in mode "0": "0" passes here, while checkTotalAmount rejects
        // it.
        hugeOrderInfo.totalAmount.isEmpty() && hugeOrderInfo.orderModel == "0" -> "请填写运费报价，以便平台为您估算货物保障服务费的金额"
        else -> ""
    }
}

/**
 * 校验货主不含税运费
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkConsignorNoTaxMoney(hugeOrderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): String {
    return when {
        // Required only in mode "0", and only when StringUtil.isTrue accepts the common info's
        // supportConsignorNoTaxMoneyFlag. Otherwise no no-tax amount is ever asked for.
        StringUtil.toDoubleRoundDown(hugeOrderInfo.consignorNoTaxMoney, 4) <= 0 && hugeOrderInfo.orderModel == "0" &&
                StringUtil.isTrue(hugeOrderCommonInfo.supportConsignorNoTaxMoneyFlag) ->
            "货主不含税运费必须为大于0的数字，小数点前最多7位，小数点后最多4位"

        hugeOrderInfo.totalAmount.isEmpty() && hugeOrderInfo.orderModel == "0" &&
                StringUtil.isTrue(hugeOrderCommonInfo.supportConsignorNoTaxMoneyFlag) -> "请输入货主不含税运费"
        else -> ""
    }
}

/**
 * 校验包车价
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkBaoChaJia(): String {
    return when {
        // The charter-price prompt depends on totalAmount being empty while freightType is "0".
        hugeOrderInfo.totalAmount.isEmpty() && hugeOrderInfo.freightType == "0" -> "请输入包车价"
        else -> ""
    }
}

/**
 * 校验单车重量
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkVehicleWeight(): String {
    return when {
        // TextUtils.equals keeps a null freightType from matching, so only freightType "0"
        // requires vehicleWeight.
        TextUtils.equals("0", hugeOrderInfo.freightType) && hugeOrderInfo.vehicleWeight.isEmpty() -> "请输入单车货物总量"
        else -> ""
    }
}

/**
 * 校验报价结束时间
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkExpectTime(): String {
    return when {
        // The quote end time is required only in mode "1"; its timing is checked in
        // checkExpectTimeVerify.
        hugeOrderInfo.expectTime.isEmpty() && hugeOrderInfo.orderModel == "1" -> "请选择报价结束时间"
        else -> ""
    }
}

/**
 * 校验单位货值
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkCargoMoney(): String {
    val cargoUnitMoney = hugeOrderInfo.cargoUnitMoney
    // The label comes from hugeCargoInfo.cargoUnitMoneyStr(), and every message below reuses it.
    val cargoUnitMoneyStr = "${hugeCargoInfo.cargoUnitMoneyStr()}"
    // Branch order matters. Empty comes first, then the literal spellings "0", "0.0" and "0.00".
    // Non-numeric text such as "12a" falls back to the enter prompt, and only a parsed number
    // reaches the limit; e.g. "12000000000" exceeds 9999999999.99 and is rejected, while "35.5"
    // passes.
    return when {
        cargoUnitMoney.isEmpty() -> "请输入$cargoUnitMoneyStr"
        TextUtils.equals("0", cargoUnitMoney) || TextUtils.equals("0.0", cargoUnitMoney) || TextUtils.equals("0.00", cargoUnitMoney) -> "$cargoUnitMoneyStr" + "不能为0,请重新填写正确货值!"
        cargoUnitMoney.toDoubleOrNull() == null -> "请输入$cargoUnitMoneyStr"
        cargoUnitMoney.toDouble() > 9999999999.99 ->
            "$cargoUnitMoneyStr" + "乘以货物总量超过最大值9999999999.99，请重新填写正确货值"

        else -> {
            ""
        }
    }
}

/**
 * 校验单位货值
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkCargoMoneyV1(): String {
    val cargoUnitMoney = hugeOrderInfo.cargoUnitMoney
    val cargoUnitMoneyStr = "${hugeCargoInfo.cargoUnitMoneyStr()}"
    return when {
        // Presence only; V1 does not look at zero or at the upper limit.
        cargoUnitMoney.isEmpty() -> "请填写$cargoUnitMoneyStr" + "，以便平台为您估算货物保障服务费的金额"
        else -> {
            ""
        }
    }
}

/**
 * 校验货物金额是否超过高货值阈值
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkHighValueThresholdDetermination(orderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): String {
    val highValueThresholdJudgment = orderCommonInfo.highValueThresholdJudgment
    // A null or non-numeric threshold becomes 0.0, and any threshold at or below zero turns the
    // check off.
    val max = highValueThresholdJudgment?.toDoubleOrNull() ?: 0.0
    // The amount comes from formatCargoMoney(); text that does not parse counts as 0.0 and so
    // never exceeds a positive threshold.
    val money = formatCargoMoney().toDoubleOrNull() ?: 0.0

    // The comparison is strict: with a threshold of 500000, an amount of 500000 passes and
    // 500000.01 gets the warning.
    return if (max <= 0) {
        ""
    } else if (money > max) { // 高于设定阀值
        "高货值运输禁止多平台挂单，否则存在货物被盯梢诈骗的风险，请谨慎操作！"
    } else {
        ""
    }
}

/**
 * 校验是否需要货物保障服务
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkPolicyFlag(orderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): String {
    return when {
        // notSupportReason "2" exempts the order from choosing; otherwise any non-empty policyFlag
        // counts as a choice.
        !TextUtils.equals(orderCommonInfo.notSupportReason, "2") && hugeOrderInfo.policyFlag.isEmpty() -> "请选择是否需要货物保障服务"
        else -> ""
    }
}

/**
 * 校验是否同意协议
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkPolicyFlagTiaoyue(orderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): String {
    return when {
        // The same "2" exemption as in checkPolicyFlag is tested first, so none of the agreement
        // rules apply to such orders.
        TextUtils.equals(orderCommonInfo.notSupportReason, "2") -> ""
        // policyFlag "0" with changePolicyToCarrier "0" and the box unticked gives the
        // trading-rules prompt. Because && binds tighter than ||, the next branch covers exactly
        // the mixed pairs "0"/"1" and "1"/"0" when unticked. A ticked agreeChangePolicyToCarrier,
        // or a pair such as "1"/"1", passes.
        hugeOrderInfo.policyFlag == "0" && hugeOrderInfo.changePolicyToCarrier == "0" && !hugeOrderInfo.agreeChangePolicyToCarrier ->
            "请阅读并勾选《示例物流平台交易规则一货物保障服务费》"

        hugeOrderInfo.policyFlag == "0" && hugeOrderInfo.changePolicyToCarrier == "1" && !hugeOrderInfo.agreeChangePolicyToCarrier
                || hugeOrderInfo.policyFlag == "1" && hugeOrderInfo.changePolicyToCarrier == "0" && !hugeOrderInfo.agreeChangePolicyToCarrier ->
            "请阅读并勾选《货物保障服务协议》"

        else -> ""
    }
}

/**
 * 校验是否押回单
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkReceiptFlag(hugeOrderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): String {
    return when {
        // The receipt deposit is checked only when StringUtil.isTrue accepts
        // whetherShowBackOrderChoose.
        !StringUtil.isTrue(hugeOrderCommonInfo.whetherShowBackOrderChoose) -> ""

        (StringUtil.isTrue(hugeOrderInfo.receiptFlag) && hugeOrderReceiptInfo.receiptMoney.isEmpty())
                || (StringUtil.isTrue(hugeOrderInfo.receiptFlag) && (hugeOrderReceiptInfo.receiptMoney.toDoubleOrNull() ?: 0.0) <= 0) -> "请输入正确的回单押金。"

        StringUtil.isTrue(hugeOrderInfo.receiptFlag)
                && !StringUtil.isTrue(hugeOrderCommonInfo.whetherAllowReceiptMoneyBeyondThousand)  //是否允许回单押金超过1000
                && hugeOrderReceiptInfo.receiptMoney
                .toDouble() > 1000 -> "回单押金超过1000元！" //回单押金超过1000元时提示

        StringUtil.isTrue(hugeOrderInfo.receiptFlag)
                && StringUtil.isTrue(hugeOrderCommonInfo.whetherAllowReceiptMoneyBeyondThousand)  //是否允许回单押金超过1000
                && hugeOrderReceiptInfo.receiptMoney
                .toDouble() > 50000 -> "回单押金输入金额超过50000。" //回单押金超过50000时提示

        else -> ""
    }
}

/**
 * 校验回单押金
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkReceiptMoney(orderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): String {
    return when {
        // Same display gate as checkReceiptFlag; nothing is checked when the deposit choice is
        // hidden.
        !StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose) -> ""

        // In mode "1" the deposit is always treated as an amount. It must be a positive number
        // and, without the allowance flag, no more than receiptMaxFixed from the common info.
        hugeOrderInfo.orderModel == "1" && ((StringUtil.isTrue(hugeOrderInfo.receiptFlag) && hugeOrderReceiptInfo.receiptMoney.isEmpty())
                || (StringUtil.isTrue(hugeOrderInfo.receiptFlag) && (hugeOrderReceiptInfo.receiptMoney.toDoubleOrNull() ?: 0.0) <= 0)) -> {
            "请输入正确的回单押金。"
        }

        hugeOrderInfo.orderModel == "1" && StringUtil.isTrue(hugeOrderInfo.receiptFlag)
                && !StringUtil.isTrue(orderCommonInfo.whetherAllowReceiptMoneyBeyondThousand)  //是否允许回单押金超过1000
                && hugeOrderReceiptInfo.receiptMoney
                .toDouble() > orderCommonInfo.receiptMaxFixed.toDouble() -> "回单押金超过${orderCommonInfo.receiptMaxFixed}元！" // 金额
        // orderModel 为 1 时不再按押金类型校验
        hugeOrderInfo.orderModel == "1" -> ""
        // For other modes the rule follows receiptType. "1" is checked as a fixed amount against
        // receiptMaxFixed, "2" as a ratio against receiptMaxRatio, and any other type passes.
        hugeOrderReceiptInfo.receiptType == "1" && ((StringUtil.isTrue(hugeOrderInfo.receiptFlag) && hugeOrderReceiptInfo.receiptMoney.isEmpty())
                || (StringUtil.isTrue(hugeOrderInfo.receiptFlag) && (hugeOrderReceiptInfo.receiptMoney.toDoubleOrNull() ?: 0.0) <= 0)) -> {
            "请输入正确的回单押金。"

        }

        hugeOrderReceiptInfo.receiptType == "1" && StringUtil.isTrue(hugeOrderInfo.receiptFlag)
                && !StringUtil.isTrue(orderCommonInfo.whetherAllowReceiptMoneyBeyondThousand)  //是否允许回单押金超过1000
                && hugeOrderReceiptInfo.receiptMoney
                .toDouble() > orderCommonInfo.receiptMaxFixed.toDouble() -> {
            "回单押金超过${orderCommonInfo.receiptMaxFixed}元！" //回单押金超过最大固定金额时提示
        }

        hugeOrderReceiptInfo.receiptType == "2" && ((StringUtil.isTrue(hugeOrderInfo.receiptFlag) && hugeOrderReceiptInfo.receiptMoney.isEmpty())
                || (StringUtil.isTrue(hugeOrderInfo.receiptFlag) && (hugeOrderReceiptInfo.receiptMoney.toDoubleOrNull() ?: 0.0) <= 0)) -> {
            "请输入正确的押金比例。"
        }

        // For example, with a receiptMaxRatio of 20, a ratio of 25 entered without the allowance
        // flag gives the ratio message. With the flag set, no ratio cap is applied.
        hugeOrderReceiptInfo.receiptType == "2" && StringUtil.isTrue(hugeOrderInfo.receiptFlag)
                && !StringUtil.isTrue(orderCommonInfo.whetherAllowReceiptMoneyBeyondThousand)  //是否允许回单押金超过1000
                && hugeOrderReceiptInfo.receiptMoney
                .toDouble() > orderCommonInfo.receiptMaxRatio.toDouble() -> {
            "押金比例超过${orderCommonInfo.receiptMaxRatio}%！" //押金比例超过最大比例时提示
        }

        else -> ""
    }
}

/**
 * 校验押回单收件地址
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkReceiptAddress(hugeOrderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): String {
    return when {
        // The address matters only when the deposit choice is shown and receiptFlag is true.
        !StringUtil.isTrue(hugeOrderCommonInfo.whetherShowBackOrderChoose) -> ""

        !StringUtil.isTrue(hugeOrderInfo.receiptFlag) -> ""

        // A wholly empty address gets the enter prompt before the field-by-field completeness test
        // runs.
        hugeOrderReceiptInfo.isAddressEmpty() -> "请输入押回单地址"

        hugeOrderReceiptInfo.receiptLabel.isEmpty()
                || hugeOrderReceiptInfo.receiptName.isEmpty()
                || hugeOrderReceiptInfo.receiptMobile.isEmpty()
                || hugeOrderReceiptInfo.receiptPro.isEmpty()
                || hugeOrderReceiptInfo.receiptCity.isEmpty()
                || hugeOrderReceiptInfo.receiptDis.isEmpty()
                || hugeOrderReceiptInfo.receiptPlace.isEmpty()
        -> "您的押回单收件地址需要完善,请重新编辑"

        else -> ""
    }
}

/**
 * 校验是否包含油品
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkOilCardFlag(hugeOrderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): String {
    // Nothing is required unless StringUtil.isTrue accepts isSupportEnergy.
    if (!StringUtil.isTrue(hugeOrderCommonInfo.isSupportEnergy)) {
        return ""
    }
    // Only oilConfig "1" requires a non-empty supportSdOilCardFlag. "0", "2" and any other value
    // all give "".
    when (hugeOrderCommonInfo.oilConfig) {
        "0", "2" -> {
        }

        "1" -> {
            if (hugeOrderInfo.supportSdOilCardFlag.isNotEmpty()) {

            } else {
                return "请选择是否需要包含油品"
            }
        }

        else -> {
            return ""
        }
    }
    return ""
}

/**
 * 校验指定承运方
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkSpecifyFlag(): String {
    // The prompt is returned when specifyFlag is not true. It is also returned when specifyFlag is
    // true, isSelectSocial is true and both ID list strings are null or empty; the ?. calls make a
    // null hugeAppointCarrierInfo or hugeAppointStaffInfo count as empty.
    return if (!StringUtil.isTrue(hugeOrderInfo.specifyFlag)) {
        "请指定VIP运力池承运方"
    } else {
        if (StringUtil.isTrue(hugeOrderInfo.isSelectSocial)) {
            if ((hugeAppointCarrierInfo?.appointCarrierUserIdListStr.isNullOrEmpty() &&
                            hugeAppointStaffInfo?.appointStaffUserIdListStr.isNullOrEmpty())
            ) {
                "请指定VIP运力池承运方"
            } else {
                ""
            }
        } else {
            ""
        }
    }
}

/**
 * 校验油品计算方式
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkOilCalculateType(hugeOrderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): String {

    // Three gates come before the rule: energy support, oilConfig not "0", and
    // supportSdOilCardFlag not "0". An empty supportSdOilCardFlag still falls through to the
    // check.
    if (!StringUtil.isTrue(hugeOrderCommonInfo.isSupportEnergy)) {
        return ""
    }

    if (hugeOrderCommonInfo.oilConfig == "0") {
        return ""
    }

    if (hugeOrderInfo.supportSdOilCardFlag == "0") return ""

    // "0" counts as no calculation type chosen, the same as empty.
    return if (hugeOrderInfo.oilCalculateType.isEmpty() || hugeOrderInfo.oilCalculateType == "0") "请选择油品计算方式"
    else ""
}

/**
 * 校验油品比例
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkOilPercent(hugeOrderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): String {

    if (!StringUtil.isTrue(hugeOrderCommonInfo.isSupportEnergy)) {
        return ""
    }

    if (hugeOrderCommonInfo.oilConfig == "0") {
        return ""
    }

    // Percentages matter only when oil is included ("1") and the calculation type is "1"; type "2"
    // goes through checkOilFixedCredit instead.
    if (hugeOrderInfo.supportSdOilCardFlag != "1") return ""

    if (hugeOrderInfo.oilCalculateType != "1") return ""

    // A "0" percentage is rewritten to "" on the request, so zero counts as unset. Oil "0" and gas
    // "0" both become "" and trigger the prompt, while oil "0" with gas "15" passes.
    if (hugeOrderInfo.oilPercent == "0") {
        hugeOrderInfo.oilPercent = ""
    }
    if (hugeOrderInfo.gasPercent == "0") {
        hugeOrderInfo.gasPercent = ""
    }
    return if (hugeOrderInfo.oilPercent.isEmpty() && hugeOrderInfo.gasPercent.isEmpty()) "请选择油/气品比例"
    else ""
}

/**
 * 校验油品固定额度
 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkOilFixedCredit(hugeOrderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): String {
    if (!StringUtil.isTrue(hugeOrderCommonInfo.isSupportEnergy)) {
        return ""
    }

    if (hugeOrderCommonInfo.oilConfig == "0") {
        return ""
    }

    // Unlike the other oil checks, this one ignores supportSdOilCardFlag. It needs the
    // fixed-credit support flag and calculation type "2".
    if (!StringUtil.isTrue(hugeOrderCommonInfo.whetherSupportOilFixedCreditFlag)) return ""

    if (hugeOrderInfo.oilCalculateType != "2") return ""

    if (hugeOrderInfo.oilFixedCredit.isEmpty()) {
        return "请输入油品固定额度"
    }

    // matches() requires the whole string to fit one alternative: a digit 1-9 followed by any
    // digits, or exactly "0". So "200" passes, while "020", "1.5" and "-3" get the message.
    if (hugeOrderInfo.oilFixedCredit.matches(Regex("^[1-9]\\d*|0$"))) {
        return ""
    }
    return "油品固定额度必须为大于0的正整数"
}

/**
 * 承运方期望运价推送规则
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.checkInputExpectedFreightRate(hugeOrderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo): String {
    return when {
        // TextUtils.equals(x, "") is true only for an actual empty string, so a null
        // autoPushCarrierPrice never triggers this. TextUtils.isEmpty treats null and "" alike for
        // the request field.
        TextUtils.equals(hugeOrderCommonInfo.autoPushCarrierPrice, "") && TextUtils.isEmpty(hugeOrderInfo.publishAutoPushCarrierPrice) -> {
            "请选择承运方期望运价推送规则!"
        }

        else -> ""
    }
}

/**校验装货时间 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkDespatchTimeVerify(): String {
    // "Now" is taken from CommServer.getCacheServer().systemTime, not from the device clock.
    val calendarNow = Calendar.getInstance()
    calendarNow.timeInMillis = CommServer.getCacheServer().systemTime
    var validityTime = StringUtil.toCalendar(hugeOrderInfo.despatchStart, "yyyy-MM-dd HH:mm")
            ?: return "装货开始时间错误"
    // Adding one hour before the strict after() comparison enforces the lead time. With server
    // time 10:00, a start of 10:30 fails (11:00 is after it) and 11:30 passes.
    calendarNow.add(Calendar.HOUR, 1)
    if (calendarNow.after(validityTime)) {
        return "装货开始时间需在当前时间1小时之后"
    }
    return ""
}

/**校验有效期 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkValidityTimeVerify(): String {
    // Unlike the despatch and quote-end checks, this compares against the device clock from
    // Calendar.getInstance().
    val calendarNow = Calendar.getInstance()
    var validityTime = StringUtil.toCalendar(hugeOrderInfo.validityTime, "yyyy-MM-dd HH:mm")
    // The let block ends in an if without else, so it evaluates to Unit. The elvis return
    // therefore fires only when parsing gives null.
    validityTime?.let {
        // Setting seconds to 59 keeps the chosen minute valid until its end: a validity of 10:00
        // becomes 10:00:59.000, so publishing at 10:00:30 still passes.
        it.set(Calendar.SECOND, 59)
        it.set(Calendar.MILLISECOND, 0)
        if (calendarNow.after(it)) {
            return "有效期至时间不能低于实际发布时间"
        }
    } ?: return "有效期至时间错误"

    return ""
}

/**校验报价结束时间 */
private fun ReqAddHugeWholePackOrderForSeniorConsignor.checkExpectTimeVerify(): String {
    // Applies only to pricing mode "1"; other modes always pass.
    if (hugeOrderInfo.orderModel != "1") return ""

    val calendarNow = Calendar.getInstance()
    calendarNow.timeInMillis = CommServer.getCacheServer().systemTime
    val expectTime = StringUtil.toCalendar(hugeOrderInfo.expectTime, "yyyy-MM-dd HH:mm")
            ?: return "报价结束时间错误"
    // Two ordered comparisons against server time. With server time 10:00, an end of 09:50 gets
    // the not-in-the-past message and 10:40 gets the one-hour message.
    if (calendarNow.after(expectTime)) {
        return "报价结束时间不得早于当前时间"
    }
    calendarNow.add(Calendar.HOUR, 1)
    if (calendarNow.after(expectTime)) {
        return "报价结束时间需在当前时间1小时之后"
    }
    // The validity end is parsed again here and set to second 59, as in checkValidityTimeVerify.
    StringUtil.toCalendar(hugeOrderInfo.validityTime, "yyyy-MM-dd HH:mm")
            ?.run {
                this.set(Calendar.SECOND, 59)
                this.set(Calendar.MILLISECOND, 0)
                // The one-hour shift applies to the local expectTime object only. With a validity
                // of 18:00 (18:00:59), a quote end of 17:30 becomes 18:30 and is rejected, while
                // 17:00 becomes 18:00:00 and passes.
                expectTime.add(Calendar.HOUR, 1)
                if (expectTime.after(this)) {
                    return "报价结束时间需在有效期结束时间1小时之前"
                }
            }
            ?: return "有效期至时间错误"
    return ""
}
