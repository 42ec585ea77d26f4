/*
 * Holds the fields of an order being published as a mutable data class, mostly string codes with
 * defaults, plus extension functions that read or reset groups of those fields. The reset
 * functions change the receiver in place and return it, so several resets can be chained before
 * the object is sent on. The oil reset sets its four amounts to empty strings, which is exactly
 * what oilGesEmpty tests for. The electricity and new-energy resets use null, which makes the
 * newElectricity and newEnergy getters return null.
 */
package com.zalravo.cargo_owner.deliver.addorder.bean.normal

import android.text.TextUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.cargo_owner.deliver.addorder.req.batch.PublishAttributeDraftDto

//重置油气数据
fun OrderInfo.resetOilData() : OrderInfo{
    // Mutates and returns the same instance, so any other holder of this reference also sees the
    // cleared values.
    this.supportSdOilCardFlag = "0"
    this.oilCalculateType = "0"
    // Empty strings rather than null keep these non-null fields valid and make oilGesEmpty return
    // true right after this reset.
    this.oilPercent = ""
    this.gasPercent = ""
    this.oilFixedCredit = ""
    this.gasFixedCredit = ""
    return this
}
//重置新能源
fun OrderInfo.resetNewEnergy() : OrderInfo{
    // With the flag null, newEnergyPercent and newEnergyFixed both return null afterwards.
    this.pbNewEnergyType = null
    this.pbNewEnergyFlag = null
    this.pbNewEnergyMoney = null
    this.pbNewEnergyRatio = null
    return this
}
//重置电力
fun OrderInfo.resetElectricity() : OrderInfo{
    // With pbElectricityFlag null, neither "1" nor "2" matches, so both electricity getters return
    // null.
    this.pbElectricityType = null
    this.pbElectricityFlag = null
    this.pbElectricityMoney = null
    this.pbElectricityRatio = null
    return this
}
//重置保险费用信息
fun OrderInfo.resetPolicyFlag() : OrderInfo{
//    承运方购险  ----不需要重置数据
    //超保
    if(this.cargoValueOverLimit == "1" || TextUtils.equals("2",this.notSupportReason)){
        this.policyFlag = "0"//货主购险开关
        this.changePolicyToCarrier = "0"//是否由货主购买保险转成承运方购买
    }

    //不支持产险===无法购买保险
    if(TextUtils.equals("2",this.notSupportReason)){
        this.policyFlag = "0"//货主购险开关
        this.changePolicyToCarrier = "0"//是否由货主购买保险转成承运方购买

        this.agreeChangePolicyToCarrier = true//直接勾选同意转让
    }
    return this
}

/**
 * 重置电费与新能源率数据
 * @receiver OrderInfo
 */
fun OrderInfo.resetElectricityNewEnergy():OrderInfo{
    // Only the flag, ratio and money are dropped; the type itself is kept for later checks.
    if(StringUtils.isZero(this.pbElectricityType)){
        this.pbElectricityFlag = null
        this.pbElectricityRatio = null
        this.pbElectricityMoney = null
    }
    if(StringUtils.isZero(this.pbNewEnergyType)){
        this.pbNewEnergyFlag = null
        this.pbNewEnergyRatio = null
        this.pbNewEnergyMoney = null
    }
    // Runs after the type checks, so when StringUtil.isTrue accepts orderModel both money amounts
    // are cleared even where the type kept them, while the ratios stay.
    if (StringUtil.isTrue(orderModel)) {
        this.pbElectricityMoney = null
        this.pbNewEnergyMoney = null
    }
    return this
}

//选择交易方式
fun OrderInfo.grabOrderModel():Boolean{
    // TextUtils.equals accepts null and compares content, so only the exact string "0", the
    // default, gives true.
    return TextUtils.equals("0",this.orderModel)
}

//选择计价方式  true=货值计价  false=计重方式计价
fun OrderInfo.grabFreightType():Boolean{
    // Any value other than exactly "1", including the default "0", gives false.
    return TextUtils.equals("1",this.freightType)
}

/**
 * 显示最新结算依据
 * @receiver OrderInfo
 * @return String
 */
fun OrderInfo.showLatestSettleBasisType(): String {
    // Codes outside "1" to "4", including the default empty string, yield an empty label.
    return when (settleBasisType) {
        "1" -> "按发货磅单结算"
        "2" -> "按收货磅单结算"
        "3" -> "按收发货磅单中较小吨位值结算"
        "4" -> "按理计重量结算"
        else -> ""
    }
}


//新电力百分比
fun OrderInfo.newElectricityPercent(): String? {
    // Flag "1" selects the ratio and "2" the fixed amount, so at most one of the two getters
    // returns a value. For example, flag "2" with money "30" gives null here and "30" from
    // newElectricityFixed.
    if (pbElectricityFlag == "1") {
        return pbElectricityRatio
    }
    return null
}

