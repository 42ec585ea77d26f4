/*
 * Validates add-order requests for two request types, ReqAddOrderForSeniorConsignor and
 * ReqAddTenderOrderForSeniorConsignor, mostly through paired extension functions with matching
 * rules. Each private check reads the request's orderInfo, address, cargo or receipt data, is
 * often gated by switches in the common-info response, and returns a message, or "" when it
 * passes. Public builders run a set of checks and return a map from AddOrderNormalCheckMenu to
 * message with empty values dropped, so an empty map means the step may proceed. Some non-empty
 * values are markers telling the caller to skip a query rather than user errors, and a few checks
 * write back into the request. Time checks read the cached server time from CommServer, and the
 * lists near the end expose checks as function values.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileTenderOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddTenderOrderForSeniorConsignor
import com.zalravo.comm.data.OrderPriceEnum
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.totalMoney
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.deliver.addorder.bean.isDeliverEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.isDespatchEmpty
import com.zalravo.cargo_owner.deliver.addorder.bean.allWeight
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.normalCalculateVehicleValue
import com.zalravo.cargo_owner.deliver.addorder.bean.isAddressEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.comm.deliverTimeIntervalHour
import com.zalravo.comm.CommServer
import java.util.Calendar

// Add-order validation helpers for normal orders: each builds a map of validation messages
// and keeps only the non-empty ones.
fun ReqAddOrderForSeniorConsignor.checkInit(): Map<AddOrderNormalCheckMenu, String> {//货主 初始化
    // Both address checks are called with checkEmpty = false, so a wholly blank address yields ""
    // and only a half-filled one produces a message. The map therefore holds at most the two
    // entries keyed 普_从 and 普_到.
    val addressStart = checkStartAddress(false)
    val addressEnd = checkEndAddress(false)
    return mutableMapOf(
        AddOrderNormalCheckMenu.普_从 to addressStart,
        AddOrderNormalCheckMenu.普_到 to addressEnd,
    ).filter { it.value.isNotEmpty() }
}

/**
 * Runs six checks and reports only the first non-empty result under the single key 普_计算重复性货源, so
 * an earlier failure hides later ones. checkEnablePlatformSelectedCarFlagV1 returns a marker
 * whenever platformSelectedVehicleSource is not true, so the map is non-empty for every order
 * without that source, even when addresses, cargo and times are valid. All six checks still run
 * before the list is scanned, so checkCargoList's write of "无" into blank pack values always
 * happens.
 */
