package com.zalravo.cargo_owner.freight.req

/**
 *
 """信息服务费剩余类"""
"informationSfeeMoney":1
"loanMoney":1
"loanLeftMoney":1
"capitalType":"10123_3"
 */
class RspQueryMessageServiceMoneyV1(
    /**
     * 剩余
     */
    var loanLeftMoney: String? = null,
    /**
     * 剩余
     */
    var loanMoney: String? = null,
    /**
     * 服务费
     */
    var informationSfeeMoney: String? = null,
    /**
     * 渠道
     */
      var capitalType: String? = null
)