//新电力固定费用
fun OrderInfo.newElectricityFixed(): String? {
    if (pbElectricityFlag == "2") {
        return pbElectricityMoney
    }
    return null
}

//新能源百分比
fun OrderInfo.newEnergyPercent(): String? {
    // Uses the same selection as electricity: flag "1" returns pbNewEnergyRatio, and any other
    // flag, including null, returns null.
    if (pbNewEnergyFlag == "1") {
        return pbNewEnergyRatio
    }
    return null
}

//新能源固定费用
fun OrderInfo.newEnergyFixed(): String? {
    if (pbNewEnergyFlag == "2") {
        return pbNewEnergyMoney
    }
    return null
}

/**
 * 四个油卡折算数据为空可证明货源不支持油卡
 * @receiver OrderInfo
 * @return Boolean
 */
fun OrderInfo.oilGesEmpty(): Boolean {
    // All four fields are non-null, so only empty strings count; a single space in any of them
    // makes this false.
    return oilPercent.isEmpty() && gasPercent.isEmpty() &&
            oilFixedCredit .isEmpty() && gasFixedCredit.isEmpty()
}

data class OrderInfo(
    var orderId: String = "",
    var source: String = "2",
    var operation: String = "publish",
    var orderModel: String = "0",
    var freightType: String = "0",


    var specifyFlag: String = "0",
    //选择指定承运商
    var selectAppointFlag: String = "0",
    var selfComment: String = "",
    var orderMark: String = "",
    var projectName: String = "",
    var contactName: String = "",
    var contactPhone: String = "",
    var vehicleType: String = "",
    var vehicleLength: String = "",
    var urgentFlag: String = "0",
    var lookCarrierRankFlag: String = "0",
    var monitorFlag: String = "1",
    var orderCargoType: String = "0",
    var delistConsultMobile: String = "",
    var settleConsultMobile: String = "",
    var despatchStart: String? = null,
    var despatchEnd: String? = null,
    var receiveDate: String? = null,

    var expectTime: String = "",
    var totalAmount: String = "",
    var cargoMoney: String = "",
    var prompt: String = "",
    var advanceFlag: String = "0",
    var receiptFlag: String = "0",
    var policyFlag: String = "",
    var priorSelectFlag: String = "0",
    var supportSdOilCardFlag: String = "0",
    var oilCalculateType: String = "0",
    var oilPercent: String = "",
    var gasPercent: String = "",
    var oilFixedCredit: String = "",
    var gasFixedCredit: String = "",
    var settleBasisType: String = "",
    var changePolicyToCarrier: String = "0",
    var giftMoney: String = "0",
    var batchPublishNum: String = "1",
    var cargoValueOverLimit: String = "",
    var notSupportReason: String = "",
    var blockMoney: String = "",
    var ruleId: String = "",
    var ruleName: String = "",
    var bargainBidType: String = "",
    var consignorNoTaxMoney: String = "",
    var tonRuleId: String = "",
    var autoBuyFlag: String = "",
    var policyMode: String = "",
    var outOrderNumber: String? = null,
    var openMonthlyServiceFlag: String = "0",

    var monthlyServiceMsg: String= "0",
    var monthlyPolicyMode: String = "0",

    //改价是否异步推送运价
    var publishAutoPushCarrierPrice: String = "0",

    var bulkCargoFlag: String = "",
    var bulkCargoAttachment: String = "",
    var pbPresetSelectFlag: String = "",
    var orderPresetPublishFlag: String = "",
    var ignoreSmallChangeType: String? = null,
    var businessSource: String = "",
    var driverConsultSwitch: String = "",
    var showDisplayFlag: String = "0",
    var publishAttributeDraftDto: PublishAttributeDraftDto? = null,

    var readJustPriceRuleId: String = "",

    var modeType: String = "",
    var depositAmount: String? = null,
    var depositType: String = "",
    var personPolicyFlag: String = "",
    var pbElectricityType: String? = null,
    var pbElectricityFlag: String? = null,
    var pbElectricityMoney: String? = null,
    var pbElectricityRatio: String? = null,
    var pbNewEnergyType: String? = null,
    var pbNewEnergyFlag: String? = null,
    var pbNewEnergyMoney: String? = null,
    var pbNewEnergyRatio: String? = null,
    var coldChainTransportationType: String = "0",
    var requestSettleRate: String? = null,
    var freightCalculationBase: String? = null,
    var platformSelectedVehicleSource: String? = null,
    var deleteDraftFlag: String? = null,
    var despatchQueueWaitTime: String? = null,
    var validityTime: String? = null
) {
    // These are declared in the class body, not the constructor, so they are left out of equals,
    // hashCode, toString and componentN. A copy also starts them at their initial values.
    var abandonOilReward: Boolean = false
    var platformSelectedVehicleSourceFlag: String? = null
    var agreeChangePolicyToCarrier = false
    var ignoreSmallChangeFlag: String? = null
    var isSelectSocial: String = "0"
}
