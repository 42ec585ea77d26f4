/*
 * Holds the fields of a bulk container order as mutable strings, most flags using "0" for no and
 * "1" for yes as their notes say. Callers build it with defaults and then assign the var fields
 * one by one. Being a data class, it gets equals, hashCode, toString, copy and componentN from the
 * constructor properties alone.
 */
package com.zalravo.cargo_owner.deliver.addorder.bean.batch.container

/**
 * Every parameter has a default, so a bare HugeContainerOrderInfo() already carries source "2",
 * operation "publish" and settleBasisType "2"; nullable fields such as vehicleWeight or oilPercent
 * stay null until set.
 */
data class HugeContainerOrderInfo(
    var hugeOrderId: String = "",
    var source: String = "2",
    var operation: String = "publish",
    var orderModel: String? = "0",
    var freightType: String? = "1",
    var specifyFlag: String = "0",
    var selectAppointFlag: String = "0",
    var isSelectSocial: String = "0",
    var selfComment: String = "",
    var orderMark: String = "",
    var contactName: String = "",
    var contactPhone: String = "",
    var vehicleType: String = "",
    var vehicleLength: String = "",
    var urgentFlag: String = "0",
    var delistConsultMobile: String = "",
    var settleConsultMobile: String = "",
    var despatchStart: String = "",
    var validityTime: String = "",
    var cargoUnitMoney : String ="",
    var totalAmount:String="",
    var vehicleWeight: String? =null,
    var expectTime: String?=null,
    var prompt: String="",
    var advanceFlag: String? ="0",//是否包含预付金额 0：否 1：是
    var receiptFlag:String?="0",//是否包含回单金额 0：否 1：是
    var policyFlag:String?="0",//是否包含司机服务费 0：否 1：是
    var supportSdOilCardFlag: String?="0",//是否包含圣达卡司机加油金额 0：否 1：是
    var settleBasisType: String?="2",// 结算依据 1：按重量 2：按件
    var policyTimes: String? =null,//是否指定司机服务费次数
    var giftMoney: String?=null,//随车礼
    var changePolicyToCarrier: String?="0", //转承运商
    var oilCalculateType: String?="0", //油卡计算方式: 0.定额，1.占比，2.不含
    var oilPercent: String?=null, //油卡占比(%)
    var gasPercent: String?=null, //气卡占比(%)
    var oilFixedCredit: String?=null, //定额: 油卡-总额度(元)
    var gasFixedCredit: String?=null, //定额: 气卡-总额度(元)
    var orderPresetPublishFlag:String?="0", //是否预设发布 0：否 1：是
    var priorSelectFlag:String?="0", //是否优先定向
    var consignorNoTaxMoney: String?=null,//不含税金额
    var purchaseContractNumber: String? =null,//采购合同号
    var transportContractNumber: String? =null,//运输合同号
    var transportCompanyName: String? =null,//运输方公司名称
    var transportCompanyNumber: String? =null,//运输方公司内部编号
    var tonRuleId: String ="",
    var blockMoney: String?=null,//拦截金额
    var needWarningFlag: String?="0",//是否预警 0：否 1：是
    var warningWeight: String? =null,//预警重量
    var autoBuyFlag: String? =null,//是否自动购买运费险
    var policyModel: String? =null,
    var openMonthlyServiceFlag: String? =null,
    var monthlyServiceMsg: String? =null,//查询月服务费接口的返回消息
    var monthlyPolicyMode: String? =null,
    var subTransportTimeLimit: String? =null,
    var pbPresetSelectFlag: String? =null,//是否位置预设 1:位置预设,其他不是
    var requestSettleRate:String?=null,//请求的结算费率
    var freightCalculationBase:String?=null//运费计算基础
) {
    // Declared in the body rather than the constructor, so it is left out of equals, hashCode,
    // toString and copy: a copy() starts with false again, and two instances differing only here
    // compare equal.
    var agreeChangePolicyToCarrier = false
}
