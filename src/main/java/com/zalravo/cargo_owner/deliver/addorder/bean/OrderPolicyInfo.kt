package com.zalravo.cargo_owner.deliver.addorder.bean

/**
 * Every field has a default, so the class can be built with no arguments. Amounts and flags are
 * kept as strings, and cargoValueOverLimit starts at "1" unless it is set.
 */
data class OrderPolicyInfo(

    var rate:String = "",//保费比例
    var guaranteeGive:String = "", //保额
    var guaranteeLeft:String = "", //保费左边的说明文字
    var unitFee:String = "", //每吨货车保费
    var guaranteeGiveFlag:String = "", //是否展示保额
    var guaranteeFee:String = "", //保费
    var policyTimes:String = "",//理赔次数限制

    var cargoValueOverLimit: String = "1", //可选值 0 1 货值超限
    var finalPriceSpecial:String = "",//签单价

    var priceStrategy:String = "",//服务费签单价，重大事故免服务费，免服务费签单价
    var priceStrategyValue:String = "",//服务费签单价，重大事故免服务费，免服务费签单价后的数值
    var deductibleDesc:String? = null, // 重大事故可免赔额文字描述
    var lossRatioOverLimitFlag: String? = null, // 重大事故可免赔额类型:0重大事故供应商（签单报价）,1重大事故供应商（签单报价+自然年分摊）
    var showRateStr:String = "",//计算后的保费比例（用于最后显示～）

    var vehicleFee:String = "" //车船税

)
