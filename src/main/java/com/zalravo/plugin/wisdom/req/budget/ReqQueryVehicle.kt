package com.zalravo.plugin.wisdom.req.budget

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetVehilcle

/** One page of the plate numbers that the account's ledger entries name. */
class ReqQueryVehicle : BaseWisdomRequest<BaseRsp<PageList<RspBudgetVehilcle>>>("pps-app/finance/queryVehicleList") {
    var nowPage: Int = 1
    var pageSize: Int = 20
}
