/*
 * Unreceived-money query by subsidiaryId, a non-null String unlike the nullable id in
 * ReqQueryAssignLeftAvailableMoney; the response wraps RspUnReceiveMoney.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.rsp.home.RspUnReceiveMoney

class ReqQueryUnReceiveMoneys(
    var subsidiaryId: String = ""
) : BaseWisdomRequest<BaseRsp<RspUnReceiveMoney>>("pps-app/account/queryAppUnReceiveMoney")
