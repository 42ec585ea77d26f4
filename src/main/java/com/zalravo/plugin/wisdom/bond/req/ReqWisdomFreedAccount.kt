package com.zalravo.plugin.wisdom.bond.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 冻结账户
 */
class ReqWisdomFreedAccount(
    var bookNo: String? = null,
    var fundMode: String? = null,
    var freezeMonth: String? = null,
    var freezeDateS: String? = null,
    var freezeDateE: String? = null,
    var orderId: String? = null,
    var plateNumber: String? = null,
    var startMoney: String? = null,
    var endMoney: String? = null,
    var isFromFundDispatch: Boolean = false,
    var scrollId: String?= null
) : BaseNewRequest<BaseRsp<FreezeOrdList<RspWisdomFreedAccount>>>("pps-app/finance/freezeOrdList") {
}
