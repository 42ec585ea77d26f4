package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.ResultData

/**
 * 是否支付不含税运费
 */
data class RspBeforeModifyOrder(
    var supportConsignorNoTaxMoneyFlag: String? = null, //是否支持显示不含税运费
    var consignorNoTaxMoney: String? = null, //委托人不含税运费
    var settleRate: String? = null,// 不含税费
    var freightType: String? = null,// 查看委托人不含税运费详情需要显示的类型 //（1.不含税运费和含税运费  2.不含税运费和平台服务费）
    var consignorMoney: String?   = null, //委托人含税运费(运费)
    var freightCalculationBase: String? = null,
) : ResultData()
