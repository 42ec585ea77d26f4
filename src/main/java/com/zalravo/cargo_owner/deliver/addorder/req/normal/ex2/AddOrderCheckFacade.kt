package com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileTenderOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor2
import com.zalravo.comm.data.OrderPriceEnum
import com.zalravo.comm.utils.ex.StringUtil

// Add-order validation helpers for normal orders: each builds a map of validation messages
// and keeps only the non-empty ones.
fun ReqAddOrderForSeniorConsignor.checkInit(): Map<AddOrderNormalCheckMenu, String> {//货主 初始化
    // Both address results are kept separately, so the caller may get two entries at once. The map
    // is empty when both are blank.
    val addressStart = checkStartAddress(false)
    val addressEnd = checkEndAddress(false)
    return mutableMapOf(
        AddOrderNormalCheckMenu.普_从 to addressStart,
        AddOrderNormalCheckMenu.普_到 to addressEnd,
    ).filter { it.value.isNotEmpty() }
}

fun ReqAddOrderForSeniorConsignor.checkNormalCalculateDuplicateSourceCache(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {//货主 运费
    // The address checks run here with their default argument, whereas checkInit passes false.
    // Reordering this list changes which message the user sees first.
    val list = listOf(
        checkStartAddress(),
        checkEndAddress(),
        checkEnablePlatformSelectedCarFlagV1(),
        checkCargoList(false, orderCommonInfo),
        checkDespatchTimeVerify(orderCommonInfo),
        checkReceiveDateVerify(),
    )
    // Only the first non-empty message from the list is reported, so the list order sets priority.
    // The start address wins over the end address, which wins over the cargo list, and so on. With
    // no failures the map is empty.
    return mutableMapOf<AddOrderNormalCheckMenu, String>(
        AddOrderNormalCheckMenu.普_计算重复性货源 to (list.firstOrNull { it.isNotEmpty() } ?: "")
    ).filter { it.value.isNotEmpty() }
}

fun ReqAddOrderForSeniorConsignor2.checkInit(): Map<AddOrderNormalCheckMenu, String> {//货主 初始化
    val addressStart = checkStartAddress(false)
    val addressEnd = checkEndAddress(false)
    return mutableMapOf(
        AddOrderNormalCheckMenu.普_从 to addressStart,
        AddOrderNormalCheckMenu.普_到 to addressEnd,
    ).filter { it.value.isNotEmpty() }
}


/**
 * 抹零类型选择校验
 */
private fun ReqAddOrderForSeniorConsignor.checkWipe(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {

    var message = ""
    if (orderCommonInfo.backOrderIgnoreChangeSwitch == "1") {
        val mess = "请选择抹零类型！"
        val ignoreFlag = this.orderInfo.ignoreSmallChangeFlag

        if (ignoreFlag == "0") {

        } else if (ignoreFlag == "1") {
            when (this.orderInfo.ignoreSmallChangeType) {
                OrderPriceEnum.含税价角分抹零.value -> message = message
                OrderPriceEnum.承运方预估到手价十元以下抹零.value -> message = message
                OrderPriceEnum.含税价十元以下抹零.value -> message = message
                OrderPriceEnum.承运方预估到手价角分抹零.value -> message = message
                OrderPriceEnum.含税价五元以下抹零.value -> message = message
                OrderPriceEnum.承运方预估到手价五元以下抹零.value -> message = message
                else -> message = mess
            }
        }

    }
    return message
}

fun ReqAddOrderForSeniorConsignor.checkEnableTotalAmount(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    // Only the cargo list result is kept. An empty string means the list passed.
    val checkTotalAmount = checkCargoList(false, orderCommonInfo)
    return mutableMapOf(
        AddOrderNormalCheckMenu.普_货物明细 to checkTotalAmount,
    ).filter { it.value.isNotEmpty() }
}

fun ReqAddOrderForSeniorConsignor.checkTotalAmountSubTitle(
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo
): Map<AddOrderNormalCheckMenu, String> {
    val checkCargoListSubTitle = checkCargoListSubTitle(orderCommonInfo)
    return mutableMapOf(
        AddOrderNormalCheckMenu.普_货主价参考 to checkCargoListSubTitle,
    ).filter { it.value.isNotEmpty() }
}

fun ReqAddOrderForSeniorConsignor2.checkEnableTotalAmount(
    orderCommonInfo: RspQueryMobileTenderOrderCommonInfo,
): Map<AddOrderNormalCheckMenu, String> {
    val checkTotalAmount = checkCargoList(false, orderCommonInfo)
    return mutableMapOf(
        AddOrderNormalCheckMenu.普_货物明细 to checkTotalAmount,
    ).filter { it.value.isNotEmpty() }
}

/**
 * 司机是否需要拿票咨询
 */
fun ReqAddOrderForSeniorConsignor.checkConsultation(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    val display = StringUtil.isTrue(orderCommonInfo.driverNeedsToConsultPickTheTicketSwitch)
    var message = ""
    if (display) {
        val driverConsultSwitch = orderInfo.driverConsultSwitch
        // Any value other than "1" or "0", including null or "", counts as not chosen. The check
        // applies only when the common-info switch is true.
        if (driverConsultSwitch != "1" && driverConsultSwitch != "0") {
            message = "请选择是否需要司机咨询！"
        }
    }
    return message
}

fun ReqAddOrderForSeniorConsignor.checkEnableCargoMoney(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    val checkTotalAmount = checkCargoList(false, orderCommonInfo)
    // The cargo list and total amount checks both run, so both entries can be present together.
    // Neither check stops the other.
    val checkCargoMoney = checkTotalAmount()
    return mutableMapOf(
        AddOrderNormalCheckMenu.普_货物明细 to checkTotalAmount,
        AddOrderNormalCheckMenu.普_运费报价 to checkCargoMoney,
    ).filter { it.value.isNotEmpty() }
}

fun ReqAddOrderForSeniorConsignor.checkSettleRateEmpty(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    // A null or empty requestSettleRate yields the distance-error message. The order common info
    // passed in is not read.
    val rspQueryMobileTenderOrderCommonInfo = settleRateDataEmpty(orderCommonInfo)
    return mutableMapOf(
        AddOrderNormalCheckMenu.普_结算税率校验 to rspQueryMobileTenderOrderCommonInfo,
    ).filter { it.value.isNotEmpty() }
}

fun ReqAddOrderForSeniorConsignor.checkFreightCalculationBase(): Map<AddOrderNormalCheckMenu, String> {
    val rspQueryMobileTenderOrderCommonInfo = freightCalculationBaseEmpty()
    return mutableMapOf(
        AddOrderNormalCheckMenu.普_运费计算基准校验 to rspQueryMobileTenderOrderCommonInfo,
    ).filter { it.value.isNotEmpty() }
}

private fun ReqAddOrderForSeniorConsignor.settleRateDataEmpty(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    //requestSettleRate 返回为空代表平台地址请求失败
    return if (orderInfo.requestSettleRate.isNullOrEmpty()) "您填写的地址运距计算异常，请修改或补充地址信息后重试！" else ""
}
private fun ReqAddOrderForSeniorConsignor.freightCalculationBaseEmpty(): String {
    // Null or empty freightCalculationBase counts as not selected.
    return if (orderInfo.freightCalculationBase.isNullOrEmpty()) "请选择运费计算基准" else ""
}


fun ReqAddOrderForSeniorConsignor.checkSettleRateChange(
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo,
    settleRateData: String?
): Map<AddOrderNormalCheckMenu, String> {
    val rspQueryMobileTenderOrderCommonInfo = settleRateDataChange(orderCommonInfo, settleRateData)
    return mutableMapOf(
        AddOrderNormalCheckMenu.普_结算税率校验 to rspQueryMobileTenderOrderCommonInfo,
    ).filter { it.value.isNotEmpty() }
}

private fun ReqAddOrderForSeniorConsignor.settleRateDataChange(
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo,
    settleRateData: String?
): String {
    // TextUtils.equals counts two nulls as equal, but null and "" as different. A change from null
    // to "" therefore still asks for the freight to be re-entered.
    return if (!TextUtils.equals(orderCommonInfo.settleRateData, settleRateData)) "平台政策已更新，请重新填写运费" else ""
}

/**
 * 是否需要装卸费要求勾选
 */
fun ReqAddOrderForSeniorConsignor.checkZXHYQ(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    var message = ""
    if (StringUtil.isTrue(this.orderInfo.pbPresetSelectFlag) && StringUtil.isTrue(orderCommonInfo.consignorPresetConfigEnable)) {
        //需要--个性化信息勾选
        val mess = "请填写装卸费要求！"
        // Both flags on: the check passes if either a load fee flag or a prompt is present. For
        // example, loadFeeFlag = null with prompt = "x" gives no message.
        if (this.loadFeeInfo.loadFeeFlag.isNullOrEmpty() && this.orderInfo.prompt.isNullOrEmpty()) {
            message = mess
        } else {
            message = ""
        }
    } else if (!StringUtil.isTrue(this.orderInfo.pbPresetSelectFlag) && StringUtil.isTrue(orderCommonInfo.consignorPresetConfigEnable)) {
        //需要---个性化信息不勾选
        val mess = "请填写装卸费要求！"
        // Config on but preset not selected: only the load fee flag can satisfy the check. The
        // prompt is ignored.
        if (this.loadFeeInfo.loadFeeFlag.isNullOrEmpty()) {
            message = mess
        } else {
            message = ""
        }
    } else if (StringUtil.isTrue(this.orderInfo.pbPresetSelectFlag) && !StringUtil.isTrue(orderCommonInfo.consignorPresetConfigEnable)) {
        //不需要----个性化信息勾选
        val mess = "请填写装卸费要求！"
        // Preset selected but config off: only the prompt can satisfy the check.
        if (this.orderInfo.prompt.isNullOrEmpty()) {
            message = mess
        } else {
            message = ""
        }
    } else {
        //是否是指定车源
        val mess = "请填写装卸费要求！"
        // Neither flag on: a message is required only for a platform-selected vehicle source that
        // has no load fee flag. Otherwise the result stays empty.
        if (StringUtil.isTrue(this.orderInfo.platformSelectedVehicleSource) && this.loadFeeInfo.loadFeeFlag.isNullOrEmpty()) {
            message = mess
        }
    }
    return message
}


// 货主 运费
fun ReqAddOrderForSeniorConsignor2.checkEnableCargoMoney(orderCommonInfo: RspQueryMobileTenderOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    // Same pairing as the senior-consignor variant, but the cargo list is checked against the
    // tender common info.
    val checkTotalAmount = checkCargoList(false, orderCommonInfo)
    return mutableMapOf(
        AddOrderNormalCheckMenu.普_货物明细 to checkTotalAmount,
        AddOrderNormalCheckMenu.普_运费报价 to checkTotalAmount(),
    ).filter { it.value.isNotEmpty() }
}

fun ReqAddOrderForSeniorConsignor.checkEnablePolicyFlag(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    // Three independent checks. Each non-empty result gets its own menu entry, so up to three
    // messages are returned.
    return mutableMapOf<AddOrderNormalCheckMenu, String>(
        AddOrderNormalCheckMenu.普_货物明细 to checkCargoList(false, orderCommonInfo),
        AddOrderNormalCheckMenu.普_运费报价 to checkTotalAmount(),
        AddOrderNormalCheckMenu.普_整车货值 to checkCargoMoneyV2()
    ).filter { it.value.isNotEmpty() }
}

/**
 * 电力奖励校验
 */
fun ReqAddOrderForSeniorConsignor.checkQueryElectricity(mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    // The result is an empty map when the electricity value check returns "".
    val mutableMapOf = mutableMapOf<AddOrderNormalCheckMenu, String>(
        AddOrderNormalCheckMenu.普_电力奖励 to checkElectricityValue(mOrderCommonInfo)
    ).filter { it.value.isNotEmpty() }
    return mutableMapOf
}
