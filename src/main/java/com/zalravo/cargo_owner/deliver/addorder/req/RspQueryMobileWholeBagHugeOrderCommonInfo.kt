/*
 * Carries one response's worth of order-form settings: contact name and phone, two
 * DeliverAddressData addresses, the validity window, fuel and gas options, same-day settlement
 * values, carrier appointment limits, receipt rules and balance tips. It is a plain mutable holder
 * that extends ResultData and has no logic of its own, so readers use the fields directly and no
 * call order applies.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.comm.http.entity.ResultData

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. An instance
 * built that way holds empty strings, null nullable fields and an empty recommendVehicleList.
 * Flags and counts are Strings, so callers must compare text such as "1" and parse values like
 * appointCarrierMaxMumber themselves. A "0" default parses to zero, while an empty default such as
 * oilFixedCreditDefault throws on integer parsing. The non-empty defaults are "0" for giftMoney,
 * appointCarrierSwitch, the three max counts, supportSocialAppointFlag and floorConfig, and "1"
 * for forceNonePolicyFlag. oilPercents, gasPercents and promptTypeList start null and need null
 * checks.
 */
class RspQueryMobileWholeBagHugeOrderCommonInfo(
        var contactName: String = "",
        var contactPhone: String = "",
        var despatchbean: DeliverAddressData? = null,
        var deliverybean: DeliverAddressData? = null,
        //有效时间
        var validity: String = "",
        //有效期开始时间：YYYY-MM-DD HH24:mm:ss
        var effectiveStartTime: String = "",
        //有效期结束时间：YYYY-MM-DD HH24:mm:ss
        var effectiveEndTime: String = "",
        //是否展示返单 1展示 0否
        var whetherShowBackOrderChoose: String = "",

        //1不支持 2支持
        var oilConfig: String = "",
        var oilPercent: String = "",
        var gasPercent: String = "",
        var oilPercents: MutableList<String>? = null,
        var gasPercents: MutableList<String>? = null,

        //是否支持加油定额1可以
        var whetherSupportOilFixedCreditFlag: String = "",
        //加油默认额度
        var oilFixedCreditDefault: String = "",
        //是否支持加气定额1可以
        var whetherSupportGasFixedCreditFlag: String = "",
        //加气默认额度
        var gasFixedCreditDefault: String = "",
        //是否展示沙钢ETC卡油卡1展示 0否
        var whetherShowSdOilCard: String = "",
        //即日达礼金
        var giftMoney: String = "0",
        //即日达是否支持0不支持 1支持   --为1时显示支持即日达/次日达运费结算标准1参照即日达 2参照次日达
        var latestSettleBasisType: String = "",

        //即日达/次日达参数 start
        var weightBelowDay: String = "",
        var weightAboveDay: String = "",
        var volumeDay: String = "",
        //即日达/次日达参数 end

        var promptTypeList: ArrayList<String>? = null,
        //0：不指派 1：指派车主
        var appointCarrierSwitch: String = "0",
        //最大指派车主数量
        var appointCarrierMaxMumber: String = "0",
        //最大指派车组数量
        var appointGroupMaxMumber: String = "0",
        //最大指定车队组员数量
        var appointStaffMaxMumber: String = "0",
        //社会面车队开关 1开启；0关闭
        var supportSocialAppointFlag: String = "0",
        var latestDelistConsultMobile: String = "",
        //用于控制装卸货地址是否可以选择优选地址,0：选择 1：不选择
        var supportPriorSelectFlag: String = "",
        //0不支持 1支持    --则极速报价小计仅含不含税金额
        var supportConsignorNoTaxMoneyFlag: String = "",
        var settleRateData: String? = "",
        //0: 吨 1:   方 2:  箱 3：票
        var cargoStandardUnitShowFlag: String = "",
        //控制显示货物单位、重量（吨）,货物单位为T时显示，货物单位不为T时隐藏 0：隐藏 1：显示
        var whetherShowTonRule: String = "",
        //控制显示用户设置的无政策付款方式，0：不显示 1：显示
        var forceNonePolicyFlag: String = "1",
        //起伏情况控制 0：显示 1：不显示
        var floorConfig: String = "0",
        var contractName: String = "",
        var whetherAllowReceiptMoneyBeyondThousand: String = "",
        //0-否 1-是(是否自动推送车主价)
        var autoPushCarrierPrice: String = "",
        //是否需要用户评论供应商，0-否 1-是
        var selfCommentSelectFlag: String = "",
        //0 不带回单  1罚款 2阶梯证明 3运单影印件
        var receiptType: String = "",
        //罚款回单最大带回固定金额
        var receiptMaxFixed: String = "",
        //阶梯证明回单 最大带回运费比例
        var receiptMaxRatio: String = "",
        var deliveryPayConfig: String? = null,
        // 控制新增全包运单里面的发货人的字段
        // price:货源价格 sourceContract：货源合同号 revert：发货人
        var consignorPriceFlag: String = "",
        // 发货人全包余额是否满足的标识：0： ====**平台禁止发货**   1： ===去充值
        var availableBalanceTipsFlag: String = "",
        //发货人全包余额不满足提示信息
        var availableBalanceTips: String = "",
        var showRecommendVehicle: String? = null,
        var recommendVehicleList: MutableList<String> = mutableListOf(),
        var shortFlag: String? = null,
        var isChangJvUser: String? = null,
        var highValueThresholdJudgment: String? = null,
        var isAnhuiFlag: String? = null,
        var isSupportEnergy: String? = null,
        var distance: String? = null,
        var notSupportReason: String = "",
) : ResultData()
