/*
 * Response row of one order's loan figures: amounts, repayment state, lender and information fee,
 * all nullable strings.
 */
package com.zalravo.cargo_owner.freight.req

/**
 * Not a data class, so instances compare by identity and have no generated copy or field-wise
 * toString.
 */
class RspConsignorMoneyList(
        val applyReplyNo: String? = null,
        val orderId: String? = null,
        val deliverMoney: String? = null,
        val settleMoney:String? = null,
        val loanMoney: String? = null,
        val loanBackMoney: String? = null,
        val rebateMoney: String? = null,
        val loanUseMoney: String? = null,
        val loanTime : String? = null,
        val loanBackState: String? = null,
        val loanBackTime : String? = null,
        val capitalType: String? = null,
        val informationSfeeMoney :String? = null,
        val informationSfeeRatio:String? = null,
        val informationSfeeSettleTime : String? = null
)
