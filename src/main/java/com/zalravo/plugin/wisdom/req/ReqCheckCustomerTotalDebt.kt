/*
 * Carries an optional deposit amount for the customer total-debt check; its response wraps
 * RspCheckCustomerTotalDebtV1, not the plain debt class.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqCheckCustomerTotalDebt(
    var depositMoney: String? = null
) : BaseNewRequest<BaseRsp<RspCheckCustomerTotalDebtV1>>("pps-app/account/deposit/checkCustomerTotalDebt")
