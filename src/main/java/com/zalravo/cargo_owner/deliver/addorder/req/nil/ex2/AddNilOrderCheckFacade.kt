/*
 * Checks an order-publishing request against platform settings in Rsp23QueryMobileOrderCommonInfo
 * and returns user-facing Chinese messages. Each public entry point builds an ordered map from
 * AddNilOrderNormalCheckMenu keys to messages produced by private checkers, where an empty string
 * means the field passed. It then filters out the passes, so the result holds only the failing
 * fields in declaration order. All checkers read the receiver's orderInfo, orderAddressInfo,
 * cargoList and orderReceiptInfo, and a few of them write defaults back into that request. For
 * some keys, such as the reward and policy query keys, a non-empty value is a reason to skip a
 * query rather than a form error.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.addorder.bean.allWeight
import com.zalravo.cargo_owner.deliver.addorder.bean.isAddressEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.isDeliverEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.isDespatchEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ReqAddLTCOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.getTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.normalCalculateVehicleValue
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.CommServer
import com.zalravo.comm.utils.ex.StringUtil
import java.util.Calendar

/**
 * 初始化
 */
fun ReqAddLTCOrderForSeniorConsignor.checkInit(): Map<AddNilOrderNormalCheckMenu, String> {
    // With checkEmpty set to false, a form with no origin or destination still passes; only an
    // address that has been started but lacks a required field produces an entry.
    val menus = linkedMapOf(
        AddNilOrderNormalCheckMenu.配货_从 to checkStartAddress(checkEmpty = false),
        AddNilOrderNormalCheckMenu.配货_到 to checkEndAddress(checkEmpty = false),
    )
    // Map.filter on a LinkedHashMap returns a LinkedHashMap, so the remaining failures keep the
    // order in which they were declared; an empty result means every check passed.
    return menus.filter { it.value.isNotEmpty() }
}


/**
 * Reports 配货_结算税率校验 when the request carries no settlement rate.
 */
fun ReqAddLTCOrderForSeniorConsignor.checkSettleRateEmpty(
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo,
) : Map<AddNilOrderNormalCheckMenu, String> {
    val menus = linkedMapOf(
        AddNilOrderNormalCheckMenu.配货_结算税率校验 to settleRateDataEmpty(orderCommonInfo),
    )
    return menus.filter { it.value.isNotEmpty() }
}

/**
 * 获取结算是为是否为空
 */
private fun ReqAddLTCOrderForSeniorConsignor.settleRateDataEmpty(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // The rate is read from the request's own orderInfo.requestSettleRate, and its message asks
    // the user to correct the address because it treats a missing rate as a distance calculation
    // failure.
    val settleRateData = orderInfo.requestSettleRate
    return if(settleRateData.isNullOrEmpty()){
        "您填写的地址运距计算异常，请修改或补充地址信息后重试！"
    }else{
        ""
    }
}



/**
 * 校验结算税率是否变更
 */
fun ReqAddLTCOrderForSeniorConsignor.checkSettleRateChange(
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo,
    settleRateData: String?,
) : Map<AddNilOrderNormalCheckMenu, String> {
    // Compares the platform's current rate with the settleRateData that the caller captured
    // earlier; any difference tells the user to re-enter the freight.
    val menus = linkedMapOf(
        AddNilOrderNormalCheckMenu.配货_结算税率校验 to settleRateDataChange(orderCommonInfo,settleRateData),
    )
    return menus.filter { it.value.isNotEmpty() }
}


/**
 * 校验结算税率是否变更
 */
private fun ReqAddLTCOrderForSeniorConsignor.settleRateDataChange(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo, settleRateData: String?): String {
    val settleRateDataWeb=orderCommonInfo.settleRateData
    // TextUtils.equals treats two nulls as equal but a null and an empty string as different, so a
    // rate that moves from null to an empty string still counts as a change.
    return if(TextUtils.equals(settleRateDataWeb,settleRateData)){
        ""
    }else{
        "平台政策已更新，请重新填写运费"
    }
}

/**
 * 总货值 字段是否可用
 */
