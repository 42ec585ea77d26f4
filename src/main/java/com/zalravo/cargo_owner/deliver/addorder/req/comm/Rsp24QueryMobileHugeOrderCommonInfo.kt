/*
 * Holds one server response that carries an order form's shared settings: contact details,
 * dispatch and delivery addresses as DeliverAddressData, a validity window, and many switches,
 * limits and percentage choices. Almost every value is kept as a string or a string list, so
 * callers must parse numbers and flags themselves. The class has no logic beyond what a Kotlin
 * data class generates, and it takes its common result fields from ResultData.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.comm.http.entity.ResultData

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and any field missing from the response keeps its default. Most fields default to an empty
 * string. Some switches and counts default to "0", forceNonePolicyFlag defaults to "1", and
 * cargoMinWeight and cargoMinVolume default to "0.00", which parses to zero. Lists and nullable
 * strings default to null, except recommendVehicleList, which starts as an empty ArrayList. Only
 * hugeOrderPlanDictConfig is a val; every other field can be reassigned. The generated equals,
 * hashCode and copy use only these parameters, not fields inherited from ResultData.
 */
data class Rsp24QueryMobileHugeOrderCommonInfo(
    /*货主联系人*/
    var contactName: String = "",
    /*联系手机号*/
    var contactPhone: String = "",
    /*发货地址*/
    var despatchbean: DeliverAddressData? = null,
    /*收货地址*/
    var deliverybean: DeliverAddressData? = null,
    /*货物有效期*/
    var validity: String = "",
    /*货物有效期开始时间*/
    var effectiveStartTime: String = "",
    var despatchStartStr: String = "",
    var despatchEndStr: String = "",
    var receiveDateStr: String = "",
    /*货物有效期结束时间*/
    var effectiveEndTime: String = "",
    var whetherShowBackOrderChoose: String = "",
    var oilConfig: String = "",
    var oilPercent: String = "",
    var gasPercent: String = "",
    var oilPercents: List<String>? = null,
    var gasPercents: List<String>? = null,
    var whetherSupportOilFixedCreditFlag: String = "",
    var oilFixedCreditDefault: String = "",
    var whetherSupportGasFixedCreditFlag: String = "",
    var gasFixedCreditDefault: String = "",
    var whetherShowSdOilCard: String = "",
    var giftMoney: String = "0",
    var latestSettleBasisType: String = "",
    var weightBelowDay: String = "",
    var weightAboveDay: String = "",
    var volumeDay: String = "",
    var promptTypeList: ArrayList<String>? = null,
    var appointCarrierSwitch: String = "0",
    var appointCarrierMaxMumber: String = "0",
    var appointGroupMaxMumber: String = "0",
    var appointStaffMaxMumber: String = "0",
    var supportSocialAppointFlag: String = "0",
    var latestDelistConsultMobile: String = "",
    var supportPriorSelectFlag: String = "",
    var supportConsignorNoTaxMoneyFlag: String = "",
    var cargoStandardUnitShowFlag: String = "",
    var whetherShowTonRule: String = "",
    var forceNonePolicyFlag: String = "1",
    var floorConfig: String = "0",
    var contractName: String = "",
    var whetherAllowReceiptMoneyBeyondThousand: String = "",
    var autoPushCarrierPrice: String = "",
    var selfCommentSelectFlag: String = "",
    var receiptType: String = "",
    var receiptMaxFixed: String = "",
    var receiptMaxRatio: String = "",
    var deliveryPayConfig: String? = null,
    var consignorPresetConfigEnable: String = "",
    var presetType: String = "",
    var showCalculation: String = "",
    var consignorPriceFlag: String = "",
    var consignorDeductionFlag: String = "",
    var backOrderIgnoreChangeSwitch: String = "",
    var driverNeedsToConsultPickTheTicketSwitch: String = "",
    var consignorNoPresetConfig: String = "",
    var availableBalanceTipsFlag: String = "",
    var availableBalanceTips: String = "",
    var readJustPriceRuleFlag: String = "",
    var consignorSupportCharterCarFlag: String = "",
    var newModelFlag: String = "",
    var showRecommendVehicle: String? = null,
    var recommendVehicleList: List<String> = ArrayList(),
    val hugeOrderPlanDictConfig: RspHugeOrderPlanDictConfig?=null,
    var showDisplayFlag: String = "",
    var strategicMaterialSwitch: String = "",
    var cargoMinWeight: String = "0.00",
    var cargoMinVolume: String = "0.00",
    var isSupportedColdTestRun: String = "",
    var settleRateData: String? = null,
    var shortFlag: String? = null,
    var isChangJvUser: String? = null,
    var platformSelectedVehicleSourceFlag: String? = null,
    var deliverTimeInterval: String? = null,
    var highValueThresholdJudgment: String? = null, // 0正数，1赠送完验证，2减余额验证
    var isAnhuiFlag: String? = null, //安徽标识 0 否，1 是
    var isSupportEnergy: String? = null, //是否支持燃油卡预控金额
    var distance: String? = null,
    var notSupportReason: String = ""
) : ResultData()
