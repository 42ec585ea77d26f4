/*
 * One debtor's record in the total-debt check: user type and its label, user and customer
 * identity, subsidiary id and names, and the debt amount, all as nullable strings.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

class RspCheckCustomerTotalDebt(
        val userType
        : String? = null,
        val userTypeDesc
        : String? = null,
        val userId
        : String? = null,
        val customerName
        : String? = null,
        val subsidiaryId
        : String? = null,
        val subsidiaryName
        : String? = null,
        val subsidiarySimpleName
        : String? = null,
        val debtMoney
        : String? = null,
    ) : ResultData() {
}
