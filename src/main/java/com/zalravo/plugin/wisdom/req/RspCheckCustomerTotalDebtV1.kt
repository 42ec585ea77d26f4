/*
 * Total-debt check result: a limit flag plus a nullable list of RspCheckCustomerTotalDebt entries.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

class RspCheckCustomerTotalDebtV1(
    val limitFlag: String? = null,// 是否不让用 Y 不让
    val debtList: List<RspCheckCustomerTotalDebt>? = null
) : ResultData()
