/*
 * Carries the account summary returned as the data of the home account query, including balances,
 * settlement amounts, bank card state, ledger identity and freeze details. Every field except
 * multiAccountFlag is a String defaulting to empty, so a missing value reads as "" rather than
 * null.
 */
package com.zalravo.plugin.wisdom.rsp.home

import com.zalravo.comm.http.entity.ResultData

class RspHomeAccount : ResultData() {

    var multiAccountFlag // 是否多账本
            = false

    /**
     * Monetary amounts are kept as strings, so arithmetic on them needs parsing first.
     */
    var depositMoney: String = ""

    var accountFreeze: String = ""

    var accountCredit: String = ""

    var waitingSettledAmount: String = ""//等待结算金额

    var settledAmount: String = ""//可结算金额

    var wisdomPayTips: String = ""

    var hadBankCard: String = "" // 是否绑定银行卡

    var bankNum: String = ""

    var lastIncome: String = ""

    var lastOutcome: String = ""


    var fundMode: String = ""

    var transactionType: String = ""

    var bookNo: String = ""

    var subsidiaryId: String = ""

    var subsidiaryName: String = ""

    var haveCreditMoney:String = ""

    var totalMoney: String = ""

    var shortName: String = "" //简称

    var bookId: String = "" // 账本id

    var transferFlag: String = ""

    var companyName: String = ""  // 公司名称 

    var isEntrust: String = ""

    var isFreeze: String = ""

    var freezeType: String = ""

    var freezeTypeDesc: String = ""

    var status: String = ""

    var businessCode: String = ""

}
