package com.zalravo.cargo_owner.order.pledge.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 查询货主货物压金列表
 */
class ReqPledgeMain(var nowPage: Int = 1, var pageSize: Int = 10, var takeBackFlag: String? = null, var searchContent: String? = null) : BaseNewRequest<BaseRsp<PageList<RspPledgeMain>>>("oms-app/consignor/deposit/depositManageList")
