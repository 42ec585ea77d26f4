package com.zalravo.cargo_owner.deliver.addorder.bean.normal

import com.zalravo.cargo_owner.deliver.addorder.req.batch.PublishAttributeDraftDto

/**
 * Data class, so equals, hashCode, toString, copy and componentN cover only the constructor
 * properties. Flags are kept as strings, most defaulting to "0", and nullable fields start as null
 * rather than an empty string.
 */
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
    // Declared in the body, so it is left out of equals, hashCode and toString, and copy() does
    // not carry it over: a copied OrderInfo starts with false here.
    var abandonOilReward: Boolean = false
    // Body property, so copy() resets it to null and equals ignores it, unlike the constructor
    // field platformSelectedVehicleSource.
    var platformSelectedVehicleSourceFlag: String? = null
    // Outside copy() and equals, so a copy starts with false and two orders can compare equal with
    // different values here.
    var agreeChangePolicyToCarrier = false
    // Kept apart from the constructor field ignoreSmallChangeType, so copy() resets this one to
    // null.
    var ignoreSmallChangeFlag: String? = null
    // Body property: copy() resets it to "0" and equals ignores it.
    var isSelectSocial: String = "0"
}
