/*
 * Holds one result of settings for adding an order: a contact name and phone, two optional
 * DeliverAddressData entries, many feature switches, numeric limits, oil and gas card ratios, rule
 * items and prompt texts. It is a Kotlin data class built on ResultData, so it inherits what that
 * base holds. Its generated copy, equals, hashCode and toString cover only the properties declared
 * here. Every property has a default, so the class can be built with no arguments, and any value
 * the source omits keeps its default. Switches and numbers are kept as strings, so the code that
 * reads them must parse them or compare them with "0" and "1".
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.comm.http.entity.ResultData

/**
 * Most text defaults are empty, but some are set. The three appoint maximums, giftMoney,
 * overTonConfigValue and bulkConsignorFlag default to "0". maxOrderWeight defaults to "200",
 * maxOrderVolume to "400", batchPublishLimit to "20" and forceNonePolicyFlag to "1". So
 * maxOrderWeight.toInt() gives 200 when the value is absent. The same call on an empty field such
 * as oilPercent throws NumberFormatException, while toIntOrNull returns null. Four of the lists
 * may be null. recommendVehicleList instead gets a new empty ArrayList for each instance.
 * activateBankSupervisionAccountFlag is the only val and the only Boolean, so it can be set only
 * through the constructor or copy.
 */
data class Rsp23QueryMobileOrderCommonInfo(
    var contactName: String = "",
    var contactPhone: String = "",
    /** 0：卖家 */
    var despatchbean: DeliverAddressData? = null,
    /** 1：买家 */
    var deliverybean: DeliverAddressData? = null,
    var appointCarrierSwitch: String = "",
    /**
     * 是否支持信用联盟标志。0：不支持，1：支持。
     */
    var supportSocialAppointFlag: String = "",
    /**
     * 可指定承运商数
     */
    var appointCarrierMaxMumber: String = "0",
    /**
     * 可指定车组数
     */
    var appointGroupMaxMumber: String = "0",
    /**
     * 可指定配户数.
     */
    var appointStaffMaxMumber: String = "0",
    /**
     * 发货日期
     */
    var validity: String = "",
    /**
     * 指定承运商有效期开始时间
     */
    var effectiveStartTime: String = "",
    /**
     * 指定承运商有效期结束时间
     */
    var effectiveEndTime: String = "",

    /** 是否显示 返单必选字段  添加订单页面字段开关 */
    var whetherShowBackOrderChoose: String = "",

    /** 油气卡 changeSwitchType */
    var oilConfig: String = "",
    /** 是否显示指定油卡/气卡 添加订单页面字段开关 */
    var whetherShowSdOilCard: String = "",
    /**
     * 油卡 优惠比例
     */
    var oilPercent: String = "",
    /**
     * 气卡 优惠比例
     */
    var gasPercent: String = "",
    /**
     * 油卡 优惠比例 多选
     */
    var oilPercents: List<String>? = null,
    /**
     * 气卡 优惠比例 多选
     */
    var gasPercents: List<String>? = null,
    /** 是否支持 指定油卡折包 添加订单页面字段开关 */
    var whetherSupportOilFixedCreditFlag: String = "",
    /** 指定油卡折包初始化金额 */
    var oilFixedCreditDefault: String = "",
    /** 是否支持 指定气卡折包 添加订单页面字段开关 */
    var whetherSupportGasFixedCreditFlag: String = "",
    /** 指定气卡折包初始化金额 */
    var gasFixedCreditDefault: String = "",

    /**
     * 代报流水礼包费用
     */
    var giftMoney: String = "0",
    /**
     * 服务端校验的最大重量
     */
    var maxOrderWeight: String = "200",
    /**
     * 服务端校验的最大体积
     */
    var maxOrderVolume: String = "400",

    /**
     * 批量发布最大异常货的数量”字段
     */
    var batchPublishLimit: String = "20",

    /**
     * 地址无标识、地址无名称提示
     * 参数值：[0]省-地址无名称、
     * [0]省-地址无标识、
     * [1]市-地址无名称、
     * [1]市-地址无标识、
     * [2]区-地址无名称、
     * [2]区-地址无标识、
     * [3]详细地址无名称、
     * [3]详细地址无标识
     */
    var promptTypeList: ArrayList<String>? = null,

    //指定发货时间开关(滨州地区)抬头价和亿元补贴,时间范围内的款源 标红刷
    //1:展示期望时间
    var releaseExpectTimeFlag: String = "",
    //下架问卷弹框内容
    var latestDelistConsultMobile: String = "",

    /**
     * 是否支持接单报价能力（0：否，1：是）
     */
    var bargainBidSupportFlag: String = "",
    /** 是否支持自动成交 0 否； 1 是 */
    var supportAutoDealFlag: String = "",
    /**
     * 自动成交规则
     */
    var ruleNameJSONArray: List<OrderCommonRuleItem>? = null,
    /**
     * 是否支持优先选择(0：不优先；1：优先)日配展示
     */
    var supportPriorSelectFlag: String = "",
    /** 是否支持不含税的运费发布 */
    var supportConsignorNoTaxMoneyFlag: String = "",
    /** 发布添加弹框设置匀速载重、促销政策 */
    var settleRateData: String? = "",

    //当车辆接单没有发布时间，根据货源期望发货时间提醒类型提示
    //String（172800000_下单后当天18点,之后的天数，天，18，0）
    //1、剩余运力接单开关  relevanceChangeType
    //2、运力发货开关  despatchChangeType 小于24小时接单提示
    //3、查询开关  inquiryChangeType
    //4、 无意向-下互认/互联 1、企业名称
    var despatchStartStr: String = "",
    var despatchEndStr: String = "",
    var receiveDateStr: String = "",

    /** 是否展示货物标准单位开关*/
    var cargoStandardUnitShowFlag: String = "",

    /** 是否展示吨位相关规则开关*/
    var whetherShowTonRule: String = "",
    /** 是否强制指定政策为不使用政策（1、是；0、否）*/
    var forceNonePolicyFlag: String = "1",
    /** 超吨扣款 是否展示车型、待议、外地 开关 */
    var overTonConfigValue: String = "0",
    /** 合同名称 */
    var contractName: String = "",
    /** 是否允许支付款项超千,未选择合同/SIB 不支持大于1000元支持 */
    var whetherAllowReceiptMoneyBeyondThousand: String = "",
    /** 是否默认推送抬头价 */
    var autoPushCarrierPrice: String = "",

    /** 结算策略 0:保守结算方式 1:激进结算方式 重要程度:重要 说明:针对指定开票资料暂用 */
    var latestSettleBasisType: String = "",

    /** 车辆到场自评服务选择开关 */
    var selfCommentSelectFlag: String = "",

    /** 运费类型 指定的开票方式 0：一般纳税人，1：小规模纳税人 */
    var latestFreightType: String = "",

    /** 运费类型 指定的开票方式 01   取值范围：default：优先选取卖家，02：优先选取买家，03：卖家，04：买家，05：不开票*/
    var receiptType: String = "",
    /**回单费指定最大费用 设置指定回单费最大费用*/
    var receiptMaxFixed  : String = "",
    /**回单费占比运费最大费用比例 指定回单费最大费用值*/
    var receiptMaxRatio : String = "",
    /**支付轨迹服务费配置开关 0:平台支付 1:买家支付 该开关影响支付轨迹服务费计算规则*/
    var deliveryPayConfig  : String? = null,

    /** 发布开关*/
    //非甲类企业货批量发布   包装方式--毛重   是否接回单(客户要求回单时)
    //是否允许发布无标识物品  要求单据       收货企业名称
    var bulkConsignorFlag: String = "0",
    /** 单次发布20货     必填   且短期维护范围内，对收货人的收货信息无要求   重要程度 重要 */
    var consignorPresetConfigEnable: String = "",
    /** 单次发布20货外场景、未签订合同 (非固定车组/车牌情况下)  维护了重货指定车/金融存货指定或准入维护范围内可约车/拼车可约车 重要程度:重要  说明:针对指定车类型可约车提示文案维护,0:无,1:重货指定车 */
    var presetType: String = "",
    /** 单次发布20货外场景，未签订合同(非固定车组/车牌情况下) 取值含义:0:未在重货指定车、金融存货指定和准入维护范围，不提示文案,1:重货指定车和金融存货指定   取值值域:0、1   是否枚举:是  重要程度:重要 */
    var consignorNoPresetConfig: String = "",

    /** 是否支持展示计算公式(0：否，1：是) */
    var showCalculation: String = "",
    /**货主是否能变价(0：否，1：是) */
    var consignorPriceFlag: String = "",
    /**货主是否保价(0：否，1：是) */
    var consignorDeductionFlag: String = "",
    /** 是否忽略返单开关(0:否，1：是) */
    var backOrderIgnoreChangeSwitch: String = "",
    /** 司机提货券必须节点开关 */
    var driverNeedsToConsultPickTheTicketSwitch: String = "",
    /** 添加订单-货源金额是否计算公式改成方框，内容为空时隐藏 货主计算公式、货主支付方信息维护-是否支持显示划线价格*/
    var showDisplayFlag: String = "",
    /** 添加订单-是否支持混吨字段维护 货主基础信息维护-是否支持混吨货源开关维护 */
    var strategicMaterialSwitch: String = "",

    /** 可用余额提示开关 */
    var availableBalanceTipsFlag: String = "",
    /** 可用余额提示内容 */
    var availableBalanceTips: String = "",
    /** 添加订单可用余额提示: 读取买家虚拟商标数据, 并替换里面的值 sma_just_price_rule_flag */
    var readJustPriceRuleFlag: String = "",
    /** 标准件业务卖家使用的一口价规则及VIP结算费率 */
    var proxySettleRate: String = "",

    /** 是否可配置支持按车型约车 */
    var showRecommendVehicle: String? = null,
    /** 添加订单-推荐的车型列表(货车车型，多个用##分割)*/
    var recommendVehicleList: List<String> = ArrayList<String>(),
    var depositConfigValue: String = "",
    /** 是否激活银行资金监管账户标志 1:激活 ；0：未激活*/
    val activateBankSupervisionAccountFlag: Boolean = false,
    /** 开通渠道 */
    var activateBankChannelName : String? = null,

    /** 代理运单添加输入发票类型 1:增值税专用发票 ，2：普通发票 3.电子普通发票*/
    var proxyInvoiceType : String = "",

    /** 指定商品车冷冻冷藏发货开关 */
    var isSupportedColdTestRun : String = "",

    /** 下架提示，*/
    var delistConsultMobile : String = "",

    /** 同一地址专属车辆扫码约车 */
    var shortFlag : String? = null,

    /** 是否流向区域 */
    var isChangJvUser : String? = null,

    /** 是否平台配货自动筛选车源 0：不自动筛选；1：自动筛选；若开启，平台配货-车源匹配中的车源表格自动筛选条件设置为运费价格相应条件和送达时间相应条件*/
    var platformSelectedVehicleSourceFlag : String? = null,

    /** 同一地址倍增运力发货间隔时间，精确到小时，只能输入整数 */
    var deliverTimeInterval : String? = null,

    /** 锦州-铁路货源邮箱限制+高额运单限制+信用首付款开关 */
    var highValueThresholdJudgment : String? = null,

    /** 安徽：订单来源为煤炭云SaaS或市场SaaS录入（包含信用首付款货源、代发部分款现货货源）则默认择优成交价，不支持修改也不支持下发价 */
    var isAnhuiFlag : String? = null,

    /** 是否支持能源 */
    var isSupportEnergy : String? = null,

    /** 当前货源（发货地、收货地与到达货主定位点）的距离，精确到公里, 比如 100.2 */
    var distance : String? = null,

    /** 当前货源不支持读取查短期发布标识接口返回的原因 */
    var notSupportReason: String = ""
): ResultData()
