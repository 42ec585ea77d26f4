package com.zalravo.plugin.wisdom.req.cash

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 现金剩余次数
 */
class ReqCashCount(var depositType: String = "1") : BaseWisdomRequest<BaseRsp<RspCashCount>>("pps-app/account/deposit/queryDepositLeftTimes")
