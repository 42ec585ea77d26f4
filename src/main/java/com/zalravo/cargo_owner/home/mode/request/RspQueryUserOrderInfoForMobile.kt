package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

/**
 *@desc：结算单数和运单数
 */
data class RspQueryUserOrderInfoForMobile(
    var settleCount: String = "",
    var transportCount: String = ""
) : ResultData()
