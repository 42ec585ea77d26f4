package com.zalravo.cargo_owner.freight.req

/**
 *  描述：渠道信息
 *
 */
data class RspQueryCapitalTypeAndMessageChannelInfo(

    /**
     *    渠道
    capitalType
     */
    val capitalType: String? = null,
 /**
     *  剩余金额
    loanLeftMoney
     */
    val loanLeftMoney: String? = null,
    /**
     * 信息服务费金额
    informationSfeeMoney
     */
    val informationSfeeMoney: String? = null
)
