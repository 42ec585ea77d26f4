package com.zalravo.plugin.wisdom.moreaccount.req

/**
 * Fields default to empty strings and false, so an instance built without arguments never holds
 * null; booleanSelect is not part of the account data itself.
 */
data class RspWisdomCutAccount(
    /**账户 id*/
    var accountId: String = "",
    /**交易类型*/
    var transactionType: String = "",
    /*转账选择*/
    var depositMoney: String = "",
    /*冻结金额*/
    var accountFreeze: String = "",
    /*账户类型*/
    var fundMode: String = "",
    /*账户编码*/
    var bookNo: String = "",
    /*账户名称*/
    var subsidiaryName: String = "",
    /*主体账户 id*/
    var bookId: String = "",
    /*账户简称*/
    var shortName: String = "",
    var booleanSelect: Boolean = false
)