fun ReqAddLTCOrderForSeniorConsignor.checkEnableTotalAmount(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddNilOrderNormalCheckMenu, String> {
    // The total goods value becomes usable once the cargo list passes its non-draft check.
    val menus = linkedMapOf(
        AddNilOrderNormalCheckMenu.配货_货物明细 to checkCargoList(false,orderCommonInfo),
    )
    return menus.filter { it.value.isNotEmpty() }
}

/**
 * 整车货值 字段是否可用
 */
fun ReqAddLTCOrderForSeniorConsignor.checkEnableCargoMoney(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddNilOrderNormalCheckMenu, String> {
    // The whole-vehicle value requires a valid non-draft cargo list and, under orderModel "0", a
    // valid freight quote.
    val menus = linkedMapOf(
        AddNilOrderNormalCheckMenu.配货_货物明细 to checkCargoList(false,orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_运费报价 to checkTotalAmount(),
    )
    return menus.filter { it.value.isNotEmpty() }
}

/**
 *是否购买货物保障服务字段是否可用
 */
fun ReqAddLTCOrderForSeniorConsignor.checkEnablePolicyFlag(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddNilOrderNormalCheckMenu, String> {
    // Adds the whole-vehicle value to the prerequisites used by checkEnableCargoMoney, so the
    // three enable checks form a cumulative chain.
    val menus = linkedMapOf(
        AddNilOrderNormalCheckMenu.配货_货物明细 to checkCargoList(false,orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_运费报价 to checkTotalAmount(),
        AddNilOrderNormalCheckMenu.配货_整车货值 to checkCargoMoney(),
    )
    return menus.filter { it.value.isNotEmpty() }
}

/**
 *  是否购买货物保障服务字段是否可用（新逻辑）
 */
fun ReqAddLTCOrderForSeniorConsignor.checkEnablePolicyFlagV1(): Map<AddNilOrderNormalCheckMenu, String> {
    // listOf runs both checks eagerly, then firstOrNull keeps the first non-empty message, so a
    // missing freight quote is reported ahead of a missing vehicle value and at most one message
    // appears under 配货_保险查询校验.
    val str = listOf(
        checkTotalAmountV1(),
        checkCargoMoneyV1()
    ).firstOrNull { it.isNotEmpty() } ?: ""
    val menus = linkedMapOf(
        AddNilOrderNormalCheckMenu.配货_保险查询校验 to str,
    )
    return menus.filter { it.value.isNotEmpty() }
}


/**
 * 查询保单状态字段是否可用
 */
fun ReqAddLTCOrderForSeniorConsignor.checkQueryPolicy(policyTipsFlagByCargoName: Boolean, input: String): Map<AddNilOrderNormalCheckMenu, String> {
    // Uses the same first-message-wins pattern: a skip reason from checkQueryPolicyCondition hides
    // any freight-quote error, and an empty map means the policy query may run.
    val str = listOf(
        checkQueryPolicyCondition(policyTipsFlagByCargoName,input),
        checkTotalAmount(),
    ).firstOrNull { it.isNotEmpty() } ?: ""
    val menus = linkedMapOf(
        AddNilOrderNormalCheckMenu.配货_是否查询货物保障服务 to str,
    )
    return menus.filter { it.value.isNotEmpty() }
}

//满足任意一个条件不查询
private fun ReqAddLTCOrderForSeniorConsignor.checkQueryPolicyCondition(policyTipsFlagByCargoName: Boolean, input : String): String {
    // A true policyTipsFlagByCargoName or an empty input is enough to skip, so the query runs only
    // when the flag is false and the input has text.
    return if (policyTipsFlagByCargoName || input.isEmpty() ){
         "不查询货物保障服务"
    }else{
        ""
    }
}



/**
 *油品固定额度字段是否可用
 */
fun ReqAddLTCOrderForSeniorConsignor.checkEnableOilFixedCredit(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddNilOrderNormalCheckMenu, String> {
    // Has the same prerequisites as checkEnableCargoMoney: a valid non-draft cargo list and, under
    // orderModel "0", a valid freight quote.
    val menus = linkedMapOf(
        AddNilOrderNormalCheckMenu.配货_货物明细 to checkCargoList(false,orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_运费报价 to checkTotalAmount(),
    )
    return menus.filter { it.value.isNotEmpty() }
}

/**
 * 查询电力奖励是否可用
 */
fun ReqAddLTCOrderForSeniorConsignor.checkQueryElectricity(mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddNilOrderNormalCheckMenu, String>{
    // The value under 配货_电力奖励 is a reason not to query, not a form error; an empty map means the
    // electricity reward query should be made.
    val menus = linkedMapOf(
        AddNilOrderNormalCheckMenu.配货_电力奖励 to checkElectricityValue(mOrderCommonInfo),
    )
    return menus.filter { it.value.isNotEmpty() }
}

/**
 * 查询新能源奖励是否可用
 */
fun ReqAddLTCOrderForSeniorConsignor.checkQueryNewEnergy(mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddNilOrderNormalCheckMenu, String>{
    // Mirrors checkQueryElectricity for 配货_新能源奖励, but is driven by pbNewEnergyType instead of
    // pbElectricityType.
    val menus = linkedMapOf(
        AddNilOrderNormalCheckMenu.配货_新能源奖励 to checkNewEnergyValue(mOrderCommonInfo),
    )
    return menus.filter { it.value.isNotEmpty() }
}


/**
 * 拦标价字段是否可用
 */
fun ReqAddLTCOrderForSeniorConsignor.checkBlockMoney(): Map<AddNilOrderNormalCheckMenu, String> {
    // Only orderModel "1" is validated; every other model yields an empty map.
    val menus = linkedMapOf(
        AddNilOrderNormalCheckMenu.配货_拦标价 to checkLabiaojia(),
    )
    return menus.filter { it.value.isNotEmpty() }
}

/**
 * Runs the full validation before publishing, and every checker runs even after an earlier one
 * fails. The first entry of the result is therefore the first failing field in this list. Some
 * checkers write back into the request (the cargo pack default, and oil or gas percentages of
 * "0"). The last entry is a high-value risk warning rather than a required field.
 */
fun ReqAddLTCOrderForSeniorConsignor.checkNew(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddNilOrderNormalCheckMenu, String> {
    val menus = linkedMapOf(
        AddNilOrderNormalCheckMenu.配货_从 to checkStartAddress(),
        AddNilOrderNormalCheckMenu.配货_到 to checkEndAddress(),
        AddNilOrderNormalCheckMenu.配货_货物明细 to checkCargoList(false,orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_车长车型 to checkVehicleInfo(orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_装货时间 to checkDespatchTime(),
        AddNilOrderNormalCheckMenu.配货_到货时间 to checkReceiveTime(),
        AddNilOrderNormalCheckMenu.配货_定价模式 to checkOrderModel(),
        AddNilOrderNormalCheckMenu.配货_运费计算模式 to checkFreightType(),
        AddNilOrderNormalCheckMenu.配货_结算依据 to checkSettleBasisType(orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_运费报价 to checkTotalAmount(),
        AddNilOrderNormalCheckMenu.配货_货主不含税运费 to checkConsignorNoTaxMoney(orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_报价结束时间 to checkExpectTime(),
        AddNilOrderNormalCheckMenu.配货_整车货值 to checkCargoMoney(),
        AddNilOrderNormalCheckMenu.配货_购买货物保障服务 to checkPolicyFlag(orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_购买货物保障服务_条约 to checkPolicyFlagTiaoyue(orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_是否押回单 to checkReceiptFlag(orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_回单押金 to checkReceiptMoney(orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_押回单收件地址 to checkReceiptAddress(orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_是否包含油品 to checkOilCardFlag(orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_油品计算方式 to checkOilCalculateType(orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_油品比例 to checkOilPercent(orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_油品固定额度 to checkOilFixedCredit(orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_装货时间_校验 to checkDespatchTimeVerify(orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_到货时间_校验 to checkReceiveDateVerify(),
        AddNilOrderNormalCheckMenu.配货_报价时间_校验 to checkExpectTimeVerify(orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_发单数量校验 to checkOrderNum(orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_承运方期望运价推送规则 to checkInputExpectedFreightRate(orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_高货值阈值判定 to checkHighValueThresholdDetermination(orderCommonInfo),
    )
    return menus.filter { it.value.isNotEmpty() }
}

/**
 * Saving a draft validates only the addresses, the cargo in draft mode and the push rule; the
 * addresses use the default checkEmpty of true here.
 */
fun ReqAddLTCOrderForSeniorConsignor.checkDraft(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddNilOrderNormalCheckMenu, String> {
    val menus = linkedMapOf(
        AddNilOrderNormalCheckMenu.配货_从 to checkStartAddress(),
        AddNilOrderNormalCheckMenu.配货_到 to checkEndAddress(),
        AddNilOrderNormalCheckMenu.配货_货物明细 to checkCargoList(true,orderCommonInfo),
        AddNilOrderNormalCheckMenu.配货_承运方期望运价推送规则 to checkInputExpectedFreightRate(orderCommonInfo),
    )
    return menus.filter { it.value.isNotEmpty() }
}


/**
 * 检查起始地址
 * 返回值：
 * 1. 如果起始地址为空，返回"请输入发货地"
 * 2. 如果起始地址的公司名称、姓名、手机号、省、市、区或详细地址为空，返回"您的发货地需要完善,请重新编辑"
 * 3. 否则返回空字符串
 * @param checkEmpty 是否检查起始地址为空
 * @return 错误信息
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkStartAddress(checkEmpty :Boolean = true): String {
    // isDespatchEmpty is an extension on the address bean. When checkEmpty is false, an empty
    // origin passes instead of prompting, while a partly filled one still fails below.
    return if (orderAddressInfo.isDespatchEmpty()) {
        if(checkEmpty){
            "请输入发货地"
        }else{
            ""
        }
    } else if (orderAddressInfo.despatchCompanyName.isEmpty() || orderAddressInfo.despatchName.isEmpty() || orderAddressInfo.despatchMobile.isEmpty() || orderAddressInfo.despatchPro.isEmpty() || orderAddressInfo.despatchCity.isEmpty() || orderAddressInfo.despatchDis.isEmpty() || orderAddressInfo.despatchPlace.isEmpty()) {
        "您的发货地需要完善,请重新编辑"
    } else {
        ""
    }
}

/**
 * 检查终点地址
 * 返回值：
 * 1. 如果终点地址为空，返回"请输入收货地"
 * 2. 如果终点地址的公司名称、姓名、手机号、省、市、区或详细地址为空，返回"您的收货地需要完善,请重新编辑"
 * 3. 否则返回空字符串
 * @param checkEmpty 是否检查终点地址为空
 * @return 错误信息
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkEndAddress(checkEmpty : Boolean = true): String {
    // Gives the same three outcomes as checkStartAddress, but uses isDeliverEmpty and the deliver
    // fields.
    return if (orderAddressInfo.isDeliverEmpty()) {
        if(checkEmpty){
            "请输入收货地"
        }else{
            ""
        }
    } else if (orderAddressInfo.deliverCompanyName.isEmpty() || orderAddressInfo.deliverName.isEmpty() || orderAddressInfo.deliverMobile.isEmpty() || orderAddressInfo.deliverPro.isEmpty() || orderAddressInfo.deliverCity.isEmpty() || orderAddressInfo.deliverDis.isEmpty() || orderAddressInfo.deliverPlace.isEmpty()) {
        "您的收货地需要完善,请重新编辑"
    } else {
        ""
    }
}


/**
 * 检查货物列表
 * 返回值说明：
 * 1. 若货物列表为空，返回"请输入货物明细"
 * 2. 若货物信息不完善，返回"您的货物明细需要完善,请重新编辑"
 * 3. 若货物重量超过限制，返回"填写货物计量超过X吨/方限制，请重新输入"
 * 4. 若正常，返回空字符串
 * @param isDraft 是否为草稿
 * @param orderCommonInfo 订单常用信息
 * @return 错误信息
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkCargoList(isDraft: Boolean, orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // 如果货物列表为空，返回"请输入货物明细"
    if (cargoList.isEmpty()) return "请输入货物明细"
    // Returns on the first incomplete item, so later items are not visited and do not receive
    // their pack default.
    cargoList.forEach {
        // Writes "无" into the request item itself, so an empty pack is filled in for submission.
        if (it.pack.isEmpty()) it.pack = "无"
        if (it.cargoName.isEmpty() || it.cargoCategory.isEmpty() || it.weight.isEmpty() || it.unit.isEmpty() || (it.pack.isEmpty() && !isDraft)) return  "您的货物明细需要完善,请重新编辑"
    }
    // allWeight is summed by an extension on the list; a result that does not parse becomes 0.0
    // and is rejected by the greater-than-zero rule below.
    val total = cargoList.allWeight.toDoubleOrNull() ?: 0.0
    // The first item's category sets the limit for the whole list: "1" uses maxOrderWeight with a
    // fallback of 200.0, and any other category uses maxOrderVolume with a fallback of 400.0.
    val limit = if (cargoList[0].cargoCategory == "1") orderCommonInfo.maxOrderWeight.toDoubleOrNull() ?: 200.0 else orderCommonInfo.maxOrderVolume.toDoubleOrNull() ?: 400.0
    val unit = if (StringUtil.isTrue(cargoList[0].cargoCategory)) "吨" else "方"
    if (total <= 0) {
        return "填写货物计量必须大于0，请重新输入"
    } else if (total > limit) {
        // Example: category "1", a total of 250 and a maxOrderWeight that is not a number give a
        // limit of 200.0; Double concatenation prints "200.0", followed by the unit chosen through
        // StringUtil.isTrue.
        return "填写货物计量超过" + limit + unit + "限制，请重新输入"
    }
    return ""
}

/**
 * 检查车辆信息
 * 如果车辆长度和车辆类型都为空，返回"请选择车长车型"，如果车辆长度和车辆类型都不为空，返回空字符串，如果只有一个为空，返回"您的车型车长需要完善,请重新编辑"
 * @param orderCommonInfo 车辆信息
 * @return 校验结果
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkVehicleInfo(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // Starts from the "needs completing" message, so the mixed case where only one of length or
    // type is set needs no branch of its own.
    var vehicleLengthMsg = "您的车型车长需要完善,请重新编辑"
    if (orderInfo.vehicleLength.isEmpty() && orderInfo.vehicleType.isEmpty()) {
        vehicleLengthMsg = "请选择车长车型"
    } else if (orderInfo.vehicleLength.isNotEmpty() && orderInfo.vehicleType.isNotEmpty()) {
        vehicleLengthMsg = ""
    }
    return vehicleLengthMsg
}

/**
 * 检查装货时间
 * 如果装货开始时间为空，则返回提示信息“请选择装货时间”，如果装货结束时间为空，则返回提示信息“请选择装货时间”，否则返回空字符串
 * @return 检查结果
 */
private fun  ReqAddLTCOrderForSeniorConsignor.checkDespatchTime() :String{
    // A missing start or a missing end gives the same message; both must be non-null and
    // non-empty.
    if (orderInfo.despatchStart.isNullOrEmpty()) {
        return "请选择装货时间"
    } else if (orderInfo.despatchEnd.isNullOrEmpty()) {
        return "请选择装货时间"
    }
    return ""
}

/**
 * 检查收货时间
 * 如果收货时间为空，返回提示信息，否则返回空字符串
 * @return 检查结果
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkReceiveTime(): String {
    return if (orderInfo.receiveDate.isNullOrEmpty()) {
        "请选择到货时间"
    } else ""
}

/**
 * 检查订单模式
 * @return 当orderModel不等于0或1时，返回"请选择定价模式"，否则返回空字符串
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkOrderModel(): String {
    // Only the exact strings "0" and "1" are accepted; null, empty or any other value prompts for
    // a pricing model.
    return if (!(orderInfo.orderModel == "0" || orderInfo.orderModel == "1")) {
        "请选择定价模式"
    } else ""
}

/**
 * 检查拦标价是否有效
 * 如果订单模式为1，并且拦标价小于等于0或大于9999999.9999，则返回错误信息
 * @return 检查结果
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkLabiaojia(): String {
    return if (orderInfo.orderModel == "1") {
        val blockMoney = StringUtil.toDoubleRoundDown(orderInfo.blockMoney, 4)
        if (blockMoney <= 0 || blockMoney > 9999999.9999)
            "拦标价必须是大于0的数字，小数点前最多7位，小数点后最多4位"
        else ""
    } else {
        ""
    }
}

/**
 * 检查运费计算方式
 * 如果orderInfo.freightType的值不为"0"且不为"1"，则返回"请选择运费计算模式"字符串
 * 否则返回空字符串
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkFreightType(): String {
    // As with orderModel, only "0" or "1" passes.
    return if (!(orderInfo.freightType == "0" || orderInfo.freightType == "1")) {
        "请选择运费计算模式"
    } else ""
}

/**
 * 检查运费计算依据
 *
 * @param orderCommonInfo 平台支持的运费计算依据
 * @return 检查结果
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkSettleBasisType(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // settleBasisType must be one of "1" through "4"; the orderCommonInfo list of supported bases
    // is not consulted.
    return if (!(orderInfo.settleBasisType == "1" || orderInfo.settleBasisType == "2" || orderInfo.settleBasisType == "3" || orderInfo.settleBasisType == "4")) {
        "请选择结算依据"
    } else ""
}

/**
 * 校验总运费是否合法
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkTotalAmount(): String {
    // A freight quote is required only under orderModel "0"; model "1" is covered instead by
    // checkLabiaojia and checkExpectTime.
    if (orderInfo.orderModel == "0") {
        var msg = ""
        // The quote goes through the same 4-decimal conversion as the block price and must come
        // out above 0.
        val totalAmount = StringUtil.toDoubleRoundDown(orderInfo.totalAmount, 4)
        if (totalAmount <= 0) {
            msg = "运费报价必须为大于0的数字，小数点前最多7位，小数点后最多4位"
        } else if (orderInfo.totalAmount.isEmpty()) {
            msg = "请输入运费报价"
        }
        return msg
    }
    return ""
}

private fun ReqAddLTCOrderForSeniorConsignor.checkTotalAmountV1(): String {
    // Unlike checkTotalAmount, this tests only for emptiness, and its message says the quote is
    // needed to estimate the service fee.
    val orderModel = orderInfo.orderModel == "0"
    if (orderModel) {
        var msg = ""
        if (orderInfo.totalAmount.isEmpty()) {
            msg = "请填写运费报价，以便平台为您估算货物保障服务费的金额"
        }
        return msg
    }
    return ""
}


/**
 * 如果订单模式为0，并且支持货主不含税运费，则检查货主不含税运费是否合法
 * 如果货主不含税运费为空或者小于等于0，则返回错误信息
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkConsignorNoTaxMoney(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // Runs only when orderModel is "0" and the platform's supportConsignorNoTaxMoneyFlag is true;
    // otherwise the field is not required.
    if (orderInfo.orderModel == "0" && StringUtil.isTrue(orderCommonInfo.supportConsignorNoTaxMoneyFlag)) {
        var msg = ""
        val consignorNoTaxMoney = StringUtil.toDoubleRoundDown(orderInfo.consignorNoTaxMoney, 4)
        if (consignorNoTaxMoney <= 0) {
            msg = "货主不含税运费必须为大于0的数字，小数点前最多7位，小数点后最多4位"
        } else if (orderInfo.totalAmount.isEmpty()) {
            msg = "请输入货主不含税运费"
        }
        return msg
    }
    return ""
}

/**
 * 如果订单模式为1，则需要填写报价结束时间
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkExpectTime(): String {
    // expectTime is required only under orderModel "1"; its timing rules are in
    // checkExpectTimeVerify.
    if (orderInfo.orderModel == "1") {
        return if (orderInfo.expectTime.isEmpty()) {
            "请选择报价结束时间"
        } else {
            ""
        }
    }
    return ""
}

/**
 * 高货值阈值判定，提示风险
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkHighValueThresholdDetermination(mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo) : String{
    // A missing, unparseable or non-positive threshold turns the warning off. Example: a threshold
    // of "100000" with a computed value of 150000 warns, while a value of exactly 100000 does not,
    // because the comparison is strict.
    val highValue = mOrderCommonInfo.highValueThresholdJudgment?.toDoubleOrNull() ?: 0.0
    // The value comes from normalCalculateVehicleValue rather than orderInfo.cargoMoney; null or
    // unparseable text counts as 0.0.
    val cargoMoney = normalCalculateVehicleValue()?.toDoubleOrNull() ?: 0.0
    val errorString = "高货值运输禁止多平台挂单，否则存在货物被盯梢诈骗的风险，请谨慎操作！"
    if (highValue > 0.0 && cargoMoney > highValue){
        return errorString
    }
    return ""
}


/**
 * 检查整车货值是否合法
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkCargoMoney(): String {
    val cargoMoney = orderInfo.cargoMoney
    val enterValue = "请输入"
    val fullCarValue = "整车货值"
    val cargoMoney0D = "不能为0,请重新填写正确货值!"
    val zeroBorder = "整车货值"
    val zeroBorder1 = "最高不得超过500万，请重新填写正确货值"
    return if (TextUtils.isEmpty(cargoMoney)) {
        enterValue + fullCarValue
    } else if (cargoMoney.toDoubleOrNull() == null) {
        enterValue + fullCarValue
    } else if (TextUtils.equals("0", cargoMoney) || TextUtils.equals("0.0", cargoMoney) || TextUtils.equals("0.00", cargoMoney)) {
        zeroBorder + cargoMoney0D
    } else if (cargoMoney.toDouble() > 9999999999.99){
        zeroBorder + zeroBorder1
    } else {
        ""
    }
}

private fun ReqAddLTCOrderForSeniorConsignor.checkCargoMoneyV1(): String {
    // Only emptiness is tested; checkEnablePolicyFlagV1 consults this after the freight check.
    var msg = ""
    if (orderInfo.cargoMoney.isEmpty()) {
        msg = "请填写整车货值，以便平台为您估算货物保障服务费的金额"
    }
    return msg
}

/**
 * 检查是否购买货物保障服务
 * 如果modeType不为真且没有选择是否购买货物保障服务，则返回相应的提示信息
 *
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkPolicyFlag(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // A notSupportReason of "2" makes both service checks pass, whatever the order holds.
    if (TextUtils.equals(orderCommonInfo.notSupportReason, "2")) {
        return ""
    }
    // Passes when modeType is true. Otherwise it fails if policyFlag is empty, or if policyFlag is
    // not true and changePolicyToCarrier is still empty. Example: policyFlag "0" with
    // changePolicyToCarrier "" prompts.
    return if (!StringUtil.isTrue(orderInfo.modeType) && (orderInfo.policyFlag.isEmpty() || (!StringUtil.isTrue(orderInfo.policyFlag) && orderInfo.changePolicyToCarrier.isEmpty()))) {
        "请选择是否需要货物保障服务"
    } else ""
}

/**
 *  校验是否购买货物保障服务-勾选合约
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkPolicyFlagTiaoyue(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    if (TextUtils.equals(orderCommonInfo.notSupportReason, "2")) {
        return ""
    }
    // Three (policyFlag, changePolicyToCarrier) pairs need agreeChangePolicyToCarrier ticked:
    // ("0","0") asks for the platform rules document, and ("0","1") or ("1","0") ask for the
    // service agreement. Any other pair, such as ("1","1"), passes.
    if (orderInfo.policyFlag == "0" && orderInfo.changePolicyToCarrier == "0") {
        if (!orderInfo.agreeChangePolicyToCarrier) return "请阅读并勾选《示例物流平台交易规则一货物保障服务费》"
    } else if ((orderInfo.policyFlag == "0" && orderInfo.changePolicyToCarrier == "1" && !orderInfo.agreeChangePolicyToCarrier) || (orderInfo.policyFlag == "1" && orderInfo.changePolicyToCarrier == "0" && !orderInfo.agreeChangePolicyToCarrier)) {
        return "请阅读并勾选《货物保障服务协议》"
    }
    return ""
}

/**
 * 检查是否需要预付款
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkAdvanceFlag(): String {
    return if (orderInfo.advanceFlag.isEmpty()) {
        "请选择是否需要预付款"
    } else {
        ""
    }
}

/**
 * 检查预付款比例是否已选择
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkAdvanceRatio(): String {
    return if (StringUtil.isTrue(orderInfo.advanceFlag) && orderAdvanceInfo.advanceRatio.isEmpty()) {
        "请选择预付比例"
    } else {
        ""
    }
}

/**
 * 检查是否已选择是否需要押回单
 * @param orderCommonInfo 订单常用信息
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkReceiptFlag(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // The flag, money and address receipt checks all return "" unless whetherShowBackOrderChoose
    // is true.
    if (!StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose)) {
        return ""
    }
    return if (orderInfo.receiptFlag.isEmpty()) {
        "请选择是否需要押回单"
    } else {
        ""
    }
}

/**
 * 检查回单押金是否合法
 * 如果押金为空或小于等于0，则返回错误信息
 * 如果押金超过上限，则返回错误信息
 *
 * @param orderCommonInfo 订单常用信息
 *
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkReceiptMoney(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    if (!StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose)) {
        return ""
    }
    val receiptMoney = orderReceiptInfo
    // Under orderModel "1", the deposit is always validated as a fixed amount, whatever
    // receiptType holds.
    return if (orderInfo.orderModel == "1") {
        checkReceiptMoneyAmount(orderCommonInfo)
    } else {
        //押金类型 :1固定费用，2按比例
        if (orderReceiptInfo.receiptType == "1") { //固定
            checkReceiptMoneyAmount(orderCommonInfo)
        } else if (orderReceiptInfo.receiptType == "2") { //按比例
            if ((StringUtil.isTrue(orderInfo.receiptFlag) && receiptMoney.receiptMoney.isEmpty()) || (StringUtil.isTrue(orderInfo.receiptFlag) && (receiptMoney.receiptMoney.toDoubleOrNull() ?: 0.0) <= 0)) {
                "请输入正确的押金比例。"
            } else {
                //押金比例不能超过上限
                if (StringUtil.isTrue(orderInfo.receiptFlag) && !StringUtil.isTrue(orderCommonInfo.whetherAllowReceiptMoneyBeyondThousand) && receiptMoney.receiptMoney.toDouble() > orderCommonInfo.receiptMaxRatio.toDouble()) {
                    "押金比例超过" + orderCommonInfo.receiptMaxRatio + "%！"
                } else {
                    ""
                }
            }
        } else {
            ""
        }
    }
}

/**
 * 检查回单押金是否合法
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkReceiptMoneyAmount(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo) : String {
    val receiptMoney = orderReceiptInfo
    // With receiptFlag true, empty, unparseable or non-positive money fails before the cap
    // comparison. Example: receiptMaxFixed "1000", money "1200" and the beyond-thousand flag false
    // give "回单押金超过1000元！"; when that flag is true the cap is ignored.
    return if ((StringUtil.isTrue(orderInfo.receiptFlag) && receiptMoney.receiptMoney.isEmpty()) || (StringUtil.isTrue(orderInfo.receiptFlag) && (receiptMoney.receiptMoney.toDoubleOrNull() ?: 0.0) <= 0)) {
        "请输入正确的回单押金。"
    } else { //固定费用 押金不能超过上限
        if (StringUtil.isTrue(orderInfo.receiptFlag) && !StringUtil.isTrue(orderCommonInfo.whetherAllowReceiptMoneyBeyondThousand) && receiptMoney.receiptMoney.toDouble() > orderCommonInfo.receiptMaxFixed.toDouble()) {
            "回单押金超过" + orderCommonInfo.receiptMaxFixed + "元！"
        } else {
            ""
        }
    }
}

/**
 * 校验收货地址
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkReceiptAddress(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    if (!StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose)) {
        return ""
    }
    // A return address is needed only when a receipt is actually requested.
    if (!StringUtil.isTrue(orderInfo.receiptFlag)) {
        return ""
    }
    val receiptAddress = orderReceiptInfo
    // isAddressEmpty is an extension on the receipt bean; a partly filled address gets the "needs
    // completing" message instead.
    return if (receiptAddress.isAddressEmpty()) {
        "请输入押回单地址"
    } else if (receiptAddress.receiptLabel.isEmpty() || receiptAddress.receiptName.isEmpty() || receiptAddress.receiptMobile.isEmpty() || receiptAddress.receiptPro.isEmpty()
        || receiptAddress.receiptCity.isEmpty() || receiptAddress.receiptDis.isEmpty() || receiptAddress.receiptPlace.isEmpty()
    ) {
        "您的押回单收件地址需要完善,请重新编辑"
    } else ""
}

/**
 * 校验电力值是否正确
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkElectricityValue(mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo) : String {
    // Passes only when isSupportEnergy is true, getTotalMoney() is above 0, pbElectricityType is
    // neither empty nor zero by StringUtils.isZero, and StringUtils.isTwo accepts it. Every other
    // case returns the skip reason.
    if (StringUtil.isTrue(mOrderCommonInfo.isSupportEnergy)) {
        // getTotalMoney is an extension from the ex package and is computed from the same request.
        val checkResult = this.getTotalMoney() <= 0
        if (checkResult) {
            return "不查询电力奖励"
        }
        if (StringUtils.isZero(orderInfo.pbElectricityType) || orderInfo.pbElectricityType.isNullOrEmpty()) {
            return "不查询电力奖励"
        }

        if (!StringUtils.isTwo(orderInfo.pbElectricityType) || this.getTotalMoney() <= 0) {
            return "不查询电力奖励"
        }
        return ""
    } else {
        return "不查询电力奖励"
    }

}

/**
 * 校验新能源奖励是否正确
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkNewEnergyValue(mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // Applies the same rules as checkElectricityValue to pbNewEnergyType, with the new-energy skip
    // reason.
    if (StringUtil.isTrue(mOrderCommonInfo.isSupportEnergy)) {
        val checkResult = this.getTotalMoney() <= 0
        if(checkResult){
            return "不查询新能源奖励"
        }
        if (StringUtils.isZero(orderInfo.pbNewEnergyType) || orderInfo.pbNewEnergyType.isNullOrEmpty()) {
            return "不查询新能源奖励"
        }

        if (!StringUtils.isTwo(orderInfo.pbNewEnergyType)|| this.getTotalMoney() <= 0) {
            return "不查询新能源奖励"
        }
        return ""
    } else {
        return "不查询新能源奖励"
    }
}

/**
 * 检查是否包含油品
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkOilCardFlag(hugeOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo) : String{
    // The question is asked only when oilConfig is "1"; any other config passes.
    return if (hugeOrderCommonInfo.oilConfig == "1" && orderInfo.supportSdOilCardFlag.isEmpty()) {
        "请选择是否需要包含油品"
    } else ""
}

/**
 * 检查油品计算方式
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkOilCalculateType(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo) : String {
    // The steps run in order: oilConfig "0" or supportSdOilCardFlag "0" skips the check. Otherwise
    // a non-empty type other than "0" is needed, so an empty flag still requires a type.
    if (orderCommonInfo.oilConfig == "0") return ""
    if (orderInfo.supportSdOilCardFlag == "0") return ""
    if (orderInfo.oilCalculateType.isNotEmpty() && orderInfo.oilCalculateType != "0") return ""
    return "请选择油品计算方式"
}

/**
 * 检查油品比例
 */
private fun  ReqAddLTCOrderForSeniorConsignor.checkOilPercent(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    if (orderCommonInfo.oilConfig == "0") return ""
    if (orderInfo.supportSdOilCardFlag != "1") return ""       //只有包含油品才校验比例
    if (orderInfo.oilCalculateType != "1") return ""           //只有比例模式才校验比例
    // Writes back into the request: a percentage of "0" becomes empty, so a zero share counts as
    // unselected. Example: oil "0" and gas "30" clear the oil value and pass through gas, while
    // both at "0" prompt.
    if (orderInfo.oilPercent == "0") orderInfo.oilPercent = ""
    if (orderInfo.gasPercent == "0") orderInfo.gasPercent = ""
    if (orderInfo.oilPercent.isEmpty() && orderInfo.gasPercent.isEmpty()) {
        return "请选择油/气品比例"
    }
    return ""
}

/**
 * 检查固定额度
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkOilFixedCredit(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo) : String{
    if (orderCommonInfo.oilConfig == "0") return ""
    // Requires at least one of the oil or gas fixed-credit support flags and oilCalculateType "2";
    // each supported fuel is then validated on its own, oil first.
    if (!StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag)
        && !StringUtil.isTrue(orderCommonInfo.whetherSupportGasFixedCreditFlag) ) return ""         //只有支持固定额度才校验
    if (orderInfo.oilCalculateType != "2") return ""                          //只有固定额度模式才校验
    if (StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag)) {
        if (orderInfo.oilFixedCredit.isEmpty()) {
            return "请输入油品固定额度"
        }
        // matches must cover the whole string, so accepted values are "0" or digit runs with no
        // leading zero such as "150"; "015", "1.5" and "-3" fail.
        val oilFixedCreditSuccess = orderInfo.oilFixedCredit.matches(Regex("^[1-9]\\d*|0\$"))
        if (!oilFixedCreditSuccess) {
            return "油品固定额度必须为大于0的正整数"
        }
    }

    if (StringUtil.isTrue(orderCommonInfo.whetherSupportGasFixedCreditFlag)) {
        if (orderInfo.gasFixedCredit.isEmpty()) {
            return "请输入气品固定额度"
        }
        val gasFixedCreditSuccess = orderInfo.gasFixedCredit.matches(Regex("^[1-9]\\d*|0\$"))
        if (!gasFixedCreditSuccess) {
            return "气品固定额度必须为大于0的正整数"
        }
    }
    return ""
}

/**
 * 检查联系人姓名
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkContactName() : String{
    return if (this.orderInfo.contactName.isEmpty()) {
        "请输入紧急联系人"
    } else ""
}

/**
 * 检查联系人手机号
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkContactPhone() : String{
    return if (this.orderInfo.contactPhone.isEmpty()) {
        "请输入紧急联系人手机"
    } else ""
}

/**
 * 发单数量校验
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkOrderNum(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // A missing or unparseable count becomes 0 and is rejected. The limit falls back to 20 when
    // batchPublishLimit does not parse, so "25" with an unparseable limit exceeds 20 and names 20
    // in the message.
    val value = orderInfo.batchPublishNum.toIntOrNull() ?: 0
    if (value <= 0) {
        return "请输入正确的发单数!"
    }
    val max = (orderCommonInfo.batchPublishLimit.toIntOrNull() ?: 20)
    if(value > max)
        return "批量发单每次限制${max}单，您发布的数量超过限制，请修改后重新进行发布操作"
    return ""
}
/**
 * 装货时间校验
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkDespatchTimeVerify(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo) : String{
    // Takes the current time from CommServer's cached server time. curDate is changed in place and
    // reused below, so the order of the add calls matters.
    val curDate = Calendar.getInstance()
    curDate.timeInMillis = CommServer.getCacheServer().systemTime
    // Uses the "yyyy-MM-dd HH:mm" format; a failed parse returns the format error at once.
    val despatchStartDate = StringUtil.toCalendar(orderInfo.despatchStart, "yyyy-MM-dd HH:mm") ?: return "装货开始时间错误"
    curDate.add(Calendar.HOUR, 1)
    // A start exactly at now plus one hour passes, because after is strict.
    if (curDate.after(despatchStartDate)) {
        return "装货开始时间需在当前时间1小时之后"
    }
    //有效期 单位：小时
    val validity = orderCommonInfo.validity.toIntOrNull() ?: 0
    val despatchEndDate = StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm") ?: return "装货结束时间错误"
    // A validity of 0 only requires the end not to precede the start; equal times pass.
    if (validity == 0) {
        //结束时间必须大于开始时间
        if (despatchStartDate.after(despatchEndDate)) {
            return "装货结束时间需在装货开始时间之后"
        }
    } else {
        // curDate already stands at now plus one hour, so adding validity minus 1 gives now plus
        // validity hours. Example: with a validity of 24, the end must not be earlier than now
        // plus 24 hours.
        curDate.add(Calendar.HOUR, validity-1)
        if (curDate.after(despatchEndDate)) {
            return "装货结束时间需在当前时间${validity}小时之后"
        }
    }
    return ""
}

/**
 * 到货时间校验
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkReceiveDateVerify() : String{
    // Both times are parsed first; a receive date equal to the despatch end passes, since after is
    // strict.
    val despatchEndDate = StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm") ?: return "收货结束时间错误"
    val receiveDate = StringUtil.toCalendar(orderInfo.receiveDate, "yyyy-MM-dd HH:mm") ?: return "到货时间错误"
    if (despatchEndDate.after(receiveDate)) {
        return "收货时间需在装货结束时间之后"
    }
    return ""
}

/**
 * 报价时间校验
 */
private fun ReqAddLTCOrderForSeniorConsignor.checkExpectTimeVerify(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo) :String{
    //仅订单模式为1时校验
    if (orderInfo.orderModel != "1") {
        return ""
    }
    val curDate = Calendar.getInstance()
    curDate.timeInMillis = CommServer.getCacheServer().systemTime
    // expectTime must be at or after the current server time.
    val expectTimeDate = StringUtil.toCalendar(orderInfo.expectTime, "yyyy-MM-dd HH:mm") ?: return "报价结束时间错误"
    if (curDate.after(expectTimeDate)) {
        return "报价结束时间不得早于当前时间"
    }

    //releaseExpectTimeFlag为1时不做以下校验
    if (orderCommonInfo.releaseExpectTimeFlag != "1") {
        // When releaseExpectTimeFlag is not "1", expectTime must also be at least one hour ahead;
        // curDate is moved forward in place.
        curDate.add(Calendar.HOUR, 1)
        if (curDate.after(expectTimeDate)) {
            return "报价结束时间需在当前时间1小时之后"
        }
        val despatchEndDate = StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm") ?: return "装货结束时间错误"
        // The parsed expectTime is shifted by two hours before the comparison, so expectTime plus
        // 2 hours must not be after despatchEnd. Example: with a despatchEnd of 12:00, 10:00
        // passes and 10:30 fails.
        expectTimeDate.add(Calendar.HOUR, 2)
        if (expectTimeDate.after(despatchEndDate)) {
            return "报价结束时间需在有效期结束时间1小时之前"
        }
    }
    return ""
}

/**
 * 输入期望运价推送规则
 */
fun ReqAddLTCOrderForSeniorConsignor.checkInputExpectedFreightRate(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo) : String {
    // TextUtils.equals does not match null with "", so the prompt appears only when the platform's
    // autoPushCarrierPrice is exactly empty and the order's publishAutoPushCarrierPrice is null or
    // empty.
    return if (TextUtils.equals(orderCommonInfo.autoPushCarrierPrice, "") && TextUtils.isEmpty(orderInfo.publishAutoPushCarrierPrice)) {
        "请选择承运方期望运价推送规则!"
    } else ""
}
