package com.zalravo.plugin.wisdom.req.settle

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleBond

/** One page of the account's frozen bonds; the caller picks the order-based or the older list by path. */
class ReqSettleBond : BaseWisdomRequest<BaseRsp<PageList<RspSettleBond>>>("pps-app/finance/freezeOrdList") {
    var nowPage: Int = 1
    var pageSize: Int = 10
    var bookNo: String? = null
    var fundMode: String? = null
}
