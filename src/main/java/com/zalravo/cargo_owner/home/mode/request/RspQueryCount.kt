/*
 * Response model extending ResultData that carries order counts and money amounts, each as a
 * string that defaults to empty.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is a mutable String, so numbers and the accountMoneyState code (0 to 3) arrive
 * unparsed, and myBreakCount and exceptionOrderCount carry the same abnormal-order label.
 */
data class RspQueryCount(
    /**
     * 签收数
     */
    var settleCount: String = "",
    /**
     * 在途数
     */
    var deliverCount: String = "",
    /**
     * 待运单(派车中)
     */
    var expressCount: String = "",
    /**
     * 异常订单数
     */
    var myBreakCount: String = "",
    /**
     *  异常订单数
     */
    var exceptionOrderCount: String = "",
    /**
     *  差价回退总金额
     */
    var backTotalSize: String = "",
    /**
     * 钱包可用余额
     */
    var accountMoney: String = "",
    /**
     * 货主钱包账户状态,0创建，1.启用，2.冻结，3.禁用
     */
    var accountMoneyState: String = "",
    /**
     *  待结算运费
     */
    var singleBondMoney: String = "",
    /**
     * 保证金可用余额
     */
    var usedMoney: String = "",
    /**
     * 待付款运费
     */
    var oweMoney: String = "",
    /**
     * 保证金金额
     */
    var diffMoneyReal: String = ""
) : ResultData()
