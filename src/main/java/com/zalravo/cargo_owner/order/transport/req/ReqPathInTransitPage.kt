/*
 * Asks for one page of PathInTransitBean records belonging to a single order.
 */
package com.zalravo.cargo_owner.order.transport.req

import com.zalravo.cargo_owner.order.transport.bean.PathInTransitBean
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * With no arguments it asks for page 1 of 10 items, and orderId is an empty string rather than
 * null.
 */
class ReqPathInTransitPage(
    var pageSize: Int = 10,
    var nowPage: Int = 1,
    var orderId: String = ""
) : BaseNewRequest<BaseRsp<PageList<PathInTransitBean>>>("oms-consignor-app/order/consignor/pathInTransitPage")
