/*
 * Describes one book entry whose fields are all nullable strings, amounts and dates included, so
 * callers must parse them. Unlike RspQueryAccountDispatch, it does not extend ResultData.
 */
package com.zalravo.plugin.wisdom.home.req

class RspQueryBooks(
    val fundMode: String? = null,
    val bookNo: String? = null,
    val bookName: String? = null,
    val shortName: String? = null,
    val subsidiaryId: String? = null,
    val subsidiaryName: String? = null,
    val depositMoney: String? = null,
    val lastIncome: String? = null,
    val lastOutcome: String? = null,
    val freezeMoney: String? = null,
    val creditMoney: String? = null,
    val incomeAccountDate: String? = null,
    val outcomeAccountDate: String? = null
)
