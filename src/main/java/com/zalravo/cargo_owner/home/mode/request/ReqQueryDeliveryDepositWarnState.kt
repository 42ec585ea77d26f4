/*
 * Parameterless request for queryDeliveryDepositWarnState, whose reply is typed BaseRsp of
 * RspQueryDeliveryDepositWarnState.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryDeliveryDepositWarnState : BaseNewRequest<BaseRsp<RspQueryDeliveryDepositWarnState>>("/mms-app/member/queryDeliveryDepositWarnState")
