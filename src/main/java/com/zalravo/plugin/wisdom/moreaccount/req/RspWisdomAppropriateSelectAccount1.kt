/*
 * Holds one book's number, short name, payer id, truck and multi-account flags, and its list of
 * accounts, all defaulting to empty or false.
 */
package com.zalravo.plugin.wisdom.moreaccount.req

data class RspWisdomAppropriateSelectAccount1(
    // 账簿号
    var bookNo: String = "",
    // true-货车
    var truckFlag: Boolean = false,
    // 支付方id
    var subsidiaryId: String = "",
    // 是否支持多账户
    var multiAccountFlag: Boolean = false,
    // 账簿简称
    var shortName: String = "",
    // 账户信息/账簿列表
    var accountList: MutableList<RspWisdomAppropriateSelectAccount2> = arrayListOf()
)
