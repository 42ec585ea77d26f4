/*
 * Withdrawal details held by RspBudgetDetailV1.depositInfo; all five fields are nullable Strings.
 */
package com.zalravo.plugin.wisdom.rsp.budget

class RspDepositInfo {

    var depositBankCard: String? = null //银行卡号
    var depositBankName: String? = null //银行名称
    var depositName: String? = null //持卡人
    var depositType: String? = null //提现类型（DH-余额，DF-运费,DY-保证金)
    var depositTypeDesc: String? = null //提现类型文本
}
