package com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileTenderOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor2
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.totalMoney
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.utils.ex.StringUtil

/**
 * The filter drops an entry whose message is empty, so an empty map means the check passed.
 */
fun ReqAddOrderForSeniorConsignor.checkEnableColdLuck(clickType: Int): Map<AddOrderNormalCheckMenu, String> {
    val map = linkedMapOf<AddOrderNormalCheckMenu, String>()
    map[AddOrderNormalCheckMenu.普_冷运检查] = checkEnableColdLuckFlag(clickType)
    return map.filter { it.value.isNotEmpty() }
}

/**
 * 校验平台精选车源规则（点击类型）
 */
fun ReqAddOrderForSeniorConsignor.checkEnablePlatformSelectedCar(clickType: Int): Map<AddOrderNormalCheckMenu, String> {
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
    when (clickType) {
        1 -> {
            // Type 1 returns a key rather than a readable message when any of bulk cargo, order
            // model, social selection or cold chain is on, so the caller must treat this value
            // differently.
            if (StringUtil.isTrue(orderInfo.bulkCargoFlag)
                || StringUtil.isTrue(orderInfo.orderModel)
                || StringUtil.isTrue(orderInfo.isSelectSocial)
                || StringUtil.isTrue(orderInfo.coldChainTransportationType)
            ) return "PLATFORM_SELECTED_COM_ALERT"
        }

        else -> {
            // Each type from 2 to 8 tests only its own condition; a type with no match falls
            // through to the empty result, so types outside 1 to 8 always pass.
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
                // Type 5 shares its message with type 8.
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

            // Type 8 reports the cold-chain conflict from the cold-chain side, so it applies even
            // when platformSelectedVehicleSource is not set.
            if (StringUtil.isTrue(orderInfo.coldChainTransportationType)
                && clickType == 8
            )
                return notSupportCarSource
        }
    }
    return ""
}

fun ReqAddOrderForSeniorConsignor.checkEnablePlatformSelectedCarFlagV1(): String {
    // An empty string means the query may run; any non-empty text tells the caller to skip it.
    return if (StringUtil.isTrue(orderInfo.platformSelectedVehicleSource)) "" else "不查询接口"
}


/**
 * 新能源奖励查询校验
 */
fun ReqAddOrderForSeniorConsignor.checkQueryNewEnergy(mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    val map = linkedMapOf<AddOrderNormalCheckMenu, String>()
    map[AddOrderNormalCheckMenu.普_新能源奖励] = checkNewEnergyValue(mOrderCommonInfo)
    return map.filter { it.value.isNotEmpty() }
}

/**
 * 校验电力奖励
 */
private fun ReqAddOrderForSeniorConsignor.checkElectricityValue(mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo): String {
    // Same rule as the new-energy check, applied to pbElectricityType.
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
    val notSupportColdLuck = "冷运不支持议价模式"
    // The vehicle-type rule above runs for every click type before this branch. The repeated
    // clickType test inside each branch is always true there.
    when (clickType) {
        1 -> {
            // Order model is tested before bulk cargo, so when both are on only the pricing
            // message is returned.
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
    // totalMoney > 0 appears twice; the condition holds only if support is flagged, the type is
    // non-empty, not zero and passes isTwo, and the amount is positive.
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
    // Only validated when cold-chain transport is on; with it off, or no cold-chain info, this
    // always passes.
    if (!StringUtil.isTrue(orderInfo.coldChainTransportationType)) return ""
    val mColdChainInfo = coldChainInfo ?: return ""
    val humidityUnits = mColdChainInfo
    if (!humidityUnits.humidityMax.isNullOrEmpty()) {
        val humCheckMin = humidityUnits.humidityMin?.toDoubleOrNull()
        val humCheckMax = humidityUnits.humidityMax?.toDoubleOrNull()
        // Bounds that are absent or not numeric are skipped rather than reported, so "abc" for a
        // minimum passes this check.
        if (humCheckMin != null && humCheckMax != null) {
            // Equal bounds also fail, e.g. minimum 60 and maximum 60 gives the humidity message.
            if (humCheckMin >= humCheckMax) {
                return "湿度下限不能大于或等于上限"
            }
        }
    }
    // Temperature bounds are compared only when temperatureControl is "0"; any other value,
    // including null, skips this check.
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
    // Only the first failure is kept: the total amount is checked before cargo value, and both map
    // to a single insurance menu entry.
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
fun ReqAddOrderForSeniorConsignor2.checkEnablePolicyFlagV1(): Map<AddOrderNormalCheckMenu, String> {
    // Unlike the other overload, both failures can be reported here, each under its own menu entry
    // in insertion order.
    val map = linkedMapOf<AddOrderNormalCheckMenu, String>()
    map[AddOrderNormalCheckMenu.普_运费报价] = checkTotalAmountV1()
    map[AddOrderNormalCheckMenu.普_整车货值] = checkCargoMoneyV1()
    return map.filter { it.value.isNotEmpty() }
}

/**
 * 校验货物明细和运费报价
 */
fun ReqAddOrderForSeniorConsignor2.checkEnablePolicyFlag(orderCommonInfo: RspQueryMobileTenderOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    val map = linkedMapOf<AddOrderNormalCheckMenu, String>()
    // The linked map keeps cargo-list problems ahead of the freight quote, so callers that take
    // the first entry see the cargo problem first.
    map[AddOrderNormalCheckMenu.普_货物明细] = checkCargoList(false, orderCommonInfo)
    map[AddOrderNormalCheckMenu.普_运费报价] = checkTotalAmount()
    return map.filter { it.value.isNotEmpty() }
}

/**
 * 校验油卡：货物明细和运费报价
 */
fun ReqAddOrderForSeniorConsignor.checkEnableOilFixedCredit(orderCommonInfo: Rsp23QueryMobileOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    val map = linkedMapOf<AddOrderNormalCheckMenu, String>()
    map[AddOrderNormalCheckMenu.普_货物明细] = checkCargoList(false, orderCommonInfo)
    map[AddOrderNormalCheckMenu.普_运费报价] = checkTotalAmount()
    return map.filter { it.value.isNotEmpty() }
}

/**
 * 校验拦标价
 */
fun ReqAddOrderForSeniorConsignor.checkBlockMoney(): Map<AddOrderNormalCheckMenu, String> {
    val map = linkedMapOf<AddOrderNormalCheckMenu, String>()
    map[AddOrderNormalCheckMenu.普_拦标价] = checkLabiaojia()
    return map.filter { it.value.isNotEmpty() }
}

/**
 * 校验油卡
 */
fun ReqAddOrderForSeniorConsignor2.checkEnableOilFixedCredit(orderCommonInfo: RspQueryMobileTenderOrderCommonInfo): Map<AddOrderNormalCheckMenu, String> {
    val map = linkedMapOf<AddOrderNormalCheckMenu, String>()
    map[AddOrderNormalCheckMenu.普_货物明细] = checkCargoList(false, orderCommonInfo)
    map[AddOrderNormalCheckMenu.普_运费报价] = checkTotalAmount()
    return map.filter { it.value.isNotEmpty() }
}
