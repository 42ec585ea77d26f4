package com.zalravo.cargo_owner.order.overdue.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * dealType has no default and must always be given; paging starts at page 1 with 10 items per
 * page.
 */
data class ReqQueryOrderOverDueList(
    var dealType: String,// 处理类型
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var remarks: String? = null,
    var limitPublishFlag: String? = null,
    var orderIds: String? = null,
    var orderState: String? = null,
) : BaseNewRequest<BaseRsp<PageList<OrderOverDueItem>>>("oms-consignor-app/order/overDueApp/queryOrderOverDueList")
