/*
 * Holds the home account response as a ResultData subclass whose fields are all mutable; most
 * string fields default to empty, but the two account dates and accountFreeze default to null, so
 * only those need null checks.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

class RspHomeAccount : ResultData() {
    var depositMoney: String = ""
    var accountCredit: String = ""
    var waitingSettledAmount: String = ""
    var settledAmount: String = ""
    var wisdomPayTips = ""
    var hadBankCard: String = ""
    var bankNum: String = ""
    var lastIncome: String = ""
    var lastOutcome: String = ""
    var fundMode: String = ""
    var transactionType: String = ""
    var incomeAccountDate: String? = null
    var outcomeAccountDate: String? = null
    var accountFreeze: String? = null
    var bookNo: String = ""
    var subsidiaryId: String = ""
    var subsidiaryName: String = ""
    var haveCreditMoney: String = ""
    var totalMoney: String = ""
    var shortName: String = ""
    var bookId: String = ""
    var transferFlag: String = ""
    var userRealName: String = ""
    var isEntrust: String = ""
    var isFreeze: String = ""
    var freezeType: String = ""
    var freezeTypeDesc: String = ""
    var status: String = ""
    var businessCode: String = ""
    /**
     * Nested object whose only field is itself nullable, so reading it takes two null checks.
     */
    var extraHits: RspHomeAccountV1? = null
    /**
     * The one Boolean flag here, while flags like hadBankCard and isFreeze stay strings.
     */
    var multiAccountFlag: Boolean = false
}
