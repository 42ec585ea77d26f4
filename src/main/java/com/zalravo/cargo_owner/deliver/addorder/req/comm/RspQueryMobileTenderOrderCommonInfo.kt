/*
 * Holds the settings and prefilled values that a server reply supplies for building an order.
 * These include contact details, prefilled pickup and unloading addresses, carrier-appointment
 * limits, fuel card and oil/gas ratio options, and weight, volume and batch caps. They also
 * include time windows and many on/off switches. The class adds these fields to what ResultData
 * already carries, so it can be passed wherever a ResultData is expected. Nearly all switches and
 * numbers are stored as strings, with codes such as 0 and 1 described beside each field, so any
 * code doing arithmetic or comparisons must parse them first. For example, the three appointment
 * limits default to "0", which their comment defines as no limit.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.comm.http.entity.ResultData

/**
 * Every constructor parameter is a var with a default, so Kotlin also generates a no-argument
 * constructor. An instance built without arguments has blank strings for most flags, 200 for the
 * weight cap, 400 for the volume cap, 20 orders per batch, "1" for the forced non-insurance flag,
 * "0" for bulk ordering, and an empty recommended-vehicle list. The two address beans, the rule,
 * prompt and percentage lists, settleRateData, showRecommendVehicle and isAnhuiFlag may be null
 * and need checks before use. The generated equals, hashCode, copy and toString cover only these
 * constructor properties, not fields inherited from ResultData.
 */
data class RspQueryMobileTenderOrderCommonInfo(
        var contactName: String = "",
        var contactPhone: String = "",
        //预填的接货地址
        var despatchbean: DeliverAddressData? = null,
        //预填的卸货地址
        var deliverybean: DeliverAddressData? = null,
        //指派承运商开关
        var appointCarrierSwitch: String = "",//  0 关 ，1 智能  2  手动
        var supportSocialAppointFlag: String = "",//是否支持指派社会司机
        //最多选择运力数量，0不限制
        var appointCarrierMaxMumber: String = "0",
        var appointGroupMaxMumber: String = "0",
        var appointStaffMaxMumber: String = "0",

        var validity: String = "",//订单有效期（时间模式）

        //有效期起始时间
        var effectiveStartTime: String = "",
        //有效期结束时间
        var effectiveEndTime: String = "",
        /**
         * 是否显示回单选择
         * 0: 不显示
         * 1: 显示
         */
        var whetherShowBackOrderChoose: String = "",
        /**
         * 油卡配置
         * 1: 只展示SD油卡
         * 2: 同时展示普通油卡和SD油卡
         * 3: 只展示普通油卡
         * 0: 不展示
         */
        var oilConfig: String = "",
        var whetherShowSdOilCard: String = "",//是否显示SD油卡 1显示 0不显示
        var oilPercent: String = "",//油占比
        var gasPercent: String = "",//气占比
        var oilPercents: List<String>? = null,//油占比列表
        var gasPercents: List<String>? = null,//气占比列表
        var whetherSupportOilFixedCreditFlag: String = "",//是否支持普通油料固定可用额度0不支持1支持
        var oilFixedCreditDefault: String = "",//普通油料默认的固定可用额度
        var whetherSupportGasFixedCreditFlag: String = "",//是否支持气料固定可用额度0不支持1支持
        var gasFixedCreditDefault: String = "",//气料默认的固定可用额度

        var giftMoney: String = "0",//预充油气

        var maxOrderWeight: String = "200",//限制重量
        var maxOrderVolume: String = "400",//限制体积

        var batchPublishLimit: String = "20",//单次最大订单数

        var promptTypeList: ArrayList<String>? = null,//温馨提示类型
        var releaseExpectTimeFlag: String = "",//是否禁用预约，0可以预约，1不可以预约
        var latestDelistConsultMobile: String = "",//最近一次的联系电话
        var bargainBidSupportFlag: String = "",//是否支持议价下单
        var supportAutoDealFlag: String = "",//是否支持自动成交
        var ruleNameJSONArray: List<OrderCommonRuleItem>? = null,//下单页面常用规则配置

        var supportPriorSelectFlag: String = "",//是否支持优先选择 0 不支持 1支持

        var supportConsignorNoTaxMoneyFlag: String = "",//是否支持发货方无税金额
        var settleRateData: String? = "",//发货方最近一次的结算标准相关JSON数据

        var despatchStartStr: String = "",//接货时间起始时间
        var despatchEndStr: String = "",//接货结束时间
        var receiveDateStr: String = "",//送达时间

        var cargoStandardUnitShowFlag: String = "",//是否显示货物标准单位
        var whetherShowTonRule: String = "", //是否显示每吨金额配置规则
        var forceNonePolicyFlag: String = "1", //是否强制非保险
        var overTonConfigValue: String = "0", //超吨配置值
        var contractName: String = "",
        var whetherAllowReceiptMoneyBeyondThousand: String = "",
        var autoPushCarrierPrice: String = "",//是否自动推送货源报价,0 不推送,1 只推送签约司机，2 推送签约司机和普通司机
        var latestSettleBasisType: String = "",//上次结算模式类型，New，Old

        var selfCommentSelectFlag: String = "",
        var latestFreightType: String = "",

        var receiptType: String = "",
        var receiptMaxFixed: String = "",
        var receiptMaxRatio: String = "",

        var bulkConsignorFlag: String = "0", //是否启用批量下单 默认是0

        //是否启用发货人最近一次预填值配置
        var consignorPresetConfigEnable: String = "",
        //最近一次预填值配置方式
        var presetType: String = "",
        //启用后，预填值方式,取发货人最近一次预填值配置
        var consignorNoPresetConfig: String = "",

        var showCalculation: String = "",//是否显示运费测算, 1 显示, 其它不显示

        var consignorPriceFlag: String = "",
        var consignorDeductionFlag: String = "",

        var backOrderIgnoreChangeSwitch: String = "",//是否忽略修改回单的开关
        var driverNeedsToConsultPickTheTicketSwitch: String = "",//司机是否需要协商提单的开关
        var showDisplayFlag: String = "",
        var strategicMaterialSwitch: String = "",//客户是否开启战略物资，0为关闭，1为打开

        var availableBalanceTipsFlag: String = "",//是否开启可用余额提醒  1：开启 。0：不开启
        var availableBalanceTips: String = "",//可用余额提醒

        var readJustPriceRuleFlag: String = "",//是否显示调价规则提示

        var proxySettleRate: String = "",//代收账期

        var showRecommendVehicle: String? = null,//是否展示推荐车辆类型 0:不展示 1:展示
        var recommendVehicleList: List<String> = arrayListOf(),//推荐车辆类型

        var depositConfigValue: String = "",  // 接货押金配置
        var proxyInvoiceType: String = "",  // 开票方式配置
        var isSupportedColdTestRun: String = "", // 是否支持冷试运行机制配置

        var delistConsultMobile: String = "", // 摘单咨询电话
        var isAnhuiFlag: String? = null, // 是否有安徽子账号进入 true:有 false:没有

        ) : ResultData()
