package com.zalravo.plugin.wisdom.moreaccount.req

/**
 * 客户资金账户信息
 */
data class RspWisdomAppropriateMoney(
    var accountId: String="",     //账户id
    var transactionType: String="",     //交易类型（00-一般交易）
    var depositMoney: String="",      //定金金额
    var freezeMoney: String="",       //冻结金额
    var fundMode: String="",         //	资金模式 00-网银支付
    var bookNo: String="",   //资金账簿号
    var subsidiaryName: String="",  //公司名称
    var bookId: String="",     //资金账簿ID
    var shortName: String="",          //资金账簿名称
    var booleanSelect: Boolean = false

)
