package com.zalravo.plugin.wisdom.req.budget

/**
 * Only accountDate is mutable; every other field is fixed at construction and may stay null.
 */
class RspBudgetIncome (
    var accountDate: String? = null,//入账日期
     val money: String? = null,//账户余额
     val createTime: String? = null,//支出时间
     val financeType: String? = null,//流水类型
     val tradingState: String? = null,//交易状态
     val title: String? = null,//交易名称
     val ordId: String? = null,//订单ID
     val plateNumber: String? = null,//车牌号
     val ordType: String? = null //订单类型
    )