fun ReqAddOrderForSeniorConsignor.checkNormalCalculateDuplicateSourceCache(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {//货主 运费
    val list = listOf(
        checkStartAddress(),
        checkEndAddress(),
        checkEnablePlatformSelectedCarFlagV1(),
        checkCargoList(false, orderCommonInfo),
        checkDespatchTimeVerify(orderCommonInfo),
        checkReceiveDateVerify(),
    )
    // firstOrNull keeps list order: a start-address error wins over an end-address error, which
    // wins over the platform-selected marker, then cargo, despatch time and receive time.
    return mutableMapOf<AddOrderNormalCheckMenu, String>(
        AddOrderNormalCheckMenu.普_计算重复性货源 to (list.firstOrNull { it.isNotEmpty() } ?: "")
    ).filter { it.value.isNotEmpty() }
}

/**
 * Tender counterpart of the normal checkInit. checkEmpty = false lets blank addresses pass and
 * flags only partially filled ones.
 */
fun ReqAddTenderOrderForSeniorConsignor.checkInit(): Map<AddOrderNormalCheckMenu, String> {//货主 初始化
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

    // Returns a message only when three things hold: common info's backOrderIgnoreChangeSwitch is
    // "1", ignoreSmallChangeFlag is "1", and ignoreSmallChangeType matches none of the six
    // OrderPriceEnum values listed. A flag of "0", any other flag value, or a switch other than
    // "1" all leave the result "".
    var message = ""
    if (orderCommonInfo.backOrderIgnoreChangeSwitch == "1") {
        val mess = "请选择抹零类型！"
        val ignoreFlag = this.orderInfo.ignoreSmallChangeFlag

        if (ignoreFlag == "0") {

        } else if (ignoreFlag == "1") {
            // Each listed enum value leaves message as ""; only the else branch assigns the
            // prompt, so a null or unrecognised type fails.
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

/**
 * Runs only the cargo-list check with isDraft = false. A null or empty cargoList, an incomplete
 * line, or a total outside (0, max] gives an entry under 普_货物明细.
 */
fun ReqAddOrderForSeniorConsignor.checkEnableTotalAmount(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    val checkTotalAmount = checkCargoList(false, orderCommonInfo)
    return mutableMapOf(
        AddOrderNormalCheckMenu.普_货物明细 to checkTotalAmount,
    ).filter { it.value.isNotEmpty() }
}

/**
 * The entry under 普_货主价参考 appears unless checkCargoListSubTitle finds distance, cargo and address
 * data complete. A non-empty value here is the marker "不展示", not an input error.
 */
fun ReqAddOrderForSeniorConsignor.checkTotalAmountSubTitle(
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo
): Map<AddOrderNormalCheckMenu, String> {
    val checkCargoListSubTitle = checkCargoListSubTitle(orderCommonInfo)
    return mutableMapOf(
        AddOrderNormalCheckMenu.普_货主价参考 to checkCargoListSubTitle,
    ).filter { it.value.isNotEmpty() }
}

/**
 * Tender version of checkEnableTotalAmount, using the tender cargo rules and the tender common
 * info limits.
 */
fun ReqAddTenderOrderForSeniorConsignor.checkEnableTotalAmount(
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
    // When the driver-consult switch in common info is true, orderInfo.driverConsultSwitch must be
    // exactly "0" or "1"; null, empty or any other value yields the prompt. With the switch off
    // the check always passes.
    val display = StringUtil.isTrue(orderCommonInfo.driverNeedsToConsultPickTheTicketSwitch)
    var message = ""
    if (display) {
        val driverConsultSwitch = orderInfo.driverConsultSwitch
        if (driverConsultSwitch != "1" && driverConsultSwitch != "0") {
            message = "请选择是否需要司机咨询！"
        }
    }
    return message
}

/**
 * Reports the cargo-list check and the freight-quote check under separate keys, and both run even
 * if the first fails. checkTotalAmount only validates when orderModel is "0", so for other models
 * only cargo errors can appear.
 */
fun ReqAddOrderForSeniorConsignor.checkEnableCargoMoney(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    val checkTotalAmount = checkCargoList(false, orderCommonInfo)
    val checkCargoMoney = checkTotalAmount()
    return mutableMapOf(
        AddOrderNormalCheckMenu.普_货物明细 to checkTotalAmount,
        AddOrderNormalCheckMenu.普_运费报价 to checkCargoMoney,
    ).filter { it.value.isNotEmpty() }
}

/**
 * The entry under 普_结算税率校验 appears when orderInfo.requestSettleRate is null or empty.
 */
fun ReqAddOrderForSeniorConsignor.checkSettleRateEmpty(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    val rspQueryMobileTenderOrderCommonInfo = settleRateDataEmpty(orderCommonInfo)
    return mutableMapOf(
        AddOrderNormalCheckMenu.普_结算税率校验 to rspQueryMobileTenderOrderCommonInfo,
    ).filter { it.value.isNotEmpty() }
}

/**
 * The entry under 普_运费计算基准校验 appears when orderInfo.freightCalculationBase is null or empty.
 */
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
/**
 * Also called directly by checkNew under the same key, so a missing base is reported both here and
 * in the full form check.
 */
private fun ReqAddOrderForSeniorConsignor.freightCalculationBaseEmpty(): String {
    return if (orderInfo.freightCalculationBase.isNullOrEmpty()) "请选择运费计算基准" else ""
}


/**
 * Compares the settle-rate data in the current common info with the value the caller passes in.
 * Any difference produces the prompt to re-enter freight under 普_结算税率校验.
 */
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
    // TextUtils.equals treats two nulls as equal and null versus "" as different, so a change from
    // null to an empty string still counts as an update.
    return if (!TextUtils.equals(orderCommonInfo.settleRateData, settleRateData)) "平台政策已更新，请重新填写运费" else ""
}

/**
 * 是否需要装卸费要求勾选
 */
fun ReqAddOrderForSeniorConsignor.checkZXHYQ(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    var message = ""
    // Four cases by two flags, pbPresetSelectFlag on the order and consignorPresetConfigEnable in
    // common info. Both true: passes if either loadFeeFlag or prompt is filled. Config only: needs
    // loadFeeFlag. Preset only: needs prompt, so preset on, config off and an empty prompt fail
    // even with loadFeeFlag set. Neither: loadFeeFlag is required only while
    // platformSelectedVehicleSource is true.
    if (StringUtil.isTrue(this.orderInfo.pbPresetSelectFlag) && StringUtil.isTrue(orderCommonInfo.consignorPresetConfigEnable)) {
        //需要--个性化信息勾选
        val mess = "请填写装卸费要求！"
        if (this.loadFeeInfo.loadFeeFlag.isNullOrEmpty() && this.orderInfo.prompt.isNullOrEmpty()) {
            message = mess
        } else {
            message = ""
        }
    } else if (!StringUtil.isTrue(this.orderInfo.pbPresetSelectFlag) && StringUtil.isTrue(orderCommonInfo.consignorPresetConfigEnable)) {
        //需要---个性化信息不勾选
        val mess = "请填写装卸费要求！"
        if (this.loadFeeInfo.loadFeeFlag.isNullOrEmpty()) {
            message = mess
        } else {
            message = ""
        }
    } else if (StringUtil.isTrue(this.orderInfo.pbPresetSelectFlag) && !StringUtil.isTrue(orderCommonInfo.consignorPresetConfigEnable)) {
        //不需要----个性化信息勾选
        val mess = "请填写装卸费要求！"
        if (this.orderInfo.prompt.isNullOrEmpty()) {
            message = mess
        } else {
            message = ""
        }
    } else {
        //是否是指定车源
        val mess = "请填写装卸费要求！"
        // In the fallback case, an order that is not from a platform-selected source passes
        // whatever loadFeeFlag holds.
        if (StringUtil.isTrue(this.orderInfo.platformSelectedVehicleSource) && this.loadFeeInfo.loadFeeFlag.isNullOrEmpty()) {
            message = mess
        }
    }
    return message
}


// 货主 运费
fun ReqAddTenderOrderForSeniorConsignor.checkEnableCargoMoney(orderCommonInfo: RspQueryMobileTenderOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    // Tender version of checkEnableCargoMoney; cargo and freight-quote results are stored under
    // separate keys.
    val checkTotalAmount = checkCargoList(false, orderCommonInfo)
    return mutableMapOf(
        AddOrderNormalCheckMenu.普_货物明细 to checkTotalAmount,
        AddOrderNormalCheckMenu.普_运费报价 to checkTotalAmount(),
    ).filter { it.value.isNotEmpty() }
}

fun ReqAddOrderForSeniorConsignor.checkEnablePolicyFlag(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    // Three checks under separate keys: cargo list, freight quote (orderModel "0" only) and
    // vehicle value via checkCargoMoneyV2. Unlike checkCargoMoney, checkCargoMoneyV2 gives a
    // different message for non-numeric input than for zero.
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
    // A non-empty result here is the marker telling the caller not to query the electricity
    // reward, not an input error. It appears under 普_电力奖励.
    val mutableMapOf = mutableMapOf<AddOrderNormalCheckMenu, String>(
        AddOrderNormalCheckMenu.普_电力奖励 to checkElectricityValue(mOrderCommonInfo)
    ).filter { it.value.isNotEmpty() }
    return mutableMapOf
}

fun ReqAddOrderForSeniorConsignor.checkEnableColdLuck(clickType: Int): Map<AddOrderNormalCheckMenu, String> {
    // Holds a single entry under 普_冷运检查 with checkEnableColdLuckFlag's result for the clicked
    // option. The filter leaves an empty map when the cold-chain rules pass.
    val map = linkedMapOf<AddOrderNormalCheckMenu, String>()
    map[AddOrderNormalCheckMenu.普_冷运检查] = checkEnableColdLuckFlag(clickType)
    return map.filter { it.value.isNotEmpty() }
}

/**
 * 校验平台精选车源规则（点击类型）
 */
fun ReqAddOrderForSeniorConsignor.checkEnablePlatformSelectedCar(clickType: Int): Map<AddOrderNormalCheckMenu, String> {
    // Holds a single entry under 普_平台精选车源检查. For clickType 1 the value can be the alert code
    // rather than a readable message.
    val map = linkedMapOf<AddOrderNormalCheckMenu, String>()
    map[AddOrderNormalCheckMenu.普_平台精选车源检查] = checkEnablePlatformSelectedCarFlag(clickType)
    return map.filter { it.value.isNotEmpty() }
}

/**
 * 校验平台精选车源规则，不通过时返回提示语，通过时返回空串
 */
fun ReqAddOrderForSeniorConsignor.checkEnablePlatformSelectedCarFlag(clickType: Int): String {
    // 车型或车长是否为不限
    val allowUnlimitedVehicle = TextUtils.equals("不限", orderInfo.vehicleType)
            || TextUtils.equals("不限", orderInfo.vehicleLength)
    val notSupportCarSource = "平台精选车源不支持选择冷运，请重新调整！"
    // clickType names the option being toggled. Type 1 returns the code
    // PLATFORM_SELECTED_COM_ALERT, not a user message, when bulkCargoFlag, orderModel,
    // isSelectSocial or coldChainTransportationType is true. Types 2 to 5 reject bargaining, large
    // cargo, recommended capacity and cold chain only while platformSelectedVehicleSource is true.
    // Type 6 rejects an unlimited length or type, and type 7 asks for a choice when the option is
    // offered but unset. Other values pass; checkNew and checkDraft pass 7.
    when (clickType) {
        1 -> {
            if (StringUtil.isTrue(orderInfo.bulkCargoFlag)
                || StringUtil.isTrue(orderInfo.orderModel)
                || StringUtil.isTrue(orderInfo.isSelectSocial)
                || StringUtil.isTrue(orderInfo.coldChainTransportationType)
            ) return "PLATFORM_SELECTED_COM_ALERT"
        }

        else -> {
            if (StringUtil.isTrue(orderInfo.platformSelectedVehicleSource)
                && clickType == 2
            )
                return "平台精选车源不支持议价模式，请重新调整！"
            if (StringUtil.isTrue(orderInfo.platformSelectedVehicleSource)
                && clickType == 3
            )
                return "平台精选车源不支持选择大件货物，请重新调整！"
            if (StringUtil.isTrue(orderInfo.platformSelectedVehicleSource)
                && clickType == 4
            )
                return "平台精选车源不支持推荐运力，请重新调整！"
            if (StringUtil.isTrue(orderInfo.platformSelectedVehicleSource)
                && clickType == 5
            )
                return notSupportCarSource

            // 车长或车型为不限
            if (allowUnlimitedVehicle
                && clickType == 6
            ) return "平台精选车源不支持车长车型为不限，请重新调整！"

            // 可选择平台精选车源但尚未选择
            if (StringUtil.isTrue(orderInfo.platformSelectedVehicleSourceFlag)
                && orderInfo.platformSelectedVehicleSource.isNullOrEmpty()
                && clickType == 7
            )
                return "请选择是否需要平台精选车源！"

            // Type 8 rejects cold chain whatever platformSelectedVehicleSource holds, unlike types
            // 2 to 5.
            if (StringUtil.isTrue(orderInfo.coldChainTransportationType)
                && clickType == 8
            )
                return notSupportCarSource
        }
    }
    return ""
}

/**
 * The sense is the reverse of the other checks: "" means the platform-selected vehicle source is
 * on, and the marker "不查询接口" tells the caller to skip the query.
 * checkNormalCalculateDuplicateSourceCache relies on this.
 */
fun ReqAddOrderForSeniorConsignor.checkEnablePlatformSelectedCarFlagV1(): String {
    return if (StringUtil.isTrue(orderInfo.platformSelectedVehicleSource)) "" else "不查询接口"
}


/**
 * 新能源奖励查询校验
 */
fun ReqAddOrderForSeniorConsignor.checkQueryNewEnergy(mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    // A non-empty value under 普_新能源奖励 is the skip marker from checkNewEnergyValue, not an input
    // error.
    val map = linkedMapOf<AddOrderNormalCheckMenu, String>()
    map[AddOrderNormalCheckMenu.普_新能源奖励] = checkNewEnergyValue(mOrderCommonInfo)
    return map.filter { it.value.isNotEmpty() }
}

/**
 * 校验电力奖励
 */
private fun ReqAddOrderForSeniorConsignor.checkElectricityValue(mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // Returns "", which allows the query, only when common info isSupportEnergy is true, the
    // imported totalMoney is positive, and pbElectricityType is non-null, non-empty, not zero by
    // StringUtils.isZero and accepted by StringUtils.isTwo. Any failing condition yields the skip
    // marker.
    return if (StringUtil.isTrue(mOrderCommonInfo.isSupportEnergy)
            && totalMoney > 0
            && !StringUtils.isZero(orderInfo.pbElectricityType)
            && (orderInfo.pbElectricityType?.isNotEmpty() == true)
            && StringUtils.isTwo(orderInfo.pbElectricityType)
            && (totalMoney > 0)
    ) "" else "不查询电力奖励"
}

/**
 * 校验冷运规则
 */
private fun ReqAddOrderForSeniorConsignor.checkEnableColdLuckFlag(clickType: Int): String {
    // 如果开启冷运的话只能选择冷藏车
    if (StringUtil.isTrue(orderInfo.coldChainTransportationType) && orderInfo.vehicleType.isNotEmpty()
        && !TextUtils.equals("冷藏车", orderInfo.vehicleType)
    ) return "冷运只能用冷藏车"
    // The vehicle-type rule above applies to every clickType and is checked first, so a cold-chain
    // order with a non-refrigerated type fails before the per-click rules. Type 1 then rejects a
    // true orderModel and a true bulkCargoFlag even without cold chain. Types 2 to 5 reject
    // bargaining, large cargo, pre-listing and non-refrigerated vehicles only while cold chain is
    // on; any other type passes.
    val notSupportColdLuck = "冷运不支持议价模式"
    when (clickType) {
        1 -> {
            if (StringUtil.isTrue(orderInfo.orderModel) && clickType == 1) return notSupportColdLuck
            if (StringUtil.isTrue(orderInfo.bulkCargoFlag) && clickType == 1) return "冷运不支持发布大件货物"
        }

        2 -> {
            if (StringUtil.isTrue(orderInfo.coldChainTransportationType) && clickType == 2) return notSupportColdLuck
        }

        3 -> {
            if (StringUtil.isTrue(orderInfo.coldChainTransportationType) && clickType == 3) return "冷运不支持发布大件货物"
        }

        4 -> {
            if (StringUtil.isTrue(orderInfo.coldChainTransportationType) && clickType == 4) return "冷运不支持发布预挂单"
        }

        5 -> {
            if (StringUtil.isTrue(orderInfo.coldChainTransportationType) && clickType == 5) return "冷运只能用冷藏车"
        }
    }
    return ""
}

/**
 * 校验新能源奖励
 */
private fun ReqAddOrderForSeniorConsignor.checkNewEnergyValue(mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // Applies the same rule as checkElectricityValue to pbNewEnergyType. A non-empty result is the
    // skip marker for the new-energy reward query.
    return if (StringUtil.isTrue(mOrderCommonInfo.isSupportEnergy)
            && totalMoney > 0
            && !StringUtils.isZero(orderInfo.pbNewEnergyType)
            && (orderInfo.pbNewEnergyType?.isNotEmpty() == true)
            && StringUtils.isTwo(orderInfo.pbNewEnergyType)
            && (totalMoney > 0)
    ) "" else "不查询新能源奖励"
}

/**
 * 开启冷运时，湿度、温度的下限须小于上限
 */
private fun ReqAddOrderForSeniorConsignor.checkColdChainTemperatureHumidity(): String {
    // Passes outright when cold chain is off or coldChainInfo is null. Humidity is compared only
    // if humidityMax is non-empty and both bounds parse. For example, min "40" and max "40" fail
    // because equal bounds count as invalid, while an unparsable min skips the comparison.
    if (!StringUtil.isTrue(orderInfo.coldChainTransportationType)) return ""
    val mColdChainInfo = coldChainInfo ?: return ""
    val humidityUnits = mColdChainInfo
    if (!humidityUnits.humidityMax.isNullOrEmpty()) {
        val humCheckMin = humidityUnits.humidityMin?.toDoubleOrNull()
        val humCheckMax = humidityUnits.humidityMax?.toDoubleOrNull()
        if (humCheckMin != null && humCheckMax != null) {
            if (humCheckMin >= humCheckMax) {
                return "湿度下限不能大于或等于上限"
            }
        }
    }
    // Temperature bounds are compared only when temperatureControl equals "0"; with any other
    // value temperature is not checked. As with humidity, min must be strictly below max, so "-18"
    // and "-10" pass.
    if (humidityUnits.temperatureControl.equals("0")) {
        val tempCheckMax = humidityUnits.temperatureMax
        if (!tempCheckMax.isNullOrEmpty()) {
            val tempCheckMin = humidityUnits.temperatureMin?.toDoubleOrNull()
            val tempCheckMaxDigit = humidityUnits.temperatureMax?.toDoubleOrNull()
            if (tempCheckMin != null && tempCheckMaxDigit != null) {
                if (tempCheckMin >= tempCheckMaxDigit) {
                    return "温度下限不能大于或等于上限"
                }
            }
        }
    }
    return ""
}

/**
 * 保险查询汇总
 */
fun ReqAddOrderForSeniorConsignor.checkEnablePolicyFlagV1(): Map<AddOrderNormalCheckMenu, String> {
    // Merges the two insurance-estimate prompts into one entry under 普_保险查询校验, keeping the
    // freight-quote prompt when both fail. The tender version below reports them under two
    // separate keys.
    val s: String = listOf(
        checkTotalAmountV1(),
        checkCargoMoneyV1()
    ).find { it.isNotEmpty() }
        ?: ""
    val map = linkedMapOf<AddOrderNormalCheckMenu, String>()
    map[AddOrderNormalCheckMenu.普_保险查询校验] = s
    return map.filter { it.value.isNotEmpty() }
}

/**
 * 保险查询汇总
 */
fun ReqAddTenderOrderForSeniorConsignor.checkEnablePolicyFlagV1(): Map<AddOrderNormalCheckMenu, String> {
    // Both prompts are kept, so a tender order missing quote and vehicle value gets two entries.
    val map = linkedMapOf<AddOrderNormalCheckMenu, String>()
    map[AddOrderNormalCheckMenu.普_运费报价] = checkTotalAmountV1()
    map[AddOrderNormalCheckMenu.普_整车货值] = checkCargoMoneyV1()
    return map.filter { it.value.isNotEmpty() }
}

/**
 * 校验货物明细和运费报价
 */
fun ReqAddTenderOrderForSeniorConsignor.checkEnablePolicyFlag(orderCommonInfo: RspQueryMobileTenderOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    // Tender check of cargo list and freight quote, each under its own key.
    val map = linkedMapOf<AddOrderNormalCheckMenu, String>()
    map[AddOrderNormalCheckMenu.普_货物明细] = checkCargoList(false, orderCommonInfo)
    map[AddOrderNormalCheckMenu.普_运费报价] = checkTotalAmount()
    return map.filter { it.value.isNotEmpty() }
}

/**
 * 校验油卡：货物明细和运费报价
 */
fun ReqAddOrderForSeniorConsignor.checkEnableOilFixedCredit(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    // Checks only the cargo list and the freight quote; checkOilFixedCredit itself is not called
    // here.
    val map = linkedMapOf<AddOrderNormalCheckMenu, String>()
    map[AddOrderNormalCheckMenu.普_货物明细] = checkCargoList(false, orderCommonInfo)
    map[AddOrderNormalCheckMenu.普_运费报价] = checkTotalAmount()
    return map.filter { it.value.isNotEmpty() }
}

/**
 * 校验拦标价
 */
fun ReqAddOrderForSeniorConsignor.checkBlockMoney(): Map<AddOrderNormalCheckMenu, String> {
    // Runs only the block-price check; see checkLabiaojia for the range and the ruleId condition.
    val map = linkedMapOf<AddOrderNormalCheckMenu, String>()
    map[AddOrderNormalCheckMenu.普_拦标价] = checkLabiaojia()
    return map.filter { it.value.isNotEmpty() }
}

/**
 * 校验油卡
 */
fun ReqAddTenderOrderForSeniorConsignor.checkEnableOilFixedCredit(orderCommonInfo: RspQueryMobileTenderOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    // Tender version: runs the cargo and freight-quote checks only.
    val map = linkedMapOf<AddOrderNormalCheckMenu, String>()
    map[AddOrderNormalCheckMenu.普_货物明细] = checkCargoList(false, orderCommonInfo)
    map[AddOrderNormalCheckMenu.普_运费报价] = checkTotalAmount()
    return map.filter { it.value.isNotEmpty() }
}

// Checks for the add-order form. Each builder collects one message per check and keeps
// only the non-empty ones.
fun ReqAddOrderForSeniorConsignor.checkNew(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    // mutableMapOf keeps insertion order, so the filtered result lists failures in the order they
    // are put here, starting with the addresses. Every check runs even after earlier failures, so
    // one missing field can yield several entries; for example, an empty despatchStart fails both
    // 普_装货时间 and 普_装货时间_校验. Some checks write back to the request: blank cargo pack values become
    // "无", and oil or gas percents of "0" are cleared.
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
        // The normal despatch check needs common info for the validity window and the
        // platform-selected interval hours.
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
        // Type 7 asks for a platform-selected source choice when the option is offered but not yet
        // set.
        put(AddOrderNormalCheckMenu.普_平台精选车源检查, checkEnablePlatformSelectedCarFlag(7))
        put(AddOrderNormalCheckMenu.普_高货值阈值判定, checkHighValueThresholdDetermination(orderCommonInfo))
    }
    val list = map.filter { it.value.length > 0 }
    return list
}

fun ReqAddTenderOrderForSeniorConsignor.checkNew(orderCommonInfo: RspQueryMobileTenderOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    // The tender set is smaller: it has no settle basis, receipt, oil, policy, wipe or high-value
    // checks, and it adds waybill type and process monitoring. The despatch check here takes no
    // common info and only requires start not before now and end not before start.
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

fun ReqAddOrderForSeniorConsignor.checkDraft(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    // Saving a draft runs only a subset of the checks. Cargo is checked with isDraft = true, which
    // affects only the pack test, so the count and maximum rules still apply. The address checks
    // use the default checkEmpty = true, so blank addresses fail even for a draft.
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

fun ReqAddTenderOrderForSeniorConsignor.checkDraft(orderCommonInfo: RspQueryMobileTenderOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    // Tender draft check with five entries: addresses, cargo with isDraft = true, oil percent and
    // the expected-freight push rule.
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
 * isDespatchEmpty decides the blank case, where checkEmpty chooses between a prompt and "".
 * Otherwise, if any of the seven despatch fields from company name to place is empty, the
 * completion prompt is returned; when branches are tried top-down.
 */
private fun ReqAddOrderForSeniorConsignor.checkStartAddress(checkEmpty: Boolean = true) = when {
    orderAddressInfo.isDespatchEmpty() -> if(checkEmpty) "请输入发货地" else ""
    orderAddressInfo.run { despatchCompanyName.isEmpty() || despatchName.isEmpty() || despatchMobile.isEmpty() || despatchPro.isEmpty() || despatchCity.isEmpty() || despatchDis.isEmpty() || despatchPlace.isEmpty() } -> "您的发货地需要完善,请重新编辑"
    else -> ""
}

/**
 * Same rules as the normal checkStartAddress, applied to the tender request's address.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkStartAddress(checkEmpty: Boolean = true) = when {
    orderAddressInfo.isDespatchEmpty() -> if(checkEmpty)"请输入发货地" else ""
    orderAddressInfo.run { despatchCompanyName.isEmpty() || despatchName.isEmpty() || despatchMobile.isEmpty() || despatchPro.isEmpty() || despatchCity.isEmpty() || despatchDis.isEmpty() || despatchPlace.isEmpty() } -> "您的发货地需要完善,请重新编辑"
    else -> ""
}

/**
 * Mirror of checkStartAddress for the receiving side, using isDeliverEmpty and the seven deliver
 * fields.
 */
private fun ReqAddOrderForSeniorConsignor.checkEndAddress(checkEmpty: Boolean = true) = when {
    orderAddressInfo.isDeliverEmpty() -> if(checkEmpty) "请输入收货地" else ""
    orderAddressInfo.run { deliverCompanyName.isEmpty() || deliverName.isEmpty() || deliverMobile.isEmpty() || deliverPro.isEmpty() || deliverCity.isEmpty() || deliverDis.isEmpty() || deliverPlace.isEmpty() } -> "您的收货地需要完善,请重新编辑"
    else -> ""
}

/**
 * Five checks, each under its own numbered key so the caller can tell them apart. checkLabiaojia
 * here validates only when orderModel is "1" and a ruleId is set.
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
 * Reports one message under 普_是否查询货物保障服务: the skip marker when policyTipsFlagByCargoName is true
 * or input is empty, otherwise the freight-quote error if any. For example, flag false, input "x"
 * and orderModel "1" give an empty map.
 */
fun ReqAddOrderForSeniorConsignor.checkQueryPolicy(policyTipsFlagByCargoName: Boolean, input: String): Map<AddOrderNormalCheckMenu, String> {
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

private fun ReqAddOrderForSeniorConsignor.checkQueryPolicyCondition(policyTipsFlagByCargoName: Boolean, input: String) = when {
    (policyTipsFlagByCargoName || input.isEmpty()) -> {
        "不查询货物保障服务"
    }

    else -> ""
}

/**
 * Gives the same result as the normal checkEndAddress, written with a mutable message. The when
 * takes the first matching branch, so a blank address never reaches the field-completeness test.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkEndAddress(checkEmpty: Boolean = true): String {
    var errorMsg = ""
    when {
        orderAddressInfo.isDeliverEmpty() -> {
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
 * A null or empty cargoList gets the enter-cargo prompt. Each line with a blank pack is given "无"
 * in place, so this check changes the request. The first line missing name, category, weight or
 * unit stops the scan with the completion prompt.
 */
private fun ReqAddOrderForSeniorConsignor.checkCargoList(isDraft: Boolean, orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    cargoList?.apply {
        if (isEmpty()) return "请输入货物明细"
        forEach {
            var errorMsg = ""
            if (it.pack.isEmpty()) it.pack = "无"
            if (it.cargoName.isEmpty() || it.cargoCategory.isEmpty() || it.weight.isEmpty() || it.unit.isEmpty() || (it.pack.isEmpty() && !isDraft)) errorMsg =
                "您的货物明细需要完善,请重新编辑"

            if (errorMsg.isNotEmpty()) return "您的货物明细需要完善,请重新编辑"
        }

        // allWeight is an imported extension over the list. An unparsable total becomes 0.0 and so
        // fails the greater-than-zero rule.
        val allCount = this.allWeight.toDoubleOrNull() ?: 0.0

        //最大限制，取不到时使用默认值
        val max =
            if (this[0].cargoCategory == "1") (orderCommonInfo.maxOrderWeight.toDoubleOrNull() ?: 200.0) else (orderCommonInfo.maxOrderVolume.toDoubleOrNull()
                ?: 400.0)

        // The limit comes from the first line only: category "1" uses maxOrderWeight (200.0 if it
        // does not parse), any other category uses maxOrderVolume (400.0). For example, category
        // "1", maxOrderWeight "" and total "250" exceed 200.0, and the message quotes 200.0.
        val cargoUnit = if (StringUtil.isTrue(this[0].cargoCategory)) "吨" else "方"//1-吨 2--方
        val cargoUnitPlace = if (StringUtil.isTrue(this[0].cargoCategory)) "吨位" else "体积"//1-吨 2--方
        //判断处理
        when {
            // Zero or negative totals fail before the maximum is tested.
            allCount <= 0 -> return "填写货物计量必须大于0，请重新输入"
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
    // Reads the first cargo line if there is one; an empty list is rejected by the isNotEmpty()
    // test inside the condition.
    val isWeightCargo = !StringUtil.isTrue(cargoList.firstOrNull()?.cargoCategory ?: "")
    // Returns "" only when distance parses above 0, cargoList has exactly one line whose category
    // passes StringUtil.isTrue, and both addresses are non-blank with province and city set;
    // anything else yields "不展示". For example, two cargo lines with complete addresses still give
    // the marker.
    cargoList.apply {
        //关键信息缺失以及大货都要展示车型
        var distanceDouble: Double = (orderCommonInfo.distance?.toDoubleOrNull() ?: 0.0)
        if (orderCommonInfo.distance?.isNotEmpty() == true && distanceDouble > 0
            && isNotEmpty()
            && size <= 1 //多货明细
            && !isWeightCargo //体积货
            && !orderAddressInfo.isDespatchEmpty()
            && orderAddressInfo.despatchPro.isNotEmpty() && orderAddressInfo.despatchCity.isNotEmpty()
            && !orderAddressInfo.isDeliverEmpty()
            && orderAddressInfo.deliverPro.isNotEmpty() && orderAddressInfo.deliverCity.isNotEmpty()
        )
            return ""
    }
    return "不展示"
}

/**
 * Same as the normal version, except the limit is chosen by StringUtil.isTrue on the first
 * category rather than by equality with "1", and the over-limit message has an extra comma.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkCargoList(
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

        val allCount = this.allWeight.toDoubleOrNull() ?: 0.0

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

/**
 * Both length and type blank gives the selection prompt; exactly one blank gives the completion
 * prompt.
 */
private fun ReqAddOrderForSeniorConsignor.checkVehicleInfo(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    return when {
        orderInfo.vehicleLength.isEmpty() && orderInfo.vehicleType.isEmpty() -> "请选择车长车型"
        orderInfo.vehicleLength.isEmpty() || orderInfo.vehicleType.isEmpty() -> "您的车型车长需要完善,请重新编辑"
        else -> ""
    }
}

/**
 * Same two-level rule as the normal checkVehicleInfo.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkVehicleInfo(orderCommonInfo: RspQueryMobileTenderOrderCommonInfo): String {
    return when {
        orderInfo.vehicleLength.isEmpty() && orderInfo.vehicleType.isEmpty() -> "请选择车长车型"
        orderInfo.vehicleLength.isEmpty() || orderInfo.vehicleType.isEmpty() -> "您的车型车长需要完善,请重新编辑"
        else -> ""
    }
}

/**
 * Tender only: orderCargoType must be non-empty.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkWaybillType(): String {
    return when {
        orderInfo.orderCargoType.isEmpty() -> "请选择运单类型"
        else -> ""
    }
}

/**
 * Tender only: monitorFlag must be non-empty.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkOrderProcess(): String {
    return when {
        orderInfo.monitorFlag.isEmpty() -> "请选择是否监控收发货流程"
        else -> ""
    }
}

/**
 * The consult mobile is required in three cases: common info's consult switch and the order's
 * driverConsultSwitch are both true, consignorPresetConfigEnable is true, or
 * platformSelectedVehicleSource is true. Only if none of these applies does priorSelectFlag get
 * its own message, so a prior-select order with preset config shows the generic prompt. Any
 * non-empty mobile passes, since its format is not checked.
 */
private fun ReqAddOrderForSeniorConsignor.checkDelistConsultMobile(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    var errorMsg = ""

    val delistConsultMobileEmpty = orderInfo.delistConsultMobile.isEmpty()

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

/**
 * Returns the cold-chain message whenever coldChainTransportationType is true, whatever the order
 * model.
 */
private fun ReqAddOrderForSeniorConsignor.checkOrderColdChain(): String {
    return if (StringUtil.isTrue(orderInfo.coldChainTransportationType)) "冷运不支持议价模式" else ""
}

/**
 * Both despatchStart and despatchEnd must be non-null and non-empty; their order and distance from
 * now are checked in checkDespatchTimeVerify.
 */
private fun ReqAddOrderForSeniorConsignor.checkDespatchTime(): String {
    return if (orderInfo.despatchStart.isNullOrEmpty() || orderInfo.despatchEnd.isNullOrEmpty()) "请选择装货时间" else ""
}

private fun ReqAddTenderOrderForSeniorConsignor.checkDespatchTime(): String {
    return if (orderInfo.despatchStart.isNullOrEmpty() || orderInfo.despatchEnd.isNullOrEmpty()) "请选择装货时间" else ""
}


/**
 * Only the presence of receiveDate is checked here; its order against despatchEnd is checked in
 * checkReceiveDateVerify.
 */
private fun ReqAddOrderForSeniorConsignor.checkReceiveTime(): String {
    return if (orderInfo.receiveDate.isNullOrEmpty()) "请选择到货时间" else ""
}

private fun ReqAddTenderOrderForSeniorConsignor.checkReceiveTime(): String {
    return if (orderInfo.receiveDate.isNullOrEmpty()) "请选择到货时间" else ""
}

/**
 * Only "0" and "1" are accepted. "0" enables the freight-quote and no-tax freight checks, and "1"
 * enables the block price, bid rule and quote-end-time checks.
 */
private fun ReqAddOrderForSeniorConsignor.checkOrderModel(): String {
    return if (orderInfo.orderModel != "0" && orderInfo.orderModel != "1") "请选择定价模式" else ""
}

private fun ReqAddTenderOrderForSeniorConsignor.checkOrderModel(): String {
    return if (orderInfo.orderModel != "0" && orderInfo.orderModel != "1") "请选择定价模式" else ""
}


private fun ReqAddOrderForSeniorConsignor.checkLabiaojia(): String {
    val limitMoney = StringUtil.toDoubleRoundDown(orderInfo.blockMoney, 4)
    return if (orderInfo.orderModel == "1" && ((limitMoney <= 0 || limitMoney > 9999999.9999))
        && isNotNullOrNotEmpty(orderInfo.ruleId)
    ) {
        "拦标价必须是大于0的数字，小数点前最多7位，小数点后最多4位"
    } else ""
}

/**
 * A bargainBidType is required only when common info supports bargain bidding and orderModel is
 * "1".
 */
private fun ReqAddOrderForSeniorConsignor.checkBidRuleCheck(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    return if (StringUtil.isTrue(orderCommonInfo.bargainBidSupportFlag) && TextUtils.equals(orderInfo.orderModel, "1") && orderInfo.bargainBidType.isEmpty()) "请选择择标方式！" else ""
}

/**
 * Skipped when notSupportReason is "2". Otherwise, for orders whose modeType is not true, the
 * prompt appears when policyFlag is empty, or when policyFlag is not true and
 * changePolicyToCarrier is empty.
 */
private fun ReqAddOrderForSeniorConsignor.checkPolicyFlag(mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    val request = this
    //notSupportReason 为 2 时不校验
    val notSupportReason = TextUtils.equals(mOrderCommonInfo.notSupportReason, "2")
    if (notSupportReason){
        return ""
    }
    val policyFlag =
        !StringUtil.isTrue(request.orderInfo.modeType) && ((request.orderInfo.policyFlag.isEmpty()) || (!StringUtil.isTrue(
            request.orderInfo.policyFlag
        ) && request.orderInfo.changePolicyToCarrier.isEmpty()))
    return if (policyFlag) "请选择是否需要货物保障服务" else ""
}

//是否调约校验
private fun ReqAddOrderForSeniorConsignor.checkPolicyFlagTiaoyue(mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // Uses exact string comparisons on policyFlag and changePolicyToCarrier. ("0","0") without
    // agreeChangePolicyToCarrier gives the platform-rules prompt; the mixed pairs ("0","1") and
    // ("1","0") without agreement give the service-agreement prompt; ("1","1") and any other
    // values pass. Skipped like checkPolicyFlag when notSupportReason is "2".
    val request = this
    //notSupportReason 为 2 时不校验
    val notSupportReason = TextUtils.equals(mOrderCommonInfo.notSupportReason, "2")
    if (notSupportReason){
        return ""
    }
    return if (request.orderInfo.policyFlag == "0" && request.orderInfo.changePolicyToCarrier == "0" && !request.orderInfo.agreeChangePolicyToCarrier) {
        "请阅读并勾选《示例物流平台交易规则一货物保障服务费》"
    } else {
        if (request.orderInfo.policyFlag == "0" && request.orderInfo.changePolicyToCarrier == "1" && !request.orderInfo.agreeChangePolicyToCarrier
            || (request.orderInfo.policyFlag == "1" && request.orderInfo.changePolicyToCarrier == "0" && !request.orderInfo.agreeChangePolicyToCarrier)
        ) {
            "请阅读并勾选《货物保障服务协议》"
        } else {
            ""
        }
    }
}

//是否调约校验
private fun ReqAddTenderOrderForSeniorConsignor.checkPolicyFlagTiaoyue(): String {
    // The tender version enforces only the ("0","0") case and has no notSupportReason skip.
    val cargoOwnerDetailsBean = this
    return if (cargoOwnerDetailsBean.orderInfo.policyFlag == "0" && cargoOwnerDetailsBean.orderInfo.changePolicyToCarrier == "0" && !cargoOwnerDetailsBean.orderInfo.agreeChangePolicyToCarrier) {
        "请阅读并勾选《示例物流平台交易规则一货物保障服务费》"
    } else ""
}

//投保校验
private fun ReqAddOrderForSeniorConsignor.checkCargoMoney(mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    val request = this
    val cargoMoney = request.orderInfo.cargoMoney
    val cargoMoneyError: String
    if (cargoMoney.isEmpty()) {
        cargoMoneyError = "请输入" + "整车货值"
    } else if ((cargoMoney.toDoubleOrNull() ?: 0.0) == 0.0) {
        cargoMoneyError = "整车货值" + "不能为0,请重新填写正确货值!"
    } else if (cargoMoney.toDouble() > 9.99999999999E9){
        cargoMoneyError = "整车货值" + "最高不得超过500万，请重新填写正确货值"
    } else {
        cargoMoneyError = ""
    }
    return cargoMoneyError
}

/**
 * Warns when common info's highValueThresholdJudgment parses above 0 and the vehicle value from
 * normalCalculateVehicleValue exceeds it. A missing or unparsable threshold turns the warning off,
 * and an unparsable vehicle value counts as 0. For example, threshold "100000" and computed
 * "150000" warn.
 */
private fun ReqAddOrderForSeniorConsignor.checkHighValueThresholdDetermination(mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    val request = this
    //是否超过高值货金额
    val vehicleValue = mOrderCommonInfo.highValueThresholdJudgment?.toDoubleOrNull() ?: 0.0
    val calculateVehicleValue =
        request.normalCalculateVehicleValue()?.toDoubleOrNull() ?: 0.0
    request.getTotalMoney()
    val overPriceFlg =
        vehicleValue > 0.0 && calculateVehicleValue > vehicleValue
    return if (overPriceFlg) {
        "高货值运输禁止多平台挂单，否则存在货物被盯梢诈骗的风险，请谨慎操作！"
    } else {
        ""
    }
}

/**
 * Only emptiness matters here. The prompt asks for a value so the service fee can be estimated;
 * range rules are left to checkCargoMoney and checkCargoMoneyV2.
 */
private fun ReqAddOrderForSeniorConsignor.checkCargoMoneyV1(): String {
    val request = this
    return if (request.orderInfo.cargoMoney.isEmpty()) {
        "请填写整车货值，以便平台为您估算货物保障服务费的金额"
    } else {
        ""
    }
}

private fun ReqAddTenderOrderForSeniorConsignor.checkCargoMoneyV1(): String {
    val request = this
    return if (request.orderInfo.cargoMoney.isEmpty()) {
        "请填写整车货值，以便平台为您估算货物保障服务费的金额"
    } else {
        ""
    }
}
/**
 * Separates the cases: empty or unparsable text gets the enter prompt, and zero is recognised by
 * the spellings "0", "0.0" and "0.00". Parsable values above the constant get the maximum prompt.
 */
private fun ReqAddOrderForSeniorConsignor.checkCargoMoneyV2(): String {
    val request = this
    val cargoMoney = request.orderInfo.cargoMoney
    return if (cargoMoney.isEmpty()) {
        "请输入" + "整车货值"
    } else if (cargoMoney.toDoubleOrNull() == null) {
        "请输入" + "整车货值"
    } else if (TextUtils.equals("0", cargoMoney) || TextUtils.equals(
            "0.0",
            cargoMoney
        ) || TextUtils.equals("0.00", cargoMoney)
    ) {
        "整车货值" + "不能为0,请重新填写正确货值!"
    } else if (cargoMoney.toDouble() > 9.99999999999E9) {
        "整车货值" + "最高不得超过500万，请重新填写正确货值"
    } else {
        ""
    }
}

//投保校验
private fun ReqAddTenderOrderForSeniorConsignor.checkCargoMoneyV2(): String {
    // Same branches as the normal checkCargoMoneyV2, with the upper bound written as 9999999999.0
    // - 1.
    val cargoOwnerDetailsBean = this
    val cargoMoney = cargoOwnerDetailsBean.orderInfo.cargoMoney
    return if (cargoMoney.isEmpty()) {
        "请输入" + "整车货值"
    } else if (cargoMoney.toDoubleOrNull() == null) {
        "请输入" + "整车货值"
    } else if (TextUtils.equals("0", cargoMoney) || TextUtils.equals("0.0",cargoMoney) || TextUtils.equals("0.00", cargoMoney)) {
        "整车货值" + "不能为0,请重新填写正确货值!"
    } else if (cargoMoney.toDouble() > (9999999999.0 - 1)) {
        "整车货值" + "最高不得超过500万，请重新填写正确货值"
    } else {
        ""
    }
}

/**
 * With orderModel "1" an empty expectTime fails; its timing is checked in checkExpectTimeVerify.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkExpectTime(): String {
    val request = this
    return if (request.orderInfo.orderModel == "1") {
        if (request.orderInfo.expectTime.isEmpty()) {
            "请选择报价结束时间"
        } else {
            ""
        }
    } else {
        ""
    }
}

/**
 * Same presence rule as the tender version; other order models skip it.
 */
private fun ReqAddOrderForSeniorConsignor.checkExpectTime(): String {
    val request = this
    return if (request.orderInfo.orderModel == "1") {
        if (request.orderInfo.expectTime.isEmpty()) {
            "请选择报价结束时间"
        } else {
            ""
        }
    } else {
        ""
    }
}

/**
 * Active only for orderModel "0" with supportConsignorNoTaxMoneyFlag true in common info. The
 * no-tax amount, rounded to four places by StringUtil, must exceed 0. After that, an empty
 * totalAmount gives the enter prompt.
 */
private fun ReqAddOrderForSeniorConsignor.checkConsignorNoTaxMoney(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    val request = this
    //货主不含税运费
    val consignorNoTaxMoney = StringUtil.toDoubleRoundDown(request.orderInfo.consignorNoTaxMoney, 4)

    val isSupportQuotation = request.orderInfo.orderModel == "0"
    return if (isSupportQuotation && StringUtil.isTrue(orderCommonInfo.supportConsignorNoTaxMoneyFlag)) {
        if (consignorNoTaxMoney <= 0.0) {
            "货主不含税运费必须为大于0的数字，小数点前最多7位，小数点后最多4位"
        } else if (request.orderInfo.totalAmount.isEmpty()) {
            "请输入货主不含税运费"
        } else {
            ""
        }
    } else {
        ""
    }
}

/**
 * Takes Rsp23QueryMobileOrderCommonInfo, which matches the function type of AddOrderCheckList3
 * where it is listed.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkConsignorNoTaxMoney(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    val request = this
    //货主不含税运费
    val consignorNoTaxMoney = StringUtil.toDoubleRoundDown(request.orderInfo.consignorNoTaxMoney, 4)

    val isSupportQuotation = request.orderInfo.orderModel == "0"
    return if (isSupportQuotation && StringUtil.isTrue(orderCommonInfo.supportConsignorNoTaxMoneyFlag)) {
        if (consignorNoTaxMoney <= 0.0) {
            "货主不含税运费必须为大于0的数字，小数点前最多7位，小数点后最多4位"
        } else if (request.orderInfo.totalAmount.isEmpty()) {
            "请输入货主不含税运费"
        } else {
            ""
        }
    } else {
        ""
    }
}

/**
 * Validates only when orderModel is "0". The rounded amount must be above 0 before emptiness is
 * tested, so the positive-number message comes first.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkTotalAmount(): String {
    val request = this
    val totalMoney = StringUtil.toDoubleRoundDown(request.orderInfo.totalAmount, 4)
    val isSupportQuotation = request.orderInfo.orderModel == "0"
    return if (!isSupportQuotation) {
        ""
    } else {
        if (totalMoney <= 0.0) {
            //运费报价必须为大于0的数字，小数点前最多7位，小数点后最多4位
            "运费报价必须为大于0的数字，小数点前最多7位，小数点后最多4位"
        } else if (request.orderInfo.totalAmount.isEmpty()) {
            "请输入运费报价"
        } else {
            ""
        }
    }
}

/**
 * Same rule as the tender checkTotalAmount; with orderModel "1" the freight quote is never
 * required.
 */
private fun ReqAddOrderForSeniorConsignor.checkTotalAmount(): String {
    val request = this
    val totalMoney = StringUtil.toDoubleRoundDown(request.orderInfo.totalAmount, 4)
    val isSupportQuotation = request.orderInfo.orderModel == "0"
    return if (!isSupportQuotation) {
        ""
    } else {
        if (totalMoney <= 0.0) {
            //运费报价必须为大于0的数字，小数点前最多7位，小数点后最多4位
            "运费报价必须为大于0的数字，小数点前最多7位，小数点后最多4位"
        } else if (request.orderInfo.totalAmount.isEmpty()) {
            "请输入运费报价"
        } else {
            ""
        }
    }
}

/**
 * Only presence is checked, and only for orderModel "0"; this prompt concerns the fee estimate.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkTotalAmountV1(): String {
    val request = this
    val isSupportQuotation = request.orderInfo.orderModel == "0"
    return if (!isSupportQuotation) {
        ""
    } else {
        if (request.orderInfo.totalAmount.isEmpty()) {
            "请填写运费报价，以便平台为您估算货物保障服务费的金额"
        } else {
            ""
        }
    }
}

/**
 * Same presence rule as the tender checkTotalAmountV1.
 */
private fun ReqAddOrderForSeniorConsignor.checkTotalAmountV1(): String {
    val request = this
    val isSupportQuotation = request.orderInfo.orderModel == "0"
    return if (!isSupportQuotation) {
        ""
    } else {
        if (request.orderInfo.totalAmount.isEmpty()) {
            "请填写运费报价，以便平台为您估算货物保障服务费的金额"
        } else {
            ""
        }
    }
}

private fun ReqAddTenderOrderForSeniorConsignor.checkSettleBasisType(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    val request = this
    // Only "1" to "4" pass; null, empty or any other code gives the prompt.
    return when (request.orderInfo.settleBasisType) {
        "1", "2", "3", "4" -> ""
        else -> {
            "请选择结算依据"
        }
    }
}

/**
 * Same accepted codes as the tender version.
 */
private fun ReqAddOrderForSeniorConsignor.checkSettleBasisType(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    val request = this
    return when (request.orderInfo.settleBasisType) {
        "1", "2", "3", "4" -> ""
        else -> {
            "请选择结算依据"
        }
    }
}

private fun ReqAddTenderOrderForSeniorConsignor.checkFreightType(): String {
    val request = this
    // Only "0" and "1" pass; anything else asks for the freight calculation mode.
    return when (request.orderInfo.freightType) {
         "0", "1" -> ""

        else -> {
            "请选择运费计算模式"
        }
    }
}

/**
 * Same accepted codes as the tender checkFreightType.
 */
private fun ReqAddOrderForSeniorConsignor.checkFreightType(): String {
    val request = this
    return when (request.orderInfo.freightType) {
         "0", "1" -> ""
        else -> {
            "请选择运费计算模式"
        }
    }
}

/**
 * Unlike the normal version, this does not require a ruleId. 9.9999999999E6 equals 9999999.9999,
 * the same upper bound.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkLabiaojia(): String {
    val request = this
    //议价模式下校验拦标价
    val blockMoney = StringUtil.toDoubleRoundDown(request.orderInfo.blockMoney, 4)
    return if (request.orderInfo.orderModel == "1") {
        if (blockMoney <= 0.0 || blockMoney > 9.9999999999E6) {
            "拦标价必须是大于0的数字，小数点前最多7位，小数点后最多4位"
        } else {
            ""
        }
    } else {
        ""
    }
}

/**
 * A ruleId is required only when common info supports bargain bidding and orderModel is "1".
 */
private fun ReqAddOrderForSeniorConsignor.checkBidRule(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    val request = this
    return if (StringUtil.isTrue(orderCommonInfo.bargainBidSupportFlag)
        && TextUtils.equals(request.orderInfo.orderModel,"1") && request.orderInfo.ruleId.isEmpty()
    ) "请选择议价规则！" else ""
}

/**
 * Exposes four private checks as values of one function type, taking the request and common info,
 * so they can be run in list order.
 */
val AddOrderChecks = listOf<(ReqAddOrderForSeniorConsignor,Rsp23QueryMobileOrderCommonInfo)->String?>(
        ReqAddOrderForSeniorConsignor::checkHighValueThresholdDetermination,
        ReqAddOrderForSeniorConsignor::checkPolicyFlagTiaoyue,
        ReqAddOrderForSeniorConsignor::checkPolicyFlag,
        ReqAddOrderForSeniorConsignor::checkCargoMoney,
)

/**
 * Groups checks by integer key. Zero-argument checks are wrapped in lambdas that ignore the common
 * info, so every entry has the same two-parameter type. Key 2 holds seven checks ending with
 * checkBidRule, key 1 only the block price, key 3 bid rule then block price, and key 4 only the
 * bid rule.
 */
val AddOrderCheckList = mapOf<Int, List<(ReqAddOrderForSeniorConsignor,Rsp23QueryMobileOrderCommonInfo)->String?>>(
    2 to listOf(
        { request, _ -> request.checkTotalAmount() },
        ReqAddOrderForSeniorConsignor::checkConsignorNoTaxMoney,
        { request, _ -> request.checkExpectTime() },
        { request, _ -> request.checkCargoMoneyV1() },
        ReqAddOrderForSeniorConsignor::checkSettleBasisType,
        { request, _ -> request.checkFreightType() },
        ReqAddOrderForSeniorConsignor::checkBidRule,
        ),
    1 to listOf(
        { request, _ -> request.checkLabiaojia() },
        ),
    3 to listOf(
        ReqAddOrderForSeniorConsignor::checkBidRule,
        { request, _ -> request.checkLabiaojia() },
        ),
    4 to listOf(
        ReqAddOrderForSeniorConsignor::checkBidRule
        ),
)

/**
 * A one-parameter list holding only the tender policy-agreement check.
 */
val AddOrderCheckList2 = listOf<(ReqAddTenderOrderForSeniorConsignor)->String?>({ request -> request.checkPolicyFlagTiaoyue() })
/**
 * Same shape as AddOrderCheckList for ReqAddTenderOrderForSeniorConsignor, with entries only for keys 1
 * and 2.
 */
val AddOrderCheckList3 = mapOf<Int, List<(ReqAddTenderOrderForSeniorConsignor,Rsp23QueryMobileOrderCommonInfo)->String?>>(
    1 to listOf({ request, _ -> request.checkLabiaojia() }),
    2 to listOf({ request, _ -> request.checkTotalAmount() },ReqAddTenderOrderForSeniorConsignor::checkConsignorNoTaxMoney,{ request, _ -> request.checkExpectTime() },{ request, _ -> request.checkCargoMoneyV1() },ReqAddTenderOrderForSeniorConsignor::checkSettleBasisType,{ request, _ -> request.checkFreightType() })
)

// Receipt, oil card, oil calculation, oil percent and oil fixed-credit
// validation checks, each returning an error message or "".

private fun ReqAddOrderForSeniorConsignor.checkReceiptFlag(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // 高端订单
    if (!StringUtil.isTrue(orderInfo.modeType)) {
        // A receipt choice is required only when modeType is not true and common info's
        // whetherShowBackOrderChoose is true; an empty receiptFlag then fails.
        if (StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose)) {
            if (orderInfo.receiptFlag.isEmpty()) {
                return "请选择是否需要押回单"
            }
        }
    }
    return ""
}

/**
 * The tender version has no modeType gate.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkReceiptFlag(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // 超大单
    if (StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose)) {
        if (orderInfo.receiptFlag.isEmpty()) {
            return "请选择是否需要押回单"
        }
    }
    return ""
}

/**
 * Gated on whetherShowBackOrderChoose and modeType not true. When orderModel is "1", the amount is
 * validated as a fixed deposit whatever receiptType holds. Otherwise receiptType "1" checks a
 * fixed deposit against receiptMaxFixed and "2" a percentage against receiptMaxRatio; other types
 * pass.
 */
private fun ReqAddOrderForSeniorConsignor.checkReceiptMoney(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // 高端订单
    if (StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose)) {
        //「是否有回单类型modeType」
        if (!StringUtil.isTrue(orderInfo.modeType)) {
            if (orderInfo.orderModel == "1") {
                if (StringUtil.isTrue(orderInfo.receiptFlag) && orderReceiptInfo.receiptMoney.isEmpty() || StringUtil.isTrue(orderInfo.receiptFlag) && (orderReceiptInfo.receiptMoney.toDoubleOrNull() ?: 0.0) <= 0) {
                    return "请输入正确的回单押金。"
                } else if (StringUtil.isTrue(orderInfo.receiptFlag) && !StringUtil.isTrue(orderCommonInfo.whetherAllowReceiptMoneyBeyondThousand) && orderReceiptInfo.receiptMoney.toDouble() > orderCommonInfo.receiptMaxFixed.toDouble()) {
                    return "回单押金超过${orderCommonInfo.receiptMaxFixed}元！"
                }
            }
            //如果选择固定押金
            else if (orderReceiptInfo.receiptType == "1") {
                if (StringUtil.isTrue(orderInfo.receiptFlag) && orderReceiptInfo.receiptMoney.isEmpty() || StringUtil.isTrue(orderInfo.receiptFlag) && (orderReceiptInfo.receiptMoney.toDoubleOrNull() ?: 0.0) <= 0) {
                    return "请输入正确的回单押金。"
                } else if (StringUtil.isTrue(orderInfo.receiptFlag) && !StringUtil.isTrue(orderCommonInfo.whetherAllowReceiptMoneyBeyondThousand) && orderReceiptInfo.receiptMoney.toDouble() > orderCommonInfo.receiptMaxFixed.toDouble()) {
                    return "回单押金超过${orderCommonInfo.receiptMaxFixed}元！"
                }
            }
            //押金比例
            else if (orderReceiptInfo.receiptType == "2") {
                // Same structure for a ratio: receiptMaxRatio "30" with "35" returns the
                // over-ratio message quoting 30.
                if (StringUtil.isTrue(orderInfo.receiptFlag) && orderReceiptInfo.receiptMoney.isEmpty() || StringUtil.isTrue(orderInfo.receiptFlag) && (orderReceiptInfo.receiptMoney.toDoubleOrNull() ?: 0.0) <= 0) {
                    return "请输入正确的押金比例。"
                } else if (StringUtil.isTrue(orderInfo.receiptFlag) && !StringUtil.isTrue(orderCommonInfo.whetherAllowReceiptMoneyBeyondThousand) && orderReceiptInfo.receiptMoney.toDouble() > orderCommonInfo.receiptMaxRatio.toDouble()) {
                    return "押金比例超过${orderCommonInfo.receiptMaxRatio}%！"
                }
            }
        }
    }
    return ""
}

/**
 * The tender version requires only a non-empty receiptMoney when receiptFlag is true, with no
 * range check.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkReceiptMoney(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    if (StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose)) {
        if (StringUtil.isTrue(orderInfo.receiptFlag) && orderReceiptInfo.receiptMoney.isEmpty()) {
            return "请选择回单押金"
        }
    }
    return ""
}

/**
 * With the receipt option shown, modeType not true and receiptFlag true, a blank receipt address
 * gets the enter prompt. A partly filled one missing any of the seven fields from label to place
 * gets the completion prompt.
 */
private fun ReqAddOrderForSeniorConsignor.checkReceiptAddress(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    if (StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose)) {
        if (!StringUtil.isTrue(orderInfo.modeType)) {
            if (StringUtil.isTrue(orderInfo.receiptFlag)) {
                if (orderReceiptInfo.isAddressEmpty()) {
                    return "请输入押回单地址"
                } else if (orderReceiptInfo.receiptLabel.isEmpty() || orderReceiptInfo.receiptName.isEmpty() || orderReceiptInfo.receiptMobile.isEmpty() || orderReceiptInfo.receiptPro.isEmpty() || orderReceiptInfo.receiptCity.isEmpty() || orderReceiptInfo.receiptDis.isEmpty() || orderReceiptInfo.receiptPlace.isEmpty()) {
                    return "您的押回单收件地址需要完善,请重新编辑"
                }
            }
        }
    }
    return ""
}

/**
 * Tender version of checkReceiptAddress without the modeType gate.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkReceiptAddress(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    if (StringUtil.isTrue(orderCommonInfo.whetherShowBackOrderChoose)) {
        if (StringUtil.isTrue(orderInfo.receiptFlag)) {
            if (orderReceiptInfo.isAddressEmpty()) {
                return "请输入押回单地址"
            } else if (orderReceiptInfo.receiptLabel.isEmpty() || orderReceiptInfo.receiptName.isEmpty() || orderReceiptInfo.receiptMobile.isEmpty() || orderReceiptInfo.receiptPro.isEmpty() || orderReceiptInfo.receiptCity.isEmpty() || orderReceiptInfo.receiptDis.isEmpty() || orderReceiptInfo.receiptPlace.isEmpty()) {
                return "您的押回单收件地址需要完善,请重新编辑"
            }
        }
    }
    return ""
}

/**
 * Only oilConfig "1" forces a choice; "0", "2" and other values pass. The whole check is gated on
 * isSupportEnergy being true and modeType not being true.
 */
private fun ReqAddOrderForSeniorConsignor.checkOilCardFlag(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    //是否支持加油/气标志
    if (StringUtil.isTrue(orderCommonInfo.isSupportEnergy)) {
        //modeType 为真时不做此项校验
        if (!StringUtil.isTrue(orderInfo.modeType)) {
            //油卡配置0:不支持,1:必须包含,2:可选包含
            when (orderCommonInfo.oilConfig) {
                "0" -> {}
                "1" -> {
                    //是否支持油品0:不包含，1：包含
                    if (orderInfo.supportSdOilCardFlag.isEmpty()) {
                        return "请选择是否需要包含油品"
                    }
                }

                "2" -> {}
            }
        }
    }
    return ""
}

/**
 * The tender version drops the energy and modeType gates and applies the oilConfig rule directly.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkOilCardFlag(hugeOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    //油卡配置0:不支持,1:必须包含,2:可选包含
    when (hugeOrderCommonInfo.oilConfig) {
        "0" -> {

        }

        "1" -> {
            //是否支持油品0:不包含，1：包含
            if (orderInfo.supportSdOilCardFlag.isEmpty()) {
                return "请选择是否需要包含油品"
            }
        }

        "2" -> {}
    }
    return ""
}

/**
 * With energy supported, oilConfig not "0" and modeType not true, any supportSdOilCardFlag other
 * than "0", empty included, requires oilCalculateType to be set and not "0".
 */
private fun ReqAddOrderForSeniorConsignor.checkOilCalculateType(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    //是否支持加油/气标志
    if (StringUtil.isTrue(orderCommonInfo.isSupportEnergy)) {
        if (orderCommonInfo.oilConfig == "0") {
            //油卡配置0:不支持,1:必须包含,2:可选包含 时候不用往下走，不需要检验
        } else if (!StringUtil.isTrue(orderInfo.modeType)) {

            //是否支持油品
            if (orderInfo.supportSdOilCardFlag != "0") {
                //油品计算方式 0.不包含 1.比例 2.固定额度
                if (orderInfo.oilCalculateType.isEmpty() || orderInfo.oilCalculateType == "0") {
                    return "请选择油品计算方式"
                }
            }
        }
    }
    return ""
}

/**
 * Tender version of checkOilCalculateType with only the oilConfig gate.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkOilCalculateType(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    if (orderCommonInfo.oilConfig == "0") {
        return ""
    }
    //是否支持油品0:不包含，1：包含
    if (orderInfo.supportSdOilCardFlag != "0") {
        //油品计算方式 0.不包含 1.比例 2.固定额度
        if (orderInfo.oilCalculateType.isEmpty() || orderInfo.oilCalculateType == "0") {
            return "请选择油品计算方式"
        }
    }
    return ""
}

/**
 * The guards run in order and each returns "": energy off, oilConfig "0", modeType true,
 * supportSdOilCardFlag other than "1", or oilCalculateType other than "1". Only after all of them
 * are the percents checked.
 */
private fun ReqAddOrderForSeniorConsignor.checkOilPercent(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    //是否支持加油/气标志
    if (!StringUtil.isTrue(orderCommonInfo.isSupportEnergy)) {
        return ""
    }

    //油卡配置0:不支持,1:必须包含,2:可选包含
    if (orderCommonInfo.oilConfig == "0") {
        return ""
    }
    //modeType 为真时不做此项校验
    if (StringUtil.isTrue(orderInfo.modeType)) {
        return ""
    }
    // 是否支持油品 0:不包含，1：包含
    if (orderInfo.supportSdOilCardFlag != "1") {
        return ""
    }
    if (orderInfo.oilCalculateType != "1") {
        return ""
    }

    //比例为0时视为未填写,置为空
    if (orderInfo.oilPercent == "0") {
        // This writes back to the request, so a percent of exactly "0" is stored as "" after any
        // run of this check, including from checkDraft. Values like "0.0" are left unchanged.
        orderInfo.oilPercent = ""
    }
    if (orderInfo.gasPercent == "0") {
        orderInfo.gasPercent = ""
    }

    // Either an oil or a gas percent is enough; only both empty fail.
    if (orderInfo.oilPercent.isEmpty() && orderInfo.gasPercent.isEmpty()) {
        return "请选择油/气品比例"
    }
    return ""
}

/**
 * The tender version has no energy or modeType guard, and it clears "0" percents in the same way.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkOilPercent(orderCommonInfo: RspQueryMobileTenderOrderCommonInfo): String {

    //油卡配置0:不支持,1:必须包含,2:可选包含
    if (orderCommonInfo.oilConfig == "0") {
        return ""
    }
    // 是否支持油品 0:不包含，1：包含
    if (orderInfo.supportSdOilCardFlag != "1") {
        return ""
    }
    if (orderInfo.oilCalculateType != "1") {
        return ""
    }

    //比例为0时视为未填写,置为空
    if (orderInfo.oilPercent == "0") {
        orderInfo.oilPercent = ""
    }
    if (orderInfo.gasPercent == "0") {
        orderInfo.gasPercent = ""
    }

    if (orderInfo.oilPercent.isEmpty() && orderInfo.gasPercent.isEmpty()) {
        return "请选择油/气品比例"
    }
    return ""
}

/**
 * Guards: energy on, modeType not true, oilConfig not "0", at least one of the oil or gas
 * fixed-credit support flags true, and oilCalculateType "2". Each supported kind is then checked
 * in turn, oil first.
 */
private fun ReqAddOrderForSeniorConsignor.checkOilFixedCredit(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    //是否支持加油/气标志
    if (!StringUtil.isTrue(orderCommonInfo.isSupportEnergy)) {
        return ""
    }
    //modeType 为真时不做此项校验
    if (StringUtil.isTrue(orderInfo.modeType)) {
        return ""
    }
    //油卡配置为0:不支持时不需要校验
    if (orderCommonInfo.oilConfig == "0") {
        return ""
    }

    //是否支持油品固定额度，是否支持气品固定额度2个字段都为0时候则不用填写油品固定额度
    if (!StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag) && !StringUtil.isTrue(
            orderCommonInfo.whetherSupportGasFixedCreditFlag
        )
    ) {
        return ""
    }
    //油品计算方式 0.不包含 1.比例 2.固定额度
    if (orderInfo.oilCalculateType != "2") {
        return ""
    }

    //是否支持油品固定额度
    if (StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag)) {
        if (orderInfo.oilFixedCredit.isEmpty()) {
            return "请输入油品固定额度"
        } else if (!orderInfo.oilFixedCredit.matches("^[1-9]\\d*|0$".toRegex())) {
            return "油品固定额度必须为大于0的正整数"
        }
    }

    //是否支持气品固定额度
    if (StringUtil.isTrue(orderCommonInfo.whetherSupportGasFixedCreditFlag)) {
        if (orderInfo.gasFixedCredit.isEmpty()) {
            return "请输入气品固定额度"
        } else if (!orderInfo.gasFixedCredit.matches("^[1-9]\\d*|0$".toRegex())) {
            return "气品固定额度必须为大于0的正整数"
        }
    }

    return ""
}

private fun ReqAddTenderOrderForSeniorConsignor.checkOilFixedCredit(
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo
): String {
    // Same guards as the normal version, without the energy and modeType gates.
    val oilConfig = orderCommonInfo.oilConfig
    if (oilConfig == "0") {
        return ""
    }

    val whetherSupportOilFixedCreditFlag = StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag)
    val whetherSupportGasFixedCreditFlag = StringUtil.isTrue(orderCommonInfo.whetherSupportGasFixedCreditFlag)

    if (!whetherSupportOilFixedCreditFlag && !whetherSupportGasFixedCreditFlag) {
        return ""
    }
    if (orderInfo.oilCalculateType != "2") {
        return ""
    }
    if (StringUtil.isTrue(orderCommonInfo.whetherSupportOilFixedCreditFlag)) {
        if (orderInfo.oilFixedCredit.isEmpty()) {
            return "请输入油品固定额度"
        }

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

private fun ReqAddTenderOrderForSeniorConsignor.checkContactName() =
    if (orderInfo.contactName.isEmpty()) "请输入紧急联系人" else ""

private fun ReqAddOrderForSeniorConsignor.checkContactPhone() =
    if (orderInfo.contactPhone.isEmpty()) "请输入紧急联系人手机" else ""

private fun ReqAddTenderOrderForSeniorConsignor.checkContactPhone() =
    if (orderInfo.contactPhone.isEmpty()) "请输入紧急联系人手机" else ""

private fun ReqAddOrderForSeniorConsignor.checkOrderNum(
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo
): String {
    // batchPublishNum must parse to a positive Int; unparsable text counts as 0 and fails.
    val num = orderInfo.batchPublishNum.toIntOrNull() ?: 0
    if (num <= 0) {
        return "请输入正确的发单数!"
    }

    // The limit is batchPublishLimit, or 20 when it does not parse. For example, "25" with an
    // empty limit fails and the message quotes 20.
    val textMaxNum = orderCommonInfo.batchPublishLimit.toIntOrNull() ?: 20
    if (num > textMaxNum) {
        return "批量发单每次限制${textMaxNum}单，您发布的数量超过限制，请修改后重新进行发布操作"
    }
    return ""
}

/**
 * Same count rules as the normal checkOrderNum, read from the tender common info.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkOrderNum(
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

/**
 * Two regimes. With platformSelectedVehicleSource true, only the gap between despatchStart and
 * despatchEnd matters; otherwise start is measured against the cached server time and end against
 * the validity window. Times are parsed as yyyy-MM-dd HH:mm, and a null from StringUtil.toCalendar
 * returns the matching time-error message.
 */
private fun ReqAddOrderForSeniorConsignor.checkDespatchTimeVerify(
    orderCommonInfo: Rsp23QueryMobileOrderCommonInfo
): String {
    // 平台选择车源时只校验装货开始与结束时间的间隔
    if (StringUtil.isTrue(orderInfo.platformSelectedVehicleSource)) {
        val now = Calendar.getInstance()
        now.timeInMillis = CommServer.getCacheServer().systemTime
        val startDate = StringUtil.toCalendar(orderInfo.despatchStart, "yyyy-MM-dd HH:mm")
            ?: return "装货开始时间错误"
        val maxTime = orderCommonInfo.deliverTimeIntervalHour()
        val endDate =
            StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm") ?: return "装货结束时间错误"
        // Example: maxTime 4 gives a differ of 14,400,000 ms. A start of 08:00 and end of 11:00
        // differ by 10,800,000 ms and fail, while an end of 12:00 passes.
        val endResult = endDate.timeInMillis - startDate.timeInMillis
        val differ = maxTime * 60L * 60L * 1000L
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

        // From here on curl is now plus one hour, and start must not be before it; equal times
        // pass because after() is strict.
        curl.add(Calendar.HOUR, 1)
        if (curl.after(dpstart)) {
            return "装货开始时间需在当前时间1小时之后"
        }
        // validity is read from common info in hours; an unparsable value counts as 0.
        val validity = orderCommonInfo.validity.toIntOrNull() ?: 0
        val dpend =
            StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm") ?: return "装货结束时间错误"
        if (validity != 0) {
            // Adding validity - 1 makes curl now plus validity hours, because one hour was already
            // added. For example, validity 24 means the end must not be before now + 24 h. With
            // validity 0 the only rule is that the end is not before the start.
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


/**
 * Start need only be not before the cached server time, with no one-hour margin, and end not
 * before start.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkDespatchTimeVerify(): String {
    val curl = Calendar.getInstance()
    curl.timeInMillis = CommServer.getCacheServer().systemTime

    val dpstart =
        StringUtil.toCalendar(orderInfo.despatchStart, "yyyy-MM-dd HH:mm") ?: return "装货开始时间错误"

    if (curl.after(dpstart)) {
        return "装货开始时间需在当前时间之后"
    }
    val dpend = StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm") ?: return "装货结束时间错误"
    if (dpstart.after(dpend)) {
        return "装货结束时间需在装货开始时间之后"
    }
    return ""
}

/**
 * receiveDate must not be earlier than despatchEnd; equal times pass since Calendar.after is
 * strict. An unparsable despatchEnd reports its error before receiveDate is parsed.
 */
private fun ReqAddOrderForSeniorConsignor.checkReceiveDateVerify(): String {
    val dpend = StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm") ?: return "收货结束时间错误"
    val receiveDate =
        StringUtil.toCalendar(orderInfo.receiveDate, "yyyy-MM-dd HH:mm") ?: return "到货时间错误"
    if (dpend.after(receiveDate)) {
        return "收货时间需在装货结束时间之后"
    }
    return ""
}

/**
 * Same ordering rule as the normal checkReceiveDateVerify.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkReceiveDateVerify(): String {
    val dpend = StringUtil.toCalendar(orderInfo.despatchEnd, "yyyy-MM-dd HH:mm") ?: return "收货结束时间错误"
    val receiveDate =
        StringUtil.toCalendar(orderInfo.receiveDate, "yyyy-MM-dd HH:mm") ?: return "到货时间错误"
    if (dpend.after(receiveDate)) {
        return "收货时间需在装货结束时间之后"
    }
    return ""
}

/**
 * Runs only for orderModel "1". expectTime must not be before the cached server time. Unless
 * releaseExpectTimeFlag is "1", it must also be at least one hour after now, and expectTime plus
 * two hours must not pass despatchEnd.
 */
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
        // add() changes the local calendar in place, and expectTime is not read after this.
        // Example: expectTime 10:00 and despatchEnd 11:30 fail because 12:00 is after 11:30.
        expectTime.add(Calendar.HOUR, 2)
        if (expectTime.after(dpend)) {
            return "报价结束时间需在有效期结束时间1小时之前"
        }
    }
    return ""
}

/**
 * The tender version has no one-hour margin and compares expectTime with despatchEnd directly.
 */
private fun ReqAddTenderOrderForSeniorConsignor.checkExpectTimeVerify(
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

/**
 * Prompts only when common info's autoPushCarrierPrice is exactly "" (a null there does not match
 * under TextUtils.equals) and the order's publishAutoPushCarrierPrice is null or empty per
 * TextUtils.isEmpty.
 */
fun ReqAddOrderForSeniorConsignor.checkInputExpectedFreightRate(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    return if (TextUtils.equals(orderCommonInfo.autoPushCarrierPrice, "") && TextUtils.isEmpty(
            orderInfo.publishAutoPushCarrierPrice
        )
    ) {
        "请选择承运方期望运价推送规则!"
    } else ""
}

/**
 * Same rule as the normal version, read from the tender common info.
 */
fun ReqAddTenderOrderForSeniorConsignor.checkInputExpectedFreightRate(orderCommonInfo: RspQueryMobileTenderOrderCommonInfo): String {
    return if (TextUtils.equals(orderCommonInfo.autoPushCarrierPrice, "") && TextUtils.isEmpty(
            orderInfo.publishAutoPushCarrierPrice
        )
    ) {
        "请选择承运方期望运价推送规则!"
    } else ""
}

private fun ReqAddTenderOrderForSeniorConsignor.checkCargoMoney(): String {
    return ""
}
