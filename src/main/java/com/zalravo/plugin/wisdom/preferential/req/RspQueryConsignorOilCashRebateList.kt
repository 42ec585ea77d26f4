/*
 * Holds one rebate record from the list response; every field is a nullable string, including the
 * amount, which the adapter joins with labels unparsed.
 */
package com.zalravo.plugin.wisdom.preferential.req

data class RspQueryConsignorOilCashRebateList(var rebateTypeDesc: String? = null/*优惠类型*/,
                                              var orderId: String? = null/*订单号/运单号*/,
                                              var adjustNumber: String? = null/*批次号/复核单号*/,
                                              var rebateTime: String? = null/*结算时间*/,
                                              var subsidiaryName: String? = null/*结算主体*/,
                                              var businessTypeDesc: String? = null/*业务类型字段名称*/,
                                              var rebateMoney: String? = null/*优惠金额*/)
