/*
 * Holds an account-dispatch query response on ResultData: nullable string totals and flag, plus a
 * nullable SubsidiaryDispatch list.
 */
package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryAccountDispatch(
    val openFlag: String? = null,
    val totalAmount: String? = null,
    val totalDepositAmount: String? = null,
    val totalFreezeAmount: String? = null,
    val subsidiarys: List<SubsidiaryDispatch>? = null
) : ResultData()
