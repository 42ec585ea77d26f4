package com.zalravo.plugin.wisdom.bond.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 保证金账户
 */
class ReqWisdomBondAccount(
    var bookNo: String? = null,
    var fundMode: String? = null,
    var freezeMonth: String? = null,
    var freezeDateS: String? = null,
    var freezeDateE: String? = null,
    var orderId: String? = null,
    var plateNumber: String? = null,
    var startMoney: String? = null,
    var endMoney: String? = null,
    var nowPage: Int = 0,
    var pageSize: Int = 10,
    var isFromFundDispatch: Boolean = false,
) : BaseNewRequest<BaseRsp<PageList<RspWisdomBondAccount>>>("pps-app/finance/freezeList") {
}
