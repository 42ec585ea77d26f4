package com.zalravo.cargo_owner.freight.req

/**
 *
"applyMoney": 2,
"informationSfeeMoney": 等于0,
"notEnouthFlag": false
"notEnouthRemark": "提示内容"
"capitalType": "渠道"
"orderList":["12321","123231"]
 */
class RspQueryMessageServiceMoneyV2(


    /**
     * 剩余
     */
    var applyMoney: String? = null,
    /**
     * 信息服务费
     */
    var informationSfeeMoney: String? = null,
    /**
     * 信息服务费抵扣
     */
    var notEnouthFlag: String? = null,
    /**
     * 提示信息
     */
    var notEnouthRemark: String? = null,
    /**
    渠道
    capitalType
     */
    var capitalType: String? = null,

    var orderList: List<String>? = null

)
