/*
 * Holds the response to a huge-order price-effect query as properties layered on ResultData. These
 * properties cover ton-rule selection, default-deduction settings, company names and rates,
 * cargo-policy and monthly-settlement flags, cold-chain limits and balance-warning settings. Most
 * values are String codes rather than Booleans or numbers, so callers compare them against codes
 * such as "0" and "1" given in the field comments.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.cargo_owner.deliver.addorder.req.normal.OrderDeduction
import com.zalravo.comm.http.entity.ResultData

/**
 * It is a plain class, not a data class, so it gets no generated equals, copy or toString. Every
 * parameter has a default: null for the nullable ones and an empty string for the policy and
 * pricing flags, so an instance can be built with no arguments. Only the cold-chain,
 * freight-calculation, vehicle-source and user-type properties are var and can be changed after
 * construction.
 */
class RspQueryHugePriceEffect(
    val whetherShowTonRule: String? = null,//是否展示吨位规则
    val ruleName: String? = null,//吨位规则
    val ruleId: String? = null,//吨位规则id

    val tonRuleList: List<RspRuleList>? = null,
    val consignorDeductionFlag: String? = null,//违约扣款开关
    val hugeOrderDeductionDtos: List<OrderDeduction>? = null,//违约扣款规则信息
    val deductionMoney: String? = null,//最大违约金分摊金额
    val deductionType: String? = null,//违约扣款方式
    val deductionReason: String? = null,//违约扣款描述
    val backOrderIgnoreChangeSwitch: String? = null,
    val ignoreSmallChangeType: String? = null,
    val priceEffectFlag: String? = null,
    val priceEffectTime: String? = null,

    val despatchCompanyName: String? = null,
    val deliverCompanyName: String? = null,
    val checkRateFlag: String? = null,
    val settleRate: String? = null,
    val consignorNoTaxMoney: String? = null,
    //是否展示托运人选择车源
    val showCargoPolicy: String = "",
    //是否托运人自定义溢价匹配车源
    val autoBuyFlag: String = "",
    //托运人是否开启月结服务
    val openMonthlyServiceFlag: String = "",
    //月结提示
    val monthlyServiceMsg: String = "",
    //是否支持修改车源模式
    val changePolicyToCarrier: String = "",
    //车源政策模式
    val policyMode: String = "",
    //月结政策模式
    val monthlyPolicyMode: String = "",
    //0：不显示； 1：显示 选择托运人车源需要托运人同意单选框	开启开关，且计价模式为按件或按体积的为1
    val changePolicyModeFlag: String = "",
    //0:不显示 ；1:显示  提示件或体积的单位	开启开关，且计价模式为按件或按体积的为1
    val unit: String = "",
    //0:按单计价
    //1：按件或按体积计价
    //2：按重量计价
    val orderModel: String = "",
    //特 大票计划信息开关 true：开启 false：关闭
    val hugeOrderPlanFlag: String = "",
    var coldChainTransportationType: String? = null,
    var temperatureControl: String? = null,
    var temperatureMin: String? = null,
    var temperatureMax: String? = null,
    var humidityMin: String? = null,
    var humidityMax: String? = null,
    /**
     * 运费核算调整根据政策生效时间 0：不调整 , 1：按政策生效时间区分，生效时间后的，归服务费。生效时间前的，归运费。
     */
    var freightCalculationBase:String? = null,
    //车源提供方:0:联合(联合+承运商)、1:供应链(供应链+承运商)
    var platformSelectedVehicleSource:String? = null,
    //托运人类型：1-授权用户
    var isChangJvUser:String? = null,

    //自动发布余量短信
    val needWarningFlag: String? = null,
    //是否开启余量重量预警，0关闭，1开启
    val warningWeight: String? = null,
    //托运人余量预警手机号验证状态 1:已验证,-1:未验证
    val despatchMobileVerifyStatus: Int? = null,
    //承运人余量预警手机号验证状态 1:已验证,-1:未验证
    val deliverMobileVerifyStatus: Int? = null,
) : ResultData()
