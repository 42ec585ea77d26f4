/*
 * Request for the deposit-state endpoint, carrying an optional card id and typed to a BaseRsp of
 * RspCheckBankCardDepositeState.
 */
package com.zalravo.plugin.wisdom.cash.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqCheckBankCardDepositeStateStatement(
    var cardId: String? = null,
) : BaseNewRequest<BaseRsp<RspCheckBankCardDepositeState>>("pps-app/account/deposit/checkBankCardDepositState")
